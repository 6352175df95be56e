package app.sync

import app.media2.ChannelRepository
import app.media2.ClipLoader
import app.media2.Recording

class SuspendFetchJob(
    private val repository: Repository,
    private val startId: Long,
    private val endId: Long,
    private val name: String,
    private val value: String,
) {
    @Suppress("UNCHECKED_CAST")
    suspend fun run(): Any? {
        // ClipLoader receives value before name, the reverse of this constructor's order. A result
        // that is not a Recording fails the cast.
        return repository.toDownloadRecord(
            ChannelRepository.withDispatcher(
                ClipLoader(
                    repository.api,
                    startId,
                    endId,
                    value,
                    name,
                    null,
                ),
            ) as Recording,
        )
    }
}
