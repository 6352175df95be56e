package app.sync

import io.flutter.plugin.common.BasicMessageChannel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The CoreApi calls that take one key.
 * Each variant runs the repository call of the CoreApi method named at its branch and replies with
 * the wrapped result or error.
 */
class AuthHandler(
    private val repository: AppRepository,
    private val key: String,
    private val callback: BasicMessageChannel.Reply<Any?>,
    completion: Continuation<*>?,
    private val variant: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (variant) {
            // toggleFavorite
            18 -> deliver { repository.toggleFavorite(key) }

            // isFavorite
            19 -> deliver { repository.isFavorite(key) }

            // changeProfileEmail
            20 -> deliver { repository.changeProfileEmail(key) }

            // unrate
            else -> deliver { repository.unrate(key) }
        }
    }

    private suspend fun deliver(request: suspend () -> Any?) = replyOnce(callback, request)
}
