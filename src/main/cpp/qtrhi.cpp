// The JNI side of the binding: every native method of the Java classes, calling Qt's RHI.
#include <jni.h>
#include <QtGui/private/qrhi_p.h>

#define JNI(ret, name, ...) extern "C" JNIEXPORT ret JNICALL Java_io_qt_gui_##name(JNIEnv *env, jobject, __VA_ARGS__)

static jfieldID nativeIdField;

extern "C" JNIEXPORT jint JNICALL JNI_OnLoad(JavaVM *vm, void *)
{
    JNIEnv *env;
    vm->GetEnv(reinterpret_cast<void **>(&env), JNI_VERSION_1_8);
    nativeIdField = env->GetFieldID(env->FindClass("io/qt/QtObject"), "nativeId", "J");
    return JNI_VERSION_1_8;
}

template<class T> static T *ptr(jlong id) { return reinterpret_cast<T *>(id); }

// An argument Qt takes by reference: null raises NullPointerException in Java.
template<class T> static T *ref(JNIEnv *env, jlong id)
{
    if (!id)
        env->ThrowNew(env->FindClass("java/lang/NullPointerException"), "null not expected");
    return ptr<T>(id);
}

static void attach(JNIEnv *env, jobject o, void *p) { env->SetLongField(o, nativeIdField, jlong(p)); }

// Hands an object that Qt made to Java through the (QPrivateConstructor) constructor of io.qt.gui.rhi.<cls>.
static jobject wrap(JNIEnv *env, const char *cls, void *p)
{
    if (!p)
        return nullptr;
    jclass c = env->FindClass(QByteArray("io/qt/gui/rhi/") + cls);
    jobject o = env->NewObject(c, env->GetMethodID(c, "<init>", "(Lio/qt/QtObject$QPrivateConstructor;)V"), nullptr);
    attach(env, o, p);
    return o;
}

JNI(jlong, rhi_QtJambi_1LibraryUtilities_00024Internal_nativeId, jobject o) { return env->GetLongField(o, nativeIdField); }

JNI(void, rhi_QRhiScissor_initialize_1native__Lio_qt_gui_rhi_QRhiScissor_2, jobject o) { attach(env, o, new QRhiScissor); }
JNI(void, rhi_QRhiScissor_initialize_1native__Lio_qt_gui_rhi_QRhiScissor_2IIII, jobject o, jint x, jint y, jint w, jint h)
{
    attach(env, o, new QRhiScissor(x, y, w, h));
}
JNI(jboolean, rhi_QRhiScissor_operator_1equal_1native_1cref_1QRhiScissor, jlong id, jlong b)
{
    auto *other = ref<QRhiScissor>(env, b);
    return other && *ptr<QRhiScissor>(id) == *other;
}
JNI(void, rhi_QRhiScissor_setScissor_1native_1int_1int_1int_1int, jlong id, jint x, jint y, jint w, jint h)
{
    ptr<QRhiScissor>(id)->setScissor(x, y, w, h);
}
JNI(jint, rhi_QRhiScissor_hashCode_1native, jlong id) { return jint(qHash(*ptr<QRhiScissor>(id))); }
JNI(jstring, rhi_QRhiScissor_toString_1native, jlong id)
{
    QString s;
    QDebug(&s) << *ptr<QRhiScissor>(id);
    s = s.trimmed();
    return env->NewString(reinterpret_cast<const jchar *>(s.utf16()), s.size());
}
JNI(jobject, rhi_QRhiScissor_clone_1native, jlong id)
{
    return wrap(env, "QRhiScissor", new QRhiScissor(*ptr<QRhiScissor>(id)));
}
