// The JNI side of the binding: every native method of the Java classes, calling Qt's RHI.
#include <jni.h>
#include <QtGui/QImage>
#include <QtGui/private/qrhi_p.h>
#include <QtGui/private/qrhinull_p.h>

#define JNI(ret, name, ...) extern "C" JNIEXPORT ret JNICALL Java_io_qt_gui_##name(JNIEnv *env, jobject, __VA_ARGS__)
#define BATCH(name, ...) JNI(void, rhi_QRhiResourceUpdateBatch_##name, jlong id, ##__VA_ARGS__)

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

static QRhiResourceUpdateBatch *batch(jlong id) { return ptr<QRhiResourceUpdateBatch>(id); }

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

// The bytes of a QNativePointer, or null.
static const void *bytes(JNIEnv *env, jobject np)
{
    if (!np)
        return nullptr;
    return env->GetDirectBufferAddress(env->GetObjectField(np, env->GetFieldID(env->GetObjectClass(np), "buffer", "Ljava/nio/ByteBuffer;")));
}

JNI(jlong, rhi_QtJambi_1LibraryUtilities_00024Internal_nativeId, jobject o) { return env->GetLongField(o, nativeIdField); }

JNI(void, QImage_initialize_1native, jobject o, jint w, jint h, jint format) { attach(env, o, new QImage(w, h, QImage::Format(format))); }
JNI(void, QImage_setPixel_1native_1int_1int_1uint, jlong id, jint x, jint y, jint rgb) { ptr<QImage>(id)->setPixel(x, y, uint(rgb)); }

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

JNI(jobject, rhi_QRhi_create_1native, jint impl)
{
    QRhiNullInitParams params;
    return wrap(env, "QRhi", QRhi::create(QRhi::Implementation(impl), &params));
}
JNI(jobject, rhi_QRhi_newBuffer_1native, jlong id, jint type, jint usage, jint size)
{
    return wrap(env, "QRhiBuffer", ptr<QRhi>(id)->newBuffer(QRhiBuffer::Type(type), QRhiBuffer::UsageFlags(usage), size));
}
JNI(jobject, rhi_QRhi_newTexture_1native, jlong id, jint format, jint w, jint h, jint depth, jint samples, jint flags)
{
    return wrap(env, "QRhiTexture", ptr<QRhi>(id)->newTexture(QRhiTexture::Format(format), w, h, depth, samples, QRhiTexture::Flags(flags)));
}
JNI(jobject, rhi_QRhi_nextResourceUpdateBatch_1native, jlong id)
{
    return wrap(env, "QRhiResourceUpdateBatch", ptr<QRhi>(id)->nextResourceUpdateBatch());
}
JNI(jobject, rhi_QRhi_beginOffscreenFrame_1native, jlong id)
{
    QRhiCommandBuffer *cb = nullptr;
    return ptr<QRhi>(id)->beginOffscreenFrame(&cb) == QRhi::FrameOpSuccess ? wrap(env, "QRhiCommandBuffer", cb) : nullptr;
}
JNI(jint, rhi_QRhi_endOffscreenFrame_1native, jlong id) { return ptr<QRhi>(id)->endOffscreenFrame(); }
JNI(jboolean, rhi_QRhiBuffer_create_1native, jlong id) { return ptr<QRhiBuffer>(id)->create(); }
JNI(jboolean, rhi_QRhiTexture_create_1native, jlong id) { return ptr<QRhiTexture>(id)->create(); }
JNI(void, rhi_QRhiCommandBuffer_resourceUpdate_1native_1QRhiResourceUpdateBatch_1ptr, jlong id, jlong batch)
{
    ptr<QRhiCommandBuffer>(id)->resourceUpdate(ptr<QRhiResourceUpdateBatch>(batch));
}

JNI(void, rhi_QRhiTextureCopyDescription_initialize_1native, jobject o) { attach(env, o, new QRhiTextureCopyDescription); }
JNI(void, rhi_QRhiReadbackResult_initialize_1native, jobject o) { attach(env, o, new QRhiReadbackResult); }
JNI(jbyteArray, rhi_QRhiReadbackResult_data_1native, jlong id)
{
    const QByteArray &data = ptr<QRhiReadbackResult>(id)->data;
    jbyteArray a = env->NewByteArray(data.size());
    env->SetByteArrayRegion(a, 0, data.size(), reinterpret_cast<const jbyte *>(data.constData()));
    return a;
}
JNI(void, rhi_QRhiReadbackDescription_initialize_1native, jobject o, jlong texture)
{
    attach(env, o, new QRhiReadbackDescription(ptr<QRhiTexture>(texture)));
}
JNI(void, rhi_QRhiReadbackDescription_setLevel_1native_1int, jlong id, jint level) { ptr<QRhiReadbackDescription>(id)->setLevel(level); }
JNI(void, rhi_QRhiTextureUploadDescription_initialize_1native, jobject o, jlong image)
{
    if (QImage *i = ref<QImage>(env, image))
        attach(env, o, new QRhiTextureUploadDescription({ 0, 0, QRhiTextureSubresourceUploadDescription(*i) }));
}

BATCH(copyTexture_1native_1QRhiTexture_1ptr_1QRhiTexture_1ptr_1cref_1QRhiTextureCopyDescription, jlong dst, jlong src, jlong desc)
{
    if (auto *d = ref<QRhiTextureCopyDescription>(env, desc))
        batch(id)->copyTexture(ptr<QRhiTexture>(dst), ptr<QRhiTexture>(src), *d);
}
BATCH(generateMips_1native_1QRhiTexture_1ptr, jlong tex) { batch(id)->generateMips(ptr<QRhiTexture>(tex)); }
JNI(jboolean, rhi_QRhiResourceUpdateBatch_hasOptimalCapacity_1native_1constfct, jlong id) { return batch(id)->hasOptimalCapacity(); }
BATCH(merge_1native_1QRhiResourceUpdateBatch_1ptr, jlong other) { batch(id)->merge(ptr<QRhiResourceUpdateBatch>(other)); }
// Qt 6.4 reads buffers into a QRhiBufferReadbackResult: on completion its bytes move to the caller's result.
BATCH(readBackBuffer_1native_1QRhiBuffer_1ptr_1quint32_1quint32_1QRhiReadbackResult_1ptr, jlong buf, jint offset, jint size, jlong result)
{
    QRhiReadbackResult *r = ptr<QRhiReadbackResult>(result);
    auto *b = r ? new QRhiBufferReadbackResult : nullptr;
    if (b)
        b->completed = [b, r] { r->data = std::move(b->data); if (r->completed) r->completed(); delete b; };
    batch(id)->readBackBuffer(ptr<QRhiBuffer>(buf), offset, size, b);
}
BATCH(readBackTexture_1native_1cref_1QRhiReadbackDescription_1QRhiReadbackResult_1ptr, jlong rb, jlong result)
{
    if (auto *d = ref<QRhiReadbackDescription>(env, rb))
        batch(id)->readBackTexture(*d, ptr<QRhiReadbackResult>(result));
}
BATCH(release_1native) { batch(id)->release(); }
BATCH(updateDynamicBuffer_1native_1QRhiBuffer_1ptr_1quint32_1quint32_1const_1void_1ptr, jlong buf, jint offset, jint size, jobject data)
{
    batch(id)->updateDynamicBuffer(ptr<QRhiBuffer>(buf), offset, size, bytes(env, data));
}
BATCH(uploadStaticBuffer_1native_1QRhiBuffer_1ptr_1const_1void_1ptr, jlong buf, jobject data)
{
    batch(id)->uploadStaticBuffer(ptr<QRhiBuffer>(buf), bytes(env, data));
}
BATCH(uploadStaticBuffer_1native_1QRhiBuffer_1ptr_1quint32_1quint32_1const_1void_1ptr, jlong buf, jint offset, jint size, jobject data)
{
    batch(id)->uploadStaticBuffer(ptr<QRhiBuffer>(buf), offset, size, bytes(env, data));
}
BATCH(uploadTexture_1native_1QRhiTexture_1ptr_1cref_1QImage, jlong tex, jlong image)
{
    if (QImage *i = ref<QImage>(env, image))
        batch(id)->uploadTexture(ptr<QRhiTexture>(tex), *i);
}
BATCH(uploadTexture_1native_1QRhiTexture_1ptr_1cref_1QRhiTextureUploadDescription, jlong tex, jlong desc)
{
    if (auto *d = ref<QRhiTextureUploadDescription>(env, desc))
        batch(id)->uploadTexture(ptr<QRhiTexture>(tex), *d);
}
