/*
 * Tears down the engine's resources when cleanup is called. It runs cleanup on every listener
 * registered with the engine, then disposes each view in both platform view controllers. Last, it
 * clears the registry callback. prepare does nothing.
 */
package app.flutter.bridge;

import android.util.SparseArray;

import io.flutter.plugin.platform.PlatformViewsController;
import io.flutter.plugin.platform.PlatformViewsController2;

import java.util.HashSet;

public final class EngineCleanup implements ChannelDetailRow {
    public final ChannelRef engine;

    public EngineCleanup(ChannelRef engine) {
        this.engine = engine;
    }

    @Override
    public final void prepare() {
    }

    @Override
    public final void cleanup() {
        ChannelRef ref = engine;
        // Listeners are cleaned up before any views are disposed.
        for (ChannelDetailRow child : (HashSet<ChannelDetailRow>) ref.listeners) {
            child.cleanup();
        }
        PlatformViewsController platformViews = ref.platformViews;
        SparseArray views = platformViews.platformViews;
        // Each dispose removes the view from the array, so the first key keeps changing.
        while (views.size() > 0) {
            int keyAt = views.keyAt(0);
            platformViews.channelHandler.dispose(keyAt);
        }
        PlatformViewsController2 textures = ref.textures;
        SparseArray entries = textures.platformViews;
        // Same drain as above for the second controller, which relies on dispose removing the
        // entry at key 0 each pass.
        while (entries.size() > 0) {
            int keyAt = entries.keyAt(0);
            textures.channelHandler.dispose(keyAt);
        }
        // Cleared only after all views are disposed.
        ref.registry.callback = null;
    }
}
