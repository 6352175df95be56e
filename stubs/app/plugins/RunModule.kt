// Stand-in for a library-internal class that R8 merged code in app/sync/SuspendTask.kt names;
// the library keeps the real one private (the lambda of io.ktor.server.engine.EmbeddedServer.wrapWithDynamicModule,
// merged there as kind 5). Runs a setup module directly on the application.
package app.plugins

import io.ktor.server.application.Application
import kotlin.coroutines.Continuation

@Suppress("UNCHECKED_CAST")
class RunModule(
    private val module: Any?,
    completion: Continuation<*>?,
    private val kind: Int
) : suspend (Application, ClassLoader) -> Unit {

    override suspend fun invoke(application: Application, classLoader: ClassLoader) {
        (module as suspend Application.() -> Unit).invoke(application)
    }
}
