/*
 * Runs one offscreen frame on Qt's Null backend. The frame uploads four bytes to a static vertex
 * buffer and a 2x2 RGBA image to a texture, and it reads both back in the same batch. The example
 * then prints the bytes it read and a scissor.
 */
import io.qt.QNativePointer;
import io.qt.gui.QImage;
import io.qt.gui.rhi.*;
import java.util.Arrays;

/** Uploads bytes and a 2x2 image on Qt's Null backend, prints what reads back, and a scissor. */
public class RhiExample {
    public static void main(String[] args) {
        QRhi rhi = QRhi.create(QRhi.Implementation.Null);
        QRhiBuffer buf = rhi.newBuffer(QRhiBuffer.Type.Static, QRhiBuffer.UsageFlag.VertexBuffer, 4);
        QRhiTexture tex = rhi.newTexture(QRhiTexture.Format.RGBA8, 2, 2, 0, 1);
        buf.create();
        tex.create();
        QImage image = new QImage(2, 2, QImage.Format.Format_RGBA8888);
        for (int i = 0; i < 4; i++)
            image.setPixel(i % 2, i / 2, 0xff000000 | i * 0x102030);
        QRhiReadbackResult bytes = new QRhiReadbackResult(), pixels = new QRhiReadbackResult();
        QRhiResourceUpdateBatch u = rhi.nextResourceUpdateBatch();
        u.uploadStaticBuffer(buf, QNativePointer.fromArray(new byte[] { 1, 2, 3, 4 }));
        u.uploadTexture(tex, image);
        u.readBackBuffer(buf, 0, 4, bytes);
        u.readBackTexture(new QRhiReadbackDescription(tex), pixels);
        rhi.beginOffscreenFrame().resourceUpdate(u);
        rhi.endOffscreenFrame();
        // The readback results are read only after endOffscreenFrame has returned.
        System.out.println(Arrays.toString(bytes.data()));
        System.out.println(Arrays.toString(pixels.data()));
        System.out.println(new QRhiScissor(0, 0, 2, 2));
    }
}
