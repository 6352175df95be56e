package app.sync

import io.flutter.plugin.common.BasicMessageChannel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The CoreApi calls that take one string.
 * Each variant runs the repository call of the CoreApi method named at its branch and replies with
 * the wrapped result or error.
 */
class StringReplyTask(
    private val repository: AppRepository,
    private val text: String?,
    private val callback: BasicMessageChannel.Reply<Any?>,
    completion: Continuation<*>?,
    private val variant: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (variant) {
            // channelByKey
            0 -> deliver { repository.channelByKey(text!!) }

            // chooseUiLanguage
            11 -> deliver {
                repository.chooseUiLanguage(text)
                null
            }

            // useUiLanguage
            12 -> deliver {
                repository.useUiLanguage(text!!)
                null
            }

            // uiPack
            13 -> deliver { repository.uiPack(text!!) }

            // refreshUiPack
            14 -> deliver { repository.refreshUiPack(text!!) }

            // probeStreams
            else -> deliver {
                repository.probeStreams(text!!)
                null
            }
        }
    }

    private suspend fun deliver(request: suspend () -> Any?) = replyOnce(callback, request)
}
