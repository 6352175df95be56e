package app.sync

import a.Conversions
import android.util.Log
import app.media4.NativeBridge

class ResultReporter(
    private val viewModel: BackupViewModel,
    private val name: String,
    private val items: List<String>,
    private val filter: String,
    private val from: Long,
    private val to: Long,
    private val query: String,
    private val bridge: NativeBridge
) {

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
                listOf(e.kind, e.detail, e.extra)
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
