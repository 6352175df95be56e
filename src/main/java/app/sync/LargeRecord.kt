/*
 * Bundles many small suspend bodies into one class, and its integer variant picks which body runs
 * when a launch site, routing builder or flow operator invokes it. Each body casts the captured
 * value, and in some variants the second payload value, to the type it needs. The variant number
 * and the constructor argument order at each construction site must therefore agree, or a
 * ClassCastException follows at run time. The bodies combine repository flows into collectors,
 * finish a broadcast's pending result, copy between byte channels, read multipart form fields,
 * announce a local server over DNS-SD, and answer token-checked HTTP routes, including streaming
 * audio from a position.
 */
@file:OptIn(io.ktor.utils.io.InternalAPI::class, kotlinx.coroutines.InternalCoroutinesApi::class)
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.sync

import android.content.BroadcastReceiver
import android.net.nsd.NsdManager
import android.net.nsd.NsdServiceInfo
import android.util.Log
import io.ktor.client.engine.ClientEngineClosedException as ClientClosedException
import io.ktor.client.engine.HttpClientEngine as WebClient
import app.engine.EngineHost
import kotlinx.coroutines.flow.internal.ChannelFlow as ChannelSource
import io.ktor.http.ParametersBuilder as ParameterBuilder
import io.ktor.http.HttpStatusCode as ResponseStatus
import io.ktor.http.content.PartData.FormItem as FormPart
import io.ktor.http.content.PartData as Part
import io.ktor.http.content.OutgoingContent.WriteChannelContent as WriterContent
import io.ktor.http.content.MultiPartData as PartReader
import io.ktor.utils.io.copyTo
import io.ktor.http.ContentType as MediaTypes
import java.io.OutputStream as OutputTarget
import kotlinx.io.asSink
import app.media2.ChannelRepository
import app.media2.Download as DownloadItem
import io.ktor.websocket.Frame
import io.ktor.server.response.respondBytesWriter
import io.ktor.server.response.respondText
import io.ktor.client.request.HttpRequestData as PageRequest
import io.ktor.server.routing.RoutingContext as RequestContext
import app.peer.PeerClient as HomeServer
import app.peer.RelayClient
import app.media3.MediaRepository as SettingsStore
import app.sync.SuspendLambdaBridge as SettingsUpdate
import io.ktor.client.plugins.websocket.DefaultClientWebSocketSession
import app.share.SharedLink
import app.recording.TapeCache as AudioStream
import app.stream.AudioStreamWriter
import app.recording.DownloadManager
import app.i18n.localize
import io.ktor.utils.io.readTo
import app.zap.ZapHandler
import com.talnotia.media.zap.RecordingService
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.ByteWriteChannel
import io.ktor.utils.io.ReaderScope
import io.ktor.utils.io.WriterScope
import io.ktor.utils.io.writeFully
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import kotlin.coroutines.Continuation
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import app.sync.ServerEntry as ServiceAnnouncer

/**
 * Suspend block shared by several call sites; [variant] selects which body runs.
 * [captured] is fixed at construction, [payload] is an optional second captured value.
 */
class DiscoveryCoroutine(
    private val captured: Any?,
    private val variant: Int,
) : Function2<Any?, Any?, Any?> {
    /**
     * Only the constructors that take a payload set it; otherwise it stays null. Variants 2, 3, 4,
     * 5, 9, 12, 14, 16, 19, 20, 21 and 24 read it, so they must be built through one of those
     * constructors.
     */
    private var payload: Any? = null

    /**
     * Wraps a plain suspend block as variant 1, which runs it and ignores any failure.
     */
    constructor(captured: suspend () -> Unit) : this(captured, 1)

    /**
     * Payload comes first and captured second; swapping them breaks the casts in every variant
     * that reads payload.
     */
    constructor(payload: Any?, captured: Any?, variant: Int) : this(captured, variant) {
        this.payload = payload
    }

    /** The shapes the launch sites use; the completion they pass is always null. */
    constructor(captured: Any?, completion: Continuation<*>?, variant: Int) : this(captured, variant)

    /**
     * Behaves like the three-argument payload form; the completion argument is dropped.
     */
    constructor(payload: Any?, captured: Any?, completion: Continuation<*>?, variant: Int) : this(payload, captured, variant)

    /** Starts the block under [completion], as launch and the routing builders do from Java. */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?, completion: Any?): Any? {
        // The suspend lambda lets the caller's Continuation drive the suspending invoke below. The
        // cast to Function2 exposes that continuation parameter so non-suspending code can call
        // it. The result may be the coroutine-suspended marker rather than a finished value.
        val body: suspend (Any?) -> Any? = { invoke(it) }
        return (body as Function2<Any?, Continuation<Any?>, Any?>).invoke(value, completion as Continuation<Any?>)
    }

    /**
     * Any variant outside 0 to 23, including a negative one, falls through to variant 24. Variants
     * that take no value ignore the value argument.
     */
    suspend fun invoke(value: Any?): Any? = when (variant) {
        0 -> runVariant0(value)
        1 -> runVariant1()
        2 -> runVariant2()
        3 -> runVariant3()
        4 -> runVariant4()
        5 -> runVariant5()
        6 -> runVariant6(value)
        7 -> runVariant7(value)
        8 -> runVariant8(value)
        9 -> runVariant9()
        10 -> runVariant10(value)
        11 -> runVariant11(value)
        12 -> runVariant12()
        13 -> runVariant13(value)
        14 -> runVariant14()
        15 -> runVariant15(value)
        16 -> runVariant16()
        17 -> runVariant17(value)
        18 -> runVariant18(value)
        19 -> runVariant19()
        20 -> runVariant20()
        21 -> runVariant21()
        22 -> runVariant22(value)
        23 -> runVariant23(value)
        else -> runVariant24()
    }

    private suspend fun runVariant0(value: Any?) {
        // Value must be the collecting scope. Collection suspends until the combined flow
        // completes or the scope is cancelled.
        val repository = captured as Repository
        val scope = value as CoroutineScope
        val channels = repository.channelRepository
        combine(channels.session.state, channels.status, StatusCombiner(3, null))
            .collect(StatusCollector(scope, repository))
    }

    private suspend fun runVariant1() {
        try {
            (captured as suspend () -> Unit).invoke()
        } catch (error: Throwable) {
            // Failures of the block are deliberately ignored.
        }
    }

    private suspend fun runVariant2() {
        // Finish sits in a finally block, so the broadcast's pending result is released even when
        // fetching or scheduling throws.
        val pending = captured as BroadcastReceiver.PendingResult
        try {
            AlarmScheduler.fetchAndSchedule(payload as ChannelRepository)
        } finally {
            pending.finish()
        }
    }

    private suspend fun runVariant3() {
        // Combine emits only after both the recordings flow and the queue flow have emitted at
        // least once; after that, every change to either one reaches the service handler.
        val repository = payload as ChannelRepository
        combine(repository.episodes.recordings, repository.downloadQueue.entries, StateCombiner(3, null, 1))
            .collect(ServiceActionHandler(1, captured as RecordingService))
    }

    /**
     * Calls the payload block with captured as its argument and returns whatever the block
     * returns.
     */
    private suspend fun runVariant4(): Any? =
        (payload as suspend (Any?) -> Any?).invoke(captured)

    private suspend fun runVariant5() {
        (payload as Flow<Any?>).collect(ServiceActionHandler(2, captured))
    }

    private suspend fun runVariant6(value: Any?) {
        // Copies everything from the reader scope's channel into the captured write channel until
        // the source channel is closed.
        val reader = value as ReaderScope
        reader.channel.copyTo(captured as ByteWriteChannel)
    }

    private suspend fun runVariant7(value: Any?) {
        (captured as ChannelSource<Any?>).collectTo(value as ProducerScope<Any?>)
    }

    /**
     * Turns the multipart reader into a flow. Parts are emitted in arrival order, and the flow
     * ends when readPart returns null. Parts are not disposed here, so disposing them is left to
     * the collector.
     */
    private suspend fun runVariant8(value: Any?) {
        val collector = value as FlowCollector<Any?>
        val reader = captured as PartReader
        while (true) {
            val part = reader.readPart() ?: return
            collector.emit(part)
        }
    }

    private suspend fun runVariant9() {
        val channel = payload as ByteWriteChannel
        val bytes = captured as ByteArray
        // Writes the whole array and then flushes, so the bytes reach the reader without waiting
        // for the buffer to fill or the channel to close.
        channel.writeFully(bytes, 0, bytes.size)
        channel.flush()
    }

    /**
     * Delegates to another instance, so this body runs whatever body that instance's own variant
     * selects.
     */
    private suspend fun runVariant10(value: Any?) {
        (captured as DiscoveryCoroutine).invoke(value)
    }

    /**
     * Send suspends while the channel is full and throws once the channel is closed.
     */
    private suspend fun runVariant11(value: Any?) {
        (captured as SendChannel<ByteArray>).send(value as ByteArray)
    }

    private suspend fun runVariant12() {
        val server = payload as HomeServer
        // Try the fixed port first, then let the system pick one.
        val bound = server.bind(47631) ?: server.bind(0) ?: return
        // The second element is the port actually bound, so it differs from the requested one when
        // the fallback to 0 was used.
        val port = bound.second
        server.port = port
        val relay = server.relay
        // A relay job is launched only when none exists or the existing one has ended, so running
        // this body again does not start a second relay.
        if (relay != null) {
            val job = relay.job
            if (job == null || !job.isActive) {
                relay.job = relay.scope.launch(block = SegmentTask(relay, null, 7))
            }
        }
        val announcer = captured as ServiceAnnouncer
        val name = server.serviceName()
        // The service is advertised with the port actually bound, so the announcement stays
        // correct after a fallback to a system-chosen port.
        val service = NsdServiceInfo()
        service.serviceName = name
        service.serviceType = "_home._tcp"
        service.port = port
        service.setAttribute("app", "zap")
        val registrationListener = NsdRegistrationListener(announcer)
        // A registration failure is only logged, and serving starts anyway.
        try {
            (announcer.nsdManager as NsdManager).registerService(service, NsdManager.PROTOCOL_DNS_SD, registrationListener)
        } catch (error: Throwable) {
            Log.w("Zap", "Ankündigen", error)
        }
        server.serve()
    }

    private suspend fun runVariant13(value: Any?) {
        (captured as RelayClient).runSession(value as DefaultClientWebSocketSession)
    }

    private suspend fun runVariant14() {
        val content = payload as WriterContent
        content.writeTo(captured as ByteWriteChannel)
    }

    private suspend fun runVariant15(value: Any?) {
        val part = value as Part
        if (part is FormPart) {
            val name = part.contentDisposition?.parameter("name")
            if (name != null) {
                (captured as ParameterBuilder).append(name, part.value)
            }
        }
        part.dispose()
    }

    private suspend fun runVariant16() {
        // The timeout setting is in milliseconds; for example, 15000 becomes 15 seconds. After
        // that, the inner body is cancelled and withTimeout throws a TimeoutCancellationException.
        val timeout = (payload as EngineHost).settings.timeoutMillis.toDuration(DurationUnit.MILLISECONDS)
        withTimeout(timeout, SegmentTask(captured, null, 9))
    }

    private suspend fun runVariant17(value: Any?) {
        val link = captured as SharedLink
        val context = value as RequestContext
        // The page renders only when the token parameter equals the link's token; otherwise
        // the expiry text is sent as rejected.
        val valid = context.call.parameters.get("token") == link.token
        val call = context.call
        if (!valid) {
            call.respondText(localize("Dieser Link ist abgelaufen."), status = ResponseStatus.Forbidden)
        } else {
            call.respondText(link.render(null), link.contentType)
        }
    }

    private suspend fun runVariant18(value: Any?) {
        val request = captured as ZapHandler
        val context = value as RequestContext
        // Uses the same check as the shared-link route: a missing token parameter compares as
        // null, and any mismatch gets the Forbidden reply.
        val valid = context.call.parameters.get("token") == request.token
        val call = context.call
        if (!valid) {
            call.respondText(localize("Dieser Link ist abgelaufen."), status = ResponseStatus.Forbidden)
        } else {
            call.respondText(request.render(emptyList(), false), request.contentType)
        }
    }

    private suspend fun runVariant19() {
        val store = payload as SettingsStore
        // The update runs as variant 13 of the bridge, with captured as its string argument,
        // wrapped in the store's runQuietly.
        store.runQuietly { SettingsUpdate(store, captured as String, null, 13).invoke() }
    }

    private suspend fun runVariant20(): Any? {
        val client = payload as WebClient
        // A missing Job counts as inactive as well, so a closed client, or one whose context has
        // no Job, rejects the request before executing it.
        val job = client.coroutineContext[Job]
        if (job?.isActive != true) {
            throw ClientClosedException()
        }
        return client.execute(captured as PageRequest)
    }

    private suspend fun runVariant21() {
        (payload as DownloadManager).process(captured as DownloadItem)
    }

    private suspend fun runVariant22(value: Any?) {
        val context = value as RequestContext
        // A missing or non-numeric from parameter becomes null and leads to the Forbidden reply
        // below.
        val from = context.call.queryParameters.get("from")?.toLongOrNull()
        val stream = captured as AudioStream
        // The lookup runs under the stream's lock so that sourceUrl and the position are read
        // together. A null source or a null from yields no offset.
        val offset = synchronized(stream.lock) {
            if (stream.sourceUrl != null && from != null) stream.getBytePosition(from) else null
        }
        if (offset != null) {
            // Any format other than aac or ogg, including null, is served as audio/mpeg.
            val contentType = when (stream.format) {
                "aac" -> MediaTypes.parse("audio/aac")
                "ogg" -> MediaTypes.parse("audio/ogg")
                else -> MediaTypes.parse("audio/mpeg")
            }
            // The writer streams the audio starting at the resolved byte offset; the return then
            // skips the Forbidden fallback.
            context.call.respondBytesWriter(
                contentType,
                ResponseStatus.OK,
                null,
                AudioStreamWriter(offset, stream, null),
            )
            return
        }
        // Reached only when no offset was found: the reply is an empty body with status Forbidden.
        context.call.respondText("", status = ResponseStatus.Forbidden)
    }

    private suspend fun runVariant23(value: Any?) {
        // This is the mirror of variant 14: here the captured content is written into the channel
        // of the writer scope that was passed in.
        val writer = value as WriterScope
        (captured as WriterContent).writeTo(writer.channel)
    }

    /**
     * Copies the payload read channel into the captured output stream with no practical byte
     * limit, so it runs until the channel is exhausted.
     */
    private suspend fun runVariant24(): Any? =
        (payload as ByteReadChannel).readTo((captured as OutputTarget).asSink(), Long.MAX_VALUE)
}
