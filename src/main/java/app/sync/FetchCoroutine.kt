/*
 * Runs one repository call picked by an integer variant inside a coroutine and sends the outcome
 * over a Flutter message channel reply. invoke delegates to invokeSuspend, which runs call and
 * wraps a successful value with ErrorFormatter.wrapResult. On any throwable it builds a
 * three-element list instead, and either way the callback gets one reply.
 */
package app.sync

import android.util.Log
import app.media2.ChannelRepository
import app.media2.ProfileRatingUpdate
import app.media2.ProfileTask
import app.sync.PigeonReply as ChannelHandler
import io.flutter.plugin.common.BasicMessageChannel
import common.ErrorFormatter

// Runs the repository call picked by variant and hands the wrapped result, or the formatted error, to the callback.
class FetchCoroutine(
    private val variant: Int,
    private val repository: AppRepository,
    private val pageKey: String,
    private val expiryMillis: Long,
    private val callback: BasicMessageChannel.Reply<Any?>
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The handlers' form: the completion argument is unused, as invoke runs in the launching coroutine. */
    constructor(repository: AppRepository, pageKey: String, expiryMillis: Long, callback: BasicMessageChannel.Reply<Any?>, completion: kotlin.coroutines.Continuation<*>?, variant: Int) : this(variant, repository, pageKey, expiryMillis, callback)

    /** The same with the number first, as ConnectionHandlers' liveChannels case passes it. */
    constructor(repository: AppRepository, expiryMillis: Long, pageKey: String, callback: BasicMessageChannel.Reply<Any?>, completion: kotlin.coroutines.Continuation<*>?, variant: Int) : this(variant, repository, pageKey, expiryMillis, callback)

    override suspend fun invoke(p1: kotlinx.coroutines.CoroutineScope) = invokeSuspend()

    /**
     * Variants 3 and 5 run their work only for its effect and yield null. Any variant outside 0 to
     * 12 falls through to fetchEntries. Most calls pass expiryMillis before pageKey.
     */
    private suspend fun call(): Any? = when (variant) {
        0 -> repository.fetchRecords(expiryMillis, pageKey)
        1 -> repository.loadDetails(expiryMillis, pageKey)
        2 -> repository.fetchEntriesSince(expiryMillis, pageKey)
        3 -> {
            // When expiryMillis is zero or negative, the task is skipped and null is still
            // returned.
            if (expiryMillis > 0) ChannelRepository.withDispatcher(ProfileTask(4, expiryMillis, repository.api, pageKey, null))
            null
        }
        4 -> repository.executeAndWrap(ApiRequestCoroutine(repository, pageKey, expiryMillis, null))
        5 -> {
            repository.executeAndWrap(ProfileLoadJob(repository, expiryMillis, pageKey, null, 1))
            null
        }
        6 -> ChannelRepository.withDispatcher( ProfileTask(repository.api, expiryMillis, pageKey, null, 0))
        7 -> repository.executeAndWrap(ProfileLoadJob(repository, expiryMillis, pageKey, null, 2))
        8 -> repository.executeAndWrap(ProfileLoadJob(repository, expiryMillis, pageKey, null, 0))
        9 -> ProfileRatingUpdate(repository.api).syncProfileRating(expiryMillis, pageKey)
        10 -> repository.listByKey(expiryMillis, pageKey)
        11 -> repository.loadBookList(expiryMillis, pageKey)
        12 -> repository.loadSeriesPage(expiryMillis, pageKey)
        else -> repository.fetchEntries(expiryMillis, pageKey)
    }

    suspend fun invokeSuspend() {
        val result = try {
            ErrorFormatter.wrapResult( call())
        } catch (e: Throwable) {
            // An ApiException gives its code, text and details. Any other throwable gives its
            // class simple name, its string form, and its cause with the stack trace, so a failure
            // always replies with three elements.
            if (e is ApiException) listOf(e.code, e.text, e.details)
            else listOf(e::class.java.simpleName, e.toString(), "Cause: ${e.cause}, Stacktrace: ${Log.getStackTraceString(e)}")
        }
        // Runs after either branch, so a null result from call is also sent.
        callback.reply(result)
    }
}
