/*
 * Exposes the native library's version string through javaupm_imsJNI.
 */
package welrelin;

public class javaupm_ims implements javaupm_imsConstants {
    public static String getVersion() {
        return javaupm_imsJNI.getVersion();
    }
}
