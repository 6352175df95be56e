/*
 * Holds one shared logger, created when the class loads, under a fixed name.
 */
package app.server;

import io.ktor.util.logging.KtorSimpleLoggerJvmKt;
import org.slf4j.Logger;

public abstract class ServerLog {
   public static final Logger logger = KtorSimpleLoggerJvmKt.KtorSimpleLogger("io.ktor.server.cio.HttpServer");
}
