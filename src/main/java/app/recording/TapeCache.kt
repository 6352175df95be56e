/*
 * Keeps a rolling on-disk recording of a stream as segment files and maps between byte offsets and
 * millisecond times through the timePoints table. getTimePosition and getBytePosition interpolate
 * linearly between neighbouring points. evictOldEntries trims segments and both tables from the
 * front, and getCacheInfo reports the held span under lock. resendWithBackoff keeps retrying the
 * source connection, and startLocalServer runs a loopback HTTP server whose address getTapeUrl
 * builds on.
 */
package app.recording

import app.db.ContinuationLambda
import app.media2.CallbackLambda
import app.media2.TaskLambda
import app.media4.ChannelHandler
import io.ktor.server.cio.CIO
import io.ktor.server.application.Application
import io.ktor.server.engine.embeddedServer
import app.stream.StreamRequestLambda
import kotlinx.coroutines.Job
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope as d_2
import kotlinx.coroutines.Job as s1_2
import kotlinx.io.files.Path
import kotlinx.io.files.SystemFileSystem
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import kotlin.math.min

class TapeCache(
    val httpClient: ChannelHandler,
    val clock: () -> Long,
    val cacheScope: d_2,
    val delayer: suspend (Long) -> Unit,
) {

    /**
     * Held by getCacheInfo and reset so the tables are not read while being cleared.
     */
    val lock = Any()
    var proxyUrl: String? = null
    var cacheKey: String? = null
    var sourceUrl: String? = null
    /** The folder of the segment files (startRadioTape's "Mitschnitt"). */
    var folder: String? = null
    @JvmField val segments = ArrayDeque<TapeSegment>()
    /**
     * Offset-to-time points; interpolation assumes both offset and time rise along the deque.
     */
    val timePoints = ArrayDeque<TimestampedOffset>()
    var totalLength = 0L

    /**
     * Byte offsets paired with strings, which getCacheInfo turns into TapeTitle entries at the
     * matching times.
     */
    val positionPairs = ArrayDeque<Pair<Long, String>>()

    var pendingJob: s1_2? = null

    var format: String = "mp3"

    /**
     * Between points (1000 B, 10000 ms) and (3000 B, 14000 ms), offset 2000 gives 10000 +
     * 1000·4000/2000 = 12000 ms. Equal neighbouring offsets return the later time, which avoids a
     * division by zero. Offsets past the last point return its time, and an empty table returns
     * clock().
     */
    fun getTimePosition(byteOffset: Long): Long {
        val first = timePoints.firstOrNull() ?: return clock()

        if (byteOffset <= first.offset) return first.timeMs

        val count = timePoints.size
        for (i in 1 until count) {
            val prev = timePoints[i - 1]
            val curr = timePoints[i]
            if (byteOffset <= curr.offset) {
                if (curr.offset == prev.offset) return curr.timeMs
                return prev.timeMs + (byteOffset - prev.offset) * (curr.timeMs - prev.timeMs) / (curr.offset - prev.offset)
            }
        }
        return timePoints.last().timeMs
    }

    fun getBytePosition(time: Long): Long {
        val first = timePoints.firstOrNull() ?: return 0L
        val oldestOffset = segments.firstOrNull()?.startOffset ?: 0L

        // Times before the first point clamp to its offset, but never to an offset before the
        // oldest segment still held.
        if (time <= first.timeMs) {
            return maxOf(oldestOffset, first.offset)
        }

        val count = timePoints.size
        for (i in 1 until count) {
            val prev = timePoints[i - 1]
            val curr = timePoints[i]
            if (time <= curr.timeMs) {
                if (curr.timeMs == prev.timeMs) return curr.offset
                return prev.offset + (time - prev.timeMs) * (curr.offset - prev.offset) / (curr.timeMs - prev.timeMs)
            }
        }
        // Times after the last point map to the end of everything written.
        return totalLength
    }

    /** The byte offset of [time], under the name ClipLoader calls. */
    fun offsetAt(time: Long): Long = getBytePosition(time)

    fun evictOldEntries(currentOffset: Long) {
        // keep at most two hours behind the given time
        while (segments.size > 1) {
            // The oldest segment is dropped only while the next one starts more than 7,200,000 ms
            // (two hours) before currentOffset, so at least one segment always remains.
            if (currentOffset - getTimePosition(segments[1].startOffset) > 7200000L) {
                closeSegment(segments.removeFirst(), deleteFile = true)
            } else break
        }

        val oldestRef = segments.first().startOffset

        // Entries before the oldest kept segment are removed, but the last one at or before its
        // start stays as the lower anchor for interpolation.
        while (timePoints.size > 1) {
            if (timePoints[1].offset <= oldestRef) {
                timePoints.removeFirst()
            } else break
        }

        while (positionPairs.size > 1) {
            if (positionPairs[1].first <= oldestRef) {
                positionPairs.removeFirst()
            } else break
        }
    }

    fun closeSegment(segment: TapeSegment, deleteFile: Boolean) {
        // Close and delete failures are ignored; output is cleared so it no longer refers to the
        // closed stream.
        runCatching { segment.output?.close() }
        segment.output = null
        if (deleteFile) {
            runCatching { SystemFileSystem.delete(Path(segment.path), false) }
        }
    }

    /** The tape as it is now under the name ClipLoader uses (getCacheInfo). */
    fun current(): TapeState? = getCacheInfo()

    fun getCacheInfo(): TapeState? = synchronized(lock) {
        // Returns null until a cache key is set and at least one time point exists.
        val key = cacheKey ?: return null
        val oldestPoint = timePoints.firstOrNull()?.timeMs ?: return null
        val newestPoint = timePoints.last().timeMs
        return TapeState(
            cacheKey = key,
            oldestPosition = oldestPoint,
            newestPosition = newestPoint,
            positionMap = positionPairs.map { TapeTitle(getTimePosition(it.first), it.second) },
            format = format,
        )
    }

    fun reset() {
        // The pending job is cancelled before taking the lock; the files are then deleted and the
        // tables, length and key cleared together.
        pendingJob?.cancel(null)
        pendingJob = null
        synchronized(lock) {
            segments.forEach { closeSegment(it, deleteFile = true) }
            segments.clear()
            timePoints.clear()
            positionPairs.clear()
            totalLength = 0L
            cacheKey = null
        }
    }

    /**
     * The pause starts at 1000 ms and doubles after each attempt up to 15000: 1000, 2000, 4000,
     * 8000, 15000. The loop returns only when cacheScope's job or pendingJob is inactive, and a
     * null pendingJob does not stop it.
     */
    suspend fun resendWithBackoff(sourceUrl: String, cacheKey: String, trackId: String) {
        val barrier = Ref.LongRef()
        barrier.element = 1000L

        // keeps reconnecting while active, doubling the pause up to 15 s
        var first = true
        while (true) {
            if (!first) {
                barrier.element = min(barrier.element * 2, 15000L)
            }
            first = false
            if (cacheScope.coroutineContext[Job]?.isActive == false) return
            if (pendingJob?.isActive == false) return
            try {
                val target = Ref.ObjectRef<Any?>()
                val recordingLock = CallbackLambda(18, target, this@TapeCache)
                val stream = RecordingLambda(0, target, barrier)
                val onSuccess = ContinuationLambda(22, recordingLock)
                val send = StreamRequestLambda(httpClient, sourceUrl, cacheKey, trackId, null, 0)

                httpClient.sendWithDefaults(
                    url = sourceUrl,
                    request = stream,
                    onMediaSequencesReady = onSuccess,
                    send = send
                )
            } catch (e: CancellationException) {
                // Cancellation propagates; any other exception is swallowed, and the next attempt
                // follows after the pause.
                throw e
            } catch (e: Exception) { }
            delayer(barrier.element)
        }
    }

    suspend fun startLocalServer(): String {
        proxyUrl?.let { return it }
        val server = CoroutineExceptionHandler { _, _ -> }
        // Port 0 lets the system choose a free loopback port, which is read back from the
        // connector. The URL is cached so later calls reuse this server.
        val server2 = cacheScope.embeddedServer(
            CIO,
            0,
            "127.0.0.1",
            parentCoroutineContext = server,
            module = TaskLambda(this@TapeCache, null, 8) as suspend Application.() -> Unit,
        )
        server2.start()
        val url = "http://127.0.0.1:${server2.engine.resolvedConnectors().first().port}"
        proxyUrl = url
        return url
    }

    suspend fun getTapeUrl(protocol: Long): String =
        "${startLocalServer()}/tape/$protocol"
}
