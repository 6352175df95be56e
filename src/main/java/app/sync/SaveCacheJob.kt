package app.sync

import android.util.Log
import common.ErrorFormatter
import io.flutter.plugin.common.BasicMessageChannel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The CoreApi calls nowNext (channel keys and a time) and updateSource (source id and draft).
 * Each variant runs the repository call of the CoreApi method named at its branch and replies with
 * the wrapped result or error.
 */
class SaveCacheJob private constructor(
    private val repository: AppRepository,
    private val keys: List<*>?,
    private val number: Long,
    private val draft: SourceDraftData?,
    private val callback: BasicMessageChannel.Reply<Any?>,
    private val variant: Int,
) : suspend (CoroutineScope) -> Unit {

    /** nowNext: the channel keys and the time. */
    constructor(
        repository: AppRepository,
        keys: List<*>,
        number: Long,
        callback: BasicMessageChannel.Reply<Any?>,
        completion: Continuation<*>?,
    ) : this(repository, keys, number, null, callback, 0)

    /** updateSource: the source id and the draft. */
    constructor(
        repository: AppRepository,
        number: Long,
        draft: SourceDraftData,
        callback: BasicMessageChannel.Reply<Any?>,
        completion: Continuation<*>?,
        variant: Int,
    ) : this(repository, null, number, draft, callback, variant)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        when (variant) {
            // nowNext
            0 -> deliver { repository.nowNext(keys as List<String>, number) }

            // updateSource
            else -> deliver {
                repository.updateSource(number, draft!!)
                null
            }
        }
    }

    private suspend fun deliver(request: suspend () -> Any?) {
        // Every run ends with exactly one reply: the result in a one-element list, or the error's
        // three fields (an ApiException's own code, message and details).
        val reply: List<Any?> = try {
            ErrorFormatter.wrapResult(request())
        } catch (e: Throwable) {
            if (e is ApiException) {
                listOf(e.code, e.message, e.details)
            } else {
                listOf(
                    e.javaClass.simpleName,
                    e.toString(),
                    "Cause: " + e.cause + ", Stacktrace: " + Log.getStackTraceString(e)
                )
            }
        }
        callback.reply(reply)
    }
}
