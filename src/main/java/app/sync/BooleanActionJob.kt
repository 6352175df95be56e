/*
 * Passes the enabled and forced flags with the repository's api to a SourcesUpdateAction run
 * through ChannelRepository.withDispatcher, and discards its result.
 */
package app.sync

import app.media2.ChannelRepository
import app.media2.SourcesUpdateAction

class BooleanActionJob(
    private val repository: Repository,
    private val enabled: Boolean,
    private val forced: Boolean,
) {
    @Suppress("UNCHECKED_CAST")
    suspend fun run() {
        ChannelRepository.withDispatcher(
            SourcesUpdateAction(
                repository.api,
                enabled,
                forced,
                null,
            ),
        )
    }
}
