package app.sync

import io.flutter.plugin.common.BasicMessageChannel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Runs the CoreApi call setProfilePin through the repository and replies with its wrapped result or error. */
class RemoteMapQuery(
    private val repository: AppRepository,
    private val id: Long,
    private val pin: String?,
    private val currentPin: String?,
    private val callback: BasicMessageChannel.Reply<Any?>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        deliver {
            repository.setProfilePin(id, pin, currentPin)
            null
        }
    }

    private suspend fun deliver(request: suspend () -> Any?) = replyOnce(callback, request)
}
