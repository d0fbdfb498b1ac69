/*
 * Stands in for the Mono for Android runtime's native side: Runtime.bind registers a trampoline for
 * each wrapper callback, which hands the call to Runtime.dispatch and so to the managed peer.
 */
#include <jni.h>
#include <string.h>

static jclass runtime;
static jmethodID dispatch;

static jobject call(JNIEnv *env, jobject self, const char *name, jint count, jobject first, jobject second) {
    jstring method = (*env)->NewStringUTF(env, name);
    return (*env)->CallStaticObjectMethod(env, runtime, dispatch, self, method, count, first, second);
}

static jboolean unbox(JNIEnv *env, jobject result) {
    if (result == NULL) {
        return JNI_FALSE;
    }
    jclass type = (*env)->FindClass(env, "java/lang/Boolean");
    return (*env)->CallBooleanMethod(env, result, (*env)->GetMethodID(env, type, "booleanValue", "()Z"));
}

static void onCreate(JNIEnv *env, jobject self, jobject bundle) {
    call(env, self, "onCreate", 1, bundle, NULL);
}

static void onResume(JNIEnv *env, jobject self) {
    call(env, self, "onResume", 0, NULL, NULL);
}

static jobject onCreateDialog(JNIEnv *env, jobject self, jint id) {
    jclass type = (*env)->FindClass(env, "java/lang/Integer");
    jmethodID valueOf = (*env)->GetStaticMethodID(env, type, "valueOf", "(I)Ljava/lang/Integer;");
    return call(env, self, "onCreateDialog", 1, (*env)->CallStaticObjectMethod(env, type, valueOf, id), NULL);
}

static jboolean onCreateOptionsMenu(JNIEnv *env, jobject self, jobject menu) {
    return unbox(env, call(env, self, "onCreateOptionsMenu", 1, menu, NULL));
}

static jboolean onOptionsItemSelected(JNIEnv *env, jobject self, jobject item) {
    return unbox(env, call(env, self, "onOptionsItemSelected", 1, item, NULL));
}

static void onReceive(JNIEnv *env, jobject self, jobject context, jobject intent) {
    call(env, self, "onReceive", 2, context, intent);
}

static const JNINativeMethod trampolines[] = {
    {"n_onCreate", NULL, onCreate},
    {"n_onResume", NULL, onResume},
    {"n_onCreateDialog", NULL, onCreateDialog},
    {"n_onCreateOptionsMenu", NULL, onCreateOptionsMenu},
    {"n_onOptionsItemSelected", NULL, onOptionsItemSelected},
    {"n_onReceive", NULL, onReceive},
};

JNIEXPORT void JNICALL Java_mono_android_Runtime_bind(JNIEnv *env, jclass cls, jclass type, jstring name, jstring signature) {
    if (runtime == NULL) {
        runtime = (*env)->NewGlobalRef(env, cls);
        dispatch = (*env)->GetStaticMethodID(env, cls, "dispatch",
            "(Ljava/lang/Object;Ljava/lang/String;ILjava/lang/Object;Ljava/lang/Object;)Ljava/lang/Object;");
    }
    const char *n = (*env)->GetStringUTFChars(env, name, NULL);
    JNINativeMethod method = {(char *) n, (char *) (*env)->GetStringUTFChars(env, signature, NULL), NULL};
    for (size_t i = 0; i < sizeof trampolines / sizeof trampolines[0]; i++) {
        if (strcmp(n, trampolines[i].name) == 0) {
            method.fnPtr = trampolines[i].fnPtr;
        }
    }
    if (method.fnPtr == NULL) {
        (*env)->ThrowNew(env, (*env)->FindClass(env, "java/lang/NoSuchMethodError"), n);
    } else {
        (*env)->RegisterNatives(env, type, &method, 1);
    }
    (*env)->ReleaseStringUTFChars(env, signature, method.signature);
    (*env)->ReleaseStringUTFChars(env, name, n);
}
