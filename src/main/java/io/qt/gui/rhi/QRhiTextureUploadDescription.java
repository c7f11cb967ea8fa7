package io.qt.gui.rhi;

import io.qt.QtObject;
import io.qt.gui.QImage;

/** Describes a texture upload operation. */
public class QRhiTextureUploadDescription extends QtObject {

    static {
        QtJambi_LibraryUtilities.initialize();
    }

    /** One entry: layer 0, level 0 from image, as Qt's uploadTexture(tex, image) builds it. */
    public QRhiTextureUploadDescription(QImage image) {
        super((QPrivateConstructor)null);
        initialize_native(this, QtJambi_LibraryUtilities.internal.checkedNativeId(image));
    }

    private native static void initialize_native(QRhiTextureUploadDescription __this, long image);

    protected QRhiTextureUploadDescription(QPrivateConstructor p) { super(p); }
}
