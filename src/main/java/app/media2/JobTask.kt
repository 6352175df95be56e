package app.media2

/**
 * The calls StartJobCoroutine runs on the worker: kind 1 marks an item watched or not, of its
 * series when given (setWatched); kind 0 lets a part (detail) join or leave what this device
 * shares with the connected device key ("link.give.<key>"; setConnectionShare).
 */
class JobTask(
    private val repository: ChannelRepository,
    private val key: String,
    private val detail: String?,
    private val flag: Boolean,
    private val kind: Int,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        if (kind == 0) {
            val gives = repository.sync.capabilities(key).toMutableSet()
            if (flag) gives.add(detail!!) else gives.remove(detail)
            repository.store.queries.putSetting("link.give.$key", gives.joinToString(","))
            // The paired devices are shown again and synced, as after a removed link (RepositoryCoroutine 9).
            repository.sync.publish()
            repository.sync.push(true)
            return Unit
        }
        // A watched mark starts the item over: the position is dropped either way.
        repository.store.queries.saveWatchProgress(key, detail, 0L, 0L, if (flag) 1L else 0L, repository.clock())
        return Unit
    }
}
