// Stand-in for a Flutter-engine class that R8 merged code in app/sync/ServerEntry.java names (the
// engine whose plugins ServerEntry attaches to an activity); the engine keeps these fields private.
package app.flutter.bridge;

import app.media.MediaBridge;
import input.TextInputHandle;
import io.flutter.embedding.engine.renderer.j;
import io.flutter.plugin.platform.i_2;

public final class EngineHolder {
    public final io.flutter.plugin.platform.j platformViews = new io.flutter.plugin.platform.j();
    public final i_2 viewsHelper = new i_2();
    // delegate holds platformViews and helper holds viewsHelper.
    public final MediaBridge platformViewsBridge = new MediaBridge(platformViews, viewsHelper);
    public final j renderer = new j();
    public final TextInputHandle textInputHandle = new TextInputHandle();

    public EngineHolder() {
        platformViewsBridge.delegate = platformViews;
        platformViewsBridge.helper = viewsHelper;
    }
}
