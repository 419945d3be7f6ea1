/* Stand-in for the native "noir" library (the USB camera device and its renderer). */
#include <jni.h>
