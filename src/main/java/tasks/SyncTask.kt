package tasks

import app.media2.ZapClient
import app.media3.MediaRepository
import kotlin.coroutines.Continuation
import kotlinx.serialization.KSerializer
import rating.MineAnswer
import rating.MineBody
import app.media3.RatingsUpdate

/**
 * Fetches the profile's own ratings changed since the "rating.synced" mark and stores them in
 * rating_mine (MediaRepository.syncIfActive).
 */
class SyncTask(
    private val repository: MediaRepository,
    private val api: ZapClient,
    private val completion: Continuation<*>?,
) : suspend () -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke() {
        val queries = repository.database.queries
        // A missing or unreadable mark fetches everything.
        val synced = (queries.queryByKeyE("rating.synced").executeAsOneOrNull() as String?)?.toLongOrNull() ?: 0L
        // The clock is read before the request is sent.
        val now = (repository.provider as () -> Long)()
        val body = repository.json.encodeToString(MineBody.serializer(), MineBody(synced))
        val response = api.post("/api/v1/ratings/mine", body, null)
        // Decoded before the transaction starts, so a bad answer leaves the database untouched.
        val mine = repository.json.decodeFromString(MineAnswer.Companion.serializer() as KSerializer<MineAnswer>, response)
        // The own ratings and the sync mark are stored in one transaction.
        queries.transaction(RatingsUpdate(mine, repository, now, 2))
    }
}
