/* Stand-in for the I2C bus and the soil-moisture sensor on it, which these machines lack:
 * one sensor on bus 0, its readings taken from the environment (IMS_CAPACITANCE, IMS_LIGHT,
 * IMS_TEMPERATURE, IMS_VERSION; decimal or 0x hex, unset reads 0). */
#include <stdlib.h>
#include <string.h>
#include "i2c_bus.h"

struct i2c_bus {
    int address;     /* the address the sensor answers at */
    int new_address; /* taken at the next reset */
    int light;       /* the last light reading taken */
};

static i2c_bus bus0 = {0x20, 0x20, 0};

static int reading(const char *name) {
    const char *s = getenv(name);
    if (s == NULL) {
        return 0;
    }
    return (int) strtol(s, NULL, strncmp(s, "0x", 2) && strncmp(s, "0X", 2) ? 10 : 16);
}

i2c_bus *i2c_open(int bus) {
    return bus == 0 ? &bus0 : NULL;
}

int i2c_transfer(i2c_bus *bus, int address, const unsigned char *out, int out_len,
                 unsigned char *in, int in_len) {
    int value = 0;
    int i;
    if (bus == NULL || address != bus->address) {
        return -1;
    }
    /* A sleeping sensor wakes on any request, so sleep (0x08) needs nothing here. */
    switch (out_len > 0 ? out[0] : -1) {
    case 0x00: value = reading("IMS_CAPACITANCE"); break;
    case 0x01: if (out_len > 1) bus->new_address = out[1]; break;
    case 0x02: value = bus->address; break;
    case 0x03: bus->light = reading("IMS_LIGHT"); break;
    case 0x04: value = bus->light; break;
    case 0x05: value = reading("IMS_TEMPERATURE"); break;
    case 0x06: bus->address = bus->new_address; break;
    case 0x07: value = reading("IMS_VERSION"); break;
    }
    /* Most significant byte first. */
    for (i = 0; i < in_len; i++) {
        in[i] = (unsigned char) (value >> (8 * (in_len - 1 - i)));
    }
    return 0;
}
