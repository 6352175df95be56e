package app.sync

import io.flutter.plugin.common.BasicMessageChannel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Runs the CoreApi call checkRecordingPlan through the repository and replies with its wrapped result or error. */
class StringLongStringReplyTask(
    private val repository: AppRepository,
    private val channelKey: String,
    private val startMs: Long,
    private val title: String,
    private val callback: BasicMessageChannel.Reply<Any?>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        deliver { repository.checkRecordingPlan(channelKey, startMs, title) }
    }

    private suspend fun deliver(request: suspend () -> Any?) = replyOnce(callback, request)
}
