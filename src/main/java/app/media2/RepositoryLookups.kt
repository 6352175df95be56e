package app.media2

import app.cash.sqldelight.ExecutableQuery
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.db.AppQueries
import app.db.MovieByKey
import app.db.SeriesByKey
import app.db2.SqlDatabase
import app.db2.SqlStatement
import app.display.DisplayModeStore
import app.media3.MediaRepository
import app.recording.RecordingPlanRepository

/** A parameterised statement on the app database; [binder] fills the [parameters] placeholders. */
private class StatementQuery<T : Any>(
    private val driver: SqlDatabase,
    private val sql: String,
    private val parameters: Int,
    private val binder: (SqlStatement) -> Unit,
    mapper: (SqlCursor) -> T,
) : ExecutableQuery<T>(mapper) {
    @Suppress("UNCHECKED_CAST")
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.queryWithCount(null, sql, mapper, parameters, binder) as QueryResult<R>
}

/** The series row with that key (Tv.sq seriesByKey). */
@Suppress("UNCHECKED_CAST")
fun AppQueries.seriesByKey(key: String): ExecutableQuery<SeriesByKey> = queryByName(key) as ExecutableQuery<SeriesByKey>

/** The movie row with that key (Tv.sq movieByKey). */
@Suppress("UNCHECKED_CAST")
fun AppQueries.movieByKey(key: String): ExecutableQuery<MovieByKey> = queryByKeyF(key) as ExecutableQuery<MovieByKey>

/** The series rows with those keys, each built by mapper (Tv.sq seriesByKeys). */
fun AppQueries.seriesByKeys(
    keys: List<String>,
    mapper: (String, String, String?, String?, String?, String?, String?, String?, String?, Long?) -> Any?,
) = queryByKeys(keys, mapper)

// The search rows' source and group under their column names.
val app.db.SearchMovieNames.source_id: Long get() = sourceId
val app.db.SearchMovieNames.group_title: String get() = groupTitle
val app.db.SearchSeriesNames.source_id: Long get() = sourceId
val app.db.SearchSeriesNames.group_title: String get() = groupTitle

/** The podcasts of a source, newest episode first, at most limit; category is the first of their categories. */
fun AppQueries.latestEntries(sourceId: Long, limit: Long): ExecutableQuery<LatestEntry> = StatementQuery(
    driver,
    "SELECT key, name, latest_at, image, description, link, categories FROM podcast WHERE source_id = ?\n" +
        "ORDER BY latest_at IS NULL, latest_at DESC, position LIMIT ?",
    2,
    { st -> st.bindLong(0, sourceId); st.bindLong(1, limit) },
) { c ->
    LatestEntry(c.getString(0)!!, c.getString(1)!!, c.getLong(2), c.getString(3), c.getString(4), c.getString(5),
        c.getString(6)?.split(',')?.firstOrNull { it.isNotEmpty() })
}

/** The page of the series' newest episode that has one; its preview image serves as the cover. */
fun AppQueries.seriesCoverSource(key: String): ExecutableQuery<String> = StatementQuery(
    driver,
    "SELECT e.page_url FROM episode e JOIN series s ON s.id = e.series_id\n" +
        "WHERE s.key = ? AND e.page_url IS NOT NULL ORDER BY e.aired DESC LIMIT 1",
    1,
    { st -> st.bindString(key, 0) },
) { c -> c.getString(0)!! }

/** Stores a fetched cover for the series with that key. */
fun AppQueries.updateSeriesCover(cover: String, key: String) {
    driver.execute(null, "UPDATE series SET cover = ? WHERE key = ?") { st: SqlStatement ->
        st.bindString(cover, 0)
        st.bindString(key, 1)
    }
    driver.notifyTablesChanged("series")
}

// The detail fields of a movie row under the names the detail page reads; the movie table keeps
// no backdrop, people, votes, rating source, container or trailer, so those are null.
val MovieByKey.details_fetched: Long get() = info_loaded
val MovieByKey.details_url: String? get() = xtream_vod_id
val MovieByKey.backdrop: String? get() = null
val MovieByKey.director: String? get() = null
val MovieByKey.actors: String? get() = null
val MovieByKey.votes: String? get() = null
val MovieByKey.rating_source: String? get() = null
val MovieByKey.container: String? get() = null
val MovieByKey.trailer: String? get() = null
val MovieByKey.added: Long? get() = aired
val MovieByKey.duration: Long? get() = duration_secs

/** The JSON format the teletext settings are written in (case 10 of RepositoryCoroutine). */
val TeletextSource.json: kotlinx.serialization.json.Json get() = kotlinx.serialization.json.Json

/** The rating shown for a movie: the source's rating text. */
fun ChannelRepository.Companion.ratingOf(rating: String?, votes: String?, source: String?): String? = rating

val ChannelRepository.displayModeStore: DisplayModeStore get() = DisplayModeStore(database)

/** Loads a movie's details (Xtream get_vod_info) into its row. */
val ChannelRepository.movieDetails: FeedSyncer get() = config

val ChannelRepository.visibility: VisibilityRules get() = VisibilityRules(database)

val ChannelRepository.sources: SourceLookup get() = SourceLookup(this)

/** Whether the paired device with that box id is reachable now. */
fun app.peer.PeerClient.status(box: String): Boolean = peers.value.any { it.box == box && it.reachable }

/** The id of the source given as text, or null when no such source exists. */
fun ChannelRepository.resolveSourceKey(key: String): Long? = SourceLookup(this).loadSource(key)?.id

/** Groups the movies of enabled sources that share a TMDB id. */
fun ChannelRepository.variantIndex(): VariantIndex {
    val members = HashMap<String, List<MovieVariant>>()
    val groups = HashMap<String, String>()
    val rows = StatementQuery(
        database.queries.driver,
        "SELECT m.key, m.tmdb_id, m.source_id, src.name, m.lang FROM movie m JOIN source src ON src.id = m.source_id\n" +
            "WHERE src.enabled = 1 AND m.tmdb_id IS NOT NULL",
        0,
        {},
    ) { c -> Pair(c.getString(1)!!, MovieVariant(c.getString(0)!!, c.getLong(2)!!, c.getString(3)!!, c.getString(4)!!)) }.executeAsList()
    for ((group, variant) in rows) {
        members[group] = members[group].orEmpty() + variant
        groups[variant.key] = group
    }
    return VariantIndex(members, groups)
}

/** Loads the details of the movie [key] of source [sourceId] from its Xtream vod id. */
suspend fun FeedSyncer.load(key: String, sourceId: Long, vodId: String) = refreshEpisodeList(key, sourceId, vodId)

/** The recording plans for the programme title [key], at most [limit]. */
internal fun RecordingPlanRepository.fetchSeries(key: String, limit: Int): List<RecordingPlan> =
    listPlans().filter { it.title == key }.take(limit)

/** The rating profile as the server gives it for the local profile with the id [key]. */
suspend fun MediaRepository.loadProfile(key: String) = post("/api/v1/profile", "{}", key.toLongOrNull())
