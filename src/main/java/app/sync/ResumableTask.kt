/*
 * Bundles several unrelated suspend bodies into one Function2 object, chooses the body by
 * stateIndex, and reads each body's inputs from five untyped slots by position. A caller builds an
 * instance with one of the constructors. The two-argument invoke then runs invoke(receiver) under
 * the given continuation. Inside it, create copies the slots into a fresh instance, placing the
 * receiver where that state expects it, and invokeSuspend runs the chosen branch. States 0 to 3
 * call the repository and reply to a message sink, state 4 drives a CIO server call, 5 streams an
 * HTTP body, 6 confirms a pairing, 7 starts a session, and any other state forwards websocket
 * frames to OkHttp.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.sync

import android.util.Log
import app.sync.AppRepository as ChannelHandler
import io.ktor.util.pipeline.execute
import app.sync.PigeonReply as MessageSink
import common.ErrorFormatter as CommonUtils
import app.events.EventSink
import app.media2.ChannelRepository
import app.media2.MediaLookupAction
import app.model.SessionConfig
import app.server.PairedSession
import app.peer.Codec as PairingCrypto
import app.peer.PeerAuth as PairingRequest
import app.peer.PeerClient as PairingServer
import app.session.SessionCoordinator
import io.ktor.client.engine.okhttp.DEFAULT_CLOSE_REASON_ERROR
import io.ktor.client.engine.okhttp.OkHttpWebsocketSession
import io.ktor.client.engine.okhttp.UnsupportedFrameTypeException
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsChannel
import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode
import io.ktor.http.cio.Request
import io.ktor.http.isSuccess
import io.ktor.server.cio.CIOApplicationCall
import io.ktor.server.cio.CIOApplicationEngine
import io.ktor.server.cio.backend.ServerRequestScope
import io.ktor.server.engine.handleFailure
import io.ktor.server.request.receive
import io.ktor.server.response.respondText
import io.ktor.server.routing.RoutingContext
import io.ktor.utils.io.readAvailable
import io.ktor.websocket.Frame
import io.ktor.websocket.readReason
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock
import okhttp3.Request as OkHttpRequest
import okio.ByteString.Companion.toByteString

/**
 * arg4 is fixed at construction, while arg0 to arg3 are var so that create can drop the receiver
 * into arg1, arg2 or arg3 after building the copy.
 */
class ResumableTask private constructor(
    private val stateIndex: Int,
    private var arg0: Any?,
    private var arg1: Any?,
    private var arg2: Any?,
    private var arg3: Any?,
    private val arg4: Any?,
) : Function2<Any?, Any?, Any?> {
    /**
     * items goes to arg2 and flag to arg3, which is the layout that state 2 reads in both
     * invokeSuspend and create.
     */
    constructor(handler: ChannelHandler, name: String?, flag: Boolean?, items: List<*>?, sink: MessageSink) :
        this(2, handler, name, items, flag, sink)

    /**
     * stateIndex comes last here, and create uses this form to copy states 0, 1, 3 and 7
     * unchanged.
     */
    constructor(arg0: Any?, arg1: Any?, arg2: Any?, arg3: Any?, arg4: Any?, stateIndex: Int) :
        this(stateIndex, arg0, arg1, arg2, arg3, arg4)

    /**
     * Fills only arg3 and arg4, for state 5 and the websocket state; state 5 gets its response
     * later through create.
     */
    constructor(arg3: Any?, arg4: Any?, stateIndex: Int) :
        this(stateIndex, null, null, null, arg3, arg4)

    /**
     * The CoroutineScope is not passed here, because create stores the receiver in arg1, where
     * state 4 reads it as the scope.
     */
    constructor(engine: CIOApplicationEngine, request: Request, requestScope: ServerRequestScope) :
        this(4, null, null, engine, request, requestScope)

    /**
     * The server sits in arg4, and the RoutingContext later arrives in arg3 through create.
     */
    constructor(server: PairingServer) :
        this(6, null, null, null, null, server)

    /** The POST /peer/v1/confirm route body, as the peer server's routing builds it. */
    constructor(server: PairingServer, completion: kotlin.coroutines.Continuation<*>?) : this(server)

    /** The handlers' updateRatingProfile shape (state 2); any of the three values may be null there. */
    constructor(handler: ChannelHandler, name: String?, flag: Boolean?, items: List<*>?, sink: io.flutter.plugin.common.BasicMessageChannel.Reply<Any?>,
        completion: kotlin.coroutines.Continuation<*>?) : this(2, handler, name, items, flag, sink)

    /** The handlers' shape of states 0 and 1: the five values, the launch's completion, the state. */
    constructor(arg0: Any?, arg1: Any?, arg2: Any?, arg3: Any?, arg4: Any?, completion: kotlin.coroutines.Continuation<*>?, stateIndex: Int) :
        this(stateIndex, arg0, arg1, arg2, arg3, arg4)

    /**
     * Builds the three-element error reply: code, message and details for ApiException, and
     * otherwise the class simple name, toString and a string holding the cause and stack trace.
     */
    private fun errorList(e: Throwable): List<Any?> {
        return if (e is ApiException) {
            listOf(e.code, e.message, e.details)
        } else {
            listOf(
                e.javaClass.simpleName,
                e.toString(),
                "Cause: " + e.cause + ", Stacktrace: " + Log.getStackTraceString(e)
            )
        }
    }

    /**
     * Each branch casts its slots by position, so a slot holding the wrong type throws
     * ClassCastException; the value returned is Unit in every branch.
     */
    suspend fun invokeSuspend(): Any? {
        when (stateIndex) {
            0 -> {
                val list = try {
                    val handler = arg0 as ChannelHandler
                    // The lookup's own result is discarded, and the reply carries only
                    // wrapResult(null).
                    ChannelRepository.runAction(
                        MediaLookupAction(handler.repository, arg1 as String, arg2 as String, arg3 as Boolean?, null)
                    )
                    CommonUtils.wrapResult(null)
                } catch (e: Throwable) {
                    // Any Throwable, cast failures included, becomes an error list instead of
                    // propagating, so the reply below still runs.
                    errorList(e)
                }
                (arg4 as MessageSink).reply(list)
            }

            1 -> {
                val list = try {
                    val handler = arg0 as ChannelHandler
                    // Unlike state 0, arg3 is read here as a nullable Long.
                    CommonUtils.wrapResult(handler.submitWithNumber(arg1 as String, arg2 as String, arg3 as Long?))
                } catch (e: Throwable) {
                    errorList(e)
                }
                (arg4 as MessageSink).reply(list)
            }

            2 -> {
                val list = try {
                    val handler = arg0 as ChannelHandler
                    // The call order differs from the slot order: name, then flag from arg3, then
                    // items from arg2.
                    CommonUtils.wrapResult(handler.submitWithList(arg1 as String?, arg3 as Boolean?, arg2 as List<*>?))
                } catch (e: Throwable) {
                    errorList(e)
                }
                (arg4 as MessageSink).reply(list)
            }

            3 -> {
                val list = try {
                    val handler = arg0 as ChannelHandler
                    // What gets wrapped is runTask's result for a ListUpdateTask built from the
                    // three lists, with null and 0 as its last two arguments.
                    CommonUtils.wrapResult(
                        handler.runTask(
                            ListUpdateTask(handler, arg1 as List<*>, arg2 as List<*>, arg3 as List<*>, null, 0)
                        )
                    )
                } catch (e: Throwable) {
                    errorList(e)
                }
                (arg4 as MessageSink).reply(list)
            }

            4 -> {
                val requestScope = arg4 as ServerRequestScope
                val engine = arg2 as CIOApplicationEngine
                // This is the receiver that create placed in arg1.
                val scope = arg1 as CoroutineScope
                // The application and both dispatchers are fetched from the engine through
                // CioEngineAccess, with each dispatcher looked up by its name string.
                val call = CIOApplicationCall(
                    CioEngineAccess.application(engine),
                    arg3 as Request,
                    requestScope.input,
                    requestScope.output,
                    CioEngineAccess.dispatcher(engine, "engineDispatcher"),
                    CioEngineAccess.dispatcher(engine, "userDispatcher"),
                    requestScope.upgraded,
                    requestScope.remoteAddress,
                    requestScope.localAddress,
                    scope.coroutineContext
                )
                try {
                    // Registers the "ExpectedHeaderPhase" interceptor on the request pipeline
                    CioEngineAccess.addHandlerForExpectedHeader(engine, requestScope.output, call)
                    CioEngineAccess.setCloseHandler(engine, requestScope, call)
                    // Failures from the setup calls or the pipeline go to handleFailure, and
                    // release runs on every path.
                    engine.pipeline.execute(call)
                } catch (e: Throwable) {
                    handleFailure(call, e)
                } finally {
                    call.release()
                }
            }

            5 -> {
                val response = arg2 as HttpResponse
                (arg3 as Ref.IntRef).element = response.status.value
                if (!response.status.isSuccess()) {
                    return Unit
                }
                val channel = response.bodyAsChannel()
                // A 64 KiB buffer is reused for every read, so the callback gets the same array
                // each time and only its first read bytes are valid.
                val buffer = ByteArray(65536)
                while (true) {
                    val read = channel.readAvailable(buffer, 0, buffer.size)
                    // A negative count marks the end of the channel, and zero-length reads are
                    // skipped without calling the callback.
                    if (read < 0) {
                        break
                    }
                    if (read > 0) {
                        (arg4 as suspend (ByteArray, Int) -> Unit)(buffer, read)
                    }
                }
            }

            6 -> {
                val context = arg3 as RoutingContext
                // A failure to receive or decode the body becomes null here, which leads to a 400
                // with an empty body.
                val request = runCatching {
                    val json = PairingCrypto.json
                    json.decodeFromString(PairingRequest.serializer(), context.call.receive<String>())
                }.getOrNull()
                if (request == null) {
                    context.call.respondText("", status = HttpStatusCode.BadRequest)
                    return Unit
                }
                val server = arg4 as PairingServer
                // The lock covers removal of the pending entry, the proof check, pruning and
                // insertion together.
                val verified = server.pairingLock.withLock {
                    // The pending entry is removed before the proof is checked, so a wrong proof
                    // still consumes it, and a retry with the same id gets 401.
                    val pending = server.pendingPairings.remove(request.id) ?: return@withLock false
                    val entry = pending.first
                    val expected = entry.secret
                    // A proof that fails to decode becomes an empty array and is still passed to
                    // matches.
                    val provided = runCatching { PairingCrypto.decode(request.proof) }.getOrDefault(ByteArray(0))
                    if (!PairingCrypto.matches(expected, provided)) {
                        return@withLock false
                    }
                    val now = server.clock()
                    // Sessions older than ten minutes are dropped before adding the new one
                    val iterator = server.sessions.entries.iterator()
                    while (iterator.hasNext()) {
                        // With createdAt 0, a session is dropped at now 600001 but kept at exactly
                        // 600000.
                        if (now - iterator.next().value.createdAt > 600000L) {
                            iterator.remove()
                        }
                    }
                    // The new session is keyed by the request id and stamped with the same now
                    // that was used for pruning.
                    server.sessions[request.id] =
                        PairedSession(app.media4.ChannelHandler(entry.keys, request.id), entry.credential, now)
                    true
                }
                // The body is "{}" in both cases, and only the status tells success (200) from
                // failure (401).
                context.call.respondText(
                    "{}",
                    ContentType.Application.Json,
                    if (verified) HttpStatusCode.OK else HttpStatusCode.Unauthorized
                )
            }

            7 -> {
                val coordinator = arg0 as SessionCoordinator
                // The ref holders and SharedState are unwrapped when this branch runs, so connect
                // sees their values as they stand at that moment.
                val first = (arg1 as Ref.ObjectRef<*>).element as String
                val second = (arg2 as Ref.ObjectRef<*>).element as String
                val config = (arg3 as SharedState).current as SessionConfig
                SessionCoordinator.connect(coordinator, first, second, config, arg4 as EventSink)
            }

            else -> {
                val session = arg3 as OkHttpWebsocketSession
                // The socket is opened only after session.self completes.
                val websocket = session.webSocketFactory.newWebSocket(arg4 as OkHttpRequest, session.self.await())
                // The default reason stays in place when the outgoing channel closes without a
                // Close frame, or when the Close frame carries a skipped code.
                var closeReason = DEFAULT_CLOSE_REASON_ERROR
                try {
                    for (frame in session._outgoing) {
                        when (frame) {
                            is Frame.Binary -> websocket.send(frame.data.toByteString(0, frame.data.size))
                            is Frame.Text -> websocket.send(String(frame.data))
                            is Frame.Close -> {
                                val outgoingCloseReason = frame.readReason()!!
                                val code = outgoingCloseReason.code.toInt()
                                // Reserved close codes are not sent; the default reason is kept instead
                                if (!(code in 1004..1006 || code in 1015..2999)) {
                                    closeReason = outgoingCloseReason
                                }
                                break
                            }
                            else -> throw UnsupportedFrameTypeException(frame)
                        }
                    }
                } finally {
                    try {
                        // Close runs even when a send throws or an unsupported frame arrives; if
                        // close itself throws, the socket is cancelled and the error rethrown.
                        websocket.close(closeReason.code.toInt(), closeReason.message)
                    } catch (cause: Throwable) {
                        websocket.cancel()
                        throw cause
                    }
                }
            }
        }
        return Unit
    }

    /**
     * Copies this instance's slots into a new one and stores value in the slot the state reads as
     * its receiver; states 0 to 3 and 7 ignore value.
     */
    fun create(value: Any?): ResumableTask {
        return when (stateIndex) {
            0, 1, 3, 7 -> ResumableTask(arg0, arg1, arg2, arg3, arg4, stateIndex)
            2 -> ResumableTask(arg0 as ChannelHandler, arg1 as String?, arg3 as Boolean?, arg2 as List<*>?, arg4 as MessageSink)
            // The receiver goes to arg1, which state 4 uses as the CoroutineScope.
            4 -> ResumableTask(arg2 as CIOApplicationEngine, arg3 as Request, arg4 as ServerRequestScope).also { it.arg1 = value }
            // The receiver goes to arg2 and is read as the HttpResponse.
            5 -> ResumableTask(arg3, arg4, 5).also { it.arg2 = value }
            // The receiver goes to arg3 and is read as the RoutingContext.
            6 -> ResumableTask(arg4 as PairingServer).also { it.arg3 = value }
            else -> ResumableTask(arg3, arg4, 8)
        }
    }

    suspend fun invoke(receiver: Any?): Any? {
        return create(receiver).invokeSuspend()
    }

    /** Starts [invoke] under [completion], as launch and the routing do from the Java callers. */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(receiver: Any?, completion: Any?): Any? {
        // Calling the suspend lambda as a Function1 with completion starts it directly, and the
        // result is either the body's value or the marker that shows it suspended.
        val body: suspend () -> Any? = { invoke(receiver) }
        return (body as Function1<kotlin.coroutines.Continuation<Any?>, Any?>).invoke(completion as kotlin.coroutines.Continuation<Any?>)
    }
}
