package app.media2

import app.data.AppDatabase
import app.db.PodcastByKey
import app.db.Source
import app.feed.FeedResolver
import app.sync2.ProviderJob
import l9.EnumLookupInit
import app.sellelio.SellelioClient
import app.fenviza.SellelioRepository
import app.fenviza.SellelioCatalog
import app.media4.ChannelHandler
import iptv.xtream.ApiRequest
import app.xtream.XtreamClient
import app.zap.ZapHandler

/** Synchronises podcast episodes from source APIs into the local database. */
class FeedSyncer(
    @JvmField val database: AppDatabase,
    private val httpClient: ChannelHandler,
    private val clock: () -> Long,
) {
    /** The database and HTTP client under the names the source import (StreamImportAction) reads. */
    @JvmField val store: AppDatabase = database
    @JvmField val client: ChannelHandler = httpClient

    /** Loads an Xtream series and stores its episodes in the database. */
    @Throws(ApiException::class)
    suspend fun syncXtreamEpisodes(podcastId: Long, sourceId: Long, seriesKey: String, seriesTitle: String) {
        // A missing source, or one of another kind, ends the call without doing anything.
        val source = database.queries.queryById(sourceId).executeAsOneOrNull() as Source? ?: return
        if (EnumLookupInit.sourceKindOf(source.kind) != SourceKind.XTREAM) return
        val request = ApiRequest(source.url, source.username.orEmpty(), source.password.orEmpty())
        val client = XtreamClient(httpClient, source.userAgent)
        // Unlike the other sync methods, an ApiException from this call is not caught and reaches
        // the caller.
        val series = client.getSeriesInfo(request, seriesKey)
        val zap = ZapHandler(database, httpClient, clock, 1)
        // Heights are loaded before the database block and passed into it.
        val heightsByUrl = zap.loadVideoHeights()
        database.transaction(SeriesEpisodeSync(this, podcastId, zap, sourceId, series, heightsByUrl, seriesTitle, request))
    }

    /** Searches a Sellelio channel and stores the results as episodes; API errors are ignored. */
    suspend fun syncSellelioEpisodes(podcastId: Long, sourceId: Long, channelLabel: String, query: String) {
        val source = database.queries.queryById(sourceId).executeAsOneOrNull() as Source? ?: return
        if (EnumLookupInit.sourceKindOf(source.kind) != SourceKind.SELLELIO) return
        // An unknown label, or an id missing from channelsById, ends the call before any network
        // request.
        val channelId = SellelioCatalog.channelsByLabel[channelLabel]?.id ?: return
        val channel = SellelioCatalog.channelsById[channelId] ?: return
        val beiträge = try {
            val repo = SellelioRepository(SellelioClient(httpClient, source.url), clock, null)
            repo.searchByChannel(channel, query)
        } catch (_: ApiException) {
            return
        }
        // An empty search result leaves the database untouched.
        if (beiträge.isEmpty()) return
        val zap = ZapHandler(database, httpClient, clock, 1)
        val heightsByUrl = zap.loadVideoHeights()
        database.transaction(DatabaseAction(this, podcastId, zap, sourceId, beiträge, heightsByUrl))
    }

    /**
     * Re-fetches an Xtream series' record and hands it to the database. Does nothing when the source is gone, isn't Xtream, or the call
     * fails.
     */
    suspend fun refreshEpisodeList(title: String, sourceId: Long, seriesKey: String) {
        val source = database.queries.queryById(sourceId).executeAsOneOrNull() as Source? ?: return
        if (EnumLookupInit.sourceKindOf(source.kind) != SourceKind.XTREAM) return
        val request = ApiRequest(source.url, source.username.orEmpty(), source.password.orEmpty())
        val info = try {
            val client = XtreamClient(httpClient, source.userAgent)
            client.getVodInfo(request, seriesKey)
        } catch (_: ApiException) {
            return
        }
        database.transaction(ProviderJob(this, info, title))
    }

    /**
     * Reloads a podcast's episode list from its feed unless it was loaded less than [maxAge] ms ago. Returns whether the list was refreshed.
     * Throws [ApiException] when loading fails and the podcast has no episodes yet.
     */
    suspend fun refreshPodcastIfStale(maxAge: Long, podcastKey: String): Boolean {
        val podcast = database.queries.queryByKeyG(podcastKey).executeAsOneOrNull() as PodcastByKey? ?: return false
        val loadedAt = podcast.loadedAt
        // A podcast that was never loaded always refreshes. Example: with maxAge 3_600_000 and a
        // load 1_000_000 ms ago, this returns false.
        if (loadedAt != null && clock() - loadedAt < maxAge) return false
        val fresh = try {
            val resolver = FeedResolver(httpClient)
            resolver.loadPodcast(podcast.feedUrl, podcast.userAgent)
        } catch (e: ApiException) {
            // Record a back-dated load time for a never-loaded podcast so it is not retried right away.
            if (loadedAt == null) {
                // 6_600_000 ms is 110 minutes. Against the 7_200_000 ms (two hours) used by
                // countUnloadedPodcasts, the podcast counts as stale again after 10 minutes.
                database.queries.updateLoadedAt(clock() - 6_600_000L, podcast.id)
            }

            // With no episodes loaded yet, the failure is passed on.
            if (podcast.episodeCount == 0L) {
                throw e
            }
            // When episodes already exist, the failure is swallowed and reported as not refreshed.
            return false
        }
        val genres = GenreMapper.classify(
            fresh.categories,
            fresh.name,
            fresh.description,
        ).let { GenreMapper.filterLabels(it) }
        database.transaction(SyncTask(this, podcastKey, podcast, fresh, genres))
        return true
    }

    /** Loads every listened-to podcast that was never loaded; returns how many were refreshed. */
    suspend fun countUnloadedPodcasts(): Int {
        return database.queries.listenedPodcastsUnloaded().executeAsList().count { key ->
            try {
                // Any failure counts as not refreshed and does not stop the remaining podcasts.
                refreshPodcastIfStale(7_200_000L, key)
            } catch (_: Throwable) {
                false
            }
        }
    }

    /** Refreshes podcasts whose episode lists are older than [staleBefore] ms; returns how many were refreshed. */
    suspend fun refreshStalePodcasts(staleBefore: Long): Int {
        val listenedTo = database.queries.listenedPodcastsStale(clock() - staleBefore)
        // distinct keeps a podcast that appears in several rows from being refreshed more than
        // once.
        val keys = listenedTo.executeAsList().map { it.key }.distinct()
        return keys.count { key ->
            try {
                // The same threshold is passed as maxAge, so each key is checked again against the
                // current clock.
                refreshPodcastIfStale(staleBefore, key)
            } catch (_: Throwable) {
                false
            }
        }
    }

    /** The sync clock's current time, as the podcast import (SyncTask) reads it. */
    fun now(): Long = clock()
}
