/*
 * Holds the arguments of one rating request. When invoked, it passes them unchanged to the
 * repository inside replyOnce, so the result or error goes back through callback. The scope
 * argument is not used.
 */
package app.sync

import io.flutter.plugin.common.BasicMessageChannel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Runs the CoreApi call rate through the repository and replies with its wrapped result or error. */
class SessionTask(
    private val repository: AppRepository,
    private val target: RatingTargetData,
    private val score: Long,
    private val tags: List<*>,
    private val comment: String,
    private val recommend: Boolean,
    private val callback: BasicMessageChannel.Reply<Any?>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Needed for the cast of tags. Its elements are not checked here, so a non-string element only
     * fails where it is read as a String.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        deliver { repository.rate(target, score, tags as List<String>, comment, recommend) }
    }

    private suspend fun deliver(request: suspend () -> Any?) = replyOnce(callback, request)
}
