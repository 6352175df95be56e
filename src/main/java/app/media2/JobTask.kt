package app.media2

/**
 * The calls StartJobCoroutine runs on the worker: kind 1 marks an item watched or not, of its
 * series when given (setWatched); kind 0 would set what a connection shares (setConnectionShare),
 * for which this build has no home-service call, so it fails.
 */
class JobTask(
    private val repository: ChannelRepository,
    private val key: String,
    private val detail: String?,
    private val flag: Boolean,
    private val kind: Int,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        if (kind == 0) throw app.sync.ApiException("unavailable", "setConnectionShare: in dieser Ausgabe nicht vorhanden.", null)
        // A watched mark starts the item over: the position is dropped either way.
        repository.store.queries.saveWatchProgress(key, detail, 0L, 0L, if (flag) 1L else 0L, repository.clock())
        return Unit
    }
}
