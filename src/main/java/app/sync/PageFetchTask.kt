/*
 * Sends one channel request built from offset, uid and the owner's api, then replies to the
 * handler once: with wrapResult(null) on success or a three-item error list on failure.
 */
package app.sync

import android.util.Log
import common.ErrorFormatter.wrapResult
import app.media2.ActionCoroutine
import app.media2.ChannelRepository
import app.media4.ChannelHandler
import kotlinx.coroutines.CoroutineScope

class PageFetchTask(
    private val owner: Repository,
    private val uid: Long,
    private val offset: Long,
    private val result: ChannelHandler,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val deRegistrationMap: List<Any?>

        try {
            ChannelRepository.request(ActionCoroutine(offset.toInt(), uid, owner.api, 0))
            deRegistrationMap = wrapResult(null)
        } catch (e: Throwable) {
            // ApiException yields code, message key and error key; other throwables yield class
            // name, toString text, and cause plus stack trace.
            result.reply(
                when (e) {
                    is ApiException -> listOf(
                        e.code,
                        e.messageKey,
                        e.errorKey
                    )

                    else -> listOf(
                        e.javaClass.simpleName,
                        e.toString(),
                        "Cause: ${e.cause}, Stacktrace: ${Log.getStackTraceString(e)}"
                    )
                }
            )
            // Returning here keeps the success reply below from also being sent.
            return
        }

        result.reply(deRegistrationMap)
        return
    }
}
