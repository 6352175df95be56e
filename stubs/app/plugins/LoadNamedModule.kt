// Stand-in for a library-internal class that R8 merged code in app/sync/SuspendTask.kt names;
// the library keeps the real one private (the lambda of io.ktor.server.engine.EmbeddedServer.toDynamicModuleOrNull).
// Loads a setup module again by its method name, so auto-reload picks up new classes.
package app.plugins

import io.ktor.server.application.Application
import io.ktor.server.engine.EmbeddedServer
import kotlin.coroutines.Continuation

class LoadNamedModule(
    private val host: EmbeddedServer<*, *>,
    private val name: String,
    private val module: Any?,
    completion: Continuation<*>?
) : suspend (Application, ClassLoader) -> Unit {

    override suspend fun invoke(application: Application, classLoader: ClassLoader) {
        launchByName(host, name, classLoader, application)
    }
}
