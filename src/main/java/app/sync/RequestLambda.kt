/*
 * Runs one numbered request against an AppRepository and sends its outcome back through a reply
 * handler. Each instance is itself a suspend function that takes a coroutine scope, so it can be
 * launched directly as a coroutine body. invoke uses caseId to pick a repository call or media
 * task, and deliver turns the result or any thrown error into a list before replying.
 */
package app.sync

import android.util.Log
import app.media2.DatabaseTask
import app.media2.Recording as EpisodeEntity
import app.media2.Download as ImageEntity
import app.media2.LibraryQuery
import app.media2.LoaderContinuation
import app.media2.ChannelRepository as MediaApi
import app.sync.PigeonReply as ChannelHandler
import io.flutter.plugin.common.BasicMessageChannel
import common.ErrorFormatter
import iptv.xtream.ApiRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.sync.ApiException as ApiError

/**
 * The completion passed to the secondary constructor is dropped, so every instance keeps only
 * owner, callback and caseId.
 */
class RequestLambda(

    private val owner: AppRepository,

    private val callback: ChannelHandler,

    private val caseId: Int

) : suspend (CoroutineScope) -> Unit {

    /** The shape the handlers start it in: the launch's completion before the case. */
    constructor(owner: AppRepository, callback: BasicMessageChannel.Reply<Any?>, completion: kotlin.coroutines.Continuation<*>?, caseId: Int) :
        this(owner, callback, caseId)

    // Each case runs one repository request and replies with the wrapped result or error.
    override suspend fun invoke(scope: CoroutineScope) {

        // Cases 0 to 28 each map to a fixed request; any other value, negatives included, falls
        // through to the else branch.
        when (caseId) {

            0 -> deliver { owner.loadAttachments() }

            1 -> deliver { owner.getAccount() }

            2 -> deliver { owner.loadAll() }

            3 -> deliver { owner.listItems() }

            // Here the value from withDispatcher is replied, unlike cases such as 7, which drop
            // it.
            4 -> deliver { MediaApi.withDispatcher(LoaderContinuation(owner.api, null, 0)) }

            5 -> deliver {
                // The session is cached on owner: the first call builds and stores an ApiRequest,
                // and later calls reuse it for fetch.
                val session = owner.session
                    ?: ApiRequest(owner.api, SuspendFunctionAdapter(owner, 1)).also { owner.session = it }
                session.fetch()
            }

            6 -> deliver { owner.loadSetup() }

            7 -> deliver {
                // The value from withDispatcher is discarded and null is replied, so the caller
                // learns only whether the task finished or threw.
                MediaApi.withDispatcher(DatabaseTask(owner.api, null, 25))
                null
            }

            8 -> deliver { owner.loadPrimary() }

            // The cast lets withContext accept StartupCoroutine as a scope block, which then runs
            // on the IO dispatcher.
            9 -> deliver { withContext(Dispatchers.IO, StartupCoroutine(owner, null, 0) as suspend CoroutineScope.() -> Any?) }

            10 -> deliver { owner.loadRecord() }

            11 -> deliver { MediaApi.withDispatcher(LoaderContinuation(owner.api, null, 5)) }

            12 -> deliver { owner.fetchRanges() }

            13 -> deliver { owner.loadStatus() }

            14 -> deliver {
                (owner.api.episodes.items.value as Iterable<EpisodeEntity>).map {
                    AppRepository.toDownloadRecord(it)
                }
            }

            15 -> deliver { owner.fetchSummaries() }

            16 -> deliver { owner.loadSummaries() }

            17 -> deliver {
                MediaApi.withDispatcher(LibraryQuery(owner.api, null, 14))
                null
            }

            18 -> deliver {
                MediaApi.withDispatcher(LoaderContinuation(owner.api, null, 3))
                null
            }

            19 -> deliver { owner.loadLatestEpisodes() }

            20 -> deliver {
                (owner.api.downloadQueue.entries.value as Iterable<ImageEntity>).map {
                    AppRepository.toDownloadJob(it)
                }
            }

            21 -> deliver {
                MediaApi.withDispatcher(DatabaseTask(owner.api, null, 23))
                null
            }

            22 -> deliver { owner.loadHistory() }

            23 -> deliver { MediaApi.withDispatcher(LibraryQuery(owner.api, null, 23)) }

            24 -> deliver { MediaApi.withDispatcher(LibraryQuery(owner.api, null, 25)) }

            25 -> deliver { owner.loadFavorites() }

            26 -> deliver { owner.loadProfiles() }

            27 -> deliver { owner.loadDownloads() }

            28 -> deliver {
                MediaApi.withDispatcher(DatabaseTask(owner.api, null, 28))
                null
            }

            else -> deliver { owner.executeAndWrap(PageFetcher(owner, null, 0)) }

        }

    }

    /**
     * Runs request once and replies once, whether it returns or throws.
     */
    private suspend fun deliver(request: suspend () -> Any?) {

        val list: List<Any?> = try {
            ErrorFormatter.wrapResult(request())
        } catch (e: Throwable) {
            if (e is ApiError) {
                // An ApiError supplies its own code, message and details as the three reply
                // fields.
                listOf(e.code, e.message, e.details)
            } else {
                // Any other throwable becomes its simple class name, its toString, and its cause
                // plus stack trace; with no cause, the third field starts "Cause: null".
                listOf(
                    e.javaClass.simpleName,
                    e.toString(),
                    "Cause: " + e.cause + ", Stacktrace: " + Log.getStackTraceString(e)
                )
            }
        }

        callback.reply(list)

    }

}
