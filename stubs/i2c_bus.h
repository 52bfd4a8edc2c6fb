/* Stand-in for the I2C bus and the soil-moisture sensor on it, which these machines lack.
 * Only the calls that the native library makes. */
#ifndef I2C_BUS_H
#define I2C_BUS_H

typedef struct i2c_bus i2c_bus;

/* NULL when there is no such bus. */
i2c_bus *i2c_open(int bus);

/* Writes out, then reads in_len bytes; 0, or -1 when no device answers. */
int i2c_transfer(i2c_bus *bus, int address, const unsigned char *out, int out_len,
                 unsigned char *in, int in_len);

#endif
