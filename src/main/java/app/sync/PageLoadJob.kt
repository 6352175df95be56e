package app.sync

import android.util.Log
import common.ErrorFormatter

// Wraps a failure as a three-element list for the callback.
internal fun errorList(e: Throwable): List<Any?> = when (e) {
    is ApiException -> listOf(e.code, e.message, e.details)
    else -> listOf(e.javaClass.simpleName, e.toString(), "Cause: ${e.cause}, Stacktrace: ${Log.getStackTraceString(e)}")
}

suspend fun pageLoadJob(repository: app.sync.Repository, items: List<Any?>, callback: io.flutter.plugin.common.BasicMessageChannel.Reply<Any?>, caseIndex: Int) {
    // Throwable is caught so the callback below runs exactly once, with either the unwrapped
    // result or the error triple.
    val list = try {
        // Any caseIndex other than 0 to 4, including negatives, falls through to uploadList.
        when (caseIndex) {
            0 -> ErrorFormatter.unwrap(repository.syncSubscriptions(items))
            1 -> ErrorFormatter.unwrap(repository.fetchBatch(items))
            2 -> ErrorFormatter.unwrap(repository.loadNamedEntries(items))
            3 -> ErrorFormatter.unwrap(repository.fetchBatch2(items))
            4 -> ErrorFormatter.unwrap(repository.saveList(items))
            else -> ErrorFormatter.unwrap(repository.uploadList(items))
        }
    } catch (e: Throwable) {
        errorList(e)
    }
    callback.reply(list)
}

/** [pageLoadJob] as the handlers start it: the list argument, the reply, the launch's completion and the case. */
class PageLoadJob(
    private val repository: Repository,
    private val items: List<Any?>,
    private val callback: io.flutter.plugin.common.BasicMessageChannel.Reply<Any?>,
    completion: kotlin.coroutines.Continuation<*>?,
    private val caseIndex: Int,
) : Function2<Any?, Any?, Any?> {

    /** Starts the call under [completion], as launch does from the handlers. */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? {
        val body: suspend () -> Unit = { pageLoadJob(repository, items, callback, caseIndex) }
        return (body as Function1<kotlin.coroutines.Continuation<Unit>, Any?>).invoke(completion as kotlin.coroutines.Continuation<Unit>)
    }
}
