package app.peer

import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode
import io.ktor.server.request.receive
import io.ktor.server.response.respondBytesWriter
import io.ktor.server.response.respondText
import io.ktor.server.routing.RoutingContext
import io.ktor.utils.io.writeFully
import java.io.File
import java.io.RandomAccessFile
import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.delay
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.longOrNull

/**
 * The peer client's background work (AppBootstrap launches it once per client): a sync cycle
 * (look around, refresh names, sync, drop what is stale) each minute while the client is active.
 * Variants 0 and 1 are the peer server's GET /peer/v1/info and POST /peer/v1/file route bodies.
 */
class BackgroundSyncCoroutine(
    private val client: PeerClient,
    completion: Continuation<*>?,
    private val variant: Int,
) : suspend (Any?) -> Unit {

    override suspend fun invoke(p1: Any?) {
        when (variant) {
            0 -> info(p1 as RoutingContext)
            1 -> file(p1 as RoutingContext)
            else -> while (client.active) {
                // A failed cycle is left for the next one; cancellation ends the loop.
                runCatching { client.runSyncCycle() }.onFailure { if (it is CancellationException) throw it }
                delay(CYCLE_MS)
            }
        }
    }

    /**
     * What this device tells of itself, in the fields PeerClient.fetchPeerInfo reads. The request
     * carries nothing that tells whether the asker is paired, so paired stays false.
     */
    private suspend fun info(context: RoutingContext) {
        val info = PeerInfo("zap", "", "", client.getPeerName(), 1, 0L, false)
        context.call.respondText(Codec.json.encodeToString(PeerInfo.serializer(), info), ContentType.Application.Json)
    }

    /**
     * A file of this device from byte `start` on (body `{"path", "start"}`, as PeerClient.syncRemote
     * sends it). Only the file of a recording or download of this device is handed out; any other
     * path gets 404.
     */
    private suspend fun file(context: RoutingContext) {
        val call = context.call
        val request = runCatching { Codec.json.parseToJsonElement(call.receive<String>()).jsonObject }.getOrNull()
        val path = request?.get("path")?.jsonPrimitive?.content
        val start = request?.get("start")?.jsonPrimitive?.longOrNull ?: 0L
        if (path == null) {
            call.respondText("", status = HttpStatusCode.BadRequest)
            return
        }
        val known = client.queries().driver.getDatabase().query(
            "SELECT 1 FROM recording WHERE path = ? UNION SELECT 1 FROM download WHERE path = ?",
            arrayOf<Any?>(path, path),
        ).use { it.moveToFirst() }
        val source = File(path)
        if (!known || !source.isFile) {
            call.respondText("", status = HttpStatusCode.NotFound)
            return
        }
        val length = (source.length() - start).coerceAtLeast(0L)
        call.respondBytesWriter(ContentType.Application.OctetStream, HttpStatusCode.OK, length) {
            RandomAccessFile(source, "r").use { input ->
                input.seek(start.coerceIn(0L, source.length()))
                val buffer = ByteArray(64 * 1024)
                while (true) {
                    val read = input.read(buffer)
                    if (read < 0) break
                    writeFully(buffer, 0, read)
                }
            }
        }
    }

    companion object {
        private const val CYCLE_MS = 60_000L
    }
}
