/*
 * Dispatches a JobTask for a job id, with an optional path and a force flag, on the repository's
 * channel repository. It then replies null, or replies with the three-item error list if anything
 * throws. The Function2 form lets a launch start the suspend body with its own continuation.
 */
package app.sync

import android.util.Log
import app.sync.PigeonReply as ChannelHandler
import io.flutter.plugin.common.BasicMessageChannel
import common.ErrorFormatter as Replies
import app.media2.ChannelRepository
import app.media2.JobTask

class StartJobCoroutine(
    val service: Repository,
    val jobId: String,
    val path: String?,
    val force: Boolean,
    val callback: ChannelHandler,
    val variant: Int,
) : Function2<Any?, Any?, Any?> {
    /** The shape the handlers start it in: the launch's completion before the variant. */
    constructor(service: Repository, jobId: String, path: String?, force: Boolean, callback: BasicMessageChannel.Reply<Any?>,
        completion: kotlin.coroutines.Continuation<*>?, variant: Int) : this(service, jobId, path, force, callback, variant)

    /** Starts the call under [completion], as launch does from the handlers. */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? {
        val body: suspend () -> Unit = { invoke() }
        // Calling the suspend lambda as a function of the continuation runs invoke under the
        // launch's completion.
        return (body as Function1<kotlin.coroutines.Continuation<Unit>, Any?>).invoke(completion as kotlin.coroutines.Continuation<Unit>)
    }

    suspend operator fun invoke(): Unit {
        try {
            service.channelRepository.let { channels -> when (variant) {
                // Variant 0 builds the task with 1 as its last argument, and any other variant,
                // not only 1, builds it with 0.
                0 -> ChannelRepository.withDispatcher(JobTask(channels, jobId, path, force, 1))
                else -> ChannelRepository.withDispatcher(JobTask(channels, jobId, path, force, 0))
            } }
            // Reached only after withDispatcher returns, so the null reply follows the task's
            // dispatch.
            Replies.ofResult(null)
        } catch (e: Throwable) {
            if (e is ApiException) listOf(e.code, e.message, e.details)
            else listOf(
                e.javaClass.simpleName, e.toString(),
                "Cause: ${e.cause}, Stacktrace: ${Log.getStackTraceString(e)}",
            )
        }.let { callback.reply(it) }
    }
}
