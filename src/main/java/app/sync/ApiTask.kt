package app.sync

import app.media2.ChannelRepository
import app.media2.MediaTask
import app.media2.Source
import kotlin.coroutines.Continuation

/**
 * The add-source task SuspendTask hands to [AppRepository.execute]: kind 0 validates and stores
 * the draft (MediaTask kind 0) and gives back the stored source as the CoreApi hands it on.
 */
class ApiTask(
    private val repository: AppRepository,
    private val draft: SourceDraftData,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
    private val kind: Int,
) {
    suspend fun run(): Any? = repository.storedProfileResult(
        ChannelRepository.withDispatcher(MediaTask(repository.api, AppRepository.toSourceEntity(draft), null, kind)) as Source,
    )
}
