package app.sync

import io.flutter.plugin.common.BasicMessageChannel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The CoreApi calls without arguments.
 * Each variant runs the repository call of the CoreApi method named at its branch and replies with
 * the wrapped result or error.
 */
class ReplyTask(
    private val repository: AppRepository,
    private val callback: BasicMessageChannel.Reply<Any?>,
    completion: Continuation<*>?,
    private val variant: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (variant) {
            // sendPendingCrashes
            7 -> deliver {
                repository.sendPendingCrashes()
                null
            }

            // acceptTrial
            8 -> deliver {
                repository.acceptTrial()
                null
            }

            // siblingLicense
            9 -> deliver { repository.siblingLicense() }

            // shopPrices
            10 -> deliver { repository.shopPrices() }

            // uiLanguageChosen
            11 -> deliver { repository.uiLanguageChosen() }

            // uiLanguageProgress
            12 -> deliver { repository.uiLanguageProgress() }

            // recordings
            13 -> deliver { repository.recordings() }

            // activeRecordings
            else -> deliver { repository.activeRecordings() }
        }
    }

    private suspend fun deliver(request: suspend () -> Any?) = replyOnce(callback, request)
}
