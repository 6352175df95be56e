package app.sync

import io.flutter.plugin.common.BasicMessageChannel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The CoreApi calls that take three strings.
 * Each variant runs the repository call of the CoreApi method named at its branch and replies with
 * the wrapped result or error.
 */
class ServiceCallDispatcher(
    private val repository: AppRepository,
    private val first: String?,
    private val second: String?,
    private val third: String?,
    private val callback: BasicMessageChannel.Reply<Any?>,
    completion: Continuation<*>?,
    private val variant: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (variant) {
            // addTeletext
            0 -> deliver {
                repository.addTeletext(first!!, second!!, third!!)
                null
            }

            // trackInfo
            1 -> deliver { repository.trackInfo(first!!, second!!, third!!) }

            // sellelioFind
            else -> deliver { repository.sellelioFind(first, second, third) }
        }
    }

    private suspend fun deliver(request: suspend () -> Any?) = replyOnce(callback, request)
}
