/*
 * Stand-in for the app's native library native-lib, which is not in the first commit.
 * SplashActivity.getData() gives the address of the start-up data; here it is the value of the
 * Java system property startup.data.url, which points at the data server stand-in on this machine
 * (stubs/server/DataServer.java sets it).
 */
#include <jni.h>

JNIEXPORT jstring JNICALL
Java_com_solroren_myanmarcalender2021_Activity_SplashActivity_getData(JNIEnv *env, jobject thiz) {
    jclass system = (*env)->FindClass(env, "java/lang/System");
    if (system == NULL) return NULL;
    jmethodID getProperty = (*env)->GetStaticMethodID(env, system, "getProperty",
            "(Ljava/lang/String;)Ljava/lang/String;");
    if (getProperty == NULL) return NULL;
    jstring key = (*env)->NewStringUTF(env, "startup.data.url");
    return (jstring) (*env)->CallStaticObjectMethod(env, system, getProperty, key);
}
