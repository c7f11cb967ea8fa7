/*
 * Wraps a frame's command buffer. Its one bound operation passes a resource update batch's native
 * id to native code, which records the batch's operations into the frame.
 */
package io.qt.gui.rhi;

import io.qt.QtObject;
import io.qt.QtUninvokable;

/** Command buffer resource. */
public class QRhiCommandBuffer extends QtObject {

    static {
        QtJambi_LibraryUtilities.initialize();
    }

    /** Submits the operations of resourceUpdates and releases the batch. */
    @QtUninvokable
    public final void resourceUpdate(QRhiResourceUpdateBatch resourceUpdates) {
        // checkedNativeId turns a null batch into 0 instead of calling nativeId on it.
        resourceUpdate_native_QRhiResourceUpdateBatch_ptr(QtJambi_LibraryUtilities.internal.nativeId(this), QtJambi_LibraryUtilities.internal.checkedNativeId(resourceUpdates));
    }

    private native void resourceUpdate_native_QRhiResourceUpdateBatch_ptr(long __this__nativeId, long resourceUpdates);

    protected QRhiCommandBuffer(QPrivateConstructor p) { super(p); }
}
