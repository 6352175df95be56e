/*
 * Coroutine body that passes three strings, the item list and a fifth string to trackStory in
 * constructor order and sends one reply through the callback.
 */
package app.sync

import io.flutter.plugin.common.BasicMessageChannel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Runs the CoreApi call trackStory through the repository and replies with its wrapped result or error. */
class FiveArgContinuation(
    private val repository: AppRepository,
    private val first: String,
    private val second: String,
    private val third: String,
    private val items: List<*>,
    private val fifth: String,
    private val callback: BasicMessageChannel.Reply<Any?>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    /**
     * The cast to List<String> is unchecked, so a non-String element fails only when it is read.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        deliver { repository.trackStory(first, second, third, items as List<String>, fifth) }
    }

    private suspend fun deliver(request: suspend () -> Any?) = replyOnce(callback, request)
}
