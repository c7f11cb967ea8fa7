package io.qt.gui.rhi;

import io.qt.QtObject;
import io.qt.QtUninvokable;

/** Accelerated 2D/3D graphics API abstraction. */
public class QRhi extends QtObject {

    static {
        QtJambi_LibraryUtilities.initialize();
    }

    /** Only the Null backend is bound. */
    public enum Implementation { Null }

    public enum FrameOpResult { FrameOpSuccess, FrameOpError, FrameOpSwapChainOutOfDate, FrameOpDeviceLost }

    /** Returns a new QRhi on impl with default init params, or null. */
    public static QRhi create(QRhi.Implementation impl) {
        return create_native(impl.ordinal());
    }

    private native static QRhi create_native(int impl);

    @QtUninvokable
    public final QRhiBuffer newBuffer(QRhiBuffer.Type type, QRhiBuffer.UsageFlag usage, int size) {
        return newBuffer_native(QtJambi_LibraryUtilities.internal.nativeId(this), type.ordinal(), 1 << usage.ordinal(), size);
    }

    private native QRhiBuffer newBuffer_native(long __this__nativeId, int type, int usage, int size);

    /** Returns a new texture; a depth above 0 makes it 3D. */
    @QtUninvokable
    public final QRhiTexture newTexture(QRhiTexture.Format format, int width, int height, int depth, int sampleCount, QRhiTexture.Flag... flags) {
        int f = 0;
        for (QRhiTexture.Flag flag : flags) f |= flag.value;
        return newTexture_native(QtJambi_LibraryUtilities.internal.nativeId(this), format.ordinal(), width, height, depth, sampleCount, f);
    }

    private native QRhiTexture newTexture_native(long __this__nativeId, int format, int width, int height, int depth, int sampleCount, int flags);

    /** Returns an empty batch, or null when all of the pool's batches are in use. */
    @QtUninvokable
    public final QRhiResourceUpdateBatch nextResourceUpdateBatch() {
        return nextResourceUpdateBatch_native(QtJambi_LibraryUtilities.internal.nativeId(this));
    }

    private native QRhiResourceUpdateBatch nextResourceUpdateBatch_native(long __this__nativeId);

    /** Starts an offscreen frame and returns its command buffer, or null. */
    @QtUninvokable
    public final QRhiCommandBuffer beginOffscreenFrame() {
        return beginOffscreenFrame_native(QtJambi_LibraryUtilities.internal.nativeId(this));
    }

    private native QRhiCommandBuffer beginOffscreenFrame_native(long __this__nativeId);

    /** Ends, submits and waits for the offscreen frame. */
    @QtUninvokable
    public final FrameOpResult endOffscreenFrame() {
        return FrameOpResult.values()[endOffscreenFrame_native(QtJambi_LibraryUtilities.internal.nativeId(this))];
    }

    private native int endOffscreenFrame_native(long __this__nativeId);

    protected QRhi(QPrivateConstructor p) { super(p); }
}
