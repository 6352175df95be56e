package app.sync

import io.flutter.plugin.common.BasicMessageChannel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The CoreApi calls that take one number.
 * Each variant runs the repository call of the CoreApi method named at its branch and replies with
 * the wrapped result or error.
 */
class LongReplyTask(
    private val repository: AppRepository,
    private val number: Long,
    private val callback: BasicMessageChannel.Reply<Any?>,
    completion: Continuation<*>?,
    private val variant: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (variant) {
            // channelByNumber
            0 -> deliver { repository.channelByNumber(number) }

            // stopRecording
            2 -> deliver {
                repository.stopRecording(number)
                null
            }

            // deleteRecording
            else -> deliver {
                repository.deleteRecording(number)
                null
            }
        }
    }

    private suspend fun deliver(request: suspend () -> Any?) = replyOnce(callback, request)
}
