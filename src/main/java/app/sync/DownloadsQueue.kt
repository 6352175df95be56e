/*
 * Coroutine body launched by a channel handler that hands its three lists to backupToBox and sends
 * one reply through the callback.
 */
package app.sync

import io.flutter.plugin.common.BasicMessageChannel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Runs the CoreApi call backupToBox through the repository and replies with its wrapped result or error. */
class DownloadsQueue(
    private val repository: AppRepository,
    private val first: List<*>,
    private val second: List<*>,
    private val third: List<*>,
    private val callback: BasicMessageChannel.Reply<Any?>,
    completion: Continuation<*>?,
    private val variant: Int,
) : suspend (CoroutineScope) -> Unit {

    /**
     * The list casts are unchecked, so a wrong element type surfaces only where the repository
     * reads that element.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        // Every variant value reaches the single else branch.
        when (variant) {
            // backupToBox
            else -> deliver { repository.backupToBox(first as List<String>, second as List<Long>, third as List<Long>) }
        }
    }

    private suspend fun deliver(request: suspend () -> Any?) = replyOnce(callback, request)
}
