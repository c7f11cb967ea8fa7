package io.qt.gui;

import io.qt.QtObject;
import io.qt.QtUninvokable;
import io.qt.gui.rhi.QtJambi_LibraryUtilities;

/** Image with direct access to the pixel data. */
public class QImage extends QtObject {

    static {
        QtJambi_LibraryUtilities.initialize();
    }

    /** Only the formats that are bound, with Qt's values. */
    public enum Format {
        Format_RGBA8888(17);

        public final int value;

        Format(int value) { this.value = value; }
    }

    public QImage(int width, int height, QImage.Format format) {
        super((QPrivateConstructor)null);
        initialize_native(this, width, height, format.value);
    }

    private native static void initialize_native(QImage __this, int width, int height, int format);

    /** Sets the pixel at (x, y) to index_or_rgb, as 0xAARRGGBB. */
    @QtUninvokable
    public final void setPixel(int x, int y, int index_or_rgb) {
        setPixel_native_int_int_uint(QtJambi_LibraryUtilities.internal.nativeId(this), x, y, index_or_rgb);
    }

    private native void setPixel_native_int_int_uint(long __this__nativeId, int x, int y, int index_or_rgb);

    protected QImage(QPrivateConstructor p) { super(p); }
}
