/*
 * Runs one of three repository calls chosen by a variant and answers over a message reply. Variant
 * 0 may dispatch a recording update and replies null, variant 1 executes a fetch job, and variant
 * 2 fetches with a view context. The public constructors differ only in parameter order and in the
 * type of extra, and that order picks the variant. The Function2 form lets a launch start the
 * suspend body directly with its own continuation.
 */
package app.sync

import android.util.Log
import app.sync.PigeonReply as ChannelHandler
import io.flutter.plugin.common.BasicMessageChannel
import common.ErrorFormatter as Replies
import app.media2.ChannelRepository
import app.media2.RecordingQueryLambda

/**
 * extra is cast according to the variant: String? for 0, String for 1 and ViewContextData for 2.
 */
class FetchResultCoroutine private constructor(
    val variant: Int,
    val service: Repository,
    val startTime: Long,
    val timeout: Long,
    val url: String,
    val extra: Any?,
    val callback: BasicMessageChannel.Reply<Any?>,
) : Function2<Any?, Any?, Any?> {
    /** saveProgress, as the handlers start it (the completion is the launch's). */
    constructor(service: Repository, url: String, extra: String?, startTime: Long, timeout: Long,
        callback: BasicMessageChannel.Reply<Any?>, completion: kotlin.coroutines.Continuation<*>?) : this(0, service, startTime, timeout, url, extra, callback)

    /** saveRadioTape, as the handlers start it. */
    constructor(service: Repository, startTime: Long, timeout: Long, url: String, extra: String,
        callback: BasicMessageChannel.Reply<Any?>, completion: kotlin.coroutines.Continuation<*>?) : this(1, service, startTime, timeout, url, extra, callback)

    /** reportLive, as the handlers start it. */
    constructor(service: Repository, url: String, startTime: Long, timeout: Long, extra: ViewContextData,
        callback: BasicMessageChannel.Reply<Any?>, completion: kotlin.coroutines.Continuation<*>?) : this(2, service, startTime, timeout, url, extra, callback)

    /** Starts the call under [completion], as launch does from the handlers. */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? {
        // Wrapping invoke in a suspend lambda lets it be called as a one-argument function of the
        // continuation, so the body runs under the launch's completion.
        val body: suspend () -> Unit = { invoke() }
        return (body as Function1<kotlin.coroutines.Continuation<Unit>, Any?>).invoke(completion as kotlin.coroutines.Continuation<Unit>)
    }

    constructor(
        service: Repository,
        startTime: Long,
        timeout: Long,
        url: String,
        extra: String,
        callback: ChannelHandler,
    ) : this(1, service, startTime, timeout, url, extra, callback)

    constructor(
        service: Repository,
        url: String,
        startTime: Long,
        timeout: Long,
        extra: ViewContextData,
        callback: ChannelHandler,
    ) : this(2, service, startTime, timeout, url, extra, callback)

    /**
     * Variant 0 with url and extra before the two times; unlike the handler form, extra here must
     * be non-null.
     */
    constructor(
        service: Repository,
        url: String,
        extra: String,
        startTime: Long,
        timeout: Long,
        callback: ChannelHandler,
    ) : this(0, service, startTime, timeout, url, extra, callback)

    suspend operator fun invoke(): Unit {
        try {
            Replies.ofResult(when (variant) {
                0 -> {
                    (extra as String?).let {
                        val channels = service.channelRepository
                        // Nothing is dispatched when timeout is 0 or less, and the reply is still
                        // null. Example: with timeout 1,000,000, a startTime of 900,000 misses the
                        // 950,000 mark but leaves 100,000, which is under 120,000, so force is
                        // true; with timeout 300,000, force needs startTime 285,000.
                        if (timeout > 0) {
                            // Set once 95% is reached, or when under two minutes remain of a run longer than ten minutes
                            val force = startTime >= timeout * 95 / 100 ||
                                (timeout > 600000 && timeout - startTime < 120000)
                            ChannelRepository.withDispatcher(
                                RecordingQueryLambda(service.api, url, it, startTime, timeout, force, null)
                            )
                        }
                        // Variant 0 replies null whether or not the update was dispatched.
                        null
                    }
                }
                1 -> {
                    (extra as String).let {
                        // The job's result, passed through ofResult, becomes the reply.
                        service.execute(SuspendFetchJob(service, startTime, timeout, url, it))
                    }
                }
                else -> {
                    (extra as ViewContextData).let {
                        // The fetched result, passed through ofResult, becomes the reply.
                        service.fetchWithContext(url, startTime, timeout, it)
                    }
                }
            })
        } catch (e: Throwable) {
            // Failures are answered with the same three-item list as the other handlers instead of
            // being rethrown.
            if (e is ApiException) listOf(e.code, e.message, e.details)
            else listOf(
                e.javaClass.simpleName, e.toString(),
                "Cause: ${e.cause}, Stacktrace: ${Log.getStackTraceString(e)}",
            )
        }.let { callback.reply(it) }
    }
}
