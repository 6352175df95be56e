/*
 * Runs one CoreApi call on two strings and answers its reply exactly once. The call's result, or a
 * null for calls that return nothing, is wrapped for the reply. A thrown error becomes a
 * three-element list instead. The two-argument invoke starts the suspend body under the caller's
 * continuation.
 */
package app.sync

import android.util.Log
import common.ErrorFormatter.wrapResult
import io.flutter.plugin.common.BasicMessageChannel
import kotlin.coroutines.Continuation

/**
 * CoreApi calls that take two strings and reply once; [variant] picks the repository call (the
 * handlers launch it with the numbers below).
 */
class FetchSuspendLambda(
    private val repository: AppRepository,
    private val first: String?,
    private val second: String?,
    private val callback: BasicMessageChannel.Reply<Any?>,
    completion: Continuation<*>?,
    private val variant: Int,
) : Function2<Any?, Any?, Any?> {

    suspend operator fun invoke() {
        val response = try {
            // Any variant not listed here, such as 0 or 3, runs openBackupFile.
            val result: Any? = when (variant) {
                1 -> repository.chooseStream(first, second)
                2 -> repository.putSetting(first, second)
                4 -> repository.startRatingPhone(first, second)
                5 -> repository.answerRemote(first, second)
                6 -> repository.renameConnection(first, second)
                7 -> repository.easyShared(first, second)
                8 -> repository.easyPair(first, second)
                9 -> repository.nonstopChannels(first, second)
                10 -> repository.searchWeatherPlaces(first, second)
                11 -> repository.radioFind(first, second)
                12 -> repository.podcastFind(first, second)
                else -> repository.openBackupFile(first, second)
            }
            // Calls without a value reply with a wrapped null.
            wrapResult(result.takeUnless { it is Unit })
        } catch (t: Throwable) {
            // An ApiException keeps its own code, message and details. Any other throwable replies
            // with its class name, its text, and its cause plus stack trace.
            if (t is ApiException) {
                listOf(t.code, t.message, t.details)
            } else {
                listOf(
                    t.javaClass.simpleName,
                    t.toString(),
                    "Cause: " + t.cause + ", Stacktrace: " + Log.getStackTraceString(t)
                )
            }
        }
        // Reached on both success and failure, so Dart always gets exactly one answer.
        callback.reply(response)
    }

    /** Starts the call under [completion], as launch does from the handlers. */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? {
        val body: suspend () -> Unit = { invoke() }
        // A suspend lambda is a Function1 over its continuation on the JVM. Invoking it runs the
        // body at once and returns its result, or the suspended marker if it suspends.
        return (body as Function1<Continuation<Unit>, Any?>).invoke(completion as Continuation<Unit>)
    }
}
