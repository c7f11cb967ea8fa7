package io.qt.gui.rhi;

import io.qt.QtObject;

/** Loads the JNI library and reads the native ids of wrappers. */
public final class QtJambi_LibraryUtilities {

    public static final Internal internal = new Internal();

    static {
        System.loadLibrary("qtrhi");
    }

    /** Loads the JNI library, once, when this class is initialized. */
    public static void initialize() {}

    public static final class Internal {

        public native long nativeId(QtObject object);

        /** Returns 0 for null. */
        public long checkedNativeId(QtObject object) { return object == null ? 0 : nativeId(object); }
    }
}
