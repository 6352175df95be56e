package app.media2

import app.data.AppDatabase
import app.util2.CommonUtils
import common.CommonFunctions

/** A catalog title to match with TMDB: its kind, name, year and the TMDB id its source gives, with the rows that carry it. */
class TitleCandidate(val kind: MediaType, val name: String, val year: String?, val tmdbId: String?) {
    val rows = ArrayList<TitleRow>()
}

/**
 * The title pass of the metadata stage (CatalogSyncer.syncTitleMetadata; ListContinuation is its state): the movies and series
 * without genres whose match key has no stored match are grouped by that key (the one the import reads matches by), each group is
 * resolved with [resolve] and its match saved (SyncTask 1: tmdb_match, then the rows' genres and poster). [progress] gets the
 * count done after each. Returns that count.
 */
suspend fun CatalogSyncer.syncTitleMetadata(resolve: suspend (TitleCandidate) -> TmdbMatch?, progress: (Long) -> Unit): Long {
    val db = host as AppDatabase
    val stored = (db.queries.allTmdbMatches().executeAsList() as List<app.db.AllTmdbMatches>).mapTo(HashSet()) { it.key }
    val byKey = LinkedHashMap<String, TitleCandidate>()
    for ((kind, table) in listOf(MediaType.MOVIE to "movie", MediaType.SERIES to "series")) {
        db.queries.driver.getDatabase().query("SELECT id, name, year, tmdb_id FROM $table WHERE genres = ''", arrayOf<Any?>()).use { c ->
            while (c.moveToNext()) {
                val name = c.getString(1)
                val year = c.getString(2) ?: MediaKeys.extractYear(name)
                val key = CommonFunctions.lookupKey(kind, name, year, c.getString(3))
                if (key !in stored) byKey.getOrPut(key) { TitleCandidate(kind, name, year, c.getString(3)) }.rows.add(TitleRow(c.getLong(0)))
            }
        }
    }
    var done = 0L
    for ((key, candidate) in byKey) {
        val match = resolve(candidate)
        db.transaction(SyncTask(this, key, match, candidate.rows, candidate.kind, 1))
        progress(++done)
    }
    return done
}

/**
 * The nonstop pass of the metadata stage (CatalogSyncer.syncNonstopChannels; SuspendingLookupContinuation is its state): each base
 * name of a nonstop channel whose key ("ns|" and the name's key, as the channel pass reads it) has no stored match is looked up with
 * [find], and its TMDB id, poster and kind with tags ("tv,comedy") are saved under that key. Returns the count looked up.
 */
suspend fun CatalogSyncer.syncNonstopChannels(find: suspend (String) -> Triple<Int?, String?, String>?): Long {
    val db = host as AppDatabase
    val stored = (db.queries.allTmdbMatches().executeAsList() as List<app.db.AllTmdbMatches>).mapTo(HashSet()) { it.key }
    val names = LinkedHashMap<String, String>()
    db.queries.driver.getDatabase().query("SELECT name FROM channel WHERE nonstop = 1 AND sorted = 0", arrayOf<Any?>()).use { c ->
        while (c.moveToNext()) {
            val base = CommonUtils.cleanChannelName(c.getString(0))
            if (base.isNotEmpty()) names.putIfAbsent("ns|" + m7.c0_2.S(base), base)
        }
    }
    var done = 0L
    for ((key, base) in names) {
        if (key in stored) continue
        val found = find(base)
        db.queries.saveTmdbMatch(key, found?.first?.toLong(), found?.third ?: "", found?.second, (lookup as Function0<*>).invoke() as Long, null, null)
        done++
    }
    return done
}
