// Stand-in for a library-internal logger holder that R8 merged code in app/category/DispatchFunction.java
// names; Ktor keeps the routing logger private. b: the routing logger.
package b6;

import io.ktor.util.logging.KtorSimpleLoggerJvmKt;
import org.slf4j.Logger;

public final class u0 {
    public static final Logger b = KtorSimpleLoggerJvmKt.KtorSimpleLogger("io.ktor.server.routing.Routing");
}
