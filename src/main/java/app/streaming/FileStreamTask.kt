package app.streaming

import app.server.MediaServer
import java.io.FileNotFoundException
import java.io.RandomAccessFile
import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.SendChannel

/**
 * Reads the file of a media route request for FileDownloadCoroutine kind 2: [ready] gets its size
 * and the first and last byte sent (the whole file, or the asked range; an open end runs to the end
 * of the file), then the bytes go into [chunks], which is closed at the end. Without a file, ready
 * fails and nothing is sent. [box] names the device whose media it is; this device serves its own.
 */
class FileStreamTask(
    private val server: MediaServer,
    private val box: String,
    private val kind: String,
    private val id: Long,
    private val path: String,
    private val range: Pair<Long, Long>?,
    private val chunks: SendChannel<ByteArray>,
    private val ready: CompletableDeferred<Triple<Long, Long, Long>>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val file = server.findFile(kind, id, path) ?: throw FileNotFoundException("$kind/$id/$path")
            val total = file.length()
            val start = range?.first ?: 0L
            val end = range?.second?.takeIf { it >= 0L }?.coerceAtMost(total - 1L) ?: (total - 1L)
            ready.complete(Triple(total, start, end))
            RandomAccessFile(file, "r").use { input ->
                input.seek(start)
                var left = end - start + 1L
                val buffer = ByteArray(64 * 1024)
                while (left > 0L) {
                    val read = input.read(buffer, 0, minOf(buffer.size.toLong(), left).toInt())
                    if (read < 0) break
                    chunks.send(buffer.copyOf(read))
                    left -= read
                }
            }
        } catch (e: CancellationException) {
            ready.cancel(e)
            throw e
        } catch (e: Exception) {
            // Before ready is completed this answers the request with not found; later the
            // response just ends early.
            ready.completeExceptionally(e)
        } finally {
            chunks.close()
        }
    }
}
