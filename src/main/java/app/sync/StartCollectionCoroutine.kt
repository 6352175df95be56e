/*
 * Collects one backend flow, chosen by type, into a PageListCollector with the matching kind, so
 * each emission is forwarded to the repository.
 */
package app.sync

internal class StartCollectionCoroutine(
    private val type: Int,
    private val repository: Repository,
) {
    suspend operator fun invoke() {
        when (type) {
            // Each collect suspends until its flow completes or the coroutine is cancelled.
            0 -> repository.api.episodes.items.collect(PageListCollector(repository, 0))
            1 -> repository.api.downloadQueue.items.collect(PageListCollector(repository, 1))
            2 -> repository.api.pairingApi.items.collect(PageListCollector(repository, 2))
            3 -> repository.api.downloadProgress.collect(PageListCollector(repository, 3))
            4 -> repository.api.pairingApi.pendingItems.collect(PageListCollector(repository, 4))
            5 -> repository.api.pairingApi.completedItems.collect(PageListCollector(repository, 5))
            else -> repository.api.pairingApi.statusUpdates.collect(PageListCollector(repository, 6))
        }
    }
}
