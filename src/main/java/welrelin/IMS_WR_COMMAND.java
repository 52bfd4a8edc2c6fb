/*
 * Defines the write commands as named constants whose numeric codes come from the native library
 * at class load. IMS.write sends swigValue to native code, and swigToEnum turns a code back into
 * its constant.
 */
package welrelin;

public final class IMS_WR_COMMAND {
    public final static IMS_WR_COMMAND IMS_SET_ADDRESS = new IMS_WR_COMMAND(
        "IMS_SET_ADDRESS", javaupm_imsJNI.IMS_SET_ADDRESS_get());
    public final static IMS_WR_COMMAND IMS_MEASURE_LIGHT = new IMS_WR_COMMAND(
        "IMS_MEASURE_LIGHT", javaupm_imsJNI.IMS_MEASURE_LIGHT_get());
    public final static IMS_WR_COMMAND IMS_RESET = new IMS_WR_COMMAND("IMS_RESET",
        javaupm_imsJNI.IMS_RESET_get());
    public final static IMS_WR_COMMAND IMS_SLEEP = new IMS_WR_COMMAND("IMS_SLEEP",
        javaupm_imsJNI.IMS_SLEEP_get());
    
    public final int swigValue() {
        return swigValue;
    }
    
    public String toString() {
        return swigName;
    }
    
    public static IMS_WR_COMMAND swigToEnum(int swigValue) {
        // When a code equals its index in swigValues, that entry is returned without a search. A
        // mismatch or an out-of-range code falls through to the scan.
        if ((swigValue < swigValues.length) && (swigValue >= 0) && (swigValues[swigValue].swigValue == swigValue)) {
            return swigValues[swigValue];
        }
        // The scan returns the first match by code, and an unmatched code throws
        // IllegalArgumentException.
        for (int i = 0; i < swigValues.length; i++) {
            if (swigValues[i].swigValue == swigValue) {
                return swigValues[i];
            }
        }
        throw new IllegalArgumentException("No enum " + IMS_WR_COMMAND.class + " with value " + swigValue);
    }
    
    private IMS_WR_COMMAND(String swigName) {
        this.swigName = swigName;
        this.swigValue = swigNext++;
    }
    
    private IMS_WR_COMMAND(String swigName, int swigValue) {
        this.swigName = swigName;
        this.swigValue = swigValue;
        swigNext = swigValue + 1;
    }
    
    private IMS_WR_COMMAND(String swigName, IMS_WR_COMMAND swigEnum) {
        this.swigName = swigName;
        this.swigValue = swigEnum.swigValue;
        swigNext = this.swigValue + 1;
    }
    
    /**
     * Declaration order, and initialized after the four constants, so no entry is null.
     */
    private static IMS_WR_COMMAND[] swigValues = {IMS_SET_ADDRESS, IMS_MEASURE_LIGHT, IMS_RESET, IMS_SLEEP, };
    private static int swigNext = 0;
    private final int swigValue;
    private final String swigName;
}
