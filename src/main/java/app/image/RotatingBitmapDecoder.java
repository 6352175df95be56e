/*
 * Decodes a bitmap from a byte buffer through the superclass's d and passes the result, together
 * with header.channels, to Closer.apply. In mode 0, when the superclass returns null, it decodes
 * the bytes with BitmapFactory instead and rotates the result by header.sampleRate degrees. A
 * bitmap that the superclass does produce in mode 0 is returned without going through
 * Closer.apply.
 */
package app.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import bitmaps.Closer;

import app.flutter.bridge.SurfaceFrameListener;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class RotatingBitmapDecoder extends io.flutter.plugin.editing.a_2 {
    public final int mode;

    public RotatingBitmapDecoder(SurfaceFrameListener listener, int mode) {
        super(10, listener);
        this.mode = mode;
    }

    @Override
    public final Bitmap d(ByteBuffer buffer, Mp3FrameHeader header) {
        switch (this.mode) {
            case 0: {
                Bitmap bitmap = super.d(buffer, header);
                if (bitmap == null) {
                    // Fall back to BitmapFactory and apply the rotation ourselves.
                    int length = buffer.remaining();
                    byte[] bytes = new byte[length];
                    // get advances the position to the limit, and rewind sets it back to zero so
                    // the buffer can be read again.
                    buffer.get(bytes);
                    ((Buffer) buffer).rewind();
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inPreferredConfig = Bitmap.Config.ARGB_8888;
                    Bitmap decoded = BitmapFactory.decodeByteArray(bytes, 0, length, options);
                    // A zero angle or a failed decode skips the rotation. The rotation draws into
                    // a new, filtered bitmap before the source is recycled.
                    if (decoded != null && header.sampleRate != 0) {
                        Matrix matrix = new Matrix();
                        matrix.postRotate((float) header.sampleRate);
                        Bitmap rotated = Bitmap.createBitmap(decoded, 0, 0, decoded.getWidth(), decoded.getHeight(), matrix, true);
                        decoded.recycle();
                        bitmap = Closer.apply(rotated, header.channels);
                    } else {
                        bitmap = Closer.apply(decoded, header.channels);
                    }
                }
                return bitmap;
            }
            default: {
                Bitmap bitmap = super.d(buffer, header);
                return Closer.apply(bitmap, header.channels);
            }
        }
    }
}
