package app.sync

import io.flutter.plugin.common.BasicMessageChannel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Runs the CoreApi call setRecordingStop through the repository and replies with its wrapped result or error. */
class LongPairReplyTask(
    private val repository: AppRepository,
    private val number: Long,
    private val optionalNumber: Long?,
    private val callback: BasicMessageChannel.Reply<Any?>,
    completion: Continuation<*>?,
    private val variant: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (variant) {
            // setRecordingStop
            else -> deliver {
                repository.setRecordingStop(number, optionalNumber)
                null
            }
        }
    }

    private suspend fun deliver(request: suspend () -> Any?) = replyOnce(callback, request)
}
