/*
 * Declares every native entry point the IMS binding uses. These are getters for command codes and
 * the default address, a constructor pair and a destructor that return or take a raw address, and
 * device calls that take that address plus the calling wrapper.
 */
package welrelin;

public class javaupm_imsJNI {
    static {
        // Runs once when the class initializes. If loading fails, it prints the error and ends the
        // whole JVM with status 1, so no caller goes on without the library.
        try {
            System.loadLibrary("javaupm_ims");
        } catch (UnsatisfiedLinkError e) {
            System.err.println("Native code library failed to load. \n" + e);
            System.exit(1);
        }
    }
    
    public final static native String getVersion();
    
    public final static native int IMS_ADDRESS_DEFAULT_get();
    
    public final static native int IMS_GET_CAPACITANCE_get();
    
    public final static native int IMS_GET_ADDRESS_get();
    
    public final static native int IMS_GET_LIGHT_get();
    
    public final static native int IMS_GET_TEMPERATURE_get();
    
    public final static native int IMS_GET_VERSION_get();
    
    public final static native int IMS_GET_BUSY_get();
    
    public final static native int IMS_SET_ADDRESS_get();
    
    public final static native int IMS_MEASURE_LIGHT_get();
    
    public final static native int IMS_RESET_get();
    
    public final static native int IMS_SLEEP_get();
    
    /**
     * Returns the address of a new native object, which the IMS constructors then own.
     */
    public final static native long new_IMS__SWIG_0(short jarg1, short jarg2);
    
    public final static native long new_IMS__SWIG_1(short jarg1);
    
    public final static native void delete_IMS(long jarg1);
    
    /**
     * Each device call takes the raw address first and the wrapper object as jarg1_.
     */
    public final static native void IMS_write(long jarg1, IMS jarg1_, int jarg2, short jarg3);
    
    public final static native int IMS_read(long jarg1, IMS jarg1_, int jarg2);
    
    public final static native int IMS_get_version(long jarg1, IMS jarg1_);
    
    public final static native int IMS_get_moisture(long jarg1, IMS jarg1_);
    
    public final static native int IMS_get_light(long jarg1, IMS jarg1_);
    
    public final static native float IMS_get_temperature(long jarg1, IMS jarg1_);
    
    public final static native void IMS_reset(long jarg1, IMS jarg1_);
    
    public final static native void IMS_reset_i2c_address(long jarg1, IMS jarg1_, short jarg2);
    
    public final static native void IMS_sleep(long jarg1, IMS jarg1_);
}
