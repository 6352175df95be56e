package app.sync

import io.flutter.plugin.common.BasicMessageChannel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The CoreApi calls that take a key and a flag (and answerNewFreeSources, two flags).
 * Each variant runs the repository call of the CoreApi method named at its branch and replies with
 * the wrapped result or error.
 */
class FetchCoroutine3 private constructor(
    private val repository: AppRepository,
    private val key: String?,
    private val flag: Boolean,
    private val yes: Boolean,
    private val callback: BasicMessageChannel.Reply<Any?>,
    private val variant: Int,
) : suspend (CoroutineScope) -> Unit {

    constructor(
        repository: AppRepository,
        key: String?,
        flag: Boolean,
        callback: BasicMessageChannel.Reply<Any?>,
        completion: Continuation<*>?,
        variant: Int,
    ) : this(repository, key, flag, false, callback, variant)

    /** answerNewFreeSources: [yes] and [flag] are its two answers. */
    constructor(
        repository: AppRepository,
        yes: Boolean,
        flag: Boolean,
        callback: BasicMessageChannel.Reply<Any?>,
        completion: Continuation<*>?,
    ) : this(repository, null, flag, yes, callback, 1)

    override suspend fun invoke(scope: CoroutineScope) {
        when (variant) {
            // applyPreset
            0 -> deliver {
                repository.applyPreset(key!!, flag)
                null
            }

            // answerNewFreeSources
            1 -> deliver {
                repository.answerNewFreeSources(yes, flag)
                null
            }

            // channels
            2 -> deliver { repository.channels(key, flag) }

            // dismissRatingAsk
            3 -> deliver {
                repository.dismissRatingAsk(key!!, flag)
                null
            }

            // setSyncPart
            5 -> deliver {
                repository.setSyncPart(key!!, flag)
                null
            }

            // answerJoin
            6 -> deliver {
                repository.answerJoin(key!!, flag)
                null
            }

            // connectAnswer
            7 -> deliver {
                repository.connectAnswer(key!!, flag)
                null
            }

            // refreshPodcast
            else -> deliver {
                repository.refreshPodcast(key!!, flag)
                null
            }
        }
    }

    private suspend fun deliver(request: suspend () -> Any?) = replyOnce(callback, request)
}
