/*
 * Exercises a resource update batch on the Null backend. Each test records writes and readbacks
 * into the batch u, and submit() runs them in one offscreen frame; the readback results are then
 * compared with the expected bytes. The helpers build 8-byte vertex buffers, 4x4 RGBA8 textures,
 * and images whose expected bytes pixels() derives from the same step. Readbacks are queued after
 * the writes they check, because the batch runs operations in recording order.
 */
package io.qt.gui.rhi;

import static org.junit.jupiter.api.Assertions.*;

import io.qt.QNativePointer;
import io.qt.gui.QImage;
import java.util.Arrays;
import org.junit.jupiter.api.Test;

class QRhiResourceUpdateBatchTest {

    /**
     * JUnit creates a fresh instance per test by default, so every test gets its own QRhi and
     * batch u.
     */
    final QRhi rhi = QRhi.create(QRhi.Implementation.Null);
    final QRhiResourceUpdateBatch u = rhi.nextResourceUpdateBatch();
    static final byte[] BYTES = { 1, 2, 3, 4, 5, 6, 7, 8 };

    /**
     * Hands u to the frame's command buffer, which releases it, and requires the frame to end with
     * success. Readback data is valid only after this returns.
     */
    void submit() {
        rhi.beginOffscreenFrame().resourceUpdate(u);
        assertEquals(QRhi.FrameOpResult.FrameOpSuccess, rhi.endOffscreenFrame());
    }

    QRhiBuffer buffer(QRhiBuffer.Type type) {
        QRhiBuffer b = rhi.newBuffer(type, QRhiBuffer.UsageFlag.VertexBuffer, 8);
        b.create();
        return b;
    }

    QRhiTexture texture(QRhiTexture.Flag... flags) {
        QRhiTexture t = rhi.newTexture(QRhiTexture.Format.RGBA8, 4, 4, 0, 1, flags);
        t.create();
        return t;
    }

    /**
     * Pixel i sits at column i % 4 and row i / 4 with color 0xff102030 + i * step, so step 0 gives
     * one uniform color.
     */
    static QImage image(int step) {
        QImage image = new QImage(4, 4, QImage.Format.Format_RGBA8888);
        for (int i = 0; i < 16; i++)
            image.setPixel(i % 4, i / 4, 0xff102030 + i * step);
        return image;
    }

    /**
     * Gives the expected RGBA8 bytes for image(step): pixel i reads 0x10, 0x20, 0x30 + i * step,
     * 0xff. With step 1, pixel 5 reads 10 20 35 ff. The bytes match only while 0x30 + 15 * step
     * stays below 0x100.
     */
    static byte[] pixels(int step) {
        byte[] p = new byte[64];
        for (int i = 0; i < 64; i += 4)
            System.arraycopy(new byte[] { 0x10, 0x20, (byte) (0x30 + i / 4 * step), -1 }, 0, p, i, 4);
        return p;
    }

    QRhiReadbackResult readBack(QRhiBuffer buf, int offset, int size) {
        QRhiReadbackResult r = new QRhiReadbackResult();
        u.readBackBuffer(buf, offset, size, r);
        return r;
    }

    /**
     * Queues a readback of mip level `level` of layer 0 of tex into a new result.
     */
    QRhiReadbackResult readBack(QRhiTexture tex, int level) {
        QRhiReadbackDescription rb = new QRhiReadbackDescription(tex);
        rb.setLevel(level);
        QRhiReadbackResult r = new QRhiReadbackResult();
        u.readBackTexture(rb, r);
        return r;
    }

    @Test
    void updateDynamicBufferReadsBackRange() {
        QRhiBuffer buf = buffer(QRhiBuffer.Type.Dynamic);
        // Writes the first four bytes of BYTES at offset 4, so reading bytes 4 to 8 gives 1, 2, 3,
        // 4.
        u.updateDynamicBuffer(buf, 4, 4, QNativePointer.fromArray(BYTES));
        QRhiReadbackResult r = readBack(buf, 4, 4);
        submit();
        assertArrayEquals(new byte[] { 1, 2, 3, 4 }, r.data());
    }

    @Test
    void uploadStaticBufferWholeAndRange() {
        QRhiBuffer buf = buffer(QRhiBuffer.Type.Static);
        u.uploadStaticBuffer(buf, QNativePointer.fromArray(BYTES));
        // The later range write overwrites bytes 2 and 3, giving 1, 2, 9, 9, 5, 6, 7, 8.
        u.uploadStaticBuffer(buf, 2, 2, QNativePointer.fromArray(new byte[] { 9, 9 }));
        QRhiReadbackResult r = readBack(buf, 0, 8);
        submit();
        assertArrayEquals(new byte[] { 1, 2, 9, 9, 5, 6, 7, 8 }, r.data());
    }

    @Test
    void uploadTextureFromImageAndDescriptionReadsBack() {
        QRhiTexture a = texture(), b = texture();
        u.uploadTexture(a, image(1));
        // Both upload paths must give the same bytes for the same image.
        u.uploadTexture(b, new QRhiTextureUploadDescription(image(1)));
        QRhiReadbackResult ra = readBack(a, 0), rb = readBack(b, 0);
        submit();
        assertArrayEquals(pixels(1), ra.data());
        assertArrayEquals(pixels(1), rb.data());
    }

    @Test
    void copyTextureWithDefaultDescription() {
        QRhiTexture src = texture(), dst = texture();
        u.uploadTexture(src, image(1));
        // Without a description the whole of src is copied, so dst reads back as the uploaded
        // image.
        u.copyTexture(dst, src);
        QRhiReadbackResult r = readBack(dst, 0);
        submit();
        assertArrayEquals(pixels(1), r.data());
    }

    @Test
    void generateMipsMakesHalfSizeLevel() {
        // Mip generation needs both flags. Level 1 of a 4x4 texture is 2x2, which is 4 pixels of 4
        // bytes, or 16 bytes.
        QRhiTexture tex = texture(QRhiTexture.Flag.MipMapped, QRhiTexture.Flag.UsedWithGenerateMips);
        u.uploadTexture(tex, image(0));
        u.generateMips(tex);
        QRhiReadbackResult r = readBack(tex, 1);
        submit();
        // image(0) is one uniform color, so the downsampled pixels keep it and level 1 equals the
        // first 16 bytes of pixels(0).
        assertArrayEquals(Arrays.copyOf(pixels(0), 16), r.data());
    }

    @Test
    void mergeTakesOtherBatchOperations() {
        QRhiBuffer buf = buffer(QRhiBuffer.Type.Static);
        QRhiResourceUpdateBatch other = rhi.nextResourceUpdateBatch();
        other.uploadStaticBuffer(buf, QNativePointer.fromArray(BYTES));
        // After the merge, u holds other's upload, so releasing other does not drop it.
        u.merge(other);
        other.release();
        QRhiReadbackResult r = readBack(buf, 0, 8);
        submit();
        assertArrayEquals(BYTES, r.data());
    }

    @Test
    void hasOptimalCapacityUntilAboutAThousandOperations() {
        QRhiBuffer buf = buffer(QRhiBuffer.Type.Dynamic);
        assertTrue(u.hasOptimalCapacity());
        // 1024 identical updates push u past its optimal capacity.
        for (int i = 0; i < 1024; i++)
            u.updateDynamicBuffer(buf, 0, 4, QNativePointer.fromArray(BYTES));
        assertFalse(u.hasOptimalCapacity());
    }

    @Test
    void releaseReturnsBatchToFullPool() {
        // u already holds one batch, so 63 more empty the pool of 64 and the next call returns
        // null.
        for (int i = 1; i < 64; i++)
            assertNotNull(rhi.nextResourceUpdateBatch());
        assertNull(rhi.nextResourceUpdateBatch());
        u.release();
        // The released batch is the one handed out next, compared by native id.
        assertEquals(QtJambi_LibraryUtilities.internal.nativeId(u), QtJambi_LibraryUtilities.internal.nativeId(rhi.nextResourceUpdateBatch()));
    }

    @Test
    void nullDescriptionOrImageThrows() {
        QRhiTexture tex = texture();
        assertThrows(NullPointerException.class, () -> u.copyTexture(tex, tex, null));
        assertThrows(NullPointerException.class, () -> u.uploadTexture(tex, (QRhiTextureUploadDescription) null));
        assertThrows(NullPointerException.class, () -> u.readBackTexture(null, new QRhiReadbackResult()));
        assertThrows(NullPointerException.class, () -> u.uploadTexture(tex, (QImage) null));
    }
}
