/*
 * Runs one numbered call, chosen by caseIndex, against the repository or its api and answers a
 * Flutter message-channel callback with the outcome. Every branch of invoke goes through deliver.
 * On success, deliver replies with the result wrapped by ErrorFormatter.formatResult. On failure,
 * it replies with a three-element error list. The object can also be launched as a suspend
 * function of a CoroutineScope.
 */
package app.sync

import android.util.Log
import app.media2.ChannelQueryLambda
import app.media2.EntryLambda
import app.media2.RepositoryCoroutine
import app.sync.PigeonReply as ChannelHandler
import io.flutter.plugin.common.BasicMessageChannel
import common.ErrorFormatter
import java.io.File

/**
 * recorder supplies both its own lookup methods and, through api, the dispatcher-run jobs;
 * caseIndex fixes which single call invoke performs.
 */
internal class RecordingCallCoroutine(
    private val recorder: Repository,
    private val given: String?,
    private val callback: ChannelHandler,
    private val caseIndex: Int
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The handlers' form: the completion argument is unused, as invoke runs in the launching coroutine. */
    constructor(recorder: Repository, name: String?, callback: BasicMessageChannel.Reply<Any?>, completion: kotlin.coroutines.Continuation<*>?, caseIndex: Int) : this(recorder, name, callback, caseIndex)

    /** The name for the calls that need one; [given] is the handler's argument, null where Dart sent none. */
    private val name: String get() = given!!

    /**
     * The scope argument is ignored, so the call runs directly in whichever coroutine launched
     * this object.
     */
    override suspend fun invoke(p1: kotlinx.coroutines.CoroutineScope) = invoke()

    private inline val api get() = recorder.api

    // Runs one call and hands either its wrapped result or an error triple to the callback
    private suspend inline fun deliver(block: () -> Any?) {
        // Because block runs inside this try, a null given read through name throws here too, and
        // the reply becomes that exception's class name, text and trace instead of the exception
        // escaping.
        val replyJson = try {
            ErrorFormatter.formatResult(block())
        } catch (err: Throwable) {
            // ApiException keeps its own status, reason and payload; any other throwable is
            // reported as simple class name, toString and a cause-plus-stack-trace string, so
            // every failure reply has three elements.
            if (err is ApiException) listOf(err.status, err.reason, err.payload)
                else listOf(err::class.java.simpleName, err.toString(), "Cause: ${err.cause}, Stacktrace: ${Log.getStackTraceString(err)}")
        }
        // Reached from both the success and the failure path, so each invoke replies exactly once;
        // an exception thrown by reply itself is not caught here.
        callback.reply(replyJson)
    }

    private suspend inline fun queryRecordings() = deliver { recorder.executeAndWrap(PageOperation(recorder, name, null, 2)) }

    private suspend inline fun queryRecordDetails() = deliver { recorder.executeAndWrap(PageOperation(recorder, name, null, 6)) }

    private suspend inline fun queryTrackList() = deliver { recorder.executeAndWrap(PageLoadCoroutine(recorder, name, null, 3)) }

    private suspend inline fun startRecordingAsync() = deliver { api.withDispatcher(ChannelQueryLambda(api, name, null, 25)); null }

    private suspend inline fun queryRecordingStatus() = deliver { recorder.executeAndWrap(PageOperation(recorder, name, null, 5)) }

    private suspend inline fun stopRecordingAsync() = deliver { api.withDispatcher(ChannelQueryLambda(api, name, null, 18)); null }

    private suspend inline fun queryRecordingSize() = deliver { recorder.executeAndWrap(PageOperation(recorder, name, null, 4)) }

    private suspend inline fun fetchRecordingByName() = deliver { recorder.loadAccountFor(name) }

    private suspend inline fun fetchRecordingById() = deliver { recorder.lookupItem(name) }

    // Calls ending in "; null" reply with an empty result instead of their return value
    suspend operator fun invoke() {
        // Any caseIndex outside 0 to 28, negatives included, falls to the else branch, which runs
        // a PageLoadCoroutine with selector 0.
        when (caseIndex) {
            0 -> deliver { recorder.loadEntry(name) }
            // Cases 1, 2 and 5 pass given unchecked, so a null argument reaches the callee; every
            // other case reads name and fails on null.
            1 -> deliver { recorder.fetchSummaries(given) }
            2 -> deliver { recorder.listEntries(given) }
            3 -> deliver { api.withDispatcher(MultiStepSyncJob(api, name, null, 4)) }
            4 -> deliver { api.withDispatcher(RepositoryCoroutine(api, name, null, 6)) }
            5 -> deliver { api.withDispatcher(ChannelQueryLambda(api, given, null, 13)); null }
            6 -> deliver { recorder.loadDetails(name) }
            7 -> deliver { api.readPreference(name) }
            8 -> deliver { api.withDispatcher(ChannelQueryLambda(api, name, null, 11)); null }
            9 -> deliver { api.withDispatcher(RepositoryCoroutine(api, name, null, 4)) }
            10 -> deliver { api.withDispatcher(RepositoryCoroutine(api, name, null, 10)); null }
            11 -> deliver { api.withDispatcher(ChannelQueryLambda(api, name, null, 2)); null }
            12 -> deliver { api.withDispatcher(EntryLambda(api, name, null, 0)); null }
            13 -> deliver { api.withDispatcher(EntryLambda(api, name, null, 1)) }
            14 -> deliver { recorder.fetchStatus(name) }
            15 -> deliver { api.loadStreams(name) }
            // The second argument is the path of a fixed subdirectory under recorder.cacheDir,
            // rebuilt on every call.
            16 -> deliver { api.checkPlayable(name, File(recorder.cacheDir, "Mitschnitt").path) }
            17 -> deliver { recorder.loadEpisode(name) }
            18 -> deliver { api.withDispatcher(ChannelQueryLambda(api, name, null, 28)) }
            19 -> deliver { api.withDispatcher(ChannelQueryLambda(api, name, null, 14)) }

            // Each helper's behaviour is only its deliver body; for example 22 and 23 differ
            // solely in the PageOperation selector, 2 versus 6.
            20 -> fetchRecordingByName()
            21 -> fetchRecordingById()
            22 -> queryRecordings()
            23 -> queryRecordDetails()
            24 -> queryTrackList()
            25 -> startRecordingAsync()
            26 -> queryRecordingStatus()
            27 -> stopRecordingAsync()
            28 -> queryRecordingSize()

            else -> deliver { recorder.executeAndWrap(PageLoadCoroutine(recorder, name, null, 0)) }
        }
    }
}
