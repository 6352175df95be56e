package app.sync

import io.flutter.plugin.common.BasicMessageChannel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The CoreApi calls that take two values of changing types.
 * Each variant runs the repository call of the CoreApi method named at its branch and replies with
 * the wrapped result or error.
 */
class BackupTask(
    private val owner: Any,
    private val first: Any?,
    private val second: Any?,
    private val callback: BasicMessageChannel.Reply<Any?>,
    completion: Continuation<*>?,
    private val variant: Int,
) : suspend (CoroutineScope) -> Unit {
    private val repository get() = owner as AppRepository

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        when (variant) {
            // hiddenItems
            0 -> deliver { repository.hiddenItems(first as String, second as Long?) }

            // download
            1 -> deliver {
                repository.download(first as List<DownloadRequestData>, second as String)
                null
            }

            // The family-app handler's kind 7 (on a FamilyAppManager, with two app names): the tree holds no body for it.
            4 -> deliver { throw ApiException("unavailable", "Familien-Apps: in dieser Ausgabe nicht vorhanden.", null) }

            // takeAlong
            else -> deliver {
                repository.takeAlong(first as PeerMediaData, second as String)
                null
            }
        }
    }

    private suspend fun deliver(request: suspend () -> Any?) = replyOnce(callback, request)
}
