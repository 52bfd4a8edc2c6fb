/*
 * Defines the read commands as a fixed set of named constants whose numeric codes are fetched from
 * the native library when the class loads. swigValue gives the code that IMS.read passes to native
 * code, and swigToEnum maps a code back to its constant.
 */
package welrelin;

public final class IMS_RD_COMMAND {
    public final static IMS_RD_COMMAND IMS_GET_CAPACITANCE = new IMS_RD_COMMAND(
        "IMS_GET_CAPACITANCE", javaupm_imsJNI.IMS_GET_CAPACITANCE_get());
    public final static IMS_RD_COMMAND IMS_GET_ADDRESS = new IMS_RD_COMMAND(
        "IMS_GET_ADDRESS", javaupm_imsJNI.IMS_GET_ADDRESS_get());
    public final static IMS_RD_COMMAND IMS_GET_LIGHT = new IMS_RD_COMMAND(
        "IMS_GET_LIGHT", javaupm_imsJNI.IMS_GET_LIGHT_get());
    public final static IMS_RD_COMMAND IMS_GET_TEMPERATURE = new IMS_RD_COMMAND(
        "IMS_GET_TEMPERATURE", javaupm_imsJNI.IMS_GET_TEMPERATURE_get());
    public final static IMS_RD_COMMAND IMS_GET_VERSION = new IMS_RD_COMMAND(
        "IMS_GET_VERSION", javaupm_imsJNI.IMS_GET_VERSION_get());
    public final static IMS_RD_COMMAND IMS_GET_BUSY = new IMS_RD_COMMAND(
        "IMS_GET_BUSY", javaupm_imsJNI.IMS_GET_BUSY_get());
    
    public final int swigValue() {
        return swigValue;
    }
    
    public String toString() {
        return swigName;
    }
    
    public static IMS_RD_COMMAND swigToEnum(int swigValue) {
        // Fast path for the case where a code equals its constant's position in swigValues. For
        // example, code 2 returns swigValues[2] only if that entry's own code is 2; negative or
        // too-large codes skip this check.
        if ((swigValue < swigValues.length) && (swigValue >= 0) && (swigValues[swigValue].swigValue == swigValue)) {
            return swigValues[swigValue];
        }
        // Otherwise a linear scan returns the first constant with that code, and an unknown code
        // throws IllegalArgumentException.
        for (int i = 0; i < swigValues.length; i++) {
            if (swigValues[i].swigValue == swigValue) {
                return swigValues[i];
            }
        }
        throw new IllegalArgumentException("No enum " + IMS_RD_COMMAND.class + " with value " + swigValue);
    }
    
    private IMS_RD_COMMAND(String swigName) {
        this.swigName = swigName;
        this.swigValue = swigNext++;
    }
    
    private IMS_RD_COMMAND(String swigName, int swigValue) {
        this.swigName = swigName;
        this.swigValue = swigValue;
        swigNext = swigValue + 1;
    }
    
    private IMS_RD_COMMAND(String swigName, IMS_RD_COMMAND swigEnum) {
        this.swigName = swigName;
        this.swigValue = swigEnum.swigValue;
        swigNext = this.swigValue + 1;
    }
    
    /**
     * Listed in declaration order, and initialized after the constants above, so every entry is
     * already built.
     */
    private static IMS_RD_COMMAND[] swigValues = {IMS_GET_CAPACITANCE, IMS_GET_ADDRESS, IMS_GET_LIGHT, IMS_GET_TEMPERATURE, IMS_GET_VERSION, IMS_GET_BUSY, };
    private static int swigNext = 0;
    private final int swigValue;
    private final String swigName;
}
