package app.media2

import app.cash.sqldelight.ExecutableQuery
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.db.AppQueries
import app.db.HiddenResume
import app.db2.CursorReader

// Queries of the continue-watching, continue-listening and recent lists (StartupCoroutine).
// Values are bound as parameters.

/** One SELECT with its bound arguments, read through the database's cursor. */
private class StartupSelect<T : Any>(
    private val queries: AppQueries,
    private val sql: String,
    private val args: Array<Any?>,
    mapper: (SqlCursor) -> T,
) : ExecutableQuery<T>(mapper) {
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        queries.driver.getDatabase().query(sql, args).use { mapper(CursorReader(it)) }
}

/** Progress of a podcast episode: its key, its podcast's key, where it stands and when. */
class ListenProgress(
    val episodeId: String,
    val seriesId: String?,
    val position: Long,
    val duration: Long,
    val completed: Long,
    val updatedAt: Long,
)

/** A podcast episode with its podcast (row id, name, image). */
class ListenEpisode(
    val id: String,
    val title: String,
    val imageUrl: String?,
    val seriesRowId: Long,
    val seriesTitle: String,
    val seriesImageUrl: String?,
)

/** An episode in its list order, with its progress; ascending is 1 when the list runs from the first episode on. */
class ListenSibling(
    val id: String,
    val title: String,
    val imageUrl: String?,
    val position: Long?,
    val durationMs: Long?,
    val durationSeconds: Long?,
    val watched: Long?,
    val ascending: Long,
)

/** A podcast episode downloaded lately: key, podcast key and name, title, images, length and when it was done. */
class FreshDownload(
    val id: String,
    val itemKey: String,
    val subtitle: String,
    val title: String,
    val imageUrl: String?,
    val fallbackImageUrl: String?,
    val durationSeconds: Long?,
    val watchedAt: Long?,
)

/** A recently played channel in the columns ChannelRepository.toChannel takes, and when it was played. */
class RecentLive(
    val id: String,
    val number: Long,
    val name: String,
    val logoUrl: String?,
    val streamUrl: String?,
    val start: Long,
    val end: Long,
    val duration: Long,
    val watchedAt: Long,
)

/** A movie in progress: key, name, poster, source kind, progress, provider, when, picture height. */
class MovieResume(
    val id: String,
    val title: String,
    val subtitle: String?,
    val source: String,
    val position: Long,
    val duration: Long,
    val imageUrl: String?,
    val watchedAt: Long,
    val episodeCount: Long?,
)

/** An episode's progress with its series (key, row id, name, cover, provider, show kind) and source kind. */
class EpisodeResume(
    val seriesKey: String,
    val watchedAt: Long,
    val imageUrl: String?,
    val source: String,
    val finished: Long,
    val position: Long,
    val feedId: Long,
    val episodeId: String,
    val status: Long,
    val duration: Long,
    val episodeCount: Long?,
    val seriesTitle: String,
    val title: String?,
)

/** An episode of a series in season order, with its progress. */
class SeriesSibling(
    val id: String,
    val watched: Long?,
    val position: Long?,
    val durationMs: Long?,
    val durationSeconds: Long?,
    val episodeCount: Long?,
    val season: Long,
    val episode: Long,
    val title: String,
    val subtitle: String?,
)

/** A recently played channel with its first stream and that stream's source. */
class RecentPlayback(
    val id: String,
    val title: String,
    val subtitle: String?,
    val imageUrl: String?,
    val streamUrl: String?,
    val source: String?,
    val state: Long,
    val playedAt: Long,
)

/** The entries hidden from the resume lists ("resume.hidden.<key>" settings, value = when). */
fun AppQueries.hiddenResumes(): ExecutableQuery<HiddenResume> =
    StartupSelect(
        this,
        "SELECT substr(key, ?), CAST(value AS INTEGER) FROM setting WHERE key LIKE ?",
        arrayOf("resume.hidden.".length + 1L, "resume.hidden.%"),
    ) { HiddenResume(it.getLong(1)!!, it.getString(0)!!) }

/** Podcast episode progress ("pe:" keys), newest first. */
fun AppQueries.recentProgress(limit: Long): ExecutableQuery<ListenProgress> =
    StartupSelect(
        this,
        "SELECT key, series_key, position_ms, duration_ms, watched, updated_at FROM watch_progress\n" +
            "WHERE key LIKE ? ORDER BY updated_at DESC LIMIT ?",
        arrayOf("pe:%", limit),
    ) { ListenProgress(it.getString(0)!!, it.getString(1), it.getLong(2)!!, it.getLong(3)!!, it.getLong(4)!!, it.getLong(5)!!) }

fun AppQueries.episodeById(key: String): ExecutableQuery<ListenEpisode> =
    StartupSelect(
        this,
        "SELECT e.key, e.title, e.image, p.id, p.name, p.image FROM podcast_episode e\n" +
            "JOIN podcast p ON p.id = e.podcast_id WHERE e.key = ? LIMIT 1",
        arrayOf(key),
    ) { ListenEpisode(it.getString(0)!!, it.getString(1)!!, it.getString(2), it.getLong(3)!!, it.getString(4)!!, it.getString(5)) }

/** A podcast's episodes: oldest first for a serial podcast, else newest first. */
fun AppQueries.seriesEpisodes(podcastId: Long): ExecutableQuery<ListenSibling> =
    StartupSelect(
        this,
        "SELECT e.key, e.title, e.image, w.position_ms, w.duration_ms, e.duration_secs, w.watched, p.serial\n" +
            "FROM podcast_episode e JOIN podcast p ON p.id = e.podcast_id LEFT JOIN watch_progress w ON w.key = e.key\n" +
            "WHERE e.podcast_id = ? ORDER BY CASE WHEN p.serial = 1 THEN e.published_at ELSE -e.published_at END, e.id",
        arrayOf(podcastId),
    ) {
        ListenSibling(it.getString(0)!!, it.getString(1)!!, it.getString(2), it.getLong(3), it.getLong(4), it.getLong(5), it.getLong(6), it.getLong(7)!!)
    }

/** Podcast episodes downloaded since the given time and not listened to yet, newest first. */
fun AppQueries.recentDownloads(since: Long): ExecutableQuery<FreshDownload> =
    StartupSelect(
        this,
        "SELECT d.key, d.series_key, COALESCE(d.series_name, d.title), d.title, d.image, p.image, d.duration_secs, d.done_at\n" +
            "FROM download d LEFT JOIN podcast p ON p.key = d.series_key\n" +
            "WHERE d.kind = ? AND d.series_key IS NOT NULL AND d.done_at >= ?\n" +
            "AND NOT EXISTS (SELECT 1 FROM watch_progress w WHERE w.key = d.key) ORDER BY d.done_at DESC",
        arrayOf("podcast", since),
    ) {
        FreshDownload(it.getString(0)!!, it.getString(1)!!, it.getString(2)!!, it.getString(3)!!, it.getString(4), it.getString(5), it.getLong(6), it.getLong(7))
    }

/** The channels of one area (nonstop column) played last, newest first. */
fun AppQueries.liveChannels(area: Long, limit: Long): ExecutableQuery<RecentLive> =
    StartupSelect(
        this,
        "SELECT c.key, c.number, c.name, c.logo, c.country, c.stream_count, c.nonstop,\n" +
            "EXISTS (SELECT 1 FROM favorite f WHERE f.key = c.key), r.played_at\n" +
            "FROM recent_channel r JOIN channel c ON c.key = r.channel_key WHERE c.nonstop = ? ORDER BY r.played_at DESC LIMIT ?",
        arrayOf(area, limit),
    ) {
        RecentLive(it.getString(0)!!, it.getLong(1)!!, it.getString(2)!!, it.getString(3), it.getString(4), it.getLong(5)!!, it.getLong(6)!!, it.getLong(7)!!, it.getLong(8)!!)
    }

/** Movies in progress (started, not watched) on enabled sources, newest first. */
fun AppQueries.recentRecordings(limit: Long): ExecutableQuery<MovieResume> =
    StartupSelect(
        this,
        "SELECT m.key, m.name, m.poster, src.kind, p.position_ms, p.duration_ms, m.provider, p.updated_at, m.height\n" +
            "FROM movie m JOIN source src ON src.id = m.source_id JOIN watch_progress p ON p.key = m.key\n" +
            "WHERE src.enabled = 1 AND p.watched = 0 AND p.position_ms > 0 AND m.hidden = 0 ORDER BY p.updated_at DESC LIMIT ?",
        arrayOf(limit),
    ) {
        MovieResume(it.getString(0)!!, it.getString(1)!!, it.getString(2), it.getString(3)!!, it.getLong(4)!!, it.getLong(5)!!, it.getString(6), it.getLong(7)!!, it.getLong(8))
    }

/** Episode progress with its series on enabled sources, newest first. */
fun AppQueries.recentEpisodeHistory(limit: Long): ExecutableQuery<EpisodeResume> =
    StartupSelect(
        this,
        "SELECT s.key, p.updated_at, s.provider, src.kind, p.watched, p.position_ms, s.id, e.key, s.show, p.duration_ms, e.height, s.name, s.cover\n" +
            "FROM watch_progress p JOIN episode e ON e.key = p.key JOIN series s ON s.id = e.series_id\n" +
            "JOIN source src ON src.id = s.source_id WHERE src.enabled = 1 AND s.hidden = 0 ORDER BY p.updated_at DESC LIMIT ?",
        arrayOf(limit),
    ) {
        EpisodeResume(
            it.getString(0)!!, it.getLong(1)!!, it.getString(2), it.getString(3)!!, it.getLong(4)!!, it.getLong(5)!!, it.getLong(6)!!,
            it.getString(7)!!, it.getLong(8)!!, it.getLong(9)!!, it.getLong(10), it.getString(11)!!, it.getString(12),
        )
    }

/** The episodes of a series in season and number order, with their progress. */
fun AppQueries.feedEpisodes(seriesId: Long): ExecutableQuery<SeriesSibling> =
    StartupSelect(
        this,
        "SELECT e.key, p.watched, p.position_ms, p.duration_ms, e.duration_secs, e.height, e.season, e.number, e.title, e.still\n" +
            "FROM episode e LEFT JOIN watch_progress p ON p.key = e.key WHERE e.series_id = ? ORDER BY e.season, e.number",
        arrayOf(seriesId),
    ) {
        SeriesSibling(
            it.getString(0)!!, it.getLong(1), it.getLong(2), it.getLong(3), it.getLong(4), it.getLong(5),
            it.getLong(6)!!, it.getLong(7)!!, it.getString(8)!!, it.getString(9),
        )
    }

/** Channels played since the given time, newest first, with their first stream and its source. */
fun AppQueries.recentPlayback(since: Long, limit: Long): ExecutableQuery<RecentPlayback> =
    StartupSelect(
        this,
        "SELECT c.key, c.name, c.country, c.logo,\n" +
            "(SELECT s.url FROM stream s WHERE s.channel_key = c.key ORDER BY s.position LIMIT 1),\n" +
            "(SELECT src.name FROM stream s JOIN source src ON src.id = s.source_id WHERE s.channel_key = c.key ORDER BY s.position LIMIT 1),\n" +
            "c.nonstop, r.played_at FROM recent_channel r JOIN channel c ON c.key = r.channel_key\n" +
            "WHERE r.played_at >= ? ORDER BY r.played_at DESC LIMIT ?",
        arrayOf(since, limit),
    ) {
        RecentPlayback(it.getString(0)!!, it.getString(1)!!, it.getString(2), it.getString(3), it.getString(4), it.getString(5), it.getLong(6)!!, it.getLong(7)!!)
    }
