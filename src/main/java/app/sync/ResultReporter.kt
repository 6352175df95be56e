package app.sync

import a.Conversions
import android.util.Log
import app.sync.PigeonReply as NativeBridge
import app.sync.ApiException as DetailedException

class ResultReporter(
    private val viewModel: BackupViewModel,
    private val name: String,
    private val items: List<String>,
    private val filter: String,
    private val from: Long,
    private val to: Long,
    private val query: String,
    private val bridge: NativeBridge
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    /** 0 reports load (moviesPage), any other reportLoadMore (seriesPage). */
    private var kind = 0

    /** CatalogHandlers' shape: name, filter and query may come as null; the completion is unused, as invoke runs in the launching coroutine. */
    constructor(
        viewModel: BackupViewModel, name: String?, items: List<String>, filter: String?, from: Long, to: Long, query: String?,
        bridge: NativeBridge, completion: kotlin.coroutines.Continuation<*>?, kind: Int,
    ) : this(viewModel, name ?: "", items, filter ?: "", from, to, query ?: "", bridge) {
        this.kind = kind
    }

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = if (kind == 0) reportLoad() else reportLoadMore()

    suspend fun reportLoad() {
        report { viewModel.load(name, items, filter, from, to, query) }
    }

    suspend fun reportLoadMore() {
        report { viewModel.loadMore(name, items, filter, from, to, query) }
    }

    // Hands either the result or a description of the failure to the bridge.
    private suspend fun report(call: suspend () -> Any?) {
        // Any failure becomes a three-element list, so the bridge is resolved exactly once either
        // way.
        val result: List<Any?> = try {
            Conversions.toList(call())
        } catch (e: Throwable) {
            // DetailedException supplies its own three fields. Other errors give class name, text,
            // and cause with stack trace.
            if (e is DetailedException) {
                listOf(e.code, e.message, e.details)
            } else {
                listOf(
                    e.javaClass.simpleName,
                    e.toString(),
                    "Cause: ${e.cause}, Stacktrace: ${Log.getStackTraceString(e)}"
                )
            }
        }
        bridge.resolve(result)
    }
}

private fun NativeBridge.resolve(result: List<Any?>) = reply(result)
