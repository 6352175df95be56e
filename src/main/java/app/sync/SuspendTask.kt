/*
 * Runs one of twenty-two suspend bodies inside a single two-argument suspend lambda, with the
 * integer case picking the body. Constructors fill the three slots receiver, captured and third.
 * create copies the task into a fresh instance for each call, placing the call's first argument
 * into receiver or captured depending on the case. invoke then starts that copy, and invokeSuspend
 * runs runCase once as a nested coroutine. Cases 0 to 3 reply on a Bridge with either a wrapped
 * result or a wrapError list. The other cases copy byte channels, enforce a request timeout, drive
 * websocket sessions, load server modules or hold a connection open until a job ends.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package app.sync

import android.app.Activity
import android.util.Log
import app.bridge.Bridge
import app.callback.ChannelConsumer
import io.ktor.client.plugins.websocket.DefaultClientWebSocketSession as ClientSession
import app.media2.ChannelRepository as Backend
import app.media2.LibraryQuery as BackendJob
import app.media2.LibraryQuery as BackendQuery
import app.media2.MediaTask as BackendStep
import app.core.Controller
import app.content.WeatherPlace as ConfigData
import io.ktor.util.logging.KtorSimpleLogger
import io.ktor.util.cio.ChannelIOException as ChannelIoException
import app.exec.DirectExecutor
import io.ktor.server.engine.EmbeddedServer as EmbeddedHost
import java.io.Closeable as Connection
import app.layout.LayoutTracker
import app.layout.UnregisterAction
import app.model.RequestSpec
import app.net.Response
import common.ErrorFormatter as ResultWrapper
import app.plugins.LoadModuleByName
import app.plugins.LoadNamedModule
import io.ktor.client.plugins.HttpRequestTimeoutException as RequestTimeoutException
import app.plugins.RunModule
import io.ktor.client.plugins.HttpTimeoutCapability as TimeoutCapability
import io.ktor.client.plugins.HttpTimeoutConfig as TimeoutConfig
import app.sync.WeatherPlaceData as ConfigInput
import app.reflect.Reflection
import io.ktor.client.engine.ENGINE_CAPABILITIES_KEY
import io.ktor.client.request.HttpRequestBuilder as RequestBuilder
import io.ktor.client.statement.HttpResponse as CallResponse
import io.ktor.server.application.Application as HostApplication
import io.ktor.server.application.DynamicApplicationModule as ModuleEntry
import io.ktor.server.application.LoadConcurrently
import io.ktor.server.application.LoadSequentially
import io.ktor.server.application.ApplicationStartupMode as StartupMode
import app.peer.RelayClient as ConnectionState
import app.service.TextHandler
import app.source.DataSource
import app.state.Runner
import app.ui.Presenter
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.ByteWriteChannel
import io.ktor.utils.io.WriterScope
import io.ktor.utils.io.copyTo
import io.ktor.utils.io.writeFully
import io.ktor.websocket.CloseReason
import io.ktor.websocket.close
import io.ktor.websocket.closeExceptionally
import java.io.File
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ClosedReceiveChannelException
import kotlinx.coroutines.channels.ClosedSendChannelException
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.internal.ChannelFlow
import kotlinx.coroutines.job
import app.sync.AppRepository as HostApi
import app.sync.SortComparator as FileComparator
import app.sync.SourceDraftData as SyncRequest
import app.sync.ViewingReportData as UpdateRequest
import app.sync.ApiException as ApiError

/**
 * Suspend lambda shared by several call sites; [caseIndex] selects which body runs.
 */
@OptIn(InternalCoroutinesApi::class)
class SuspendTask(
    var receiver: Any?,
    var captured: Any?,
    val third: Any?,
    completion: Continuation<Any?>?,
    val caseIndex: Int
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * Stays 0 until the first pass through invokeSuspend and is then set to 1, so a later
     * resumption returns the body's result instead of starting the body again.
     */
    var label: Int = 0

    /**
     * Argument order differs from slot order: the body goes to receiver, the limit to captured and
     * the output to third, which is where case 18 reads them.
     */
    constructor(body: ByteReadChannel, output: ByteWriteChannel, limit: Long?, completion: Continuation<Any?>?) :
        this(body, limit, output, completion, 18)

    /**
     * Places the request in receiver, the timeout in captured and the job to cancel in third,
     * matching case 7.
     */
    constructor(timeoutMillis: Long?, request: RequestBuilder, job: Job, completion: Continuation<Any?>?) :
        this(request, timeoutMillis, job, completion, 7)

    /**
     * Leaves receiver null for cases whose receiver is filled later from the value passed to
     * create.
     */
    constructor(captured: Any?, third: Any?, completion: Continuation<Any?>?, caseIndex: Int) :
        this(null, captured, third, completion, caseIndex)

    /**
     * Sets only third, for cases that either need nothing else or get captured from create.
     */
    constructor(third: Any?, completion: Continuation<Any?>?, caseIndex: Int) :
        this(null, null, third, completion, caseIndex)

    /**
     * Builds the instance that actually runs, so the template's slots are reused for every call.
     * For example, a case 4 task holding a directory and a Backend, created with a WriterScope
     * value, yields a copy whose receiver is that scope.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val next = completion as Continuation<Any?>
        val task = when (caseIndex) {
            // These cases copy all three slots and ignore the value passed in.
            0, 1, 2, 3, 7, 10, 14, 18, 19, 20 -> SuspendTask(receiver, captured, third, next, caseIndex)
            4, 6, 8, 11, 12, 13, 16, 17 -> SuspendTask(captured, third, next, caseIndex).also { it.receiver = value }
            // Cases 5 and 15 take the value as captured. Case 15 reads it as the output channel,
            // while case 5 never reads it.
            5, 15 -> SuspendTask(third, next, caseIndex).also { it.captured = value }
            // Case 9 keeps only the session in third and drops both the value and the other slots.
            9 -> SuspendTask(third, next, caseIndex)
            else -> SuspendTask(captured, third, next, 21).also { it.receiver = value }
        }
        return task as Continuation<Unit>
    }

    /**
     * The instance invoke is called on is not run itself; only the fresh copy from create
     * executes, starting with a success of Unit.
     */
    override fun invoke(value: Any?, completion: Any?): Any? =
        (create(value, completion as Continuation<*>) as SuspendTask).invokeSuspend(Result.success(Unit))

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        if (label != 0) {
            // On resumption after runCase suspended, this returns the body's value or rethrows its
            // failure.
            return result.getOrThrow()
        }
        // A failed first result is rethrown before the body starts.
        result.getOrThrow()
        label = 1
        // The selected body runs as its own coroutine and resumes this one with its result.
        val body: suspend () -> Any? = { runCase() }
        // Returns COROUTINE_SUSPENDED if the body suspends, otherwise the body's value directly.
        return body.startCoroutineUninterceptedOrReturn(this)
    }

    /**
     * The returned value becomes the lambda's result. Most cases return Unit, case 8 returns a
     * Response or null, and case 18 returns the count from copyTo.
     */
    private suspend fun runCase(): Any? {
        return when (caseIndex) {
            0 -> {
                val wrapped = try {
                    // Every Throwable, cancellation included, is caught, so the Bridge always
                    // receives a reply.
                    ResultWrapper.wrapResult((receiver as HostApi).fetchById(captured as Long?))
                } catch (e: Throwable) {
                    wrapError(e)
                }
                (third as Bridge).reply(wrapped)
                Unit
            }

            1 -> {
                val wrapped = try {
                    ResultWrapper.wrapResult((receiver as HostApi).submit(captured as UpdateRequest))
                } catch (e: Throwable) {
                    wrapError(e)
                }
                (third as Bridge).reply(wrapped)
                Unit
            }

            2 -> {
                val wrapped = try {
                    val api = receiver as HostApi
                    // The API call itself runs as an ApiTask with index 0 passed to execute.
                    ResultWrapper.wrapResult(api.execute(ApiTask(api, captured as SyncRequest, null, 0)))
                } catch (e: Throwable) {
                    wrapError(e)
                }
                (third as Bridge).reply(wrapped)
                Unit
            }

            3 -> {
                val wrapped = try {
                    val api = receiver as HostApi
                    val input = captured as ConfigInput?
                    val backend = api.backend
                    // A null input passes null data to the backend step.
                    val data = if (input != null) ConfigData(input.name, input.lat, input.lon) else null
                    // The worker's return value is discarded, so a success always replies with
                    // wrapResult(null).
                    Backend.runOnWorker(BackendStep(backend, data, null, 4))
                    ResultWrapper.wrapResult(null)
                } catch (e: Throwable) {
                    wrapError(e)
                }
                (third as Bridge).reply(wrapped)
                Unit
            }

            4 -> {
                val backend = third as Backend
                // Each stored report holds a header and a body separated by "\n\u0000"; it is sent once and deleted.
                val files = (captured as File).listFiles()
                if (files != null) {
                    for (file in files.sortedWith(FileComparator(1))) {
                        try {
                            val text = file.readText()
                            backend.submitReport(
                                "android",
                                text.substringBefore("\n\u0000"),
                                text.substringAfter("\n\u0000", text)
                            )
                        } catch (e: Throwable) {
                        }
                        // Runs whether or not submission failed, so a report that could not be
                        // sent is lost.
                        file.delete()
                    }
                }
                // Waits five seconds after the reports, then runs backend job 25; a failure there
                // is ignored.
                delay(5000L)
                try {
                    Backend.runOnWorker(BackendJob(backend, null, 25))
                } catch (e: Throwable) {
                }
                Unit
            }

            5 -> {
                val backend = third as Backend
                // Any failure or a non-Long result gives null, which is then passed to
                // scheduleAlarm.
                val result = runCatching { Backend.runOnWorker(BackendQuery(backend, null, 16)) as Long? }
                AlarmScheduler.scheduleAlarm(result.getOrNull())
                Unit
            }

            6 -> {
                val response = third as CallResponse
                val body = captured as ByteReadChannel
                val scope = receiver as WriterScope
                try {
                    body.copyTo(scope.channel, Long.MAX_VALUE)
                    // A source that ended by failure rethrows its cause, so it is not treated as a
                    // complete copy.
                    body.closedCause?.let { throw it }
                    Unit
                } catch (e: CancellationException) {
                    // Cancellation is forwarded to the response unchanged, while other failures
                    // are wrapped with "Receive failed". Both are rethrown.
                    response.cancel(e)
                    throw e
                } catch (e: Throwable) {
                    response.cancel(CancellationException("Receive failed", e))
                    throw e
                }
            }

            7 -> {
                val request = receiver as RequestBuilder
                // If this coroutine is cancelled during the delay, delay throws and the job is
                // never cancelled.
                delay((captured as Long).toDuration(DurationUnit.MILLISECONDS))
                val url = request.url
                // Without engine capabilities or a timeout entry, the exception carries a null
                // timeout.
                val capabilities = request.attributes.getOrNull(ENGINE_CAPABILITIES_KEY) as Map<*, *>?
                val timeouts = capabilities?.get(TimeoutCapability) as TimeoutConfig?
                val cause = RequestTimeoutException(url.buildString(), timeouts?.requestTimeoutMillis, null)
                val logger = KtorSimpleLogger("io.ktor.client.plugins.HttpTimeout")
                if (logger.isTraceEnabled) {
                    logger.trace("Request timeout: $url")
                }
                (third as Job).cancel(CancellationException(cause.message!!, cause))
                Unit
            }

            8 -> {
                val backend = captured as app.net.RequestHost
                val spec = third as RequestSpec
                // A failed request or a result that is not a Response yields null as this case's
                // value.
                runCatching { backend.bridge.request(65536, spec.key, spec.value) as Response? }.getOrNull()
            }

            9 -> {
                val session = third as io.ktor.websocket.DefaultWebSocketSessionImpl
                val raw = session.raw
                val outgoing = session.outgoingToBeProcessed
                try {
                    // A closed channel or a channel I/O error ends the loop silently.
                    session.outgoingProcessorLoop()
                } catch (e: ClosedSendChannelException) {
                } catch (e: ClosedReceiveChannelException) {
                } catch (e: CancellationException) {
                    // Sends a close frame with the normal-closure code 1000 and an empty reason.
                    session.sendCloseSequence(CloseReason(1000.toShort(), ""), null)
                } catch (e: ChannelIoException) {
                } catch (e: Throwable) {
                    // Other errors fail the pending outgoing frames and close the raw session with
                    // that error.
                    outgoing.cancel(CancellationException("Failed to send frame", e))
                    raw.closeExceptionally(e)
                } finally {
                    // Runs on every path, so the outgoing queue is cancelled and the raw session
                    // closed even after a clean exit.
                    outgoing.cancel()
                    raw.close()
                }
                Unit
            }

            10 -> {
                (receiver as Job).join()
                (captured as Job).join()
                (third as io.ktor.websocket.DefaultWebSocketSessionImpl).context.cancel(null)
                Unit
            }

            11 -> {
                val scope = receiver as WriterScope
                io.ktor.utils.io.o_2(third as io.ktor.utils.io.u0, captured as DataSource, scope.channel, 8193L)
                    .d(true)
                // Flushes what the preceding call wrote, before the writer body returns.
                scope.channel.flush()
                Unit
            }

            12 -> {
                val collector = captured as FlowCollector<Any?>
                val flow = third as ChannelFlow<Any?>
                // Produces the flow in the given scope and drains that channel into the collector
                // until it closes.
                collector.emitAll(flow.produceImpl(receiver as CoroutineScope))
                Unit
            }

            13 -> {
                val scope = receiver as ProducerScope<Any?>
                val tracker = captured as LayoutTracker
                // Forwards each layout change into the producer scope.
                val listener = ChannelConsumer(1, scope)
                tracker.backend.registerLayoutChangeCallback(third as Activity, DirectExecutor(0), listener)
                // Suspends until the producer channel closes, then unregisters the same listener
                // from the tracker.
                scope.awaitClose(UnregisterAction(tracker, listener))
                Unit
            }

            14 -> {
                @Suppress("UNCHECKED_CAST")
                val entry = ModuleEntries.function(receiver) as suspend (HostApplication, ClassLoader) -> Unit
                entry(captured as HostApplication, third as ClassLoader)
                Unit
            }

            15 -> {
                val output = captured as ByteWriteChannel
                // Ends when the channel closes, writing each array whole.
                for (bytes in third as ReceiveChannel<ByteArray>) {
                    output.writeFully(bytes, 0, bytes.size)
                }
                Unit
            }

            16 -> {
                try {
                    (captured as TextHandler).handle(third as String)
                } catch (e: Throwable) {
                }
                Unit
            }

            17 -> {
                val state = captured as ConnectionState
                // Polls every 10 seconds while the state stays on, then closes the session.
                do {
                    // An inactive job stops the loop without closing the session.
                    if (context[Job]?.isActive == false) {
                        return Unit
                    }
                    // As a do-while, at least one 10 second wait happens before the state is
                    // checked.
                    delay(10000L)
                } while (state.readyState.value as Boolean)
                try {
                    (third as ClientSession).close()
                } catch (e: Throwable) {
                }
                Unit
            }

            18 -> {
                // A null limit means an unlimited copy, and the copied byte count is this case's
                // value.
                val limit = (captured as Long?) ?: Long.MAX_VALUE
                (receiver as ByteReadChannel).copyTo(third as ByteWriteChannel, limit)
            }

            19 -> {
                val host = receiver as EmbeddedHost<*, *>
                val environment = host.environment
                // Reads the startup option case-insensitively. "Concurrent" selects concurrent
                // loading, "sequential" or no setting selects sequential, and any other value such
                // as "parallel" throws.
                val startupNode = environment.config.propertyOrNull("ktor.application.startup")
                val startup = if (startupNode != null) {
                    val value = startupNode.getString()
                    (value as String).lowercase(Locale.ROOT)
                } else {
                    null
                }
                val startupMode = if (startup == "concurrent") {
                    StartupMode.CONCURRENT
                } else {
                    if (startup != "sequential" && startup != null) {
                        throw IllegalStateException("Invalid startup mode: $startup")
                    }
                    StartupMode.SEQUENTIAL
                }
                val runner = when (startupMode) {
                    StartupMode.CONCURRENT -> LoadConcurrently
                    StartupMode.SEQUENTIAL -> LoadSequentially
                }
                val application = captured as HostApplication
                val classLoader = third as ClassLoader
                val setup = app.host.ServerSetup.of(host)
                // Modules listed in config are loaded by name; without the property the list is
                // empty.
                val names = environment.config.propertyOrNull("ktor.application.modules")?.getList() ?: emptyList()
                val dynamicModules = names.map { name -> ModuleEntries.of(name, LoadModuleByName(host, name, null)) }
                // With auto-reload on, each module is tried by its reflected method name. A lookup
                // failure logs a warning, and names containing '$' are rejected. Without a usable
                // name, or with auto-reload off, the module is run directly through RunModule.
                val staticModules = setup.modules.map { module ->
                    var entry: ModuleEntry? = null
                    if (setup.autoReload) {
                        val name = (runCatching { Reflection.methodName(module) }
                            .onFailure {
                                environment.log.warn(
                                    "Module can't be loaded dynamically; auto-reloading unavailable",
                                    it
                                )
                            }
                            .getOrNull() as String?)
                            ?.takeUnless { it.contains('$') }
                        entry = if (name == null) null else ModuleEntries.of(name, LoadNamedModule(host, name, module, null))
                    }
                    entry ?: ModuleEntries.of(null, RunModule(module, null, 5))
                }
                // Config-named modules come first, then the setup modules, each in list order; the
                // runner then loads them sequentially or concurrently.
                runner.loadModules(application, classLoader, dynamicModules + staticModules)
                Unit
            }

            20 -> {
                val runner = receiver as Runner
                // Hands the controller, this runner and the presenter to the runner as task case
                // 11.
                runner.run(app.state.RunnerTask(captured as Controller, runner, third as Presenter, null, 11))
                Unit
            }

            else -> {
                val connection = third as Connection
                // Keeps the connection open until the job of the given context finishes.
                try {
                    (captured as CoroutineContext).job.join()
                } catch (e: Throwable) {
                    try {
                        connection.close()
                    } catch (closeError: Throwable) {
                    }
                    throw e
                }
                try {
                    // After a normal end the connection is closed too, and close errors are
                    // ignored.
                    connection.close()
                } catch (e: Throwable) {
                }
                Unit
            }
        }
    }

    /**
     * Builds a three-element reply. An ApiError gives its code, message and details. Any other
     * error gives its simple class name, its toString and its cause plus stack trace; for example,
     * IllegalStateException("x") gives "IllegalStateException", "java.lang.IllegalStateException:
     * x" and "Cause: null, Stacktrace: …".
     */
    private fun wrapError(error: Throwable): List<Any?> =
        if (error is ApiError) {
            listOf(error.code, error.message, error.details)
        } else {
            listOf(
                error.javaClass.simpleName,
                error.toString(),
                "Cause: " + error.cause + ", Stacktrace: " + Log.getStackTraceString(error)
            )
        }
}
