/*
 * Reads private fields of Ktor's CIOApplicationEngine and calls its private methods by name
 * through Java reflection. Each call looks the member up again, with nothing cached. A renamed or
 * retyped member fails only when called, with a reflection exception.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.sync

import io.ktor.server.application.Application
import io.ktor.server.cio.CIOApplicationCall
import io.ktor.server.cio.CIOApplicationEngine
import io.ktor.server.cio.backend.ServerRequestScope
import io.ktor.utils.io.ByteWriteChannel
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Ktor's CIO engine keeps the members its request handler uses private; ResumableTask's kind 4 is a
 * copy of that handler and reaches them through reflection.
 */
internal object CioEngineAccess {
    /**
     * getDeclaredField searches only CIOApplicationEngine itself, not its superclasses, and throws
     * NoSuchFieldException for an unknown name.
     */
    private fun field(engine: CIOApplicationEngine, name: String): Any? =
        CIOApplicationEngine::class.java.getDeclaredField(name).apply { isAccessible = true }.get(engine)

    /**
     * The stored provider is invoked on every call rather than read once and kept.
     */
    @Suppress("UNCHECKED_CAST")
    fun application(engine: CIOApplicationEngine): Application = (field(engine, "applicationProvider") as () -> Application)()

    fun dispatcher(engine: CIOApplicationEngine, name: String): CoroutineDispatcher = field(engine, name) as CoroutineDispatcher

    /**
     * Parameter types must match exactly; an exception thrown inside reaches the caller wrapped in
     * InvocationTargetException.
     */
    fun addHandlerForExpectedHeader(engine: CIOApplicationEngine, output: ByteWriteChannel, call: CIOApplicationCall) {
        CIOApplicationEngine::class.java
            .getDeclaredMethod("addHandlerForExpectedHeader", ByteWriteChannel::class.java, CIOApplicationCall::class.java)
            .apply { isAccessible = true }.invoke(engine, output, call)
    }

    fun setCloseHandler(engine: CIOApplicationEngine, scope: ServerRequestScope, call: CIOApplicationCall) {
        CIOApplicationEngine::class.java
            .getDeclaredMethod("setCloseHandler", ServerRequestScope::class.java, CIOApplicationCall::class.java)
            .apply { isAccessible = true }.invoke(engine, scope, call)
    }
}
