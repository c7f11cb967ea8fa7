package io.qt.gui.rhi;

import io.qt.NonNull;
import io.qt.QtObject;
import io.qt.QtUninvokable;
import io.qt.StrictNonNull;

/**
 * &lt;brief&gt;Contains the x, y offset and width and height of the scissor test.&lt;/brief&gt;
 */
public class QRhiScissor extends QtObject implements Cloneable {


    static {
        QtJambi_LibraryUtilities.initialize();
    }

    /**
     * Constructs an empty scissor descriptor.
     */
    public QRhiScissor() {
        // Java requires the superclass constructor to run first. The native counterpart is only
        // attached in the next line, so nativeId must not be used before it.
        super((QPrivateConstructor)null);
        initialize_native(this);
    }


    private native static void initialize_native(QRhiScissor __this);

    /**
     * Constructs a scissor descriptor with the x, y offset and width and height directly specified.
     * @param x
     * @param y
     * @param w
     * @param h
     */
    public QRhiScissor(int x, int y, int w, int h) {
        super((QPrivateConstructor)null);
        // Same two-step construction as the no-argument constructor. The values are not validated
        // in Java, so negative width or height is passed on unchanged.
        initialize_native(this, x, y, w, h);
    }


    private native static void initialize_native(QRhiScissor __this, int x, int y, int w, int h);

    /**
     * Returns true if this scissor descriptor is the same as b.
     * @param b
     */
    @QtUninvokable
    private final boolean operator_equal(@StrictNonNull QRhiScissor b) {
        // equals only calls this after an instanceof test, so this null check cannot fire through
        // equals.
        java.util.Objects.requireNonNull(b, "Argument 'b': null not expected.");
        return operator_equal_native_cref_QRhiScissor(QtJambi_LibraryUtilities.internal.nativeId(this), QtJambi_LibraryUtilities.internal.checkedNativeId(b));
    }


    @QtUninvokable
    private native boolean operator_equal_native_cref_QRhiScissor(long __this__nativeId, long b);

    /**
     * Sets the x, y offset and width and height directly specified.
     * @param x
     * @param y
     * @param w
     * @param h
     */
    @QtUninvokable
    public final void setScissor(int x, int y, int w, int h) {
        setScissor_native_int_int_int_int(QtJambi_LibraryUtilities.internal.nativeId(this), x, y, w, h);
    }


    @QtUninvokable
    private native void setScissor_native_int_int_int_int(long __this__nativeId, int x, int y, int w, int h);

    /**
     *
     * @hidden 
     */
    protected QRhiScissor(QPrivateConstructor p) { super(p); }


    @QtUninvokable
    @Override
    public boolean equals(Object other) {
        // instanceof is false for null, so equals(null) returns false and never throws.
        if(other instanceof QRhiScissor) {
            return operator_equal((QRhiScissor)other);
        }else {
            return false;
        }
    }

    /**
     * equals and hashCode are both delegated to the native side. Keep them consistent with each
     * other, as the java.lang.Object contract requires.
     */
    @QtUninvokable
    @Override
    public int hashCode(){ return hashCode_native(QtJambi_LibraryUtilities.internal.nativeId(this)); }

    @QtUninvokable
    private static native int hashCode_native(long __this_nativeId);

    @NonNull
    @QtUninvokable
    @Override
    public String toString(){ return toString_native(QtJambi_LibraryUtilities.internal.nativeId(this)); }

    @QtUninvokable
    private static native String toString_native(long __this_nativeId);
    /**
     * Object.clone is not used. The copy comes from the native side as a separate QRhiScissor, so
     * changing one with setScissor leaves the other unchanged.
     */
    @QtUninvokable
    @Override
    public QRhiScissor clone(){ return clone_native(QtJambi_LibraryUtilities.internal.nativeId(this)); }

    private static native QRhiScissor clone_native(long __this_nativeId);
}
