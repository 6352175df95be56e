package app.sync

import app.media2.ActionCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * Collects DiscoveryCoroutine variant 0: tells Dart through CoreEvents.syncChanged that the paired
 * or nearby devices changed, with the time of the change. Sent on [scope] so collecting goes on
 * while Dart answers.
 */
class StatusCollector(
    private val scope: CoroutineScope,
    private val repository: Repository,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        val changedAt = System.currentTimeMillis()
        scope.launch { ActionCoroutine(6, changedAt, repository.events, 0).run() }
    }
}
