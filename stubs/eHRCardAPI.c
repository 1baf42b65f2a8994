/*
 * Stand-in for the USB key library eHRCardAPI that com.meltevel.sys.ePass.ePassAPI loads.
 * It is a key with nothing on it: every Read returns 0 bytes and GetSN returns 0,
 * so SystemInit runs its key code and leaves havePass false. Built by scripts/build-native.sh.
 */
#include <jni.h>

JNIEXPORT void JNICALL Java_com_meltevel_sys_ePass_ePassAPI_Read
  (JNIEnv *env, jobject self, jint offset, jbyteArray buf, jint len, jintArray error)
{
	jint zero = 0;
	if (error != NULL && (*env)->GetArrayLength(env, error) > 0)
		(*env)->SetIntArrayRegion(env, error, 0, 1, &zero);
}

JNIEXPORT void JNICALL Java_com_meltevel_sys_ePass_ePassAPI_GetSN
  (JNIEnv *env, jobject self, jlongArray cardno)
{
	jlong zero = 0;
	if (cardno != NULL && (*env)->GetArrayLength(env, cardno) > 0)
		(*env)->SetLongArrayRegion(env, cardno, 0, 1, &zero);
}
