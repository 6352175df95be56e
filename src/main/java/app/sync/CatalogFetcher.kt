package app.sync

import io.flutter.plugin.common.BasicMessageChannel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Runs the CoreApi call ratingsOf through the repository and replies with its wrapped result or error. */
class CatalogFetcher(
    private val repository: AppRepository,
    private val key: String,
    private val sort: String?,
    private val mine: Boolean,
    private val offset: Long,
    private val limit: Long,
    private val callback: BasicMessageChannel.Reply<Any?>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        deliver { repository.ratingsOf(key, sort, mine, offset, limit) }
    }

    private suspend fun deliver(request: suspend () -> Any?) = replyOnce(callback, request)
}
