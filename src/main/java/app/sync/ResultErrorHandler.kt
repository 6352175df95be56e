/*
 * Runs a repository query chosen by variant, where 0 searches messages and any other value fetches
 * filtered items. It then sends one reply through callback: the wrapped result on success, or a
 * three-element error list when the query or the wrapping throws.
 */
package app.sync

import android.util.Log
import app.sync.PigeonReply as ChannelHandler
import common.ErrorFormatter.wrapResult
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

internal class ResultErrorHandler(
    val variant: Int,
    val repository: Repository,
    val query: String,
    val filters: List<*>,
    val sortOrder: String,
    val callback: ChannelHandler
) : suspend (CoroutineScope) -> Unit {
    /** CatalogHandlers' shape: query and sortOrder may come as null (any, as ""); the completion is unused. */
    constructor(repository: Repository, query: String?, filters: List<*>, sortOrder: String?, callback: ChannelHandler, completion: Continuation<*>?, variant: Int) :
        this(variant, repository, query ?: "", filters, sortOrder ?: "", callback)

    /**
     * The scope is not used.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        val response = try {
            val result = if (variant == 0) {
                repository.searchMessages(query, filters, sortOrder)
            } else {
                repository.fetchFilteredItems(query, filters, sortOrder)
            }
            wrapResult(result)
        } catch (t: Throwable) {
            // An ApiException keeps its own code, message and details.
            if (t is ApiException) {
                listOf(t.code, t.message, t.details)
            } else {
                // Any other throwable becomes its class simple name, its toString text, and its
                // cause followed by the full stack trace.
                listOf(
                    t.javaClass.simpleName,
                    t.toString(),
                    "Cause: " + t.cause + ", Stacktrace: " + Log.getStackTraceString(t)
                )
            }
        }

        // Reached on both success and failure, so the caller gets a reply either way.
        callback.reply(response)
    }
}
