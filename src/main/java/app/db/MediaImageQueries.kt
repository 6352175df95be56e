package app.db

import app.cash.sqldelight.ExecutableQuery
import app.cash.sqldelight.db.SqlCursor
import app.data.AppDatabase
import app.db2.SqlStatement

/** A Mediathek episode's page and its preview image (still), once fetched. */
class EpisodeImage(val url: String?, val still: String?)

/** A Mediathek movie's page and its poster, once fetched. */
class MovieImage(val url: String?, val poster: String?)

/**
 * The queries of the Mediathek item images (sellelioImage): read an episode's or a movie's page
 * and image, and keep an image fetched from the page.
 */
@Suppress("UNCHECKED_CAST")
class MediaImageQueries(private val queries: AppQueries) {

    /** MediaQuery 7: `SELECT e.page_url, e.still FROM episode e WHERE e.key = ?`. */
    fun selectEpisodeImage(key: String): ExecutableQuery<EpisodeImage> =
        MediaQuery(queries, key, { c: SqlCursor -> EpisodeImage(c.getString(0), c.getString(1)) }, 7) as ExecutableQuery<EpisodeImage>

    /** MediaQuery 19: `SELECT m.page_url, m.poster FROM movie m WHERE m.key = ?`. */
    fun selectMovieImage(key: String): ExecutableQuery<MovieImage> =
        MediaQuery(queries, key, { c: SqlCursor -> MovieImage(c.getString(0), c.getString(1)) }, 19) as ExecutableQuery<MovieImage>

    fun updateEpisodeStill(still: String, key: String) {
        queries.driver.execute(null, "UPDATE episode SET still = ? WHERE key = ?") { statement: Any? ->
            (statement as SqlStatement).bindString(still, 0)
            statement.bindString(key, 1)
        }
    }

    fun updateMoviePoster(poster: String, key: String) {
        queries.driver.execute(null, "UPDATE movie SET poster = ? WHERE key = ?") { statement: Any? ->
            (statement as SqlStatement).bindString(poster, 0)
            statement.bindString(key, 1)
        }
    }
}

/** The image queries on the app database (MultiStepSyncJob case 4). */
val AppDatabase.mediaQueries: MediaImageQueries get() = MediaImageQueries(queries)
