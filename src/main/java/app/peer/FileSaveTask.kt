package app.peer

import io.ktor.client.plugins.websocket.DefaultClientWebSocketSession
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * One relayed request (RelayClient.processFrames launches it): forwards it to the local server,
 * sends the answer frames back over [session] under [sendLock], then drops its own job from
 * [inflight] under [mapLock].
 */
class FileSaveTask(
    private val client: RelayClient,
    private val head: RelayHead,
    private val path: String,
    private val body: ByteArray,
    private val mapLock: Mutex,
    private val sendLock: Mutex,
    private val session: DefaultClientWebSocketSession,
    private val inflight: HashMap<Long, Job>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            client.forwardRequest(head, path, body) { h, payload -> client.sendBinary(sendLock, session, h, payload) }
        } finally {
            mapLock.withLock { inflight.remove(head.id) }
        }
    }
}
