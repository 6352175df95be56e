/*
 * Runs ChannelNumberTask through AppRepository.executeAndWrap and reports the outcome to a reply
 * callback, in a form the handlers can launch. The task's own result is discarded: success replies
 * with wrapResult(null), and failure replies with a three-item error list built the same way as in
 * FileDownloadCoroutine.
 */
package app.sync

import android.util.Log
import app.sync.PigeonReply as JavascriptListener
import common.ErrorFormatter.wrapResult
import app.sync.ChannelNumberTask as ChannelHandler

class NotifyRequestCoroutine(
    private val service: AppRepository,
    private val tag: String,
    private val timestamp: Long,
    private val retry: Boolean,
    private val callback: JavascriptListener
) : Function2<Any?, Any?, Any?> {
    /** The shape the handlers start it in (setChannelNumber): the launch's completion last. */
    constructor(service: AppRepository, tag: String, timestamp: Long, retry: Boolean, callback: JavascriptListener,
        completion: kotlin.coroutines.Continuation<*>?) : this(service, tag, timestamp, retry, callback)

    /** Starts the call under [completion], as launch does from the handlers. */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? {
        // A parameterless suspend lambda can be called as a one-argument function taking its
        // Continuation. The return is either the result or the suspension marker, and scope goes
        // unused.
        val body: suspend () -> Unit = { invokeSuspend() }
        return (body as Function1<kotlin.coroutines.Continuation<Unit>, Any?>).invoke(completion as kotlin.coroutines.Continuation<Unit>)
    }

    suspend fun invokeSuspend() {
        val result = try {
            service.executeAndWrap(ChannelHandler(service, tag, timestamp, retry, null))
            wrapResult(null)
        } catch (e: Throwable) {
            if (e is ApiException) {
                listOf(e.code, e.message, e.details)
            } else {
                listOf(e.javaClass.simpleName, e.toString(), "Cause: ${e.cause}, Stacktrace: ${Log.getStackTraceString(e)}")
            }
        }

        callback.reply(result)
    }
}
