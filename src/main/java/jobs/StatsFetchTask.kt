package jobs

import app.media2.StreamImportAction
import app.media2.ZapClient
import app.media3.MediaRepository
import batching.Batches
import kotlin.coroutines.Continuation
import rating.ItemsBody
import rating.StatsBody
import rating.StatsItem

/**
 * Fetches the rating statistics of stale keys, batch by batch, caches them in rating_stats and
 * puts each key's JSON into fetched (MediaRepository.loadSummaries). A failing batch stops the
 * run; the batches before it stay stored.
 */
class StatsFetchTask(
    private val stale: List<String>,
    private val repository: MediaRepository,
    private val api: ZapClient,
    private val now: Long,
    private val fetched: HashMap<String, String>,
    private val completion: Continuation<*>?,
) : suspend () -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke() {
        for (batch in Batches.of(stale)) {
            val body = repository.json.encodeToString(StatsBody.serializer(), StatsBody(batch))
            val response = api.post("/api/v1/ratings/stats", body, null)
            val items = repository.json.decodeFromString(ItemsBody.serializer(), response).items as List<StatsItem>
            val stats = LinkedHashMap<String, StatsItem>()
            for (item in items) {
                stats[item.key] = item
            }
            // Writes every key of the batch (an empty StatsItem for keys the answer left out).
            repository.database.queries.transaction(StreamImportAction(batch, repository, stats, now, fetched))
        }
    }
}
