package app.setup;

import app.data.AppDatabase;
import java.io.IOException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

/** Settings of the OkHttp client under the app's Ktor engine; kind selects the client. */
public final class EngineSetup implements Function1<OkHttpClient.Builder, Unit> {
    public final int kind;
    public final AppDatabase settings;

    public EngineSetup(int kind, AppDatabase settings) {
        this.kind = kind;
        this.settings = settings;
    }

    @Override
    public final Unit invoke(OkHttpClient.Builder builder) {
        // kind 4, the shared client: streams and feeds often answer with redirects, also from
        // https to http.
        builder.followRedirects(true);
        builder.followSslRedirects(true);
        // An outside server's address comes from the setting address.<host> when one is set
        // (e.g. address.api.example = http://127.0.0.1:8080); path and query stay.
        builder.addInterceptor(chain -> {
            HttpUrl url = chain.request().url();
            String base = (String) settings.queries.queryByKeyE("address." + url.host()).executeAsOneOrNull();
            if (base == null) {
                return chain.proceed(chain.request());
            }
            // The home service and the Zap server are reached only over https or the loopback address (HomeClient
            // secureTransport, ZapClient hasValidUrl): the address set for them keeps that rule.
            if ((url.host().equals("portal.example") || url.host().equals("api.example")) && !base.startsWith("https://") && !base.startsWith("http://127.0.0.1:")) {
                throw new IOException("address." + url.host() + " is neither https nor http://127.0.0.1");
            }
            String query = url.encodedQuery() == null ? "" : "?" + url.encodedQuery();
            return chain.proceed(chain.request().newBuilder().url(base.replaceAll("/+$", "") + url.encodedPath() + query).build());
        });
        return Unit.INSTANCE;
    }
}
