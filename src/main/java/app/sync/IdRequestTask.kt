package app.sync

import io.flutter.plugin.common.BasicMessageChannel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The CoreApi calls that take one id.
 * Each variant runs the repository call of the CoreApi method named at its branch and replies with
 * the wrapped result or error.
 */
class IdRequestTask(
    private val repository: AppRepository,
    private val id: Long,
    private val callback: BasicMessageChannel.Reply<Any?>,
    completion: Continuation<*>?,
    private val variant: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (variant) {
            // refreshSource
            13 -> deliver {
                repository.refreshSource(id)
                null
            }

            // refreshStale
            else -> deliver {
                repository.refreshStale(id)
                null
            }
        }
    }

    private suspend fun deliver(request: suspend () -> Any?) = replyOnce(callback, request)
}
