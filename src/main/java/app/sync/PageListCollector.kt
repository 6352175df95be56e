/*
 * Casts each emitted value to the type its kind expects and hands a matching refresh object to the
 * repository.
 */
package app.sync

import app.media2.DownloadProgressUpdate
import app.status.StatusUpdate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards each value of one backend stream to the repository; [kind] selects the stream.
 */
class PageListCollector(
    private val repository: Repository,
    private val kind: Int,
) : FlowCollector<Any?> {

    /**
     * The scope is unused, and kind is fixed at 7, which reaches the else branch.
     */
    constructor(scope: CoroutineScope, repository: Repository) : this(repository, 7)

    override suspend fun emit(value: Any?) {
        when (kind) {
            // Kinds 0, 1, 2, 4 and 5 cast the value to a list and use strategy indices 0 to 4, so
            // kind 4 maps to 3 and kind 5 to 4. A non-list value throws ClassCastException.
            0 -> repository.refresh(PaginationStrategy(repository, value as List<*>, 0))
            1 -> repository.refresh(PaginationStrategy(repository, value as List<*>, 1))
            2 -> repository.refresh(PaginationStrategy(repository, value as List<*>, 2))
            3 -> {
                val longValue = (value as Number).toLong()
                // Zero or negative counts are dropped, so only positive progress reaches
                // DownloadProgressUpdate.
                if (longValue > 0L) {
                    repository.refresh(DownloadProgressUpdate(repository, longValue, 6))
                }
            }
            4 -> repository.refresh(PaginationStrategy(repository, value as List<*>, 3))
            5 -> repository.refresh(PaginationStrategy(repository, value as List<*>, 4))
            6 -> repository.refresh(StatusUpdateTask(repository, value as StatusUpdate, 0))
            else -> {
                // A failed load is ignored
                val list = runCatching {
                    // The emitted value is ignored and items are loaded here instead. A null or
                    // non-list result fails the cast inside runCatching, so emit ends with no
                    // refresh.
                    repository.api.withDispatcher { loadItems() } as List<*>
                }.getOrNull() ?: return
                repository.refresh(PaginationStrategy(repository, list, 5))
            }
        }
    }
}
