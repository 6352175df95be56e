package tasks

import app.media2.ZapClient
import app.media3.MediaRepository
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.KSerializer
import rating.RemindBody

/**
 * Sends the rating reminder for a view that just asked for a rating (MediaRepository.recordView).
 * completion and id are the coroutine and lambda slots of the call; id 20 is the one use.
 */
class ReminderTask(
    private val repository: MediaRepository,
    private val api: ZapClient,
    private val body: RemindBody,
    private val completion: Continuation<*>?,
    private val id: Int,
) : suspend (CoroutineScope) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val text = repository.json.encodeToString(RemindBody.Companion.serializer() as KSerializer<RemindBody>, body)
        api.post("/api/v1/remind", text, null)
    }
}
