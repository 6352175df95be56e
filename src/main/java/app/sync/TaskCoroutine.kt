/*
 * Holds a repository call for a payload and a millisecond window, runs it when invoked as a
 * coroutine, and answers through the ChannelHandler. caseIndex selects among three repository
 * loads and a programme-loader launch. The payload is cast to String for cases 0 to 2 and to List
 * otherwise. Every path ends in one reply: the result in a one-element list, a lone null for case
 * 1, or a three-element error list.
 */
package app.sync

import android.util.Log
import app.media2.CatalogIndex
import app.media2.ProgrammeLoader
import app.sync.PigeonReply as ChannelHandler
import app.sync.ApiException as ApiError

class TaskCoroutine(
    val repository: AppRepository,
    val payload: Any?,
    val startMillis: Long,
    val endMillis: Long,
    val callback: ChannelHandler,
    val caseIndex: Int,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The handlers' shape: the completion is unused; caseIndex picks the call as in [run]. */
    constructor(repository: AppRepository, payload: Any?, startMillis: Long, endMillis: Long, callback: ChannelHandler, completion: kotlin.coroutines.Continuation<*>?, caseIndex: Int) :
        this(repository, payload, startMillis, endMillis, callback, caseIndex)

    /**
     * Delegates to run, so the scope is unused.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    suspend fun run() {
        // A success reply is the result in a one-element list; a failure reply lists the error's fields.
        val reply: List<Any?> = try {
            when (caseIndex) {
                0 -> listOf(
                    repository.loadRange2(
                        payload as String, startMillis, endMillis
                    )
                )

                1 -> {
                    // A non-String payload throws ClassCastException here, which the catch reports
                    // under that class's simple name.
                    val chid = payload as String
                    // Only load when both bounds are set.
                    if (startMillis > 0 && endMillis > 0) {
                        // ProgrammeLoader takes endMillis before startMillis, so keep that
                        // argument order when editing.
                        CatalogIndex.withDispatcher(
                            ProgrammeLoader(
                                repository.api, chid, endMillis, startMillis, null, 1
                            )
                        )
                    }
                    // Replies with [null] even when loading was skipped, for example when
                    // startMillis is 0.
                    listOf(null)
                }

                2 -> listOf(
                    repository.loadRange(
                        payload as String, startMillis, endMillis
                    )
                )

                else -> listOf(
                    repository.fetchGroups(
                        payload as List<*>, startMillis, endMillis
                    )
                )
            }
        } catch (e: Throwable) {
            // An ApiError keeps its own code, message and details.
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
        callback.reply(reply)
    }
}
