/*
 * Implements the ImageDecoder header callback. Once the header is known, it sets the decoder's
 * target color space from ColorSpaces.get() and passes the decoder to ImageDecoderConfig.apply.
 * When the wrapped decoder's j_2 holds a listener, it also calls FlutterJNI.b with that listener's
 * requestId and the image's width and height.
 */
package app.image;

import android.graphics.ColorSpace;
import android.graphics.ImageDecoder;
import android.util.Size;

import app.flutter.bridge.SurfaceFrameListener;

import color.ColorSpaces;

import imaging.ImageDecoderConfig;

import io.flutter.embedding.engine.FlutterJNI;

/**
 * Configures the decoder and reports the image size to the native side
 * once the header is known.
 */
public final class HeaderDecodedListener implements ImageDecoder.OnHeaderDecodedListener {
    public final io.flutter.plugin.editing.a_2 bitmapDecoder;

    public HeaderDecodedListener(io.flutter.plugin.editing.a_2 bitmapDecoder) {
        this.bitmapDecoder = bitmapDecoder;
    }

    @Override
    public final void onHeaderDecoded(ImageDecoder decoder, ImageDecoder.ImageInfo info, ImageDecoder.Source source) {
        ColorSpace colorSpace = ColorSpaces.get();
        decoder.setTargetColorSpace(colorSpace);
        ImageDecoderConfig.apply(decoder);
        // A null j_2 only skips the size call; the decoder settings above are still applied.
        SurfaceFrameListener listener = (SurfaceFrameListener) this.bitmapDecoder.j_2;
        if (listener != null) {
            Size size = info.getSize();
            FlutterJNI.b(listener.requestId, size.getWidth(), size.getHeight());
        }
    }
}
