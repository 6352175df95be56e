package app.sync

import android.util.Log

// Wraps a failure as a three-element list for the callback.
internal fun errorList(e: Throwable): List<Any?> = when (e) {
    is ApiException -> listOf(e.code, e.detail, e.extra)
    else -> listOf(e.javaClass.simpleName, e.toString(), "Cause: ${e.cause}, Stacktrace: ${Log.getStackTraceString(e)}")
}

suspend fun pageLoadJob(repository: app.sync.Repository, items: List<Any?>, callback: app.media4.ChannelHandler, caseIndex: Int) {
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
    callback.onSettingsChanged(list)
}
