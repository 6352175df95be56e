// Stand-in for a library-internal logger that R8 merged code in app/dispatch/DispatchFunction.java
// names; the Ktor client keeps the real one private. The logger of the client engine's call jobs.
package engine;

import io.ktor.util.logging.KtorSimpleLoggerJvmKt;
import org.slf4j.Logger;

public final class EngineLog {
    public static final Logger LOGGER = KtorSimpleLoggerJvmKt.KtorSimpleLogger("io.ktor.client.engine.HttpClientEngine");
}
