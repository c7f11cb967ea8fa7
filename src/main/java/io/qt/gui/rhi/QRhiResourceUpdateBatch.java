package io.qt.gui.rhi;

import io.qt.NonNull;
import io.qt.Nullable;
import io.qt.QNativePointer;
import io.qt.QtObject;
import io.qt.QtUninvokable;
import io.qt.StrictNonNull;
import io.qt.gui.QImage;

/**
 * &lt;brief&gt;A batch of queued up QRhiResource updates and copy operations.&lt;/brief&gt;
 *  QRhiResourceUpdateBatch collects buffer updates, texture uploads, copies,
 *  readbacks and mipmap generation requests so that they can be submitted
 *  together.
 *  @see #updateDynamicBuffer(QRhiBuffer,int,int,QNativePointer)
 *  @see #uploadStaticBuffer(QRhiBuffer,QNativePointer)
 *  @see #uploadTexture(QRhiTexture,QRhiTextureUploadDescription)
 *  @see #uploadTexture(QRhiTexture,QImage)
 *  @see #copyTexture(QRhiTexture,QRhiTexture,QRhiTextureCopyDescription)
 *  @see #readBackTexture(QRhiReadbackDescription,QRhiReadbackResult)
 *  @see #readBackBuffer(QRhiBuffer,int,int,QRhiReadbackResult)
 *  @see #generateMips(QRhiTexture)
 */
public final class QRhiResourceUpdateBatch extends QtObject {


    static {
        // The native library must be loaded before any native method of this class runs, so this
        // happens once when the class is initialized.
        QtJambi_LibraryUtilities.initialize();
    }

    /**
     * &lt;brief&gt;Performs a GPU-side copy from the source part of the source texture src to a destination area in the destination texture dst.&lt;/brief&gt;
     *  @param dst
     *  @param src
     *  @param desc
     */
    @QtUninvokable
    public final void copyTexture(@Nullable QRhiTexture dst, @Nullable QRhiTexture src, 
            @StrictNonNull QRhiTextureCopyDescription desc) {
        // A null description is rejected here with a NullPointerException before any native call,
        // so nothing is queued into the batch.
        java.util.Objects.requireNonNull(desc, "Argument 'desc': null not expected.");
        // Only desc is checked in Java. dst and src are handed to checkedNativeId as they are, and
        // their null handling is left to that call and the native side.
        copyTexture_native_QRhiTexture_ptr_QRhiTexture_ptr_cref_QRhiTextureCopyDescription(QtJambi_LibraryUtilities.internal.nativeId(this), QtJambi_LibraryUtilities.internal.checkedNativeId(dst), QtJambi_LibraryUtilities.internal.checkedNativeId(src), QtJambi_LibraryUtilities.internal.checkedNativeId(desc));
    }


    @QtUninvokable
    private native void copyTexture_native_QRhiTexture_ptr_QRhiTexture_ptr_cref_QRhiTextureCopyDescription(long __this__nativeId, long dst, long src, long desc);

    /**
     * &lt;brief&gt;Performs a GPU-side generation of mip maps for the given texture tex.&lt;/brief&gt;
     *  @param tex
     */
    @QtUninvokable
    public final void generateMips(@Nullable QRhiTexture tex) {
        // tex is not null-checked in Java, unlike the description arguments of copyTexture and
        // uploadTexture.
        generateMips_native_QRhiTexture_ptr(QtJambi_LibraryUtilities.internal.nativeId(this), QtJambi_LibraryUtilities.internal.checkedNativeId(tex));
    }


    @QtUninvokable
    private native void generateMips_native_QRhiTexture_ptr(long __this__nativeId, long tex);

    @QtUninvokable
    public final boolean hasOptimalCapacity() {
        return hasOptimalCapacity_native_constfct(QtJambi_LibraryUtilities.internal.nativeId(this));
    }


    @QtUninvokable
    private native boolean hasOptimalCapacity_native_constfct(long __this__nativeId);

    /**
     * &lt;brief&gt;Merges all operations from other into this batch.&lt;/brief&gt;
     *  @param other
     */
    @QtUninvokable
    public final void merge(@Nullable QRhiResourceUpdateBatch other) {
        // other is passed through unchecked. Merging does not release other, and whether other
        // stays usable afterwards is decided natively.
        merge_native_QRhiResourceUpdateBatch_ptr(QtJambi_LibraryUtilities.internal.nativeId(this), QtJambi_LibraryUtilities.internal.checkedNativeId(other));
    }


    @QtUninvokable
    private native void merge_native_QRhiResourceUpdateBatch_ptr(long __this__nativeId, long other);

    /**
     * &lt;brief&gt;Reads back size bytes of the buffer buf, starting at offset, into result.&lt;/brief&gt;
     *  @param buf
     *  @param offset
     *  @param size
     *  @param result
     */
    @QtUninvokable
    public final void readBackBuffer(@Nullable QRhiBuffer buf, int offset, int size, @Nullable QRhiReadbackResult result) {
        // offset and size are forwarded as Java ints with no range or sign check here. Keeping
        // offset + size inside buf is up to the caller.
        readBackBuffer_native_QRhiBuffer_ptr_quint32_quint32_QRhiReadbackResult_ptr(QtJambi_LibraryUtilities.internal.nativeId(this), QtJambi_LibraryUtilities.internal.checkedNativeId(buf), offset, size, QtJambi_LibraryUtilities.internal.checkedNativeId(result));
    }


    @QtUninvokable
    private native void readBackBuffer_native_QRhiBuffer_ptr_quint32_quint32_QRhiReadbackResult_ptr(long __this__nativeId, long buf, int offset, int size, long result);

    /**
     * &lt;brief&gt;Reads back the texture content described by rb and stores it into result.&lt;/brief&gt;
     *  @param rb
     *  @param result
     */
    @QtUninvokable
    public final void readBackTexture(@StrictNonNull QRhiReadbackDescription rb,
            @Nullable QRhiReadbackResult result) {
        // rb is checked before result. A null rb fails before any native call, while a null result
        // is passed on.
        java.util.Objects.requireNonNull(rb, "Argument 'rb': null not expected.");
        readBackTexture_native_cref_QRhiReadbackDescription_QRhiReadbackResult_ptr(QtJambi_LibraryUtilities.internal.nativeId(this), QtJambi_LibraryUtilities.internal.checkedNativeId(rb), QtJambi_LibraryUtilities.internal.checkedNativeId(result));
    }


    @QtUninvokable
    private native void readBackTexture_native_cref_QRhiReadbackDescription_QRhiReadbackResult_ptr(long __this__nativeId, long rb, long result);

    /**
     * &lt;brief&gt;Releases this batch, which makes sense only for a batch that was allocated via QRhi::nextResourceUpdateBatch().&lt;/brief&gt;
     */
    @QtUninvokable
    public final void release() {
        // Only the native id is passed, and this Java object stays reachable afterwards. Whether
        // later calls on it are valid is not checked in Java.
        release_native(QtJambi_LibraryUtilities.internal.nativeId(this));
    }


    @QtUninvokable
    private native void release_native(long __this__nativeId);

    /**
     * &lt;brief&gt;Stages an update of size bytes of data for a QRhiBuffer buf starting at byte offset offset.&lt;/brief&gt;
     *  @param buf
     *  @param offset
     *  @param size
     *  @param data
     */
    @QtUninvokable
    public final void updateDynamicBuffer(@Nullable QRhiBuffer buf, int offset, int size, @Nullable QNativePointer data) {
        // data goes over as the QNativePointer object itself, not as a native id. Nothing here
        // checks that it holds at least size bytes.
        updateDynamicBuffer_native_QRhiBuffer_ptr_quint32_quint32_const_void_ptr(QtJambi_LibraryUtilities.internal.nativeId(this), QtJambi_LibraryUtilities.internal.checkedNativeId(buf), offset, size, data);
    }


    @QtUninvokable
    private native void updateDynamicBuffer_native_QRhiBuffer_ptr_quint32_quint32_const_void_ptr(long __this__nativeId, long buf, int offset, int size, QNativePointer data);

    /**
     * &lt;brief&gt;Stages the upload of data for a QRhiBuffer buf.&lt;/brief&gt;
     *  @param buf
     *  @param data
     */
    @QtUninvokable
    public final void uploadStaticBuffer(@Nullable QRhiBuffer buf, @Nullable QNativePointer data) {
        // This overload takes no size, so how many bytes are read from data is decided natively.
        // data must point to enough bytes for that.
        uploadStaticBuffer_native_QRhiBuffer_ptr_const_void_ptr(QtJambi_LibraryUtilities.internal.nativeId(this), QtJambi_LibraryUtilities.internal.checkedNativeId(buf), data);
    }


    @QtUninvokable
    private native void uploadStaticBuffer_native_QRhiBuffer_ptr_const_void_ptr(long __this__nativeId, long buf, QNativePointer data);

    /**
     * &lt;brief&gt;Stages the upload of size bytes of data for a QRhiBuffer buf, starting at byte offset offset in buf.&lt;/brief&gt;
     *  @param buf
     *  @param offset
     *  @param size
     *  @param data
     */
    @QtUninvokable
    public final void uploadStaticBuffer(@Nullable QRhiBuffer buf, int offset, int size, @Nullable QNativePointer data) {
        uploadStaticBuffer_native_QRhiBuffer_ptr_quint32_quint32_const_void_ptr(QtJambi_LibraryUtilities.internal.nativeId(this), QtJambi_LibraryUtilities.internal.checkedNativeId(buf), offset, size, data);
    }


    @QtUninvokable
    private native void uploadStaticBuffer_native_QRhiBuffer_ptr_quint32_quint32_const_void_ptr(long __this__nativeId, long buf, int offset, int size, QNativePointer data);

    /**
     * &lt;brief&gt;Schedules a full texture upload.&lt;/brief&gt;
     *  @param tex
     *  @param image
     */
    @QtUninvokable
    public final void uploadTexture(@Nullable QRhiTexture tex, @NonNull QImage image) {
        // image is marked @NonNull but has no requireNonNull, so a null image reaches
        // checkedNativeId instead of failing here.
        uploadTexture_native_QRhiTexture_ptr_cref_QImage(QtJambi_LibraryUtilities.internal.nativeId(this), QtJambi_LibraryUtilities.internal.checkedNativeId(tex), QtJambi_LibraryUtilities.internal.checkedNativeId(image));
    }


    @QtUninvokable
    private native void uploadTexture_native_QRhiTexture_ptr_cref_QImage(long __this__nativeId, long tex, long image);

    /**
     * &lt;brief&gt;Schedules uploading arbitrary data and subresource layouts into texture tex.&lt;/brief&gt;
     *  The data, layers and mip levels to upload are described by desc.
     *  @param tex
     *  @param desc
     */
    @QtUninvokable
    public final void uploadTexture(@Nullable QRhiTexture tex, @StrictNonNull QRhiTextureUploadDescription desc) {
        // Same ordering as copyTexture: a null desc throws before anything is queued.
        java.util.Objects.requireNonNull(desc, "Argument 'desc': null not expected.");
        uploadTexture_native_QRhiTexture_ptr_cref_QRhiTextureUploadDescription(QtJambi_LibraryUtilities.internal.nativeId(this), QtJambi_LibraryUtilities.internal.checkedNativeId(tex), QtJambi_LibraryUtilities.internal.checkedNativeId(desc));
    }


    @QtUninvokable
    private native void uploadTexture_native_QRhiTexture_ptr_cref_QRhiTextureUploadDescription(long __this__nativeId, long tex, long desc);

    /**
     *
     * @hidden 
     */
    protected QRhiResourceUpdateBatch(QtObject.QPrivateConstructor p) { super(p); }


    /**
     * &lt;brief&gt;Performs a GPU-side copy from src to dst using a default copy description.&lt;/brief&gt;
     *  @param dst
     *  @param src
     */
    @QtUninvokable
    public final void copyTexture(@Nullable QRhiTexture dst, @Nullable QRhiTexture src) {
        // A new default description is built on every call, so calls never share a mutable
        // description object.
        copyTexture(dst, src, new QRhiTextureCopyDescription());
    }

}
