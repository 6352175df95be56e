package app.recording

import gzip.Sink
import kotlinx.io.buffered
import kotlinx.io.files.Path
import kotlinx.io.files.SystemFileSystem
import java.io.ByteArrayOutputStream
import java.io.File
import kotlin.jvm.internal.Ref

/**
 * The body sink of one tape connection (TapeCache.resendWithBackoff builds it with kind 0). Once
 * the response is in, [target] holds a [CompositeTag]: the tape and the connection's ICY metadata
 * interval (null when the stream sends no metadata). The audio bytes are appended to the tape's
 * newest segment, the titles from the metadata blocks go to the tape's title list, and each
 * chunk resets the reconnect pause in [barrier] to its first value.
 */
class RecordingLambda(
    private val kind: Int,
    private val target: Ref.ObjectRef<Any?>,
    private val barrier: Ref.LongRef,
) : Sink {

    private var started = false
    private var audioLeft = 0
    private var metaLeft = 0
    private val meta = ByteArrayOutputStream()

    override fun write(data: ByteArray, offset: Int, length: Int) {
        val tag = target.element as? CompositeTag ?: return
        val tape = tag.cache
        // Data arrives, so the connection works: the next pause starts over at one second.
        barrier.element = 1000L
        if (!started) {
            started = true
            audioLeft = tag.position ?: 0
            // Marks where this connection starts, so a gap between connections takes no bytes.
            synchronized(tape.lock) { tape.timePoints.addLast(TimestampedOffset(tape.totalLength, tape.clock())) }
        }
        val metaint = tag.position
        var i = offset
        val end = offset + length
        while (i < end) {
            if (metaint == null) {
                append(tape, data, i, end - i)
                break
            }
            when {
                metaLeft > 0 -> {
                    val n = minOf(metaLeft, end - i)
                    meta.write(data, i, n)
                    i += n
                    metaLeft -= n
                    if (metaLeft == 0) addTitle(tape)
                }
                audioLeft > 0 -> {
                    val n = minOf(audioLeft, end - i)
                    append(tape, data, i, n)
                    i += n
                    audioLeft -= n
                }
                else -> {
                    // The length byte of a metadata block counts 16-byte units; 0 means no block.
                    metaLeft = (data[i].toInt() and 0xff) * 16
                    meta.reset()
                    audioLeft = metaint
                    i++
                }
            }
        }
    }

    /** Appends audio bytes to the newest segment, starting a new one every 4 MiB. */
    private fun append(tape: TapeCache, data: ByteArray, offset: Int, length: Int) {
        if (length <= 0) return
        synchronized(tape.lock) {
            // A reset tape (no key) takes nothing more.
            if (tape.cacheKey == null) return
            val dir = tape.folder
            var segment = tape.segments.lastOrNull()
            if (segment == null || segment.output == null || segment.bytesWritten >= SEGMENT_BYTES) {
                segment?.let { tape.closeSegment(it, deleteFile = false) }
                segment = TapeSegment(File(dir, "tape-${tape.totalLength}").path, tape.totalLength)
                segment.output = SystemFileSystem.sink(Path(segment.path)).buffered()
                tape.segments.addLast(segment)
            }
            val output = checkNotNull(segment.output)
            output.write(data, offset, offset + length)
            // Flushed at once, so readers of the segment file find every counted byte on disk.
            output.flush()
            segment.bytesWritten += length
            tape.totalLength += length
            val now = tape.clock()
            val last = tape.timePoints.lastOrNull()
            if (last == null || now - last.timeMs >= 1000L) {
                tape.timePoints.addLast(TimestampedOffset(tape.totalLength, now))
            }
            tape.evictOldEntries(now)
        }
    }

    /** Takes the title from a finished metadata block (`StreamTitle='...';`). */
    private fun addTitle(tape: TapeCache) {
        val text = meta.toByteArray().decodeToString().trimEnd('\u0000')
        val title = TITLE.find(text)?.groupValues?.get(1)?.trim()
        if (title.isNullOrEmpty()) return
        synchronized(tape.lock) {
            if (tape.positionPairs.lastOrNull()?.second != title) {
                tape.positionPairs.addLast(Pair(tape.totalLength, title))
            }
        }
    }

    private companion object {
        const val SEGMENT_BYTES = 4L * 1024 * 1024
        val TITLE = Regex("StreamTitle='(.*?)';")
    }
}
