/*
 * Runs one of four calls on a FamilyAppManager, chosen by caseIndex, and sends the outcome through
 * a Flutter BasicMessageChannel reply. Case 0 reads catalog entries, and cases 1 to 3 pass the
 * not-installed package list to the api client. The completion argument is accepted but not
 * stored.
 */
package app.sync

import android.util.Log
import app.sync.ApiException as ApiError
import io.flutter.plugin.common.BasicMessageChannel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class LoadPagesCoroutine(
    val source: FamilyAppManager,
    val callback: BasicMessageChannel.Reply<Any?>,
    completion: Continuation<*>?,
    val caseIndex: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A success reply is the result in a one-element list; a failure reply lists the error's fields.
        val reply: List<Any?> = try {
            // Any caseIndex other than 0, 1 or 2, negatives included, falls through to
            // fetchPackages.
            when (caseIndex) {
                0 -> listOf(
                    source.catalogEntries()
                )

                1 -> listOf(
                    source.apiClient.fetchCanonicalUrl(
                        source.notInstalledPackages()
                    )
                )

                2 -> listOf(
                    source.apiClient.loadContent(
                        source.notInstalledPackages()
                    )
                )

                else -> {
                    source.apiClient.fetchPackages(
                        source.notInstalledPackages()
                    )
                    // The fetchPackages result is dropped, so success is signalled by a list
                    // holding only null.
                    listOf(null)
                }
            }
        } catch (e: Throwable) {
            // Other throwables are reported by class simple name, toString and a
            // cause-plus-stack-trace string.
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
        // Both the success and the failure path reach this single reply.
        callback.reply(reply)
    }
}
