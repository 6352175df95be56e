package app.sync

import app.peer.RelayClient
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Blocks DiscoveryCoroutine starts: variant 7 runs the relay listener of the peer server
 * (variant 12); any other variant runs [target] as a suspend block (variant 16, under its timeout).
 */
class SegmentTask(
    private val target: Any?,
    completion: Continuation<*>?,
    private val variant: Int,
) : suspend (CoroutineScope) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        when (variant) {
            7 -> (target as RelayClient).runListener()
            else -> (target as suspend () -> Any?).invoke()
        }
    }
}
