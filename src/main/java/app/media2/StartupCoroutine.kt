/*
 * Loads and prepares the data for app startup and the home screen, working entirely through the
 * ChannelRepository it wraps. It reads the local store's queries, an optional remote API
 * (config2), a peer source and the connection manager, and turns their rows into display records.
 * The resume lists merge several queries, drop items hidden after their last update, and allow
 * only one entry per series or key before sorting and truncating to the limit. The only state of
 * its own is `case`, which only `invoke` reads. It shares settings keys with other code, such as
 * "home.prices" and "license.accepted".
 */
package app.media2

import app.i18n.L10n
import app.peer.deleteSetting
import app.media2.ApiException as UserMessageException
import app.media2.Connection as DevicePayload
import app.media2.ConnectRequest as EpisodesOfSeries
import app.media2.ListenItem as TrackedItem
import app.media2.ResumeItem as HistoryEntry
import app.playback.PlayableItem
import app.playback.RecentEntry
import app.repository.PricesResponse
import app.subtitles.SubtitlePayload
import app.sync.SortComparator
import app.sync2.SyncComparator
import util2.JsonFactory
import core.EpisodeTitles as EpisodeTitle

internal class StartupCoroutine(private val viewModel: ChannelRepository) {
    /** The form RequestRunner builds: the completion argument is unused, as invoke runs in the caller's coroutine. */
    constructor(viewModel: ChannelRepository, completion: kotlin.coroutines.Continuation<*>?) : this(viewModel)

    /** The form FeedLoader builds at start (variant 1): case 23 also loads the directory's free-source offers (loadDirectory). */
    constructor(viewModel: ChannelRepository, completion: kotlin.coroutines.Continuation<*>?, case: Int) : this(viewModel) {
        this.case = case
    }

    /**
     * Stays 0 unless the three-argument constructor sets it, so by default invoke only flushes the
     * crash reporter.
     */
    private var case = 0

    suspend operator fun invoke() {
        // The directory reload finishes before pending crash reports are flushed.
        if (case == 23) loadDirectory()
        viewModel.crashReporter.value.flushPending()
    }

    suspend fun fetchPrices(): StartupPrices? {
        // Any failure of the authorized request becomes null, as does a missing config2, so the
        // cached fallback below takes over.
        val raw = viewModel.config2?.let { api ->
            runCatching { api.sendAuthorized("/api/v1/prices", "{}") }.getOrNull()
        }
        // Only a fresh answer overwrites the cache, so a failed fetch never erases the last good
        // prices.
        if (raw != null) viewModel.store.queries.putSetting("home.prices", raw)
        // Without a fresh response the last cached one is used.
        val payload = raw ?: viewModel.store.queries.selectSetting("home.prices").executeAsOneOrNull() ?: return null
        // Unknown JSON keys are ignored; a payload that cannot be decoded makes the whole result
        // null rather than throwing.
        val prices = runCatching {
            JsonFactory.create { ignoreUnknownKeys = true }.decode(payload, PricesResponse.serializer())
        }.getOrNull() ?: return null
        val monthly = prices.monthly
        val yearly = prices.yearly
        // Monthly currency wins. With no monthly price, the yearly currency is used, and with
        // neither the code falls back to "EUR".
        val currency = monthly?.currency ?: if (yearly != null) yearly.currency else "EUR"
        // True only when the server answered in this call; a result rebuilt from the cache reports
        // false.
        val fresh = raw != null
        return StartupPrices(monthly?.amount, yearly?.amount, currency, fresh, prices.fetchedAt)
    }

    suspend fun restoreConnections() {
        viewModel.connectionManager.restore()
    }

    suspend fun awaitSync() {
        viewModel.lastPlayed.sync()
    }

    suspend fun awaitPrimary() {
        viewModel.refresh()
    }

    suspend fun awaitLatest() = viewModel.sourceReader.fetchLatest()

    suspend fun loadLicense() = viewModel.errorHandler.checkLicense()

    suspend fun loadWifiHint(): String? {
        // A missing setting is not equal to "0", so it counts as wifi-only too; the hint needs
        // that and a metered network.
        if (viewModel.getSetting("downloads.wifiOnly") != "0" && viewModel.isMetered()) {
            return L10n.s("Wartet auf WLAN")
        }
        return null
    }

    suspend fun loadPrimaryState() = viewModel.lastPlayed.loadProfile()

    suspend fun acceptLicense() = viewModel.errorHandler.let { handler ->
        handler.settings().putSetting("license.accepted", "1")
        handler.checkLicense()
    }

    suspend fun loadDeviceStatus(): String? =
        viewModel.peerSource?.post("/api/v1/media-library/index", "{}", null)

    suspend fun loadPeers() = viewModel.connectionManager.discover()

    suspend fun buildStatusCode() {
        viewModel.connectionManager.reconnect()
    }

    suspend fun loadConnectCode(): ConnectCode {
        // Any failure is replaced by a UserMessageException carrying localized text, and the
        // original cause is not kept.
        val code = runCatching { viewModel.requireConfig().requestCode(false) }.getOrElse {
            throw UserMessageException(L10n.s("Unser Server ist gerade nicht erreichbar. Bitte gleich noch einmal."))
        }
        return ConnectCode(code.expiresAt, code.code)
    }

    suspend fun loadSeries(): List<EpisodesOfSeries> {
        // A failed fetch shows as an empty list, not an error.
        val items = runCatching { viewModel.requireConfig().fetchSeries() }.getOrDefault(emptyList())
        return items.map { EpisodesOfSeries(it.id, it.title, it.subtitle, it.imageUrl) }
    }

    suspend fun loadChannels(limit: Int): List<TrackedItem> {
        val store = viewModel.store
        // Maps each hidden item to its hide time; if an item appears more than once, associate
        // keeps the last row.
        val hidden = store.queries.hiddenResumes().executeAsList().associate { it.item to it.at }
        // An item counts unless it was hidden after its last update.
        fun stale(id: String, last: Long) = (hidden[id] ?: -1L) < last
        val out = ArrayList<TrackedItem>()
        val seen = HashSet<String>()
        // Reads up to 200 progress rows. The first row per series wins, because seen is updated
        // before the hidden check, so a hidden series also blocks later rows and downloads with
        // that key.
        for (progress in store.queries.recentProgress(200L).executeAsList()) {
            val seriesId = progress.seriesId ?: continue
            if (!seen.add(seriesId) || !stale(seriesId, progress.updatedAt)) continue
            val episode = store.queries.episodeById(progress.episodeId).executeAsOneOrNull() ?: continue
            val fallbackImage = episode.seriesImageUrl
            // A completed episode suggests the following one; an unfinished one is resumed only if
            // its position is above zero.
            if (progress.completed != 0L) {
                val siblings = store.queries.seriesEpisodes(episode.seriesRowId).executeAsList()
                val index = siblings.indexOfFirst { it.id == episode.id }
                // The following episode depends on the order the series is listed in.
                var next = if (siblings.firstOrNull()?.ascending == 1L) {
                    siblings.getOrNull(index + 1)?.takeIf { index >= 0 }
                } else {
                    siblings.getOrNull(index - 1)?.takeIf { index > 0 }
                }
                // An already watched next episode yields no entry for this series.
                if (next?.watched == 1L) next = null
                if (next != null) {
                    out += TrackedItem(
                        next.id, seriesId, episode.seriesTitle, next.title,
                        next.imageUrl ?: fallbackImage,
                        next.position ?: 0L,
                        next.durationMs ?: (next.durationSeconds ?: 0L) * 1000,
                        true, false, progress.updatedAt, null,
                    )
                }
            } else {
                val position = progress.position
                if (position > 0L) {
                    out += TrackedItem(
                        episode.id, seriesId, episode.seriesTitle, episode.title,
                        episode.imageUrl ?: fallbackImage,
                        position, progress.duration, false, false, progress.updatedAt, null,
                    )
                }
            }
        }
        // Downloads watched within 604800000 clock units before now. The first row per itemKey is
        // kept, and rows without watchedAt are skipped.
        val since = viewModel.clock() - 604800000L
        val recent = store.queries.recentDownloads(since).executeAsList().distinctBy { it.itemKey }
        for (item in recent) {
            val watchedAt = item.watchedAt ?: continue
            // seen is shared with the progress loop, so a series already listed there is not
            // listed again.
            if (seen.add(item.itemKey) && stale(item.itemKey, watchedAt)) {
                out += TrackedItem(
                    item.id, item.itemKey, item.subtitle, item.title,
                    item.imageUrl ?: item.fallbackImageUrl,
                    0L, (item.durationSeconds ?: 0L) * 1000, false, true, watchedAt, null,
                )
            }
        }
        // Live channels are only checked against the hidden map and never added to seen.
        for (live in store.queries.liveChannels(2L, 10L).executeAsList()) {
            if (stale(live.id, live.watchedAt)) {
                val info = viewModel.liveInfo(
                    live.id, live.number, live.name, live.logoUrl, live.streamUrl,
                    live.start, live.end, live.duration,
                )
                out += TrackedItem(live.id, null, live.name, null, live.logoUrl, 0L, 0L, false, false, live.watchedAt, info)
            }
        }
        // Sorting happens before truncation, so the limit keeps the items that sort first; a
        // negative limit makes take throw.
        return out.sortedWith(SyncComparator(1, SortComparator(12))).take(limit)
    }

    suspend fun loadRecordings(limit: Int): List<HistoryEntry> {
        val queries = viewModel.store.queries
        val hidden = queries.hiddenResumes().executeAsList().associate { it.item to it.at }
        val count = limit.toLong()
        // Recordings and episode history are each read with the same limit, merged, and cut to the
        // limit again at the end.
        val recordings = queries.recentRecordings(count).executeAsList()
            .distinctBy { it.id }
            .filter { (hidden[it.id] ?: -1L) < it.watchedAt }
            .map {
                HistoryEntry(
                    it.id, null, it.title, null, null, null, it.subtitle,
                    it.source != "sellelio", it.position, it.duration, false,
                    it.imageUrl?.let { url -> ImageUrls.resolve(url) },
                    it.watchedAt, it.episodeCount?.toInt(),
                )
            }
        val episodes = queries.recentEpisodeHistory(count).executeAsList()
            .distinctBy { it.seriesKey }
            .filter { (hidden[it.seriesKey] ?: -1L) < it.watchedAt }
        val episodeEntries = ArrayList<HistoryEntry>()
        for (row in episodes) {
            val image = row.imageUrl?.let { ImageUrls.resolve(it) }
            val isSellelio = row.source == "sellelio"
            val finished = row.finished != 0L
            val entry = run {
                // An unfinished row with no progress produces nothing.
                if (!finished && row.position <= 0L) return@run null
                val siblings = viewModel.store.queries.feedEpisodes(row.feedId).executeAsList()
                val index = siblings.indexOfFirst { it.id == row.episodeId }
                // If the episode is absent from its feed, an unfinished row falls back to its own
                // data, and a finished one is dropped.
                if (index >= 0) {
                    // A finished episode is continued with the next unwatched one.
                    val target = if (finished) {
                        // Finished rows with status 2 are dropped.
                        if (row.status == 2L) return@run null
                        // Searches forward in feed order for the first episode not marked watched;
                        // if there is none, the series is dropped.
                        siblings.drop(index + 1).firstOrNull { it.watched != 1L } ?: return@run null
                    } else {
                        siblings[index]
                    }
                    // A finished row resumes the next episode at that episode's stored position (0
                    // if none), not at the row's own position.
                    val position = if (finished) target.position ?: 0L else row.position
                    val duration = if (finished) {
                        // Milliseconds are preferred; otherwise seconds are scaled, so 42 s
                        // becomes 42000.
                        target.durationMs ?: (target.durationSeconds ?: 0L) * 1000
                    } else {
                        row.duration
                    }
                    val episodeCount = target.episodeCount ?: row.episodeCount
                    HistoryEntry(
                        target.id, row.seriesKey, row.seriesTitle,
                        if (isSellelio) null else target.season.toInt(),
                        if (isSellelio) null else target.episode.toInt(),
                        EpisodeTitle.compose(target.title, row.seriesTitle),
                        target.subtitle ?: row.title,
                        target.subtitle == null && !isSellelio,
                        position, duration, finished, image, row.watchedAt, episodeCount?.toInt(),
                    )
                } else if (!finished) {
                    HistoryEntry(
                        row.episodeId, row.seriesKey, row.seriesTitle, null, null, null, row.title,
                        !isSellelio, row.position, row.duration, false, image, row.watchedAt,
                        row.episodeCount?.toInt(),
                    )
                } else {
                    null
                }
            }
            if (entry != null) episodeEntries += entry
        }
        return (recordings + episodeEntries).sortedWith(SortComparator(13)).take(limit)
    }

    /**
     * True only when the setting is exactly "low"; a missing setting gives false.
     */
    suspend fun loadCachedValue(): Boolean = viewModel.getSetting("stream.quality") == "low"

    suspend fun refreshAll() = viewModel.refreshAll()

    suspend fun loadPodcastIndex() = viewModel.config2?.fetchHomeSummary()?.content

    suspend fun loadLinkCode() = viewModel.config2?.requestCode(true)?.code

    suspend fun syncHistory() = viewModel.lastPlayed.syncHistory()

    suspend fun resyncHistory() = viewModel.lastPlayed.syncHistory()

    suspend fun loadDevices(): List<DevicePayload> {
        // A remote failure or a missing config2 falls back to the locally linked ids.
        val remote = viewModel.config2?.let { api -> runCatching { api.fetchDevices() }.getOrNull() }
        val ids = remote?.map { it.id } ?: viewModel.connectionManager.linkedIds().toList()
        val manager = viewModel.connectionManager
        val known = viewModel.connectionManager.devices.value.associateBy { it.id }
        val devices = ids.map { id ->
            val local = known[id]
            val dto = remote?.firstOrNull { it.id == id }
            // The name comes from the live device entry first, then the manager's display name,
            // then the remote name, then a localized default if that is blank.
            val name = local?.name
                ?: manager.displayName(id)
                ?: (dto?.name ?: "").ifBlank { L10n.s("Verbundenes Ger\u00e4t") }
            // The detail falls back to the remote name, and to an empty string if there is
            // neither.
            val detail = local?.detail ?: dto?.name ?: ""
            DevicePayload(
                id, name, detail, local?.connected == true,
                manager.capabilities(id), manager.stringSet("link.gets." + id),
                dto?.lastSeen ?: 0L,
            )
        }
        return devices.sortedWith(SortComparator(11))
    }

    suspend fun cancelEmailChange() =
        viewModel.lastPlayed.post("/api/v1/profile/email/cancel", "{}", null)

    suspend fun loadRecent(limit: Int): List<RecentEntry> {
        val history = viewModel.lastPlayed
        // Only playback within 1209600000 clock units before the history clock is read, capped at
        // limit rows by the query.
        val since = history.clock() - 1209600000L
        return history.store.queries.recentPlayback(since, limit.toLong()).executeAsList().map {
            val item = PlayableItem(it.id, it.title, it.subtitle, it.imageUrl, it.streamUrl, it.source, true, history.stateOf(it.state), null)
            RecentEntry(item, null, it.playedAt)
        }
    }

    suspend fun refreshLibrary() = viewModel.library.refresh()

    suspend fun loadDirectory() {
        viewModel.directory.reload()
        // The load time is stored only after the reload returns; if the reload throws, the
        // timestamp, the flag and the publish are skipped.
        viewModel.store.queries.putSetting("directory.loaded_at", viewModel.clock().toString())
        viewModel.closed = false
        // The state is published last, so observers see the reopened repository.
        viewModel.publishState()
    }

    suspend fun resetLicense() {
        // If this request throws, the local settings below are left untouched.
        viewModel.requireConfig().sendAuthorized("/api/v1/license/reset", "{}")
        viewModel.config2?.let { it.store.queries.deleteSetting("home.device") }
        viewModel.store.queries.deleteSetting("license.accepted")
    }

    suspend fun loadLanguages(): List<SubtitlePayload>? {
        // Returns null when there is no peer or the request fails, not an empty list.
        val peer = viewModel.peerSource ?: return null
        val remote = runCatching { peer.languages() }.getOrNull() ?: return null
        val defaults = listOf(SubtitlePayload(0, 1, "de"))
        // German is always first, and remote "de" entries are removed so that it appears only
        // once.
        return defaults + remote.filter { it.code != "de" }.map { SubtitlePayload(it.order, it.priority, it.code) }
    }
}
