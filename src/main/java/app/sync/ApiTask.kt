package app.sync

import app.media2.ChannelRepository
import app.media2.MediaTask
import kotlin.coroutines.Continuation

/**
 * The add-source task SuspendTask hands to [AppRepository.execute]: kind 0 validates and stores
 * the draft (MediaTask kind 0) and gives back what the store returns.
 */
class ApiTask(
    private val repository: AppRepository,
    private val draft: SourceDraftData,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
    private val kind: Int,
) {
    suspend fun run(): Any? =
        ChannelRepository.withDispatcher(MediaTask(repository.api, AppRepository.toSourceEntity(draft), null, kind))
}
