package app.stream

import app.recording.TapeCache
import io.ktor.utils.io.ByteWriteChannel
import io.ktor.utils.io.writeFully
import java.io.RandomAccessFile
import kotlin.coroutines.Continuation
import kotlinx.coroutines.delay

/**
 * Writes the tape from byte [offset] on to the response of `/tape/<id>?from=` (DiscoveryCoroutine
 * variant 22), and goes on with what the recording adds until the tape is reset or the listener
 * goes away.
 */
class AudioStreamWriter(
    private val offset: Long,
    private val stream: TapeCache,
    completion: Continuation<*>?,
) : suspend (ByteWriteChannel) -> Unit {

    override suspend fun invoke(channel: ByteWriteChannel) {
        val key = synchronized(stream.lock) { stream.cacheKey } ?: return
        val buffer = ByteArray(64 * 1024)
        var position = offset
        while (!channel.isClosedForWrite) {
            // The segment holding position, read up to what is written now; sinks are flushed so
            // those bytes are on disk.
            val part = synchronized(stream.lock) {
                if (stream.cacheKey != key) return
                val segment = stream.segments.lastOrNull { it.startOffset <= position }
                    ?: stream.segments.firstOrNull()?.also { position = it.startOffset }
                segment?.output?.flush()
                segment?.let { Triple(it.path, it.startOffset, it.bytesWritten) }
            }
            val end = part?.let { it.second + it.third } ?: position
            if (part == null || position >= end) {
                delay(250L)
                continue
            }
            RandomAccessFile(part.first, "r").use { file ->
                file.seek(position - part.second)
                while (position < end) {
                    val read = file.read(buffer, 0, minOf(buffer.size.toLong(), end - position).toInt())
                    if (read <= 0) break
                    channel.writeFully(buffer, 0, read)
                    position += read
                }
            }
            channel.flush()
        }
    }
}
