// Stand-in for the Flutter engine class io.flutter.view.TextureRegistry.
package io.flutter.view;

import android.view.Surface;

/**
 * Unlike Flutter's registry, this declares no surface texture or image texture methods.
 */
public interface TextureRegistry {
    SurfaceProducer createSurfaceProducer();

    interface SurfaceProducer {
        long id();

        void release();

        int getWidth();

        int getHeight();

        void setSize(int width, int height);

        Surface getSurface();

        void setCallback(Callback callback);

        interface Callback {
            default void onSurfaceAvailable() {
            }

            default void onSurfaceCleanup() {
            }
        }
    }
}
