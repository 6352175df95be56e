package app.sync

import io.flutter.plugin.common.BasicMessageChannel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Runs the CoreApi call startRecording through the repository and replies with its wrapped result or error. */
class StringsFlagReplyTask(
    private val repository: AppRepository,
    private val channelKey: String,
    private val title: String,
    private val stopAt: Long?,
    private val streamKey: String,
    private val flag: Boolean,
    private val callback: BasicMessageChannel.Reply<Any?>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        deliver { repository.startRecording(channelKey, title, stopAt, streamKey, flag) }
    }

    private suspend fun deliver(request: suspend () -> Any?) = replyOnce(callback, request)
}
