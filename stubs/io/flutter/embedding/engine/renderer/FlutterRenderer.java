// Stand-in for the Flutter engine class io.flutter.embedding.engine.renderer.FlutterRenderer.
package io.flutter.embedding.engine.renderer;

import android.view.Surface;
import io.flutter.view.TextureRegistry;
import java.util.concurrent.atomic.AtomicLong;

/** Hands out texture ids; with no GPU behind it a producer has no surface until one is set. */
public class FlutterRenderer implements TextureRegistry {
    private final AtomicLong nextTextureId = new AtomicLong(0L);

    /** The lifecycle (1: reset in background) changes nothing without a GPU behind the producer. */
    public SurfaceProducer createSurfaceProducer(int lifecycle) {
        return createSurfaceProducer();
    }

    @Override
    public SurfaceProducer createSurfaceProducer() {
        long id = nextTextureId.getAndIncrement();
        return new SurfaceProducer() {
            private int width;
            private int height;

            @Override
            public long id() {
                return id;
            }

            @Override
            public void release() {
            }

            @Override
            public int getWidth() {
                return width;
            }

            @Override
            public int getHeight() {
                return height;
            }

            @Override
            public void setSize(int width, int height) {
                this.width = width;
                this.height = height;
            }

            @Override
            public Surface getSurface() {
                return null;
            }

            @Override
            public void setCallback(Callback callback) {
            }
        };
    }
}
