/*
 * Runs one scheduleSync call for the given start id, end id and cutoff, then replies to the
 * callback with a list: a single null on success, or three error fields built from the caught
 * throwable. The two-argument invoke lets the class run as a coroutine body and ignores its scope.
 */
package app.sync

import android.util.Log
import app.sync.PigeonReply as ChannelHandler

internal class CleanupPagesCoroutine(
    private val repository: Repository,
    private val startId: Long,
    private val endId: Long,
    private val cutoff: Long,
    private val callback: ChannelHandler,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The handler's shape: the completion is unused. */
    constructor(repository: Repository, startId: Long, endId: Long, cutoff: Long, callback: ChannelHandler, completion: kotlin.coroutines.Continuation<*>?) :
        this(repository, startId, endId, cutoff, callback)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invoke()

    suspend operator fun invoke() {
        val response = try {
            repository.scheduleSync(startId, endId, cutoff)
            listOf(null)
        } catch (e: Throwable) {
            // ApiException supplies its own code, message and details; any other throwable gives
            // its simple class name, string form and a cause-plus-stack-trace text.
            if (e is ApiException) {
                listOf(e.code, e.message, e.details)
            } else {
                listOf(e.javaClass.simpleName, e.toString(), "Cause: " + e.cause + ", Stacktrace: " + Log.getStackTraceString(e))
            }
        }
        callback.reply(response)
    }
}
