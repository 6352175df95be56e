// Stand-in for a library-internal member that R8 merged code in app/playlist/PlaylistProcessor.java names
// (z4.e_2.r there); the library (Ktor's OkHttp engine, io.ktor.client.engine.okhttp.OkHttpEngine) keeps
// it private. The shared prototype client, built with OkHttp's defaults, whose builder each engine
// client starts from.
package z4;

import kotlin.Lazy;
import kotlin.LazyKt;
import okhttp3.OkHttpClient;

public final class ClientPrototype {
    public static final Lazy<OkHttpClient> r = LazyKt.lazy(() -> new OkHttpClient.Builder().build());
}
