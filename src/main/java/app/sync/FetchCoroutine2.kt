package app.sync

import android.util.Log
import app.sync.PigeonReply as ChannelHandler
import app.sync.ApiException as ApiError

class FetchCoroutine2(
    val repository: AppRepository,
    val key: String?,
    val forceRefresh: Boolean,
    val allowStale: Boolean,
    val callback: ChannelHandler,
) : Function2<Any?, Any?, Any?> {
    /** The source of setLanguageTagEnabled (variant 1); variant 0 is guideChannels. */
    private var sourceId: Long? = null
    private var variant = 0

    /** The handlers' guideChannels shape: the launch's completion last. */
    constructor(repository: AppRepository, key: String?, forceRefresh: Boolean, allowStale: Boolean, callback: ChannelHandler,
        completion: kotlin.coroutines.Continuation<*>?) : this(repository, key, forceRefresh, allowStale, callback)

    /** The handlers' setLanguageTagEnabled shape (variant 1): source, tag and whether it is on. */
    constructor(repository: AppRepository, sourceId: Long?, tag: String, enabled: Boolean, callback: ChannelHandler,
        completion: kotlin.coroutines.Continuation<*>?, variant: Int) : this(repository, tag, enabled, false, callback) {
        this.sourceId = sourceId
        this.variant = variant
    }

    /** Starts the call under [completion], as launch does from the handlers. */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? {
        val body: suspend () -> Unit = { if (variant == 1) runSetLanguageTag() else run() }
        return (body as Function1<kotlin.coroutines.Continuation<Unit>, Any?>).invoke(completion as kotlin.coroutines.Continuation<Unit>)
    }

    private suspend fun runSetLanguageTag() {
        val reply: List<Any?> = try {
            repository.setLanguageTagEnabled(sourceId, key!!, forceRefresh)
            listOf(null)
        } catch (e: Throwable) {
            if (e is ApiError) {
                listOf(e.code, e.message, e.details)
            } else {
                listOf(e.javaClass.simpleName, e.toString(), "Cause: " + e.cause + ", Stacktrace: " + Log.getStackTraceString(e))
            }
        }
        callback.reply(reply)
    }

    suspend fun run() {
        // A success reply is the result in a one-element list; a failure reply lists the error's fields.
        val reply: List<Any?> = try {
            // key may be null and is passed on as is; any exception from searchItems becomes a
            // three-element failure reply.
            listOf(
                repository.searchItems(key, forceRefresh, allowStale)
            )
        } catch (e: Throwable) {
            if (e is ApiError) {
                listOf(e.code, e.message, e.details)
            } else {
                listOf(
                    e.javaClass.simpleName,
                    e.toString(),
                    "Cause: " + e.cause + ", Stacktrace: " + Log.getStackTraceString(e)
                )
            }
        }
        // Reached on both paths, so each run sends exactly one reply.
        callback.reply(reply)
    }
}
