// Stand-in for the Flutter engine's minified class io.flutter.plugin.platform.i that R8 merged code
// in app/sync/ServerEntry.java names: the second platform views controller with its own surface.
package io.flutter.plugin.platform;

import android.view.Surface;
import embedding.ActivityBinding;
import io.flutter.plugin.editing.a_2;

public class i_2 {
    public ActivityBinding j;
    public a_2 m;
    public Object v;
    public Surface s;
    public Object t;
}
