package app.peer

import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.delay

/**
 * The peer client's background work (AppBootstrap launches it once per client): a sync cycle
 * (look around, refresh names, sync, drop what is stale) each minute while the client is active.
 */
class BackgroundSyncCoroutine(
    private val client: PeerClient,
    completion: Continuation<*>?,
    private val variant: Int,
) : Function2<Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? {
        val body: suspend () -> Unit = {
            while (client.active) {
                // A failed cycle is left for the next one; cancellation ends the loop.
                runCatching { client.runSyncCycle() }.onFailure { if (it is CancellationException) throw it }
                delay(CYCLE_MS)
            }
        }
        return (body as Function1<Continuation<Unit>, Any?>).invoke(completion as Continuation<Unit>)
    }

    companion object {
        private const val CYCLE_MS = 60_000L
    }
}
