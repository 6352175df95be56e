package app.recording

import app.media2.FileHandle
import app.util.LongCounter
import io.ktor.utils.io.ByteWriteChannel
import io.ktor.utils.io.writeFully
import kotlinx.coroutines.delay

private const val COPY_CHUNK_BUFFER = 32 * 1024
private const val COPY_POLL_INTERVAL_MS = 200L

// Copies the segments registered in [cache] into this channel, starting at
// [startPosition], until the cache has no pending job or no segments.
internal suspend fun ByteWriteChannel.copySegments(
    startPosition: Long,
    cache: TapeCache,
) {
    var position = LongCounter().apply { value = startPosition }
    val buffer = ByteArray(COPY_CHUNK_BUFFER)
    while (true) {
        // Snapshot the segment to read inside the lock; the file read
        // happens outside of it.
        val next =
            synchronized(cache.lock) {
                // This returns from copySegments itself, ending the copy.
                if (cache.pendingJob == null) return
                val first =
                    cache.segments.firstOrNull() ?: return@synchronized null
                // Data older than the oldest segment is gone, so copying resumes there.
                if (position.value < first.startOffset) {
                    position.value = first.startOffset // jump forward to the oldest segment
                }
                val current =
                    cache.segments.firstOrNull { seg ->
                        position.value >= seg.startOffset && position.value < seg.startOffset + seg.bytesWritten
                    }
                if (current != null) {
                    Triple(current.path, current.startOffset, current.bytesWritten)
                } else {
                    // Position lies past every segment's written bytes, so wait for more data.
                    Triple("", -1L, 0L) // sentinel: nothing to do right now
                }
            }
        if (next == null) return // no segments registered
        val (path, startOffset, bytesWritten) = next
        if (startOffset < 0) {
            // No segment in range yet — wait briefly and try again.
            delay(COPY_POLL_INTERVAL_MS)
            continue
        }
        val handle = FileHandle(path)
        try {
            val effectiveStart = position.value
            // Example: segment start 1000, 50000 bytes written, position 40000 leaves 11000 bytes,
            // so 11000 are read instead of 32768.
            val endOfChunk = minOf(buffer.size.toLong(), startOffset + bytesWritten - effectiveStart).toInt()
            // Seeks to the file offset, which is the position minus the segment start.
            handle.file.seek(effectiveStart - startOffset)
            val read = handle.file.read(buffer, 0, endOfChunk)
            if (read <= 0) {
                // Nothing read — wait briefly and try again.
                delay(COPY_POLL_INTERVAL_MS)
                continue
            }
            writeFully(buffer, 0, read)
            flush()
            // Advances only by the bytes actually written.
            position.value += read.toLong()
        } finally {
            // Also runs when the loop continues after an empty read.
            handle.file.close()
        }
    }
}
