package app.sync

import io.flutter.plugin.common.BasicMessageChannel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Runs the CoreApi call setProfileColor through the repository and replies with its wrapped result or error. */
class ImageLoaderJob(
    private val repository: AppRepository,
    private val profileId: Long,
    private val color: Long,
    private val callback: BasicMessageChannel.Reply<Any?>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        deliver {
            repository.setProfileColor(profileId, color)
            null
        }
    }

    private suspend fun deliver(request: suspend () -> Any?) = replyOnce(callback, request)
}
