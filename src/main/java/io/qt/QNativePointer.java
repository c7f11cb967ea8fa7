package io.qt;

/** Bytes that reach Qt as a pointer to native memory. */
public final class QNativePointer {

    private final java.nio.ByteBuffer buffer;

    private QNativePointer(java.nio.ByteBuffer buffer) { this.buffer = buffer; }

    /** Returns a pointer to a native copy of data. */
    public static QNativePointer fromArray(byte[] data) {
        return new QNativePointer(java.nio.ByteBuffer.allocateDirect(data.length).put(data));
    }
}
