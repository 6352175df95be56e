package app.sync

import io.flutter.plugin.common.BasicMessageChannel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Runs the CoreApi call planRecording through the repository and replies with its wrapped result or error. */
class StringLongStringLongsReplyTask(
    private val repository: AppRepository,
    private val channelKey: String,
    private val startMs: Long,
    private val title: String,
    private val stopMs: Long,
    private val extra: Long,
    private val callback: BasicMessageChannel.Reply<Any?>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        deliver { repository.planRecording(channelKey, startMs, title, stopMs, extra) }
    }

    private suspend fun deliver(request: suspend () -> Any?) = replyOnce(callback, request)
}
