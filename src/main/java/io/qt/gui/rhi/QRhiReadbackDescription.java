/*
 * Wraps a texture readback description. The constructor builds the native object from the
 * texture's id, and setLevel picks the mip level to read. An instance is passed to a batch's
 * readBackTexture.
 */
package io.qt.gui.rhi;

import io.qt.QtObject;
import io.qt.QtUninvokable;

/** Describes a texture readback operation. */
public class QRhiReadbackDescription extends QtObject {

    static {
        QtJambi_LibraryUtilities.initialize();
    }

    /** Reads level 0 of layer 0 of texture. */
    public QRhiReadbackDescription(QRhiTexture texture) {
        super((QPrivateConstructor)null);
        // A null texture reaches native code as id 0 through checkedNativeId.
        initialize_native(this, QtJambi_LibraryUtilities.internal.checkedNativeId(texture));
    }

    private native static void initialize_native(QRhiReadbackDescription __this, long texture);

    @QtUninvokable
    public final void setLevel(int level) {
        setLevel_native_int(QtJambi_LibraryUtilities.internal.nativeId(this), level);
    }

    private native void setLevel_native_int(long __this__nativeId, int level);

    protected QRhiReadbackDescription(QPrivateConstructor p) { super(p); }
}
