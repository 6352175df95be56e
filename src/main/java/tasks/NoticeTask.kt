/*
 * Coroutine body that serializes its NotifyBody with the repository's Json and POSTs the text to
 * /api/v1/notify under the given profile id.
 */
package tasks

import app.media2.ZapClient
import app.media3.MediaRepository
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.KSerializer
import rating.NotifyBody

/** Sends one notice list for a profile (MediaRepository.sendNotices). */
class NoticeTask(
    private val profileId: Long,
    private val api: ZapClient,
    private val repository: MediaRepository,
    private val completion: Continuation<*>?,
    private val body: NotifyBody,
) : suspend (CoroutineScope) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        // Encoding happens before the request, so a serialization failure sends nothing.
        val text = repository.json.encodeToString(NotifyBody.Companion.serializer() as KSerializer<NotifyBody>, body)
        api.post("/api/v1/notify", text, profileId)
    }
}
