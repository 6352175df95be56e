package app.media2

import app.cash.sqldelight.ExecutableQuery
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.db.AppQueries
import app.db.ChannelReference
import app.db.KeptPodcasts
import app.db.RowBinder
import app.db.TvSqlQuery
import app.db2.CursorReader

// Queries of the app database that the generated query classes do not hold. Values are bound
// as parameters.

/** One SELECT with its bound arguments, read through the database's cursor. */
private class SelectQuery<T : Any>(
    private val queries: AppQueries,
    private val sql: String,
    private val args: Array<Any?>,
    mapper: (SqlCursor) -> T,
) : ExecutableQuery<T>(mapper) {
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        queries.driver.getDatabase().query(sql, args).use { mapper(CursorReader(it)) }
}

/** The programmes of a channel that have not ended at now, the first limit of them (Tv.sq:programmesFrom). */
fun AppQueries.nextProgrammes(
    channelKey: String,
    now: Long,
    limit: Int,
    mapper: (Long, Long, String, String?, String?, String?) -> Programme,
): TvSqlQuery = TvSqlQuery(this, channelKey, now, limit.toLong(), RowBinder(10, mapper), 0.toByte())

/** The reference id and categories of the channel with that key or number. */
fun AppQueries.findByUserNumber(channel: String): ExecutableQuery<ChannelReference> =
    SelectQuery(this, "SELECT ref_id, categories FROM channel WHERE key = ? OR number = ? LIMIT 1", arrayOf(channel, channel)) {
        ChannelReference(it.getString(0), it.getString(1))
    }

/** Stamps when a podcast's episodes were last loaded. */
fun AppQueries.updateLoadedAt(loadedAt: Long, podcastId: Long) {
    driver.getDatabase().execSQL("UPDATE podcast SET loaded_at = ? WHERE id = ?", arrayOf<Any?>(loadedAt, podcastId))
}

/** Keys of the podcasts on enabled sources that an episode was listened to of and that were never loaded. */
fun AppQueries.listenedPodcastsUnloaded(): ExecutableQuery<String> =
    SelectQuery(
        this,
        "SELECT DISTINCT p.key FROM podcast p JOIN source src ON src.id = p.source_id\n" +
            "WHERE src.enabled = 1 AND p.loaded_at IS NULL\n" +
            "AND EXISTS (SELECT 1 FROM watch_progress w WHERE w.key LIKE 'pe:%' AND w.series_key = p.key)",
        arrayOf(),
    ) { it.getString(0)!! }

/** The podcasts on enabled sources that an episode was listened to of, last loaded before the cutoff. */
fun AppQueries.listenedPodcastsStale(loadedBefore: Long): ExecutableQuery<KeptPodcasts> =
    SelectQuery(
        this,
        "SELECT p.key, p.feed_url, p.name, p.author, p.image FROM podcast p JOIN source src ON src.id = p.source_id\n" +
            "WHERE src.enabled = 1 AND p.loaded_at < ?\n" +
            "AND EXISTS (SELECT 1 FROM watch_progress w WHERE w.key LIKE 'pe:%' AND w.series_key = p.key)",
        arrayOf(loadedBefore),
    ) { KeptPodcasts(it.getString(0), it.getString(1), it.getString(2), it.getString(3), it.getString(4)) }

// The name lists the search (RepositoryCoroutine case 13) matches its words against; adult items only while adult content is shown.
fun AppQueries.searchChannelNames(): ExecutableQuery<app.db.SearchChannelName> =
    SelectQuery(this, "SELECT key, name, hidden, lang, tag FROM channel WHERE (adult = 0 OR EXISTS (SELECT 1 FROM setting WHERE key = 'adult.show' AND value = '1'))", arrayOf()) {
        app.db.SearchChannelName(it.getLong(2) ?: 0L, it.getString(0), it.getString(1), it.getString(3), it.getString(4))
    }

fun AppQueries.searchMovieNames(): ExecutableQuery<app.db.SearchMovieNames> =
    SelectQuery(this, "SELECT key, name, hidden, lang, tag, source_id, group_title FROM movie WHERE (adult = 0 OR EXISTS (SELECT 1 FROM setting WHERE key = 'adult.show' AND value = '1'))", arrayOf()) {
        app.db.SearchMovieNames(it.getLong(2) ?: 0L, it.getLong(5)!!, it.getString(0), it.getString(1), it.getString(3), it.getString(4), it.getString(6))
    }

fun AppQueries.searchSeriesNames(): ExecutableQuery<app.db.SearchSeriesNames> =
    SelectQuery(this, "SELECT key, name, hidden, lang, tag, source_id, group_title FROM series WHERE (adult = 0 OR EXISTS (SELECT 1 FROM setting WHERE key = 'adult.show' AND value = '1'))", arrayOf()) {
        app.db.SearchSeriesNames(it.getLong(2) ?: 0L, it.getLong(5)!!, it.getString(0), it.getString(1), it.getString(3), it.getString(4), it.getString(6))
    }

/** Programmes not yet ended at now whose search words match the LIKE pattern, each with its channel. */
fun AppQueries.searchProgrammes(now: Long, pattern: String): ExecutableQuery<app.db.SearchProgramme> =
    SelectQuery(
        this,
        "SELECT c.key, c.number, c.name, c.logo, c.country, c.stream_count, c.nonstop, CASE WHEN f.key IS NULL THEN 0 ELSE 1 END,\n" +
            "    p.start, p.stop, p.title, p.subtitle, p.description, p.category, p.words\n" +
            "FROM programme p JOIN channel c ON c.epg_source_id = p.source_id AND c.epg_id = p.epg_id\n" +
            "LEFT JOIN favorite f ON f.key = c.key\n" +
            "WHERE p.stop > ? AND p.words LIKE ? AND (c.adult = 0 OR EXISTS (SELECT 1 FROM setting WHERE key = 'adult.show' AND value = '1')) ORDER BY p.start",
        arrayOf(now, pattern),
    ) {
        app.db.SearchProgramme(it.getString(0), it.getLong(1)!!, it.getString(2), it.getString(3), it.getString(4), it.getLong(5)!!,
            it.getLong(6)!!, it.getLong(7)!!, it.getLong(8)!!, it.getLong(9)!!, it.getString(10), it.getString(11), it.getString(12),
            it.getString(13), it.getString(14))
    }

/** A batch of programmes whose search words are not filled in yet. */
fun AppQueries.programmesWithoutWords(): ExecutableQuery<app.db.ProgrammesWithoutWords> =
    SelectQuery(this, "SELECT rowid, title, subtitle, description FROM programme WHERE words = '' LIMIT ?", arrayOf(500L)) {
        app.db.ProgrammesWithoutWords(it.getString(1), it.getLong(0)!!, it.getString(2), it.getString(3))
    }

/** The channels with those keys (Tv.sq:channelsByKeys). */
fun AppQueries.channelsByKeys(keys: List<*>, mapper: (String, Long, String, String?, String?, Long, Long, Long) -> Channel): app.db.TvSqlQuery2 =
    app.db.TvSqlQuery2(this, keys, app.db.CallBinder(mapper, 3), 1)

/** The movies with those keys (Tv.sq:moviesByKeys). */
fun AppQueries.moviesByKeys(keys: List<*>, mapper: (String, String, String?, String?, String?, String?, String?, Long?, String?, Long?, Long?, Long?, String?, Long?) -> Movie): app.db.ByKeysQuery =
    app.db.ByKeysQuery(this, keys, app.db.CallBinder(mapper, 9))
