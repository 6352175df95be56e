/*
 * Calls fetchPages through repository.executeAndWrap with the given key, offset, source, limit and
 * timeout. It then replies to the callback with either a one-element list holding the Long result
 * or a three-element error list.
 */
package app.sync

import android.util.Log
import app.media4.ChannelHandler

internal class FetchPagesCoroutine(
    private val repository: Repository,
    private val key: String,
    private val pageOffset: Long,
    private val source: String,
    private val limit: Long,
    private val timeoutMillis: Long,
    private val callback: ChannelHandler,
) {
    suspend operator fun invoke() {
        val response = try {
            val pagina = repository.executeAndWrap<Long> {
                repository.fetchPages(
                    key = key,
                    pageOffset = pageOffset,
                    source = source,
                    limit = limit,
                    timeoutMillis = timeoutMillis,
                )
            }
            listOf(pagina)
        } catch (e: Throwable) {
            // Errors take one of two shapes: code, message and details for ApiException, or class
            // name, string form, and cause with stack trace for anything else.
            if (e is ApiException) {
                listOf(e.code, e.message, e.details)
            } else {
                listOf(e.javaClass.simpleName, e.toString(), "Cause: " + e.cause + ", Stacktrace: " + Log.getStackTraceString(e))
            }
        }
        callback.reply(response)
    }
}
