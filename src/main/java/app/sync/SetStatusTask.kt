package app.sync

import android.util.Log
import common.ErrorFormatter
import io.flutter.plugin.common.BasicMessageChannel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The CoreApi calls that take a key and a flag.
 * Each variant runs the repository call of the CoreApi method named at its branch and replies with
 * the wrapped result or error.
 */
class SetStatusTask(
    private val repository: AppRepository,
    private val key: String,
    private val flag: Boolean,
    private val callback: BasicMessageChannel.Reply<Any?>,
    completion: Continuation<*>?,
    private val variant: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (variant) {
            // movies
            9 -> deliver { repository.movies(key, flag) }

            // series
            else -> deliver { repository.series(key, flag) }
        }
    }

    private suspend fun deliver(request: suspend () -> Any?) {
        // Every run ends with exactly one reply: the result in a one-element list, or the error's
        // three fields (an ApiException's own code, message and details).
        val reply: List<Any?> = try {
            ErrorFormatter.wrapResult(request())
        } catch (e: Throwable) {
            if (e is ApiException) {
                listOf(e.code, e.message, e.details)
            } else {
                listOf(
                    e.javaClass.simpleName,
                    e.toString(),
                    "Cause: " + e.cause + ", Stacktrace: " + Log.getStackTraceString(e)
                )
            }
        }
        callback.reply(reply)
    }
}
