/*
 * Runs one of four repository loads, chosen by caseIndex, and answers through a single channel
 * reply. Any thrown error becomes a three-item list. CollectCoroutine wraps that function as a
 * suspend lambda that takes a scope, so a launcher can run it; its completion argument is not
 * kept.
 */
package app.sync

import android.util.Log
import app.media2.LibraryQuery
import app.sync.PigeonReply as ChannelHandler
import common.ErrorFormatter
import app.sync.ApiException as ChannelError

// Replies with the wrapped result, or with [code, message, details] when the call fails.
internal suspend fun collectCoroutine(service: Repository, r: ChannelHandler, caseIndex: Int) {
    // runCatching catches any Throwable from the chosen load, so the reply below is sent exactly
    // once on success and on failure.
    val wrappedResult = runCatching {
        when (caseIndex) {
            0 -> ErrorFormatter.wrapResult(service.loadPairs())
            1 -> ErrorFormatter.wrapResult(service.loadLinks())
            2 -> ErrorFormatter.wrapResult(service.loadTimestamps())
            else -> ErrorFormatter.wrapResult(service.api.withDispatcher(LibraryQuery(service.api, null, 22)))
        }
    }
    r.reply(wrappedResult.getOrElse { e ->
        if (e is ChannelError) {
            listOf(e.code, e.message, e.details)
        } else {
            // Other errors keep the same three-item shape: class name, text, then cause with stack
            // trace.
            listOf(
                e.javaClass.simpleName,
                e.toString(),
                "Cause: " + e.cause + ", Stacktrace: " + Log.getStackTraceString(e)
            )
        }
    })
}

/** The handlers' shape of [collectCoroutine]: the completion is unused; caseIndex picks the load. */
class CollectCoroutine(
    private val service: Repository,
    private val callback: ChannelHandler,
    completion: kotlin.coroutines.Continuation<*>?,
    private val caseIndex: Int,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = collectCoroutine(service, callback, caseIndex)
}
