package app.sync

import kotlin.coroutines.Continuation

/**
 * The combine transform of DiscoveryCoroutine variant 0: pairs the latest paired and nearby
 * devices, so each change of either reaches StatusCollector.
 */
class StatusCombiner(
    arity: Int,
    completion: Continuation<*>?,
) : suspend (Any?, Any?) -> Any? {

    override suspend fun invoke(first: Any?, second: Any?): Any? = Pair(first, second)
}
