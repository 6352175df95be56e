/*
 * Keeps a WebSocket-style listen connection to a relay and forwards relayed peer requests to the
 * local HTTP server. runListener loops while the relay is enabled, passing the listen URL and
 * bearer token to http.dispatchEvent. processFrames decodes binary frames, answers unknown paths
 * with 404 and launches a job per accepted frame, keyed by request id in an inflight map so that
 * cancel frames and session end can stop it. A text "ready" frame sets readyState; runListener
 * reads that flag to reset its backoff and then clears it after each connection ends.
 */
package app.peer

import app.home.HomeClient
import app.media4.ChannelHandler
import app.sync.DiscoveryCoroutine
import app.sync.SuspendTask
import io.ktor.client.plugins.websocket.DefaultClientWebSocketSession
import io.ktor.websocket.Frame
import io.ktor.websocket.readText
import java.util.Collections
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex

class RelayClient(
    val http: ChannelHandler,
    val relay: HomeClient,
    val portProvider: () -> Int,
    val relayEnabled: () -> Boolean,
    val scope: CoroutineScope,
) {

    companion object {
        /**
         * Only these paths are forwarded; a frame with any other path, or with none, gets a 404
         * head reply instead.
         */
        val PEER_PATHS = setOf(
            "/peer/v1/hello",
            "/peer/v1/confirm",
            "/peer/v1/call",
            "/peer/v1/file",
        )
    }

    var job: Job? = null
    val readyState = MutableStateFlow(false)

    suspend fun runListener() {
        // Backoff doubles after each attempt (5s, 10s, 20s, and so on) up to 300s. It resets to 5s
        // when the relay is disabled or when the connection that just ended had reached ready.
        var retryDelay = 5000L
        while (coroutineContext.isActive) {
            if (!relayEnabled()) {
                retryDelay = 5000L
                delay(10000L)
                continue
            }
            // With no positive port or no token, no connection is tried, but the loop still waits
            // retryDelay and grows it. runCatching turns any token failure into null.
            if (portProvider() > 0) {
                val token = runCatching { relay.bearerToken() }.getOrNull()
                if (token != null) {
                    try {
                        val url = buildListenUrl()
                        http.dispatchEvent(
                            url = url,
                            options = Collections.singletonMap("Authorization", token),
                            block = DiscoveryCoroutine(this, null, 13),
                        )
                    } catch (e: CancellationException) {
                        // Rethrowing lets coroutine cancellation end the loop rather than be
                        // treated as a dropped connection.
                        throw e
                    } catch (e: Exception) {
                        // a dropped connection is retried after the backoff delay
                    }
                    // The flag is read before it is cleared, so a session that became ready resets
                    // the backoff.
                    if (readyState.value) retryDelay = 5000L
                    readyState.value = false
                }
            }
            delay(retryDelay)
            retryDelay = minOf(retryDelay * 2, 300_000L)
        }
    }

    suspend fun runSession(session: DefaultClientWebSocketSession) {
        // The keepalive runs in the outer scope, not the session, so it must be cancelled in
        // finally or it would outlive frame processing.
        val keepaliveJob = scope.launch(block = SuspendTask(this, session, null, 17) as suspend CoroutineScope.() -> Unit)
        try {
            processFrames(session)
        } finally {
            keepaliveJob.cancel()
        }
    }

    suspend fun processFrames(session: DefaultClientWebSocketSession) {
        val sendLock = Mutex()
        val mapLock = Mutex()
        // Maps request id to its job. Access is guarded by mapLock because launched jobs receive
        // the same map and lock.
        val inflight = HashMap<Long, Job>()
        try {
            for (frame in session.incoming) {
                when (frame) {
                    is Frame.Text -> {
                        val text = frame.readText()
                        if (text == "ready") readyState.value = true
                    }
                    is Frame.Binary -> {
                        // Frames that fail to decode are skipped.
                        val (head, body) = FrameCodec.decodeFrame(frame.data.copyOf()) ?: continue
                        if (head.cancel) {
                            mapLock.lock()
                            // Removal happens under the lock and cancel happens after it; an
                            // unknown id cancels nothing.
                            try { inflight.remove(head.id) } finally { mapLock.unlock() }?.cancel()
                            continue
                        }
                        val path = head.path
                        if (path == null || path !in PEER_PATHS) {
                            sendBinary(sendLock, session, RelayHead(head.id, null, 404, 4), ByteArray(0))
                            continue
                        }
                        val job = scope.launch(
                            block = FileSaveTask(this, head, path, body, mapLock, sendLock, session, inflight, null)
                        )
                        mapLock.lock()
                        try { inflight[head.id] = job } finally { mapLock.unlock() }
                    }
                    else -> {}
                }
            }
        } finally {
            // Whether the loop ends normally or throws, every remaining job is cancelled, using a
            // snapshot taken under the lock.
            mapLock.lock()
            val all = try {
                inflight.values.toList()
            } finally {
                mapLock.unlock()
            }
            all.forEach { it.cancel() }
        }
    }

    suspend fun forwardRequest(
        head: RelayHead,
        path: String,
        body: ByteArray,
        send: suspend (RelayHead, ByteArray) -> Unit,
    ) {
        val contentType = if (path == "/peer/v1/hello" || path == "/peer/v1/confirm") {
            "application/json"
        } else {
            "application/octet-stream"
        }
        // Starts true and is handed to ResponseWrapper; its value afterwards decides which closing
        // head is sent.
        val ownedByServer = Ref.BooleanRef()
        ownedByServer.element = true
        var head2: RelayHead
        val status = http.uploadBody(
            url = "http://127.0.0.1:${portProvider()}$path",
            body = body,
            headers = let {
                with(head.headers) {
                    // Copying into a LinkedHashMap adds the relay marker without altering
                    // head.headers.
                    if (isEmpty()) Collections.singletonMap<String, String>("X-Peer-Relayed", "1")
                    else LinkedHashMap(this).also { it["X-Peer-Relayed"] = "1" }
                }
            },
            block = ResponseWrapper(send, ownedByServer, head, contentType),
        )
        // While still true, the closing head carries the Content-Type and the status returned by
        // uploadBody; otherwise only the id is sent.
        head2 = if (ownedByServer.element) {
            RelayHead(
                head.id,
                Collections.singletonMap<String, String>("Content-Type", contentType),
                status, 0,
            )
        } else {
            RelayHead(head.id, null, null, 12)
        }
        send(head2, ByteArray(0))
    }

    suspend fun sendBinary(mutex: Mutex, session: DefaultClientWebSocketSession, head: RelayHead, payload: ByteArray) {
        // All jobs share one session, so the lock keeps their frames from being written
        // concurrently.
        mutex.lock()
        try {
            session.send(Frame.Binary(true, FrameCodec.encodeFrame(head, payload)))
        } finally {
            mutex.unlock()
        }
    }

    fun buildListenUrl(): String {
        // An https base with a trailing slash becomes wss without the slash, then gets
        // /relay/v1/listen appended.
        val path = relay.baseUrl.trimEnd('/')
            .replaceFirst("https://", "wss://")
            .replaceFirst("http://", "ws://")
        return "$path/relay/v1/listen"
    }
}
