// Stand-in for a library-internal member that R8 merged code in app/sync/SuspendTask.kt names;
// the library keeps the real one private (io.ktor.server.engine.EmbeddedServer.methodNameOrNull).
// Gives "<class>.<method>" of a module given as a function reference, else null.
package app.reflect

import kotlin.reflect.KFunction
import kotlin.reflect.jvm.javaMethod

object Reflection {
    @JvmStatic
    fun methodName(module: Any?): String? =
        (module as? KFunction<*>)?.javaMethod?.let { it.declaringClass.name + "." + it.name }
}
