// Stand-in for a library-internal class that R8 merged code in c3/CatalogItem.java names; the library
// (Ktor server, the stop function io.ktor.server.engine.EmbeddedServer hands its shutdown hook) keeps the
// real one private. Stops the server when invoked.
package app.dispatch;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ServerEngine implements Function0<Unit> {
    private final Runnable stop;

    public ServerEngine(Runnable stop) {
        this.stop = stop;
    }

    @Override
    public Unit invoke() {
        stop.run();
        return Unit.INSTANCE;
    }
}
