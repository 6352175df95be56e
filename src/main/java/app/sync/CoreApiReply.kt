package app.sync

import android.util.Log
import common.ErrorFormatter
import io.flutter.plugin.common.BasicMessageChannel

/**
 * Runs one CoreApi request for a task class and answers Dart exactly once: the result in a
 * one-element list, or the error's three fields (an ApiException's own code, message and details).
 */
internal suspend fun replyOnce(callback: BasicMessageChannel.Reply<Any?>, request: suspend () -> Any?) {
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
