/*
 * Runs a text search across each enabled source of kind "sellelio" and merges the hits into a
 * shared list of series ids inside a database transaction. It then loads those series from the
 * database. A source that throws is skipped, while cancellation is rethrown. The returned series
 * are capped at limit and sorted by ListOrderComparator, which is given the ids in collection
 * order. A series is flagged inLibrary when a row for its id has a status outside
 * StatusFilter.ignored.
 */
package app.media2

import app.media2.OrderComparator
import app.sync2.SearchResultMerger
import app.db.AllSources
import app.sellelio.SellelioClient
import app.db.IdListQuery
import app.db.RowMapper
import app.fenviza.SellelioRepository
import app.fenviza.StatusFilter
import app.i18n.DbTransactions
import java.util.concurrent.CancellationException

/** Searches the configured Sellelio sources for shows matching the query. */
class SellelioRefresher(val query: String, val app: ChannelRepository, val limit: Int) {
    suspend fun run(): List<SeriesInfo> {
        val settings = app.settings
        val q = query.trim()
        // A query shorter than two characters after trimming, such as " a ", returns an empty list
        // without contacting any source.
        if (q.length < 2) return emptyList()
        val results = ArrayList<String>()
        settings.queries.allSources().executeAsList().filterIsInstance<AllSources>().filter { it.kind == "sellelio" && it.enabled != 0L }.forEach { src ->
            val found = try {
                // A blank source URL falls back to the public SellelioViewWeb service.
                val url = src.url.ifBlank { "https://mediathekviewweb.de" }
                val client = SellelioClient(app.backend, url)
                val sellelioRepository = SellelioRepository(client, app.callback, null)
                sellelioRepository.search(q)
            } catch (ce: CancellationException) {
                // Rethrown so that a cancelled search stops instead of being treated as one failed
                // source.
                throw ce
            } catch (e: Exception) {
                // Any other failure skips only this source, and the remaining sources are still
                // searched.
                return@forEach
            }
            // Re-read for each source, after the previous source's merge transaction has run.
            val known = StreamIndex(settings.queries.allTmdbMatches().executeAsList())
            val catalog = app.api.loadVideoHeights()
            // Merges the hits of this source into the results inside a database transaction
            DbTransactions.execute(settings, SearchResultMerger(found, src, app, results, known, catalog))
        }
        // Duplicates are dropped and the first occurrence is kept, so [a, b, a, c] with limit 2
        // gives [a, b].
        val ids = results.distinct().take(limit)
        if (ids.isEmpty()) return emptyList()
        val queries = settings.queries
        val inLibraryIds = IdListQuery(queries, ids, RowMapper(27), 3).executeAsList()
            .filter { !StatusFilter.ignored.contains(it.status) }
            .mapTo(HashSet()) { it.id }
        return queries.seriesByIds(ids, app::toSeries).executeAsList()
            .map { it.copy(inLibrary = inLibraryIds.contains(it.id)) }
            .sortedWith(ListOrderComparator(2, ArrayList(ids)))
    }
}
