/*
 * Holds the target of a buffer or texture readback. The constructor creates the native result, a
 * batch's readback call fills it, and data() returns the bytes as a Java array.
 */
package io.qt.gui.rhi;

import io.qt.QtObject;
import io.qt.QtUninvokable;

/** The results of a buffer or texture readback. */
public class QRhiReadbackResult extends QtObject {

    static {
        QtJambi_LibraryUtilities.initialize();
    }

    public QRhiReadbackResult() {
        super((QPrivateConstructor)null);
        initialize_native(this);
    }

    private native static void initialize_native(QRhiReadbackResult __this);

    /** Returns the bytes read back. */
    @QtUninvokable
    public final byte[] data() {
        // Meaningful only after the frame that held the readback has ended.
        return data_native(QtJambi_LibraryUtilities.internal.nativeId(this));
    }

    private native byte[] data_native(long __this__nativeId);

    protected QRhiReadbackResult(QPrivateConstructor p) { super(p); }
}
