package app.sync

import android.util.Log
import app.media2.FetchPagesBlock
import app.media2.RefreshPodcastsCoroutine
import app.media4.ChannelHandler
import app.messages.ErrorFormatter

// Replies with the wrapped result, or with [code, message, details] when the call fails.
internal suspend fun probeCoroutine(service: Repository, force: Boolean, r: ChannelHandler, caseIndex: Int) {
    val wrappedResult = runCatching {
        when (caseIndex) {
            0 -> {
                // Cases 0 and 2 differ only in the last argument; the dispatcher's result is
                // dropped and null is replied.
                service.api.withDispatcher(FetchPagesBlock(service.api, force, null, 2))
                ErrorFormatter.wrapResult(null)
            }
            1 -> ErrorFormatter.wrapResult(service.fetchFlags(force))
            2 -> {
                service.api.withDispatcher(FetchPagesBlock(service.api, force, null, 1))
                ErrorFormatter.wrapResult(null)
            }
            3 -> ErrorFormatter.wrapResult(service.loadFeed(force))
            else -> {
                // Any index besides 0 to 3, negatives included, lands here.
                service.api.withDispatcher(RefreshPodcastsCoroutine(service.api, force, null, 0))
                ErrorFormatter.wrapResult(null)
            }
        }
    }
    r.onSettingsChanged(wrappedResult.getOrElse { e ->
        if (e is ChannelError) {
            listOf(e.code, e.message, e.details)
        } else {
            // Other throwables keep the three-item shape: class name, toString, then cause and
            // stack trace.
            listOf(
                e.javaClass.simpleName,
                e.toString(),
                "Cause: " + e.cause + ", Stacktrace: " + Log.getStackTraceString(e)
            )
        }
    })
}
