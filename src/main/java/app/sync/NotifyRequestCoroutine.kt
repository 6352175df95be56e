package app.sync

import android.util.Log
import app.bridge.JavascriptListener
import app.util.wrapResult

class NotifyRequestCoroutine(
    private val service: AppRepository,
    private val tag: String,
    private val timestamp: Long,
    private val retry: Boolean,
    private val callback: JavascriptListener
) {
    suspend fun invokeSuspend() {
        // Failures are reported through the callback instead of being thrown. An ApiException
        // keeps its code, message and details; any other error sends its class name, text and
        // stack trace.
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

        callback.onSettingsChanged(result)
    }
}
