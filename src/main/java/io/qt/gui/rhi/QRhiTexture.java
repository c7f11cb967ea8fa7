package io.qt.gui.rhi;

import io.qt.QtObject;
import io.qt.QtUninvokable;

/** Texture resource. */
public class QRhiTexture extends QtObject {

    static {
        QtJambi_LibraryUtilities.initialize();
    }

    /** Only the formats that are bound, with Qt's values. */
    public enum Format { UnknownFormat, RGBA8 }

    /** Only the flags that are bound, with Qt's values. */
    public enum Flag {
        MipMapped(1 << 3),
        UsedWithGenerateMips(1 << 6);

        public final int value;

        Flag(int value) { this.value = value; }
    }

    /** Creates the native graphics resources. */
    @QtUninvokable
    public final boolean create() {
        return create_native(QtJambi_LibraryUtilities.internal.nativeId(this));
    }

    private native boolean create_native(long __this__nativeId);

    protected QRhiTexture(QPrivateConstructor p) { super(p); }
}
