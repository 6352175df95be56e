/*
 * Runs stream recordings from start to deletion and keeps their state in database rows. start
 * prepares the folder, checks free space, picks an unused base path, inserts a row and registers a
 * RecorderState in activeRecordings under mutex. It then starts a coroutine that runs record.
 * record drives the stream recorder into an output whose callbacks write progress, and finalizes
 * the row inside NonCancellable even on cancellation. stop cancels and joins that job, setStopAt
 * changes the stop time of a running job, and refreshActive publishes the registered recordings as
 * a StateFlow.
 */
package app.recording

import app.media2.ApiException
import app.media2.Channel
import app.media2.ChannelFunction
import app.hls.HlsDownloader
import app.media2.Programme
import app.media2.Progress
import app.media2.Recording
import app.media2.RecordingEventHandler
import app.media2.RecordingState
import app.media2.Stream
import app.data.AppDatabase as Database
import app.i18n.tr
import app.util.CloseableHolder
import app.util.HostScreen
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.io.files.Path
import kotlinx.io.files.SystemFileSystem
import naming.recordingFileName
import app.media4.ChannelHandler as StreamClient
import app.output.BufferHolder as RecordingOutput
import app.hls.HlsDownloader as StreamRecorder
import schedule.ScheduledProgramme
import common.ErrorFormatter.freeSpace as freeBytes

/**
 * Holds the database, the scope that recording jobs run in, and the stream recorder built from
 * client and clock.
 */
class RecordingManager(
    @JvmField val database: Database,
    client: StreamClient,
    @JvmField val clock: () -> Long,
    @JvmField val scope: CoroutineScope,
    @JvmField val settings: StateFlow<Long>,
    @JvmField val preferences: ChannelFunction,
    internal val storage: RecordingEventHandler,
    private val downloader: HlsDownloader
) {
    /**
     * The delay lambda lets the recorder wait by suspending the coroutine instead of blocking a
     * thread.
     */
    private val recorder = StreamRecorder(client, clock) { kotlinx.coroutines.delay(it) }
    /**
     * Maps a recording id to the state of its job; every access in this class holds mutex.
     */
    internal val activeRecordings = HashMap<Long, RecorderState>()
    internal val mutex = Mutex()
    /**
     * Holds only the recordings refreshActive found registered, sorted by id, not the full
     * history.
     */
    private val recordingsState = MutableStateFlow<List<Recording>>(emptyList())

    val recordings: StateFlow<List<Recording>>
        get() = recordingsState

    /**
     * Runs one recording job until the recorder returns, fails or is cancelled, then finalizes the
     * row with the collected error and the cancel flag.
     */
    private suspend fun record(
        id: Long,
        state: RecorderState,
        output: RecordingOutput,
        stream: Stream,
        segmented: Boolean,
        directory: String
    ) {
        var error: String? = null
        var cancelled = false
        // Starts at the job's start time, so a progress callback in that same clock tick writes
        // nothing.
        var lastProgressAt = clock()
        // Writes the byte count only when the clock has moved past the last write. For example,
        // with a start at 1000, callbacks at 1000 and 1000 are skipped and one at 1005 writes.
        output.onProgress = { bytes: Long ->
            val now = clock()
            if (now > lastProgressAt) {
                lastProgressAt = now
                database.recordingQueries.updateBytes(bytes, id)
            }
        }
        // Before each write: stores the file and parts, stops on low space, follows the programme.
        output.onWrite = RecordingPollTask(this, kotlin.jvm.internal.Ref.LongRef(), output, id, directory, state)
        try {
            // stopAt is passed as a lambda, so a value that setStopAt changes while the job runs
            // is read by the recorder.
            recorder.record(stream.url, stream.userAgent, stream.referrer, segmented, output) { state.stopAt }
        } catch (e: CancellationException) {
            // The flag is set before rethrowing so the job still ends as cancelled and finishing
            // can tell a user stop from a failure.
            cancelled = true
            throw e
        } catch (e: ApiException) {
            // ApiException messages are already meant for the user and are kept as they are. Other
            // exceptions are wrapped with their message, or their class name when there is none.
            error = e.message
        } catch (e: Exception) {
            error = tr("Die Aufnahme brach ab ({reason}).", "reason" to (e.message ?: e::class.simpleName))
        } finally {
            // Finalizing must also run when the recording job was cancelled.
            withContext(NonCancellable) {
                // Stores state, file and bytes, and tells of the recording unless the user stopped it.
                finishRecording(output, CloseableHolder(error), this@RecordingManager, id, HostScreen(cancelled))
            }
        }
    }

    /**
     * Row mapper for selectById and selectAll that turns stored columns into a Recording.
     */
    private fun toRecording(
        id: Long,
        channelId: String,
        channelName: String,
        title: String,
        subtitle: String,
        description: String,
        logoUrl: String,
        startedAt: Long,
        stopAt: Long?,
        endedAt: Long?,
        path: String,
        fileCount: Long,
        bytes: Long,
        state: String,
        error: String,
        progressUpdatedAt: Long,
        position: Long?,
        duration: Long?,
        finished: Long?
    ): Recording {
        // A path without a dot keeps the whole path as prefix, and its extension falls back to
        // "ts".
        val prefix = path.substringBeforeLast('.')
        val extension = path.substringAfterLast('.', "ts")
        // Split recordings continue in "<name>-2.<ext>", "<name>-3.<ext>", ...
        val files = if (extension != "m3u8") {
            (1..fileCount.toInt()).map { if (it == 1) path else "$prefix-$it.$extension" }
        } else {
            // A playlist recording has one path, or none while nothing has been written.
            listOfNotNull(if (fileCount <= 0L) null else path)
        }
        // A state string that matches no known key is shown as FAILED.
        val recordingState = RecordingState.entries.firstOrNull { it.key == state } ?: RecordingState.FAILED
        // Progress exists only when both position and duration are stored, and it counts as
        // finished only when finished is exactly 1.
        val progress = if (position != null && duration != null) {
            Progress(position, duration, finished == 1L)
        } else {
            null
        }
        return Recording(
            id, channelId, channelName, logoUrl, title, subtitle, description,
            startedAt, stopAt, endedAt, files, bytes, recordingState, error, progress
        )
    }

    suspend fun delete(id: Long) {
        // Waits for a running job to end before any file is removed.
        stop(id)
        val recording = recording(id) ?: return
        for (file in recording.paths as List<String>) {
            try {
                // An HLS recording lives in its own folder next to its segments.
                if (file.endsWith("/index.m3u8")) {
                    // Only direct children of the folder are removed, because the delete calls are
                    // not recursive.
                    val folder = Path(file.substringBeforeLast('/'))
                    if (SystemFileSystem.exists(folder)) {
                        for (child in SystemFileSystem.list(folder)) {
                            SystemFileSystem.delete(child, false)
                        }
                    }
                    SystemFileSystem.delete(folder, false)
                    continue
                }
                SystemFileSystem.delete(Path(file), false)
            } catch (e: Throwable) {
                // Removing files is best effort.
            }
        }
        val queries = database.recordingQueries
        // Removes watch progress under the recording's key and under keys that start with that key
        // and "#".
        queries.deleteWatchProgress(Recording.recordingKey(recording), Recording.recordingKey(recording) + "#%")
        // The row is deleted after its files, so a failed file removal still drops the recording.
        queries.deleteById(id)
    }

    fun recording(id: Long): Recording? =
        database.recordingQueries.selectById(id, ::toRecording).executeAsOneOrNull()

    suspend fun loadRecordings(): List<Recording> {
        // Copies the active ids under the lock so the queries below run without holding it.
        val active = mutex.withLock { activeRecordings.keys.toSet() }
        val queries = database.recordingQueries
        val all = queries.selectAll(::toRecording).executeAsList()
        // Rows still marked as recording without a running job were cut off when the app ended.
        val interrupted = all.filter { it.state == RecordingState.RECORDING && !active.contains(it.id) }
        if (interrupted.isEmpty()) {
            return all
        }
        for (recording in interrupted) {
            queries.markInterrupted(tr("Die App wurde während der Aufnahme beendet."), clock(), recording.id)
        }
        // Reads the rows again so the returned list shows the interrupted state and message.
        return queries.selectAll(::toRecording).executeAsList()
    }

    suspend fun refreshActive() {
        val ids = mutex.withLock { activeRecordings.keys.toList() }
        // An id whose row no longer exists drops out of the published list.
        val active = ids.mapNotNull { recording(it) }.sortedWith(compareBy { it.id })
        recordingsState.value = active
    }

    suspend fun setStopAt(id: Long, stopAt: Long?) {
        mutex.withLock {
            val state = activeRecordings[id]
            if (state != null) {
                // A stop time set by hand replaces following the programme.
                state.schedule = null
                state.stopAt = stopAt
            }
        }
        // The row is updated even when no job is running for this id.
        database.recordingQueries.updateStopAt(stopAt, id)
        refreshActive()
    }

    suspend fun start(
        channel: Channel,
        stream: Stream,
        programme: Programme?,
        directory: String,
        stopAt: Long?,
        segmented: Boolean,
        followProgramme: Boolean,
        padding: Long
    ): Recording {
        // Following the programme needs a known programme; otherwise schedule stays null and the
        // given stopAt is used.
        val schedule = if (followProgramme && programme != null) {
            ScheduledProgramme(
                channelId = channel.key,
                title = programme.title,
                start = programme.start,
                padding = padding
            )
        } else {
            null
        }
        // Example: programme stop 1000 and padding 300 give 1300, and the stopAt argument is
        // ignored.
        val effectiveStopAt = if (schedule != null) programme!!.stop + padding else stopAt
        val startedAt = clock()
        try {
            SystemFileSystem.createDirectories(Path(directory))
        } catch (e: Exception) {
            throw ApiException(tr("Am Speicherort lässt sich nichts ablegen ({dir}).", "dir" to directory), e)
        }
        // When free space cannot be read the result is null and the check is skipped.
        val free = freeBytes(directory)
        // Refuse to start with less than 500 MB left.
        if (free != null && free.toLong() < 524288000L) {
            // Reports whole megabytes by integer division, so 300000000 bytes shows as 286.
            throw ApiException(tr("Am Speicherort ist kaum noch Platz ({free} MB frei).", "free" to free.toLong() / 1048576L))
        }
        val title = programme?.title ?: channel.name
        val fileName = recordingFileName(startedAt, channel.name, title)
        // Tries "name", then "name (2)", "name (3)" and so on, until neither the bare path nor the
        // path with any known extension exists.
        var attempt = 1
        var basePath = "$directory/$fileName"
        while (SystemFileSystem.exists(Path(basePath)) ||
            FILE_EXTENSIONS.any { SystemFileSystem.exists(Path("$basePath.$it")) }
        ) {
            attempt++
            basePath = "$directory/$fileName ($attempt)"
        }
        // The insert and the id read share one transaction, so the id belongs to this insert.
        val id = database.transactionWithResult {
            database.queries.insertRecording(
                channel.key, channel.name, channel.logo, title, programme?.subtitle, programme?.description, startedAt, effectiveStopAt, basePath, settings.value
            )
            database.recordingQueries.lastInsertRowId().executeAsOne()
        } as Long
        val state = RecorderState()
        state.stopAt = effectiveStopAt
        state.schedule = schedule
        val output = RecordingOutput(basePath)
        // The job starts lazily so that state.job and the map entry exist before record runs.
        val job = scope.launch(start = CoroutineStart.LAZY) {
            record(id, state, output, stream, segmented, directory)
        }
        state.job = job
        mutex.withLock { activeRecordings[id] = state }
        job.start()
        refreshActive()
        // Throws IllegalStateException if the new row cannot be read back.
        return checkNotNull(recording(id)) { "Aufnahme $id fehlt" }
    }

    suspend fun stop(id: Long) {
        // Unknown or finished ids do nothing. The job is cancelled and joined outside the lock.
        val job = mutex.withLock { activeRecordings[id]?.job }
        if (job != null) {
            job.cancel(null)
            // join returns only after record's finally block, so the row is finalized when stop
            // returns.
            job.join()
        }
    }

    // The same members under the names the task callers use.
    val items: StateFlow<List<Recording>> get() = recordingsState
    /**
     * This alias and the ones below delegate directly without any added behavior.
     */
    suspend fun startRecording(channel: Channel, stream: Stream, programme: Programme?, directory: String, stopAt: Long?, segmented: Boolean, followProgramme: Boolean, padding: Long): Recording =
        start(channel, stream, programme, directory, stopAt, segmented, followProgramme, padding)
    suspend fun cancelRecording(id: Long) = stop(id)
    suspend fun deleteRecording(id: Long) = delete(id)
    suspend fun refreshRecordings() = refreshActive()
    fun findRecording(id: Long): Recording? = recording(id)
    fun find(id: Long): Recording? = recording(id)
    /** The active recordings, as RecordingService's notification reads them. */
    @JvmField val running: StateFlow<List<Recording>> = recordingsState

    /** The context the clip of the running tape is stored on (ClipLoader runs SaveClipTask there). */
    @JvmField val context: kotlin.coroutines.CoroutineContext = scope.coroutineContext

    /**
     * Stores a clip cut from the tape as a finished recording of one file: the span from
     * [startedAt] to [endedAt], its [path] and [bytes]. Returns the new recording's id.
     */
    fun saveClip(channel: Channel, title: String, channelName: String, startedAt: Long, endedAt: Long, path: String, bytes: Long): Long =
        database.transactionWithResult(RecordingStopAction(this, channel, title, channelName, startedAt, endedAt, path, bytes)) as Long

    /**
     * Extensions that start checks for name collisions.
     */
    companion object {
        val FILE_EXTENSIONS = listOf("ts", "mp3", "aac", "ogg", "flac")

        /** The known file extensions under the name ClipLoader reads them by. */
        @JvmField val DEFAULTS: List<String> = FILE_EXTENSIONS
    }
}
