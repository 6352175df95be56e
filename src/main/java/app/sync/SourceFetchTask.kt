package app.sync

import io.flutter.plugin.common.BasicMessageChannel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Runs the CoreApi call startRatingProfile through the repository and replies with its wrapped result or error. */
class SourceFetchTask(
    private val repository: AppRepository,
    private val name: String,
    private val email: String,
    private val reminders: Boolean,
    private val notices: List<*>,
    private val callback: BasicMessageChannel.Reply<Any?>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        deliver { repository.startRatingProfile(name, email, reminders, notices as List<String>) }
    }

    private suspend fun deliver(request: suspend () -> Any?) = replyOnce(callback, request)
}
