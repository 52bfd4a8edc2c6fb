/* The native side of javaupm_imsJNI: the sensor's commands, carried over the I2C bus. */
#include <jni.h>
#include <stdint.h>
#include <stdio.h>
#include <stdlib.h>
#include <unistd.h>
#include "i2c_bus.h"

#define IMS_ADDRESS_DEFAULT 0x20

typedef enum {
    IMS_GET_CAPACITANCE = 0x00, /* 2 bytes */
    IMS_GET_ADDRESS = 0x02,     /* 1 byte */
    IMS_GET_LIGHT = 0x04,       /* 2 bytes */
    IMS_GET_TEMPERATURE = 0x05, /* 2 bytes, tenths of a degree C */
    IMS_GET_VERSION = 0x07,     /* 1 byte */
    IMS_GET_BUSY = 0x09         /* 1 byte: 1 while a light measurement runs, 0 when ready */
} IMS_RD_COMMAND;

typedef enum {
    IMS_SET_ADDRESS = 0x01,   /* followed by the new address, taken at the next reset */
    IMS_MEASURE_LIGHT = 0x03,
    IMS_RESET = 0x06,
    IMS_SLEEP = 0x08          /* the sensor wakes on the next request */
} IMS_WR_COMMAND;

typedef struct {
    i2c_bus *bus;
    int address;
} IMS;

static void fail(JNIEnv *jenv, const char *call, const char *what) {
    char msg[64];
    jclass cls = (*jenv)->FindClass(jenv, "java/lang/RuntimeException");
    snprintf(msg, sizeof msg, "%s: %s failed", call, what);
    if (cls) (*jenv)->ThrowNew(jenv, cls, msg);
}

/* The command's 1 or 2 bytes, most significant first and unsigned; -1 with an exception thrown. */
static int ims_read(JNIEnv *jenv, IMS *ims, int command, const char *call) {
    unsigned char out = (unsigned char) command, in[2];
    int len = (command == IMS_GET_CAPACITANCE || command == IMS_GET_LIGHT
               || command == IMS_GET_TEMPERATURE) ? 2 : 1;
    if (i2c_transfer(ims->bus, ims->address, &out, 1, in, len) != 0) {
        fail(jenv, call, "read");
        return -1;
    }
    return len == 2 ? (in[0] << 8) | in[1] : in[0];
}

/* Only IMS_SET_ADDRESS sends the value byte after the command; -1 with an exception thrown. */
static int ims_write(JNIEnv *jenv, IMS *ims, int command, int value, const char *call) {
    unsigned char out[2] = {(unsigned char) command, (unsigned char) value};
    if (i2c_transfer(ims->bus, ims->address, out, command == IMS_SET_ADDRESS ? 2 : 1, NULL, 0) != 0) {
        fail(jenv, call, "write");
        return -1;
    }
    return 0;
}

static jlong new_IMS(JNIEnv *jenv, int bus, int address) {
    IMS *ims;
    i2c_bus *opened = i2c_open(bus);
    if (opened == NULL) {
        fail(jenv, "IMS", "bus open");
        return 0;
    }
    ims = (IMS *) malloc(sizeof(IMS));
    ims->bus = opened;
    ims->address = address;
    return (jlong) (intptr_t) ims;
}

#define ARG1 ((IMS *) (intptr_t) jarg1)

JNIEXPORT jstring JNICALL Java_welrelin_javaupm_1imsJNI_getVersion(JNIEnv *jenv, jclass jcls) {
    return (*jenv)->NewStringUTF(jenv, PROJECT_VERSION);
}

#define CONSTANT_GET(jname, value) \
    JNIEXPORT jint JNICALL Java_welrelin_javaupm_1imsJNI_##jname(JNIEnv *jenv, jclass jcls) { \
        return (jint) value; \
    }

CONSTANT_GET(IMS_1ADDRESS_1DEFAULT_1get, IMS_ADDRESS_DEFAULT)
CONSTANT_GET(IMS_1GET_1CAPACITANCE_1get, IMS_GET_CAPACITANCE)
CONSTANT_GET(IMS_1GET_1ADDRESS_1get, IMS_GET_ADDRESS)
CONSTANT_GET(IMS_1GET_1LIGHT_1get, IMS_GET_LIGHT)
CONSTANT_GET(IMS_1GET_1TEMPERATURE_1get, IMS_GET_TEMPERATURE)
CONSTANT_GET(IMS_1GET_1VERSION_1get, IMS_GET_VERSION)
CONSTANT_GET(IMS_1GET_1BUSY_1get, IMS_GET_BUSY)
CONSTANT_GET(IMS_1SET_1ADDRESS_1get, IMS_SET_ADDRESS)
CONSTANT_GET(IMS_1MEASURE_1LIGHT_1get, IMS_MEASURE_LIGHT)
CONSTANT_GET(IMS_1RESET_1get, IMS_RESET)
CONSTANT_GET(IMS_1SLEEP_1get, IMS_SLEEP)

JNIEXPORT jlong JNICALL Java_welrelin_javaupm_1imsJNI_new_1IMS_1_1SWIG_10(JNIEnv *jenv, jclass jcls,
        jshort jarg1, jshort jarg2) {
    return new_IMS(jenv, jarg1, jarg2);
}

JNIEXPORT jlong JNICALL Java_welrelin_javaupm_1imsJNI_new_1IMS_1_1SWIG_11(JNIEnv *jenv, jclass jcls,
        jshort jarg1) {
    return new_IMS(jenv, jarg1, IMS_ADDRESS_DEFAULT);
}

JNIEXPORT void JNICALL Java_welrelin_javaupm_1imsJNI_delete_1IMS(JNIEnv *jenv, jclass jcls, jlong jarg1) {
    free(ARG1);
}

JNIEXPORT void JNICALL Java_welrelin_javaupm_1imsJNI_IMS_1write(JNIEnv *jenv, jclass jcls, jlong jarg1,
        jobject jarg1_, jint jarg2, jshort jarg3) {
    ims_write(jenv, ARG1, jarg2, jarg3, "write");
}

JNIEXPORT jint JNICALL Java_welrelin_javaupm_1imsJNI_IMS_1read(JNIEnv *jenv, jclass jcls, jlong jarg1,
        jobject jarg1_, jint jarg2) {
    return ims_read(jenv, ARG1, jarg2, "read");
}

JNIEXPORT jint JNICALL Java_welrelin_javaupm_1imsJNI_IMS_1get_1version(JNIEnv *jenv, jclass jcls,
        jlong jarg1, jobject jarg1_) {
    return ims_read(jenv, ARG1, IMS_GET_VERSION, "get_version");
}

JNIEXPORT jint JNICALL Java_welrelin_javaupm_1imsJNI_IMS_1get_1moisture(JNIEnv *jenv, jclass jcls,
        jlong jarg1, jobject jarg1_) {
    return ims_read(jenv, ARG1, IMS_GET_CAPACITANCE, "get_moisture");
}

/* A measurement can take up to about 3 s in the dark: busy is checked every 100 ms, and the
 * reading is taken anyway after 30 checks. */
JNIEXPORT jint JNICALL Java_welrelin_javaupm_1imsJNI_IMS_1get_1light(JNIEnv *jenv, jclass jcls,
        jlong jarg1, jobject jarg1_) {
    int busy, checks = 0;
    if (ims_write(jenv, ARG1, IMS_MEASURE_LIGHT, 0, "get_light") != 0) {
        return 0;
    }
    while ((busy = ims_read(jenv, ARG1, IMS_GET_BUSY, "get_light")) == 1 && ++checks < 30) {
        usleep(100000);
    }
    return busy < 0 ? 0 : ims_read(jenv, ARG1, IMS_GET_LIGHT, "get_light");
}

JNIEXPORT jfloat JNICALL Java_welrelin_javaupm_1imsJNI_IMS_1get_1temperature(JNIEnv *jenv, jclass jcls,
        jlong jarg1, jobject jarg1_) {
    return (jfloat) (ims_read(jenv, ARG1, IMS_GET_TEMPERATURE, "get_temperature") / 10.0);
}

JNIEXPORT void JNICALL Java_welrelin_javaupm_1imsJNI_IMS_1reset(JNIEnv *jenv, jclass jcls, jlong jarg1,
        jobject jarg1_) {
    ims_write(jenv, ARG1, IMS_RESET, 0, "reset");
}

/* The sensor takes the new address at its reset; this object follows it there. */
JNIEXPORT void JNICALL Java_welrelin_javaupm_1imsJNI_IMS_1reset_1i2c_1address(JNIEnv *jenv, jclass jcls,
        jlong jarg1, jobject jarg1_, jshort jarg2) {
    if (ims_write(jenv, ARG1, IMS_SET_ADDRESS, jarg2, "reset_i2c_address") == 0
            && ims_write(jenv, ARG1, IMS_RESET, 0, "reset_i2c_address") == 0) {
        ARG1->address = jarg2;
    }
}

JNIEXPORT void JNICALL Java_welrelin_javaupm_1imsJNI_IMS_1sleep(JNIEnv *jenv, jclass jcls, jlong jarg1,
        jobject jarg1_) {
    ims_write(jenv, ARG1, IMS_SLEEP, 0, "sleep");
}
