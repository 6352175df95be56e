// Stand-in for the Flutter engine's minified class io.flutter.plugin.platform.j that R8 merged code
// in app/sync/ServerEntry.java names: the platform views controller, attached to one activity at a
// time.
package io.flutter.plugin.platform;

import app.flutter.bridge.IdRemapper;
import embedding.ActivityBinding;
import io.flutter.plugin.editing.a_2;

public class j {
    public final IdRemapper i = new IdRemapper(2);
    public ActivityBinding j;
    public io.flutter.embedding.engine.renderer.j m;
    public a_2 o;

    // Drops the views built for the attached activity; the stand-in builds none.
    public void b() {
    }
}
