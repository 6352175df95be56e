package app.sync

import io.flutter.plugin.common.BasicMessageChannel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The CoreApi calls that take a profile id and a text (and sellelioLatest, a text and a number).
 * Each variant runs the repository call of the CoreApi method named at its branch and replies with
 * the wrapped result or error.
 */
class RecommendationLoader(
    private val repository: AppRepository,
    private val id: Long,
    private val text: String?,
    private val callback: BasicMessageChannel.Reply<Any?>,
    completion: Continuation<*>?,
    private val variant: Int,
) : suspend (CoroutineScope) -> Unit {

    /** sellelioLatest: the text comes first. */
    constructor(
        repository: AppRepository,
        text: String?,
        id: Long,
        callback: BasicMessageChannel.Reply<Any?>,
        completion: Continuation<*>?,
        variant: Int,
    ) : this(repository, id, text, callback, completion, variant)

    override suspend fun invoke(scope: CoroutineScope) {
        when (variant) {
            // sellelioLatest
            0 -> deliver { repository.sellelioLatest(text, id) }

            // renameProfile
            5 -> deliver {
                repository.renameProfile(id, text)
                null
            }

            // checkProfilePin
            6 -> deliver { repository.checkProfilePin(id, text) }

            // switchProfile
            7 -> deliver {
                repository.switchProfile(id, text)
                null
            }

            // deleteProfile
            8 -> deliver {
                repository.deleteProfile(id, text)
                null
            }

            // resetProfilePin
            else -> deliver { repository.resetProfilePin(id, text!!) }
        }
    }

    private suspend fun deliver(request: suspend () -> Any?) = replyOnce(callback, request)
}
