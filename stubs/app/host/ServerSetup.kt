// Stand-in for library-internal state that R8 merged code in app/sync/SuspendTask.kt reads;
// the library keeps it private (io.ktor.server.engine.EmbeddedServer.rootConfig and the internal
// ServerConfig.modules). The setup modules and whether auto-reload (development mode) is on.
package app.host

import io.ktor.server.application.Application
import io.ktor.server.application.ServerConfig
import io.ktor.server.engine.EmbeddedServer

@Suppress("UNCHECKED_CAST")
class ServerSetup(val modules: List<suspend Application.() -> Unit>, val autoReload: Boolean) {
    companion object {
        fun of(host: EmbeddedServer<*, *>): ServerSetup {
            val field = EmbeddedServer::class.java.getDeclaredField("rootConfig")
            field.isAccessible = true
            val config = field.get(host) as ServerConfig
            val modules = ServerConfig::class.java.getMethod("getModules\$ktor_server_core").invoke(config)
            return ServerSetup(modules as List<suspend Application.() -> Unit>, config.developmentMode)
        }
    }
}
