package io.qt.gui.rhi;

import io.qt.QtObject;

/** Describes a texture-to-texture copy operation. */
public class QRhiTextureCopyDescription extends QtObject {

    static {
        QtJambi_LibraryUtilities.initialize();
    }

    /** Copies the whole level 0 of layer 0. */
    public QRhiTextureCopyDescription() {
        super((QPrivateConstructor)null);
        initialize_native(this);
    }

    private native static void initialize_native(QRhiTextureCopyDescription __this);

    protected QRhiTextureCopyDescription(QPrivateConstructor p) { super(p); }
}
