package io.qt.gui.rhi;

import io.qt.QtObject;
import io.qt.QtUninvokable;

/** Vertex, index, or uniform (constant) buffer resource. */
public class QRhiBuffer extends QtObject {

    static {
        QtJambi_LibraryUtilities.initialize();
    }

    public enum Type { Immutable, Static, Dynamic }

    /** Qt's value of each flag is 1 &lt;&lt; ordinal(). */
    public enum UsageFlag { VertexBuffer, IndexBuffer, UniformBuffer, StorageBuffer }

    /** Creates the native graphics resources. */
    @QtUninvokable
    public final boolean create() {
        return create_native(QtJambi_LibraryUtilities.internal.nativeId(this));
    }

    private native boolean create_native(long __this__nativeId);

    protected QRhiBuffer(QPrivateConstructor p) { super(p); }
}
