/*
 * Publishes the native library's default device address as a constant.
 */
package welrelin;

public interface javaupm_imsConstants {
    public final static int IMS_ADDRESS_DEFAULT = javaupm_imsJNI.IMS_ADDRESS_DEFAULT_get();
}
