package app.sync

import kotlin.coroutines.Continuation

/**
 * The combine transform of DiscoveryCoroutine variant 3: pairs the latest values of the two flows
 * (running recordings, pending downloads) for ServiceActionHandler kind 1.
 */
class StateCombiner(
    arity: Int,
    completion: Continuation<*>?,
    variant: Int,
) : suspend (Any?, Any?) -> Any? {

    override suspend fun invoke(first: Any?, second: Any?): Any? = Pair(first, second)
}
