package app.media2

import app.db.AllSources
import kotlinx.coroutines.launch

/**
 * Source changes on the service, chosen by [id]: the SyncEngine hooks (0: a source sync inserted,
 * imported in the background; 1: a source sync removed, deleted with its content) and, as a
 * transaction body, 3: every source deleted with its content (backup restore with prune).
 */
class DatabaseUpdateFunction(private val repository: ChannelRepository, private val id: Int) : (Any?) -> Any? {

    /** The hook form: runs with one source id. */
    fun apply(sourceId: Any?) {
        invoke(sourceId)
    }

    override fun invoke(arg: Any?): Any? {
        when (id) {
            0 -> {
                val sourceId = arg as Long
                repository.jobScope.launch { repository.refreshSource(sourceId, null) }
            }
            1 -> repository.store.transaction(IndexCleanupAction(arg as Long, repository as CatalogIndex))
            3 -> for (source in repository.store.queries.allSources().executeAsList()) {
                IndexCleanupAction((source as AllSources).sourceId, repository as CatalogIndex).invoke(arg)
            }
        }
        return Unit
    }
}
