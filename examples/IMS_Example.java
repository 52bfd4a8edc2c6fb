/*
 * Prints the version, moisture, light and temperature readings of a sensor on I2C bus 0 at its
 * default address, then calls delete to release it.
 */
import welrelin.IMS;
import welrelin.javaupm_ims;

public class IMS_Example {
    public static void main(String[] args) {
        // The sensor on I2C bus 0, at its factory address
        IMS sensor = new IMS((short) 0, (short) javaupm_ims.IMS_ADDRESS_DEFAULT);
        System.out.println("Version: " + sensor.get_version());
        System.out.println("Moisture: " + sensor.get_moisture());
        System.out.println("Light: " + sensor.get_light());
        System.out.println("Temperature: " + sensor.get_temperature() + " C");
        sensor.delete();
    }
}
