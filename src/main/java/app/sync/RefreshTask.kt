package app.sync

import android.util.Log
import common.ErrorFormatter
import app.media2.ActionCoroutine
import app.media2.ChannelRepository
import app.media2.RecordingPlanJob
import app.sync.PigeonReply as ChannelHandler
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Runs a single repository call for one [id] and passes the wrapped result,
 * or the formatted error, to [callback].
 *
 * A successful call is wrapped with [ErrorFormatter.wrapResult]; calls without
 * a result are wrapped as `null`. An error becomes a three-element list (see
 * [errorList]).
 */
class RefreshTask(
    private val repository: AppRepository,
    private val id: Long,
    private val callback: ChannelHandler,
) : suspend (CoroutineScope) -> Unit {
    private var variant = -1

    /** The handlers' shape: the completion is unused; variant picks the CoreApi call (see [invoke]). */
    constructor(repository: AppRepository, id: Long, callback: ChannelHandler, completion: Continuation<*>?, variant: Int) :
        this(repository, id, callback) {
        this.variant = variant
    }

    override suspend fun invoke(scope: CoroutineScope) {
        when (variant) {
            // continueWatching
            1 -> loadItemRefresh()
            // cancelRecordingPlan
            4 -> reportVoid { ChannelRepository.withDispatcher(RecordingPlanJob(0, id, repository.api, null)); AlarmScheduler.launchSync(repository.api) }
            // radioTapeUrl
            5 -> fetchAccountRefresh()
            // retryDownload
            6 -> actionTwo()
            // deleteDownload
            7 -> actionZero()
            // ratingAsks
            8 -> fetchRecordsRefresh()
            // liveBrowse
            10 -> loadDetailsRefresh()
            // deleteSource
            11 -> recordingPlanRefresh()
            // continueListening
            else -> loadEpisodesRefresh()
        }
    }

    // --- reads -----------------------------------------------------------

    suspend fun loadItemRefresh() = report { repository.loadItem(id) }
    suspend fun loadEpisodesRefresh() = report { repository.loadEpisodes(id) }
    suspend fun loadDetailsRefresh() = report { repository.loadDetails(id) }
    suspend fun fetchRecordsRefresh() = report { repository.fetchRecords(id) }
    suspend fun fetchAccountRefresh() = report { repository.fetchAccount(id) }
    suspend fun getStatsRefresh() = report { repository.getStats(id) }
    suspend fun favouritesRefresh() = report { repository.api.favouritesRepo.fetch(id) }

    // --- actions without a result; a null result is reported on success ---

    suspend fun actionZero() = reportVoid { dispatchAction(0) }
    suspend fun actionOne() = reportVoid { dispatchAction(1) }
    suspend fun actionTwo() = reportVoid { dispatchAction(2) }
    suspend fun actionFive() = reportVoid { dispatchAction(5) }

    suspend fun recordingPlanRefresh() = reportVoid {
        ChannelRepository.withDispatcher(RecordingPlanJob(2, id, repository.api, null))
    }
    suspend fun clearBeforeRefresh() = reportVoid { repository.clearBefore(id) }

    // --- sync calls that report their status through the repository ------

    suspend fun syncWithLockRefresh() = reportVoid {
        // Status during the sync goes to repository.report, while callback only receives the final
        // wrapped null or the error list.
        repository.api.syncWithLock(
            id,
            repository::report,
        )
    }

    /**
     * Status goes to repository.report, as in syncWithLockRefresh.
     */
    suspend fun syncDirectoryRefresh() = reportVoid {
        repository.api.syncDirectory(
            id,
            repository::report,
        )
    }

    // --- helpers ---------------------------------------------------------

    private suspend fun dispatchAction(kind: Int) {
        ActionCoroutine(kind, id, repository.api, 0).run()
    }

    /**
     * Run [block] and forward its wrapped return value (or error) to
     * [callback.report]. Errors are formatted by [errorList].
     */
    private suspend inline fun report(crossinline block: suspend () -> Any?) {
        // An exception from block or from wrapResult becomes the error list, so the callback still
        // gets exactly one value per call.
        val list = try {
            ErrorFormatter.wrapResult(block())
        } catch (e: Throwable) {
            errorList(e)
        }
        // This runs outside the try, so an exception thrown by the callback itself propagates
        // instead of being reported as a second, error result.
        callback.reply(list)
    }

    /** Variant for actions that don't return a value — reports a wrapped null on success. */
    private suspend inline fun reportVoid(crossinline block: suspend () -> Unit) {
        // The lambda ends in null, so a successful action reports wrapResult(null), the same as a
        // read that returned null.
        report { block(); null }
    }

    /**
     * [ApiException] gives its code, message and details; any other error gives
     * its class name, its text and its cause with the stack trace.
     */
    private fun errorList(e: Throwable): List<Any?> = when (e) {
        is ApiException -> listOf(e.code, e.errorMessage, e.details)
        else -> listOf(
            e.javaClass.simpleName,
            e.toString(),
            "Cause: ${e.cause}, Stacktrace: ${Log.getStackTraceString(e)}",
        )
    }
}
