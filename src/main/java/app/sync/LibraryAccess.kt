/*
 * Reflection helpers reach private fields and suspend methods of Ktor and kotlinx.coroutines
 * classes by name. declared climbs the superclass chain to the first class declaring the name,
 * privateField and read fetch fields there, and call invokes a suspend method with the caller's
 * continuation as its last argument. The extensions below each wrap one such lookup, so a missing
 * name fails at run time, once declared climbs past Object to a null superclass.
 */
@file:Suppress("UNCHECKED_CAST", "INVISIBLE_REFERENCE")

package app.sync

import io.ktor.client.engine.okhttp.OkHttpWebsocketSession
import io.ktor.server.application.ModuleParametersInjector
import io.ktor.server.engine.EmbeddedServer
import io.ktor.websocket.CloseReason
import io.ktor.websocket.DefaultWebSocketSessionImpl
import io.ktor.websocket.Frame
import io.ktor.websocket.WebSocketSession
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.internal.ChannelFlow
import okhttp3.WebSocket

/*
 * Ktor and kotlinx.coroutines keep the members that the copies of their code in ResumableTask, SuspendTask,
 * LargeRecord and MultiStepSyncJob use private or protected; these extensions reach them through reflection
 * under the same names.
 */
private fun Class<*>.declared(name: String): Class<*> =
    if (declaredFields.any { it.name == name } || declaredMethods.any { it.name == name }) this else superclass.declared(name)

/** The field [name] of this object, declared by its class or one of its superclasses, opened for access. */
internal fun Any.privateField(name: String): Field = javaClass.declared(name).getDeclaredField(name).apply { isAccessible = true }

/**
 * The cast is unchecked, so a wrong T shows up as a ClassCastException where the caller uses the
 * value, not here.
 */
private fun <T> Any.read(name: String): T = privateField(name).get(this) as T

/**
 * The continuation is passed straight through, so this returns whatever the target returns,
 * suspension marker included; first takes the first declared method with that name, so overloads
 * are not told apart.
 */
private suspend fun Any.call(name: String, vararg args: Any?): Any? = suspendCoroutineUninterceptedOrReturn { continuation ->
    val method = javaClass.declared(name).declaredMethods.first { it.name == name }.apply { isAccessible = true }
    try {
        method.invoke(this, *args, continuation)
    } catch (e: InvocationTargetException) {
        // Unwraps the reflection wrapper so callers see the target's own exception.
        throw e.targetException
    }
}

/**
 * Read once from the static field of Ktor's file class when this file's class initialises.
 */
internal val DEFAULT_CLOSE_REASON_ERROR: CloseReason =
    Class.forName("io.ktor.client.engine.okhttp.OkHttpWebsocketSessionKt").getDeclaredField("DEFAULT_CLOSE_REASON_ERROR")
        .apply { isAccessible = true }.get(null) as CloseReason

internal val OkHttpWebsocketSession.webSocketFactory: WebSocket.Factory get() = read("webSocketFactory")

internal val OkHttpWebsocketSession.self: CompletableDeferred<OkHttpWebsocketSession> get() = read("self")

internal val OkHttpWebsocketSession._outgoing: Channel<Frame> get() = read("_outgoing")

internal val DefaultWebSocketSessionImpl.raw: WebSocketSession get() = read("raw")

internal val DefaultWebSocketSessionImpl.outgoingToBeProcessed: Channel<Frame> get() = read("outgoingToBeProcessed")

internal val DefaultWebSocketSessionImpl.context: CompletableJob get() = read("context")

internal suspend fun DefaultWebSocketSessionImpl.outgoingProcessorLoop() {
    call("outgoingProcessorLoop")
}

internal suspend fun DefaultWebSocketSessionImpl.sendCloseSequence(reason: CloseReason?, exception: Throwable?) {
    call("sendCloseSequence", reason, exception)
}

@OptIn(InternalCoroutinesApi::class)
internal suspend fun <T> ChannelFlow<T>.collectTo(scope: ProducerScope<T>) {
    call("collectTo", scope)
}

/**
 * A by-lazy property lives in the field with the $delegate suffix, and reading value runs the lazy
 * initialiser if it has not run yet.
 */
internal val EmbeddedServer<*, *>.moduleInjector: ModuleParametersInjector
    get() = read<Lazy<ModuleParametersInjector>>("moduleInjector\$delegate").value
