/*
 * Runs one of several background operations as a single suspend block, picking the operation by
 * the integer mode and reading its inputs from three untyped slots and a count. Modes 0 to 3 start
 * from a MediaBridge, turn app-side data into repository types, run the work through repository.io
 * and map queued results back with MediaBridge.toDto. Modes 1 and 3 do their enqueuing by building
 * a nested instance in mode 4 or 9 and running it inside repository.io. The other modes import a
 * library with progress reports, update an entry, call a peer device, build a series page, start a
 * server module under a timeout, or post a reminder.
 */
package app.sync

import app.api.ReminderRequest
import app.config.MapConfig
import app.db.PlaybackMapper
import app.db.PlaybackQuery
import app.db.PlaybackState
import app.i18n.tr
import app.media.ApiClient
import app.media2.ApiException
import app.media.EntryUpdate
import app.media.EpisodeItem
import app.media.EpisodeTitles
import app.media.ImportHook
import app.media.Importer
import app.media.Markup
import app.sync.MediaKind
import app.media3.MediaRepository
import app.media.ProgressRelay
import app.media.QueryCall
import app.media.QueueEntry
import app.media.QueuedItem
import app.media2.SeriesDetail
import app.media.SeriesPage
import app.media.SyncPhase
import app.media.SyncProgress
import app.media.TextCall
import app.modules.AppModule
import app.net.JsonHolder
import app.peer.DeviceUnreachableException
import app.peer.PeerItem
import app.peer.PeerRequest
import app.server.ServerHost
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.withTimeout

/**
 * Suspend block for one of several background operations, selected by [mode].
 * The captured values [first], [second] and [third] mean something different for each mode.
 */
class ZapCoroutine private constructor(
    private val mode: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val count: Int,
) : suspend () -> Any? {

    /**
     * Always selects mode 6. The count it takes is read only by that mode.
     */
    constructor(repository: MediaRepository, id: Long?, name: String, count: Int) :
        this(6, repository, id, name, count)

    /**
     * Here the mode comes last and count is fixed to 0.
     */
    constructor(first: Any?, second: Any?, third: Any?, mode: Int) :
        this(mode, first, second, third, 0)

    /**
     * Leaves first null, so it fits only modes that read just second and third, such as 0 and 8.
     */
    constructor(second: Any?, third: Any?, mode: Int) :
        this(mode, null, second, third, 0)

    /**
     * Each branch casts its slots to the types it expects, so a slot holding the wrong type for
     * the mode fails at the cast or where the value is used.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(): Any? {
        return when (mode) {
            0 -> {
                val bridge = second as MediaBridge
                val repository = bridge.repository
                // The input is converted before the QueryCall runs inside repository.io. The
                // bridge instance then turns the raw result into the returned value.
                val query = MediaBridge.toQuery(third as QueryInput)
                val result = repository.io(QueryCall(repository, query, 0))
                bridge.toResult(result)
            }
            1 -> {
                val bridge = first as MediaBridge
                val repository = bridge.repository
                // Any kind other than EPISODE becomes MOVIE. Season and episode are narrowed with
                // toInt, and null stays null.
                val entries = (second as List<DownloadItem>).map { item ->
                    QueueEntry(
                        item.id,
                        if (item.kind == DownloadKind.EPISODE) MediaKind.EPISODE else MediaKind.MOVIE,
                        item.title,
                        item.url,
                        item.seriesId,
                        item.seriesTitle,
                        item.season?.toInt(),
                        item.episode?.toInt(),
                        item.imageUrl,
                        item.description,
                        item.duration,
                        item.channel,
                        item.airDate,
                        item.subtitleUrl,
                    )
                }
                // A nested mode-4 instance does the enqueuing inside repository.io, with third
                // passed through as the queue key. Its return value is treated as QueuedItem
                // values.
                val queued = repository.io(ZapCoroutine(repository, entries, third as String, 4)) as Iterable<QueuedItem>
                queued.map { MediaBridge.toDto(it) }
            }
            2 -> {
                val repository = (first as MediaBridge).repository
                // The TextCall result is returned as it is, without going through the bridge.
                repository.io(TextCall(repository, second as String, third as String, 1))
            }
            3 -> {
                val bridge = first as MediaBridge
                val repository = bridge.repository
                val data = second as PeerItemData
                // Copies the app-side fields one to one, in order, into the peer type that mode 9
                // expects.
                val peerItem = PeerItem(
                    data.peerId,
                    data.poster,
                    data.libraryId,
                    data.itemId,
                    data.title,
                    data.originalTitle,
                    data.thumbnail,
                    data.description,
                    data.size,
                    data.duration,
                    data.addedAt,
                    data.genres,
                    data.subtitlePath,
                    data.watched,
                    data.urls,
                )
                // Inside repository.io, a nested mode-9 instance turns each URL of the item into
                // its own queue entry.
                val queued = repository.io(ZapCoroutine(peerItem, repository, third as String, 9)) as Iterable<QueuedItem>
                queued.map { MediaBridge.toDto(it) }
            }
            4 -> {
                val repository = first as MediaRepository
                // The second slot holds the entries and the third holds the key. Whatever enqueue
                // returns becomes the result that modes 1 and 3 map.
                repository.queue.enqueue(third as String, second as ArrayList<QueueEntry>)
            }
            5 -> {
                val repository = third as MediaRepository
                val onProgress = first as (SyncProgress) -> Unit
                // METADATA is reported with zero counts before the import starts, so the listener
                // sees a start even if the import throws at once.
                onProgress(SyncProgress(0L, SyncPhase.METADATA, 0L, null))
                val imported = try {
                    (second as Importer).run(ProgressRelay(0, onProgress), ImportHook(repository, 20))
                } catch (e: CancellationException) {
                    // Cancellation is rethrown so it is not reported as a failed import. Any other
                    // exception turns into -1.
                    throw e
                } catch (e: Exception) {
                    -1
                }
                // The reload runs whether the import succeeded or failed.
                repository.reload()
                val phase = if (imported >= 0) SyncPhase.DONE else SyncPhase.FAILED
                // For example, 37 imported items give DONE with 37, while a failure (-1) gives
                // FAILED with the count coerced to 0.
                onProgress(SyncProgress(0L, phase, imported.toLong().coerceAtLeast(0L), null))
                Unit
            }
            6 -> {
                // The second slot is the possibly null entry id. The text in the third slot and
                // the count go into the EntryUpdate.
                MediaRepository.updateEntry(first as MediaRepository, second as Long?, EntryUpdate(third as String, count, 0))
                Unit
            }
            7 -> {
                try {
                    (first as MediaRepository).peerClient.request(second as String, third as PeerRequest)
                } catch (e: CancellationException) {
                    // Cancellation passes through untouched. Every other failure of the peer
                    // request is rewrapped below.
                    throw e
                } catch (e: Exception) {
                    // Only a multi-word message of an unreachable device is shown as it is.
                    val message = e.message?.takeIf { e is DeviceUnreachableException && it.contains(' ') }
                        ?: tr("Der Fernseher ist gerade nicht erreichbar. L\u00e4uft Zap dort?")
                    // For example, a DeviceUnreachableException with the message "connection
                    // refused" is shown as it is. A one-word message, or any other exception type,
                    // gets the translated fixed text instead.
                    throw ApiException(message, null, null, 6)
                }
            }
            8 -> {
                val seriesKey = third as String
                val repository = second as MediaRepository
                val database = repository.database
                // An unknown series key makes the whole operation return null.
                var series = database.queries.seriesByKey(seriesKey).executeAsOneOrNull() ?: return null
                var episodes = database.queries.episodesOfSeries(series.id).executeAsList()
                val feedUrl = series.feedUrl
                // The feed is loaded only when no episodes are stored and a feed URL exists.
                // Afterwards the series and episodes are read again, and the repeated lookup can
                // still return null.
                if (episodes.isEmpty() && feedUrl != null) {
                    repository.feedLoader.loadFeed(series.id, series.channelId, feedUrl, series.title)
                    series = database.queries.seriesByKey(seriesKey).executeAsOneOrNull() ?: return null
                    episodes = database.queries.episodesOfSeries(series.id).executeAsList()
                }
                // add returns true only the first time a key is seen, so a sellelio series is
                // loaded at most once per key while that set keeps it.
                if (series.source == "sellelio" && repository.sellelioLoaded.add(seriesKey)) {
                    repository.feedLoader.loadSellelio(series.id, series.channelId, series.sourceUrl, series.title)
                    // Episodes are read again so that the ones the sellelio load stored are
                    // included.
                    episodes = database.queries.episodesOfSeries(series.id).executeAsList()
                }
                // Titles are shortened relative to the series title. When shorten gives null, a
                // translated label built from the episode number is used.
                val items = episodes.map { episode ->
                    val title = EpisodeTitles.shorten(episode.title, series.title)
                        ?: tr("Folge {number}", "number" to episode.number)
                    EpisodeItem(
                        episode.id,
                        episode.season.toInt(),
                        episode.number.toInt(),
                        title,
                        episode.description,
                        episode.imageUrl,
                        episode.duration,
                        episode.airDate,
                        MediaRepository.streamsOf(episode.streamUrl, episode.streamUrlHd, episode.streamUrlLow),
                        episode.availableUntil,
                        episode.subtitleUrl,
                        episode.position?.toInt(),
                    )
                }
                // Info is present only when the series has it, and then converted from markup to
                // plain text.
                val detail = SeriesDetail(
                    series.key,
                    series.title,
                    series.description,
                    series.sourceUrl,
                    series.imageUrl,
                    series.bannerUrl,
                    series.homepage,
                    series.station,
                    series.genre,
                    series.info?.let { Markup.toPlainText(it) },
                    series.year?.toInt(),
                    1024,
                )
                // Loads the saved playback state stored under this series key, if there is one.
                val state = PlaybackQuery(database.queries, seriesKey, PlaybackMapper(22), 12).executeAsOneOrNull() as PlaybackState?
                // Resume at the saved episode, or at the one after it once the saved one is completed.
                val nextEpisodeId = if (state != null) {
                    // For example, with item ids [10, 11, 12] and saved episode 11, the result is
                    // 12 when 11 is completed and 11 otherwise. A completed 12 stays 12 because
                    // getOrNull finds no next item. A saved id that is not in the list gives null.
                    val index = items.indexOfFirst { it.id == state.episodeId }
                    if (index >= 0) {
                        val next = if (state.completed != 0L) items.getOrNull(index + 1) else null
                        next?.id ?: items[index].id
                    } else {
                        null
                    }
                } else {
                    null
                }
                SeriesPage(detail, items, nextEpisodeId, series.status)
            }
            9 -> {
                val repository = second as MediaRepository
                val item = first as PeerItem
                val urls = item.urls
                // Each URL becomes one entry, and part numbers start at 1.
                val entries = urls.mapIndexed { index, url ->
                    val part = index + 1
                    // For example, three URLs give ids ending in nothing, "#2" and "#3". Titles
                    // get the translated part suffix only when there is more than one URL.
                    val suffix = if (index > 0) "#$part" else ""
                    val id = "peer:${item.peerId}:${item.libraryId}:${item.itemId}$suffix"
                    var title = item.title
                    if (urls.size > 1) {
                        title = tr("{title} (Teil {n})", "title" to title, "n" to part)
                    }
                    val image = item.thumbnail ?: item.poster
                    val path = item.subtitlePath
                    // Only the first entry gets a subtitle URL.
                    val subtitleUrl = if (index == 0 && path != null) {
                        val host = urls.first().removePrefix("peer://").substringBefore('/')
                        // Keeps what follows "/libraryId/itemId/". If that segment is absent,
                        // substringAfter returns the whole path.
                        val encoded = path.substringAfter("/${item.libraryId}/${item.itemId}/")
                        // Percent-decode the path; escapes that are not hex stay as text.
                        var bytes = ByteArray(encoded.length)
                        var size = 0
                        var position = 0
                        while (position < encoded.length) {
                            val char = encoded[position]
                            // An escape needs two characters after the percent sign. For example,
                            // "a%20b" becomes "a b", while "%zz" stays as the three characters.
                            if (char == '%' && position + 2 < encoded.length) {
                                val value = encoded.substring(position + 1, position + 3).toIntOrNull(16)
                                if (value != null) {
                                    // The buffer starts at the string's length and doubles when
                                    // full, because characters written as several UTF-8 bytes can
                                    // outgrow it.
                                    if (size == bytes.size) {
                                        bytes = bytes.copyOf(bytes.size * 2)
                                    }
                                    bytes[size++] = value.toByte()
                                    position += 3
                                    continue
                                }
                            }
                            // A character that is not an escape is written as its UTF-8 bytes, so
                            // "ü" adds two bytes.
                            for (byte in char.toString().encodeToByteArray()) {
                                if (size == bytes.size) {
                                    bytes = bytes.copyOf(bytes.size * 2)
                                }
                                bytes[size++] = byte
                            }
                            position++
                        }
                        // The bytes are decoded as UTF-8, so an escaped sequence such as %C3%BC
                        // turns back into one character.
                        val decoded = bytes.decodeToString(0, size)
                        "peer://$host/${item.libraryId}/${item.itemId}/$decoded"
                    } else {
                        null
                    }
                    QueueEntry(
                        id,
                        MediaKind.MOVIE,
                        title,
                        url,
                        null,
                        null,
                        null,
                        null,
                        image,
                        item.description,
                        item.duration,
                        null,
                        null,
                        subtitleUrl,
                    )
                }
                // The result of enqueue goes back to mode 3 through repository.io.
                repository.queue.enqueue(third as String, entries)
            }
            10 -> {
                val server = first as ServerHost
                // The startup timeout is read from the server's config, which is cast to
                // MapConfig.
                val property = (server.environment.config as MapConfig).propertyOrNull("ktor.application.startupTimeoutMillis")
                val timeout = if (property != null) {
                    // The value stored under the property's key is read as milliseconds, so "5000"
                    // gives five seconds.
                    property.values[property.key]!!.toLong().milliseconds
                } else {
                    // Without the property, startup gets ten seconds.
                    10.seconds
                }
                // If StartupTask runs past the timeout, withTimeout cancels it and throws
                // TimeoutCancellationException to the caller.
                withTimeout(timeout, StartupTask(server, second as AppModule, third as ClassLoader, 19))
                Unit
            }
            else -> {
                // Every mode value not listed above lands here, negative ones included. The
                // response of the post is discarded.
                val client = first as ApiClient
                val json = (second as JsonHolder).json
                // The request is serialized with the shared Json instance before it is posted to
                // the remind endpoint.
                val body = json.encodeToString(ReminderRequest.serializer(), third as ReminderRequest)
                client.post("/api/v1/remind", body, null)
                Unit
            }
        }
    }
}
