package app.sync

import android.util.Log
import app.media2.LibraryQuery
import app.media4.ChannelHandler
import app.messages.ErrorFormatter

// Replies with the wrapped result, or with [code, message, details] when the call fails.
internal suspend fun collectCoroutine(service: Repository, r: ChannelHandler, caseIndex: Int) {
    val wrappedResult = runCatching {
        when (caseIndex) {
            0 -> ErrorFormatter.wrapResult(service.loadPairs())
            1 -> ErrorFormatter.wrapResult(service.loadLinks())
            2 -> ErrorFormatter.wrapResult(service.loadTimestamps())
            else -> ErrorFormatter.wrapResult(service.api.withDispatcher(LibraryQuery(service.api, null, 22)))
        }
    }
    // One reply is sent whether the call succeeds or fails, since runCatching catches every
    // throwable above.
    r.onSettingsChanged(wrappedResult.getOrElse { e ->
        if (e is ChannelError) {
            listOf(e.code, e.message, e.details)
        } else {
            listOf(
                e.javaClass.simpleName,
                e.toString(),
                "Cause: " + e.cause + ", Stacktrace: " + Log.getStackTraceString(e)
            )
        }
    })
}
