package app.sync

import io.flutter.plugin.common.BasicMessageChannel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Runs the CoreApi call clearChannelNumber through the repository and replies with its wrapped result or error. */
class StringFlagReplyTask(
    private val repository: AppRepository,
    private val text: String,
    private val flag: Boolean,
    private val callback: BasicMessageChannel.Reply<Any?>,
    completion: Continuation<*>?,
    private val variant: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (variant) {
            // clearChannelNumber
            else -> deliver {
                repository.clearChannelNumber(text, flag)
                null
            }
        }
    }

    private suspend fun deliver(request: suspend () -> Any?) = replyOnce(callback, request)
}
