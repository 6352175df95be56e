// Stand-in for a library-internal class that R8 merged code in app/sync/SuspendTask.kt names;
// the library keeps the real one private (the lambda of io.ktor.server.engine.EmbeddedServer.dynamicModule).
// Loads a configured module by name through the server's own private launchModuleByName.
package app.plugins

import io.ktor.server.application.Application
import io.ktor.server.engine.EmbeddedServer
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class LoadModuleByName(
    private val host: EmbeddedServer<*, *>,
    private val name: String,
    completion: Continuation<*>?
) : suspend (Application, ClassLoader) -> Unit {

    override suspend fun invoke(application: Application, classLoader: ClassLoader) {
        launchByName(host, name, classLoader, application)
    }
}

internal suspend fun launchByName(host: EmbeddedServer<*, *>, name: String, classLoader: ClassLoader, application: Application) {
    val method = EmbeddedServer::class.java.getDeclaredMethod(
        "launchModuleByName", String::class.java, ClassLoader::class.java, Application::class.java, Continuation::class.java
    )
    method.isAccessible = true
    suspendCoroutineUninterceptedOrReturn<Any?> { cont -> method.invoke(host, name, classLoader, application, cont) }
}
