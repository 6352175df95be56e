package app.sync

import io.flutter.plugin.common.BasicMessageChannel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Runs the CoreApi call moveLanguage through the repository and replies with its wrapped result or error. */
class ListFetchJob(
    private val repository: AppRepository,
    private val sourceId: Long?,
    private val language: String,
    private val rank: Long,
    private val callback: BasicMessageChannel.Reply<Any?>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        deliver {
            repository.moveLanguage(sourceId, language, rank)
            null
        }
    }

    private suspend fun deliver(request: suspend () -> Any?) = replyOnce(callback, request)
}
