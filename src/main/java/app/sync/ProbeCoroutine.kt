/*
 * Runs one of five fetch or refresh actions, chosen by caseIndex, each given the force flag, and
 * answers a channel reply. Cases 0, 2 and the default run a block through
 * service.api.withDispatcher and reply with a wrapped null, so the caller learns only that the
 * action completed. Cases 1 and 3 return the fetched value. ProbeCoroutine exposes the same call
 * as a two-argument function whose second argument is the continuation that resumes when the body
 * finishes.
 */
package app.sync

import android.util.Log
import app.media2.FetchPagesBlock
import app.media2.RefreshPodcastsCoroutine
import app.sync.PigeonReply as ChannelHandler
import io.flutter.plugin.common.BasicMessageChannel
import common.ErrorFormatter
import app.sync.ApiException as ChannelError

// Replies with the wrapped result, or with [code, message, details] when the call fails.
internal suspend fun probeCoroutine(service: Repository, force: Boolean, r: ChannelHandler, caseIndex: Int) {
    val wrappedResult = runCatching {
        when (caseIndex) {
            0 -> {
                // The block's return value is discarded here and in the other two block cases.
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
                service.api.withDispatcher(RefreshPodcastsCoroutine(service.api, force, null, 0))
                ErrorFormatter.wrapResult(null)
            }
        }
    }
    r.reply(wrappedResult.getOrElse { e ->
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

/** [probeCoroutine] as the handlers start it: the flag, the reply, the launch's completion and the case. */
class ProbeCoroutine(
    private val service: Repository,
    private val force: Boolean,
    private val callback: BasicMessageChannel.Reply<Any?>,
    completion: kotlin.coroutines.Continuation<*>?,
    private val caseIndex: Int,
) : Function2<Any?, Any?, Any?> {

    /** Starts the call under [completion], as launch does from the handlers. */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? {
        val body: suspend () -> Unit = { probeCoroutine(service, force, callback, caseIndex) }
        // Invoking the suspend lambda as a one-argument function with the continuation starts its
        // body at once. It returns either the result or the suspension marker, and invoke passes
        // that value back.
        return (body as Function1<kotlin.coroutines.Continuation<Unit>, Any?>).invoke(completion as kotlin.coroutines.Continuation<Unit>)
    }
}
