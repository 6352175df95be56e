/*
 * Runs one of three profile loads for a page, picked by variant. Variant 0 runs a ProfileTask
 * through ChannelRepository.withDispatcher with mode 1, and any value other than 0 or 1 does the
 * same with mode 5. Variant 1 instead calls refreshSource directly and returns Unit, leaving token
 * unused.
 */
package app.sync

import app.media2.ChannelRepository
import app.media2.ProfileTask

class ProfileLoadJob(
    private val variant: Int,
    private val repository: Repository,
    private val pageId: Long,
    private val token: String,
) {
    /** The task callers' form: the completion argument is unused. */
    constructor(repository: Repository, pageId: Long, token: String, completion: kotlin.coroutines.Continuation<*>?, variant: Int) : this(variant, repository, pageId, token)

    @Suppress("UNCHECKED_CAST")
    suspend fun run(): Any? {
        return when (variant) {
            0 -> ChannelRepository.withDispatcher(
                ProfileTask(repository.api, pageId, token, null, 1),
            )
            1 -> {
                repository.api.refreshSource(pageId, null)
                Unit
            }
            else -> ChannelRepository.withDispatcher(
                ProfileTask(repository.api, pageId, token, null, 5),
            )
        }
    }
}
