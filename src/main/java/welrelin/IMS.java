/*
 * Wraps a native IMS object behind a Java handle. The constructors get a native address from
 * javaupm_imsJNI. Every device method passes that address, along with the wrapper itself, to a
 * matching native call. delete releases the native object, whether called directly or from
 * finalize.
 */
package welrelin;

public class IMS {
    /**
     * Native address of the wrapped object, where 0 means there is none or it was already
     * released.
     */
    private transient long swigCPtr;
    protected transient boolean swigCMemOwn;
    
    protected IMS(long cPtr, boolean cMemoryOwn) {
        swigCMemOwn = cMemoryOwn;
        swigCPtr = cPtr;
    }
    
    /**
     * Maps a null wrapper to address 0 instead of throwing.
     */
    protected static long getCPtr(IMS obj) {
        return (obj == null) ? 0 : obj.swigCPtr;
    }
    
    protected void finalize() {
        delete();
    }
    
    public synchronized void delete() {
        if (swigCPtr != 0) {
            // Only an owning wrapper frees the native object. Ownership is cleared before the
            // native call and the address is zeroed afterwards, so a second delete does nothing.
            if (swigCMemOwn) {
                swigCMemOwn = false;
                javaupm_imsJNI.delete_IMS(swigCPtr);
            }
            swigCPtr = 0;
        }
    }
    
    /**
     * Both constructors mark the new wrapper as owner of the native object it receives.
     */
    public IMS(short bus, short devAddr) {
        this(javaupm_imsJNI.new_IMS__SWIG_0(bus, devAddr), true);
    }
    
    public IMS(short bus) {
        this(javaupm_imsJNI.new_IMS__SWIG_1(bus), true);
    }
    
    public void write(IMS_WR_COMMAND command, short val) {
        javaupm_imsJNI.IMS_write(swigCPtr, this, command.swigValue(), val);
    }
    
    public int read(IMS_RD_COMMAND command) {
        return javaupm_imsJNI.IMS_read(swigCPtr, this, command.swigValue());
    }
    
    public int get_version() {
        return javaupm_imsJNI.IMS_get_version(swigCPtr, this);
    }
    
    public int get_moisture() {
        return javaupm_imsJNI.IMS_get_moisture(swigCPtr, this);
    }
    
    public int get_light() {
        return javaupm_imsJNI.IMS_get_light(swigCPtr, this);
    }
    
    public float get_temperature() {
        return javaupm_imsJNI.IMS_get_temperature(swigCPtr, this);
    }
    
    public void reset() {
        javaupm_imsJNI.IMS_reset(swigCPtr, this);
    }
    
    public void reset_i2c_address(short newAddress) {
        javaupm_imsJNI.IMS_reset_i2c_address(swigCPtr, this, newAddress);
    }
    
    public void sleep() {
        javaupm_imsJNI.IMS_sleep(swigCPtr, this);
    }
}
