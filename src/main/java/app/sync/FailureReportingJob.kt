/*
 * Turns a refresh of the repository's channel data into a two-argument coroutine lambda whose
 * outcome always goes to resultCallback rather than to the caller, unless the first entry or the
 * resume state is itself invalid. invoke builds a fresh copy through create and drives it with
 * invokeSuspend. That method starts the background refresh, may suspend, and on resume reads the
 * refresh outcome from the Result. Success and refresh failure both end in exactly one reply call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package app.sync

import android.util.Log
import app.media2.ChannelRepository
import app.media2.LanguageToggle as RefreshTask
import app.sync.PigeonReply as ChannelHandler
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

// Runs a refresh and reports either [null] or a three-part error description to the callback.
class FailureReportingJob(
    val repository: Repository,
    val durationMillis: Long,
    val retryEnabled: Boolean,
    val resultCallback: ChannelHandler,
    completion: Continuation<*>?,
    val caseId: Int,
) : SuspendLambda(2, completion as Continuation<Any?>?),
    Function2<CoroutineScope, Continuation<in Unit>, Any?> {
    /**
     * 0 before the first run, 1 once the background refresh has been started; invokeSuspend
     * rejects any other value.
     */
    var resumeLabel = 0

    override fun invoke(scope: CoroutineScope, completion: Continuation<in Unit>): Any? {
        // Runs on a fresh instance from create, so this object's resumeLabel is never advanced;
        // Result.success(Unit) is the starting resume value.
        return (create(scope, completion) as FailureReportingJob).invokeSuspend(Result.success(Unit))
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // Copies every captured argument; caseId 0 stays 0 and any other value becomes 1, which
        // only decides the RefreshTask constructor order below.
        return when (caseId) {
            0 -> FailureReportingJob(repository, durationMillis, retryEnabled, resultCallback, completion, 0)
            else -> FailureReportingJob(repository, durationMillis, retryEnabled, resultCallback, completion, 1)
        } as Continuation<Unit>
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val n = resumeLabel
        if (n != 0 && n != 1) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        if (n == 0) {
            // This check sits outside the try, so a failed initial Result propagates to the caller
            // instead of reaching the callback.
            result.getOrThrow()
        }
        val list: List<Any?> = try {
            // On resume the refresh outcome arrives here; getOrThrow rethrows a refresh failure
            // inside the try so it is reported like a synchronous one, and a successful value is
            // discarded.
            if (n != 0) {
                result.getOrThrow()
            } else {
                // Set before starting the task so that the later resume takes the branch above.
                resumeLabel = 1
                val channelRepository = repository.api
                // Both branches pass the same three values plus null and differ only in argument
                // order, chosen by caseId.
                val task = if (caseId == 0) {
                    RefreshTask(retryEnabled, channelRepository, durationMillis, null)
                } else {
                    RefreshTask(channelRepository, retryEnabled, durationMillis, null)
                }
                val value = ChannelRepository.runInBackground(task, this)
                // When the background call suspends, control returns now and the reply is sent on
                // the later resume.
                if (value === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            listOf(null)
        } catch (e: Throwable) {
            // ApiException keeps its own code, message and details; any other Throwable is
            // described by class simple name, toString, and one string joining its cause with the
            // full stack trace.
            if (e is ApiException) {
                listOf(e.errorCode, e.errorMessage, e.details)
            } else {
                listOf(
                    e.javaClass.simpleName,
                    e.toString(),
                    "Cause: ${e.cause}, Stacktrace: ${Log.getStackTraceString(e)}",
                )
            }
        }
        resultCallback.reply(list)
        return Unit
    }
}
