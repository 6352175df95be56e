package app.sync

import android.util.Log
import app.media4.ChannelHandler

class FetchCoroutine2(
    val repository: AppRepository,
    val key: String?,
    val forceRefresh: Boolean,
    val allowStale: Boolean,
    val callback: ChannelHandler,
) {
    suspend fun run() {
        // A success reply is the result in a one-element list; a failure reply lists the error's fields.
        val reply: List<Any?> = try {
            // key may be null and is passed on as is; any exception from searchItems becomes a
            // three-element failure reply.
            listOf(
                repository.searchItems(key, forceRefresh, allowStale)
            )
        } catch (e: Throwable) {
            if (e is ApiError) {
                listOf(e.code, e.message, e.details)
            } else {
                listOf(
                    e.javaClass.simpleName,
                    e.toString(),
                    "Cause: " + e.cause + ", Stacktrace: " + Log.getStackTraceString(e)
                )
            }
        }
        // Reached on both paths, so each run sends exactly one reply.
        callback.reply(reply)
    }
}
