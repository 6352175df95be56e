package app.recording

import app.cash.sqldelight.db.SqlCursor
import app.db.AppQueries
import app.db.DownloadByKey
import app.db.DownloadDoneWriter
import app.db.DownloadWriter
import app.db.RowMapper
import app.db.StoredQuery
import app.db2.SqlStatement
import app.i18n.tr
import app.media2.ApiException
import app.media2.ByteRange
import app.media2.CachedResult
import app.media2.Download
import app.media2.DownloadRequest
import app.media2.Progress
import app.media4.ChannelHandler
import app.stream.StreamLoader
import gzip.Sink
import java.io.ByteArrayOutputStream
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.io.buffered
import kotlinx.io.files.Path
import kotlinx.io.files.SystemFileSystem
import result.ResultValue

/**
 * The download engine: works the queued rows of the download table one at a time, writes each file
 * into the download's folder (resuming a partial file with a Range request), fetches its subtitles,
 * and keeps the rows of the active profile in [items] and the waiting and running ones in [entries].
 */
class DownloadManager(
    val database: AppQueries,
    private val httpClient: ChannelHandler,
    @JvmField val clock: () -> Long,
    @JvmField val scope: CoroutineScope,
    /** The active profile id; new downloads are stored under it and the lists show only its rows. */
    @JvmField val paths: StateFlow<Long>,
    /** True while the connection is metered, which holds the queue under the Wi-Fi-only rule. */
    private val metered: () -> Boolean,
) {
    @JvmField val lock = Mutex()

    /** The kind and target of the stream download started last (MediaLookupAction); set together under [lock]. */
    @JvmField var kind: String? = null
    @JvmField var fileName: String? = null

    /** The job of that stream download; [stopCurrent] cancels it. */
    @JvmField var job: Job? = null

    /** Stops the stream download started last, if it still runs. */
    fun stopCurrent() {
        job?.cancel()
    }

    /** The address a download's source is fetched from (a paired device's `peer://` media through FeedLoader variant 2); null when it can't be reached. */
    @JvmField var resolveUrl: suspend (String) -> String? = { it }

    /** Ids of the downloads that ended (done or failed) since the app started. */
    @JvmField val completedIds = HashSet<Long>()

    private val allRows = MutableStateFlow<List<Download>>(emptyList())
    private val pendingRows = MutableStateFlow<List<Download>>(emptyList())
    private val running = HashMap<Long, Job>()
    private var worker: Job? = null

    /** Every download of the active profile, newest first. */
    @JvmField val items: StateFlow<List<Download>> = allRows

    /** The queued and the running downloads, in queue order. */
    @JvmField val entries: StateFlow<List<Download>> = pendingRows

    fun queries(): AppQueries = database

    fun transacter(): AppQueries = database

    fun refresh() {
        val rows = selectRows("d.profile_id = ? ORDER BY d.added_at DESC, d.id DESC")
        allRows.value = rows
        pendingRows.value = rows.filter { it.state == CachedResult.QUEUED || it.state == CachedResult.LOADING }.reversed()
        // A row queued again (a new or retried download) is picked up without a separate call.
        if (pendingRows.value.isNotEmpty()) resume()
    }

    fun pending(): List<Download> =
        selectRows("d.profile_id = ? AND d.state IN ('queued', 'loading') ORDER BY d.added_at, d.id")

    fun findDownload(id: Long): Download? = row(id)?.let { toDownload(it) }

    /** The download of the active profile stored under [key]; null when there is none. */
    fun downloadOf(key: String): Download? = selectRows("d.profile_id = ? ORDER BY d.id").firstOrNull { it.key == key }

    /** Queues the requests into [dir] (a failed download of the same key is queued again) and starts the queue. */
    fun enqueue(requests: List<DownloadRequest>, dir: String) {
        database.transaction(DownloadWriter(requests, this, dir, clock()))
        refresh()
    }

    /** Starts working the queue unless it is already being worked. */
    fun resume() {
        synchronized(running) {
            if (worker?.isActive == true) return
            worker = scope.launch { processQueue(this@DownloadManager) }
        }
    }

    /** Removes the row, stops the download if it runs, then removes its files. */
    suspend fun deleteDownload(id: Long) {
        val row = row(id)
        // The row goes first, so the queue cannot take the download up again meanwhile.
        val sql = "DELETE FROM download WHERE id = ?"
        database.driver.execute(sql.hashCode(), sql) { s: SqlStatement -> s.bindLong(0, id) }
        database.notifyQueries(sql.hashCode(), RowMapper(26))
        val job = synchronized(running) { running[id] }
        job?.let {
            it.cancel()
            it.join()
        }
        if (row != null) {
            for (file in listOfNotNull(row.path, row.subtitlePath)) {
                deleteFile(file)
            }
        }
        refresh()
    }

    /** Downloads one queued row and stores the outcome: done with path and sizes, or failed with the reason. */
    suspend fun process(download: Download) {
        var result: Triple<String, Long, Long?>? = null
        var error: String? = null
        var cancelled = false
        try {
            database.setDownloadState(download.id, "loading", null)
            refresh()
            val row = row(download.id) ?: return
            // The target is stored before the first byte, so a restart resumes it and a delete finds it.
            val path = row.path ?: targetPath(row).also { database.setDownloadPath(it, 0L, null, download.id) }
            result = downloadSource(download, row.dir, path)
            downloadSubtitles(download, result.first)
        } catch (e: CancellationException) {
            cancelled = true
            throw e
        } catch (e: PlaylistResponseException) {
            error = tr("Unter dieser Adresse liegt eine Wiedergabeliste statt einer Datei.")
        } catch (e: ApiException) {
            error = e.message
        } catch (e: Exception) {
            error = tr("Der Download brach ab ({reason}).", "reason" to (e.message ?: e::class.simpleName))
        } finally {
            withContext(NonCancellable) {
                val done = result
                if (done != null) {
                    val sql = "UPDATE download SET state = ?, error = ?, path = ?, bytes = ?, total = ?, done_at = ? WHERE id = ?"
                    database.driver.execute(-1919396870, sql, DownloadDoneWriter(done.first, done.second, done.third, clock(), download.id))
                    database.notifyQueries(-1919396870, RowMapper(26))
                } else if (!cancelled) {
                    database.setDownloadState(download.id, "failed", error)
                }
                // A cancelled download (deleted or stopped with the scope) stays eligible.
                if (!cancelled) {
                    lock.withLock { completedIds.add(download.id) }
                }
                refresh()
            }
        }
    }

    /**
     * Writes the file at [url] to [path], resuming from the bytes already there. Network failures
     * are retried with a growing pause; an HTTP error or a full disk ends the download at once.
     * Returns the path, the bytes written and the total the server announced.
     */
    suspend fun downloadWithRetry(download: Download, url: String, path: String): Triple<String, Long, Long?> {
        val storagePath = path.substringBeforeLast('/')
        val downloaded = Ref.LongRef()
        downloaded.element = SystemFileSystem.metadataOrNull(Path(path))?.size ?: 0L
        val writerRef = Ref.ObjectRef<kotlinx.io.Sink>()
        val lastReport = Ref.LongRef()
        val totalRef = Ref.ObjectRef<Long?>()
        val sink = RecordingSink(downloaded, writerRef, this, lastReport, path, totalRef, download, storagePath)
        var attempt = 0
        while (true) {
            val offset = downloaded.element
            try {
                StreamLoader(httpClient, url, download.userAgent ?: "", download.referrer, offset, { wasRange, total ->
                    // The file is opened once the server answered with success, so a refused download leaves none.
                    // A server that ignores the Range header sends the whole file again.
                    writerRef.element = SystemFileSystem.sink(Path(path), append = offset > 0 && wasRange).buffered()
                    if (offset > 0 && !wasRange) {
                        downloaded.element = 0L
                    }
                    totalRef.element = total
                }, sink, Ref.LongRef()).download()
                writerRef.element.close()
                database.setDownloadPath(path, downloaded.element, totalRef.element, download.id)
                return Triple(path, downloaded.element, totalRef.element ?: downloaded.element)
            } catch (e: CancellationException) {
                throw e
            } catch (e: ApiException) {
                throw e
            } catch (e: PlaylistResponseException) {
                throw e
            } catch (e: Exception) {
                if (++attempt >= MAX_ATTEMPTS) throw e
            } finally {
                runCatching { writerRef.element.close() }
            }
            delay(2000L * attempt)
        }
    }

    /**
     * Downloads the source of [download] to [path]. An HLS playlist is resolved to its best
     * variant, and its segments are written one after another into a .ts file beside [path].
     */
    suspend fun downloadSource(download: Download, dir: String, path: String): Triple<String, Long, Long?> {
        SystemFileSystem.createDirectories(Path(dir))
        val source = resolveUrl(download.url) ?: throw ApiException(tr("Gerät nicht erreichbar"))
        if (!source.substringBefore('?').endsWith(".m3u8", ignoreCase = true)) {
            try {
                return downloadWithRetry(download, source, path)
            } catch (e: PlaylistResponseException) {
                // The address answered with a playlist: fall through to the HLS path.
                deleteFile(path)
            }
        }
        var url = source
        var playlist = fetchText(download, url)
        if (playlist.contains("#EXT-X-STREAM-INF")) {
            url = bestVariant(url, playlist) ?: throw PlaylistResponseException()
            playlist = fetchText(download, url)
        }
        val segments = playlist.lineSequence().map { it.trim() }
            .filter { it.isNotEmpty() && !it.startsWith("#") }
            .map { resolve(url, it) }
            .toList()
        if (segments.isEmpty()) throw PlaylistResponseException()
        val target = path.substringBeforeLast('.') + ".ts"
        val downloaded = Ref.LongRef()
        val writerRef = Ref.ObjectRef<kotlinx.io.Sink>()
        writerRef.element = SystemFileSystem.sink(Path(target), append = false).buffered()
        val sink = RecordingSink(downloaded, writerRef, this, Ref.LongRef(), target, Ref.ObjectRef<Long?>(), download, dir)
        try {
            for (segment in segments) {
                StreamLoader(httpClient, segment, download.userAgent ?: "", download.referrer, 0L, { _, _ -> }, sink, Ref.LongRef()).download()
            }
        } finally {
            writerRef.element.close()
        }
        database.setDownloadPath(target, downloaded.element, downloaded.element, download.id)
        return Triple(target, downloaded.element, downloaded.element)
    }

    /** Stores the subtitle file of [download] beside [path]; returns its path, or null without subtitles. */
    suspend fun downloadSubtitles(download: Download, path: String): String? {
        val url = StoredQuery(database, download.id, { c: SqlCursor -> c.getString(0) }, 5)
            .executeAsOneOrNull() as String? ?: return null
        val source = resolveUrl(url) ?: return null
        val extension = url.substringBefore('?').substringAfterLast('.', "srt").lowercase()
            .takeIf { it in SUBTITLE_EXTENSIONS } ?: "srt"
        val target = path.substringBeforeLast('.') + "." + extension
        val writer = SystemFileSystem.sink(Path(target), append = false).buffered()
        writer.use { out ->
            StreamLoader(httpClient, source, download.userAgent ?: "", download.referrer, 0L, { _, _ -> }, object : Sink {
                override fun write(data: ByteArray, offset: Int, length: Int) {
                    out.write(data, offset, offset + length)
                }
            }, Ref.LongRef()).download()
        }
        val sql = "UPDATE download SET subtitle_path = ? WHERE id = ?"
        database.driver.execute(sql.hashCode(), sql) { s: SqlStatement ->
            s.bindString(target, 0)
            s.bindLong(1, download.id)
        }
        database.notifyQueries(sql.hashCode(), RowMapper(26))
        return target
    }

    private suspend fun fetchText(download: Download, url: String): String {
        val out = ByteArrayOutputStream()
        StreamLoader(httpClient, url, download.userAgent ?: "", download.referrer, 0L, { _, _ -> }, object : Sink {
            override fun write(data: ByteArray, offset: Int, length: Int) {
                out.write(data, offset, length)
            }
        }, Ref.LongRef()).download()
        return out.toString(Charsets.UTF_8.name())
    }

    /** The variant with the highest BANDWIDTH of a master playlist. */
    private fun bestVariant(base: String, playlist: String): String? {
        var best: String? = null
        var bestBandwidth = -1L
        var bandwidth: Long? = null
        for (raw in playlist.lineSequence()) {
            val line = raw.trim()
            if (line.startsWith("#EXT-X-STREAM-INF")) {
                bandwidth = Regex("[:,]BANDWIDTH=(\\d+)").find(line)?.groupValues?.get(1)?.toLongOrNull() ?: 0L
            } else if (bandwidth != null && line.isNotEmpty() && !line.startsWith("#")) {
                if (bandwidth > bestBandwidth) {
                    bestBandwidth = bandwidth
                    best = resolve(base, line)
                }
                bandwidth = null
            }
        }
        return best
    }

    private fun resolve(base: String, reference: String): String = java.net.URI(base).resolve(reference).toString()

    private fun setting(key: String): String? {
        val sql = "SELECT value FROM setting WHERE key = ?"
        return database.driver.queryWithCount(null, sql, { c: SqlCursor ->
            ResultValue(if (c.next().value as Boolean) c.getString(0) else null)
        }, 1) { s: SqlStatement -> s.bindString(key, 0) }.value as String?
    }

    private fun row(id: Long): DownloadByKey? =
        StoredQuery(database, id, { c: SqlCursor -> readRow(c) }, 2).executeAsOneOrNull() as DownloadByKey?

    private fun selectRows(condition: String): List<Download> {
        val sql = "SELECT d.id, d.key, d.kind, d.series_key, d.series_name, d.season, d.number, d.title, d.context, d.image, d.duration_secs, d.url, d.user_agent, d.referrer, d.subtitle_url, d.dir, d.path, d.subtitle_path, d.bytes, d.total, d.state, d.error, d.added_at, d.done_at, d.profile_id, p.position_ms, p.duration_ms, p.watched\nFROM download d LEFT JOIN watch_progress p ON p.key = d.key\nWHERE " + condition
        val profileId = paths.value
        @Suppress("UNCHECKED_CAST")
        val rows = database.driver.queryWithCount(null, sql, { c: SqlCursor ->
            val list = ArrayList<DownloadByKey>()
            while (c.next().value as Boolean) list.add(readRow(c))
            ResultValue(list)
        }, 1) { s: SqlStatement -> s.bindLong(0, profileId) }.value as List<DownloadByKey>
        return rows.map { toDownload(it) }
    }

    private fun readRow(c: SqlCursor): DownloadByKey = DownloadByKey(
        c.getLong(0)!!, c.getString(1)!!, c.getString(2)!!, c.getString(3), c.getString(4), c.getLong(5), c.getLong(6),
        c.getString(7)!!, c.getString(8), c.getString(9), c.getLong(10), c.getString(11)!!, c.getString(12), c.getString(13),
        c.getString(14), c.getString(15)!!, c.getString(16), c.getString(17), c.getLong(18)!!, c.getLong(19), c.getString(20)!!,
        c.getString(21), c.getLong(22)!!, c.getLong(23), c.getLong(24)!!, c.getLong(25), c.getLong(26), c.getLong(27),
    )

    private fun toDownload(r: DownloadByKey): Download {
        // Unknown kinds and states are shown as the first kind and as failed.
        val kind = ByteRange.values().firstOrNull { it.value == r.kind } ?: ByteRange.values()[0]
        val state = CachedResult.values().firstOrNull { it.name.equals(r.state, ignoreCase = true) } ?: CachedResult.FAILED
        val progress = if (r.positionMs != null && r.durationMs != null) Progress(r.positionMs, r.durationMs, r.watched == 1L) else null
        return Download(
            r.id, r.key, kind, r.seriesKey, r.seriesName, r.season?.toInt(), r.number?.toInt(), r.title, r.context, r.image,
            r.durationSecs, r.path, r.subtitlePath, r.url, r.userAgent, r.referrer, r.bytes, r.total, state, r.error,
            r.addedAt, r.doneAt, progress,
        )
    }

    /** "<dir>/<series> S01E02 <title>.<ext>", made safe for file systems; the id keeps two equal names apart. */
    private fun targetPath(r: DownloadByKey): String {
        val episode = if (r.season != null && r.number != null) " S%02dE%02d".format(r.season, r.number) else ""
        val name = ((r.seriesName?.let { "$it$episode " } ?: "") + r.title)
            .replace(Regex("[\\\\/:*?\"<>|\\p{Cntrl}]"), "_").trim().take(120).ifEmpty { r.key }
        val extension = r.url.substringBefore('?').substringAfterLast('/').substringAfterLast('.', "").lowercase()
            .takeIf { it in MEDIA_EXTENSIONS } ?: if (r.kind == "podcast") "mp3" else "mp4"
        val path = "${r.dir}/$name.$extension"
        return if (SystemFileSystem.exists(Path(path))) "${r.dir}/$name (${r.id}).$extension" else path
    }

    private fun deleteFile(file: String) {
        try {
            SystemFileSystem.delete(Path(file), mustExist = false)
        } catch (e: Exception) {
            // A file that cannot be removed stays; the row goes anyway.
        }
    }

    companion object {
        private const val MAX_ATTEMPTS = 5
        private val MEDIA_EXTENSIONS = setOf("mp4", "m4v", "mkv", "avi", "mov", "webm", "ts", "mp3", "m4a", "aac", "ogg", "opus", "flac")
        private val SUBTITLE_EXTENSIONS = setOf("srt", "vtt", "ass", "ssa", "sub")

        /**
         * Runs the queued downloads one after another until none is left. Under the Wi-Fi-only rule
         * (on unless `downloads.wifiOnly` is "0") the queue waits while the connection is metered.
         */
        @JvmStatic
        suspend fun processQueue(manager: DownloadManager) {
            while (true) {
                if (manager.setting("downloads.wifiOnly") != "0" && manager.metered()) return
                val download = manager.lock.withLock {
                    manager.pending().firstOrNull()
                } ?: return
                val job = manager.scope.launch { manager.process(download) }
                synchronized(manager.running) { manager.running[download.id] = job }
                try {
                    job.join()
                } finally {
                    synchronized(manager.running) { manager.running.remove(download.id) }
                }
            }
        }
    }
}
