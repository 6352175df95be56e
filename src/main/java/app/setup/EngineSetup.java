package app.setup;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import okhttp3.OkHttpClient;

/** Settings of the OkHttp client under the app's Ktor engine; kind selects the client. */
public final class EngineSetup implements Function1<OkHttpClient.Builder, Unit> {
    public final int kind;

    public EngineSetup(int kind) {
        this.kind = kind;
    }

    @Override
    public final Unit invoke(OkHttpClient.Builder builder) {
        // kind 4, the shared client: streams and feeds often answer with redirects, also from
        // https to http.
        builder.followRedirects(true);
        builder.followSslRedirects(true);
        return Unit.INSTANCE;
    }
}
