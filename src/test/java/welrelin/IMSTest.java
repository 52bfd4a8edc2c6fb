/*
 * Checks the IMS wrapper against the fixed readings listed below: getters, raw command reads and
 * writes, address moves, sleep, repeated delete, enum lookup and failure paths. Tests that move
 * the sensor put it back at 0x20, because the other tests build IMS objects at the default
 * address.
 */
package welrelin;

import static org.junit.Assert.*;

import org.junit.Test;

/**
 * Runs on the I2C stand-in, with the readings that the pom sets: capacitance 0x8A3C, light 40000,
 * temperature register 0x80E7, version 0xA3.
 */
public class IMSTest {
    @Test
    public void readings() {
        IMS ims = new IMS((short) 0);
        assertEquals(0x8A3C, ims.get_moisture());
        assertEquals(40000, ims.get_light());
        assertEquals(3299.9f, ims.get_temperature(), 0.01f);
        assertEquals(0xA3, ims.get_version());
        ims.delete();
    }

    @Test
    public void rawReadAndWriteMoveTheSensorAtReset() {
        // 0x20 is the default address, the same value that libraryVersionAndDefaultAddress checks.
        IMS ims = new IMS((short) 0, (short) 0x20);
        assertEquals(0x8A3C, ims.read(IMS_RD_COMMAND.IMS_GET_CAPACITANCE));
        // After a light measurement starts, busy already reads 0 and the light value is ready.
        ims.write(IMS_WR_COMMAND.IMS_MEASURE_LIGHT, (short) 0);
        assertEquals(0, ims.read(IMS_RD_COMMAND.IMS_GET_BUSY));
        assertEquals(40000, ims.read(IMS_RD_COMMAND.IMS_GET_LIGHT));
        // A new address takes effect only at reset, so until then the sensor still answers at 0x20
        // and reports 0x20.
        ims.write(IMS_WR_COMMAND.IMS_SET_ADDRESS, (short) 0x30);
        assertEquals(0x20, ims.read(IMS_RD_COMMAND.IMS_GET_ADDRESS));
        ims.reset();
        // The object at 0x30 sets 0x20 and resets by raw command, so the first object answers
        // again.
        IMS moved = new IMS((short) 0, (short) 0x30);
        assertEquals(0x30, moved.read(IMS_RD_COMMAND.IMS_GET_ADDRESS));
        moved.write(IMS_WR_COMMAND.IMS_SET_ADDRESS, (short) 0x20);
        moved.write(IMS_WR_COMMAND.IMS_RESET, (short) 0);
        assertEquals(0x20, ims.read(IMS_RD_COMMAND.IMS_GET_ADDRESS));
    }

    @Test
    public void resetI2cAddress() {
        IMS ims = new IMS((short) 0);
        // The sensor moves and this object moves with it, so moisture still reads through ims.
        ims.reset_i2c_address((short) 0x31);
        assertEquals(0x31, new IMS((short) 0, (short) 0x31).read(IMS_RD_COMMAND.IMS_GET_ADDRESS));
        assertEquals(0x8A3C, ims.get_moisture());
        ims.reset_i2c_address((short) 0x20);
        assertEquals(0x20, new IMS((short) 0).read(IMS_RD_COMMAND.IMS_GET_ADDRESS));
    }

    @Test
    public void sleepThenReadStillAnswers() {
        IMS ims = new IMS((short) 0);
        // Version still reads after sleep, so sleep does not block later commands.
        ims.sleep();
        assertEquals(0xA3, ims.get_version());
    }

    @Test
    public void deleteTwiceIsHarmless() {
        IMS ims = new IMS((short) 0);
        ims.delete();
        // The second delete must not throw.
        ims.delete();
    }

    @Test
    public void libraryVersionAndDefaultAddress() {
        // The build must set project.version as a system property for this to match.
        assertEquals(System.getProperty("project.version"), javaupm_ims.getVersion());
        assertEquals(0x20, javaupm_ims.IMS_ADDRESS_DEFAULT);
    }

    @Test
    public void swigToEnum() {
        assertSame(IMS_RD_COMMAND.IMS_GET_CAPACITANCE, IMS_RD_COMMAND.swigToEnum(0x00));
        assertSame(IMS_RD_COMMAND.IMS_GET_TEMPERATURE, IMS_RD_COMMAND.swigToEnum(0x05));
        assertSame(IMS_WR_COMMAND.IMS_SLEEP, IMS_WR_COMMAND.swigToEnum(0x08));
        // 0x01 is no read code and 0x02 no write code, so each lookup throws.
        assertThrows(IllegalArgumentException.class, () -> IMS_RD_COMMAND.swigToEnum(0x01));
        assertThrows(IllegalArgumentException.class, () -> IMS_WR_COMMAND.swigToEnum(0x02));
    }

    @Test
    public void missingBusOrDeviceThrows() {
        assertThrows(RuntimeException.class, () -> new IMS((short) 1));
        // Construction at an empty address succeeds, and only use fails, with the getter's name in
        // the message.
        IMS nobody = new IMS((short) 0, (short) 0x40);
        assertEquals("get_moisture: read failed",
            assertThrows(RuntimeException.class, nobody::get_moisture).getMessage());
        assertThrows(RuntimeException.class, () -> nobody.write(IMS_WR_COMMAND.IMS_RESET, (short) 0));
    }
}
