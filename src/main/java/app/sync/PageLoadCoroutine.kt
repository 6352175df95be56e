package app.sync

import app.media2.ChannelRepository
import app.media2.ConnectTask
import app.media2.StatusCheckJob

class PageLoadCoroutine(
    private val owner: Repository,
    // Selects which request is made and how its result is handled.
    val pageId: Int,
    val id: String,
) {
    /** The task callers' form: the completion argument is unused, as invoke runs in the caller's coroutine. */
    constructor(owner: Repository, id: String, completion: kotlin.coroutines.Continuation<*>?, pageId: Int) : this(owner, pageId, id)

    /**
     * Any pageId outside 0 to 3, including negatives, falls through to a connect request with mode
     * 2.
     */
    suspend operator fun invoke(): Any? {
        return when (pageId) {
            0 -> Repository.handleConnectResult(
                owner,
                ChannelRepository.request(ConnectTask(owner.api, id, null, 0))
            )

            1 -> Repository.handleConnectResult(
                owner,
                ChannelRepository.request(ConnectTask(owner.api, id, null, 1))
            )

            // Only this branch builds a ScheduleRow, with id before owner.api, and routes the
            // result to handlePreview.
            2 -> Repository.handlePreview(
                owner,
                ChannelRepository.request(ScheduleRow(id, owner.api, null, 3))
            )

            3 -> Repository.handleStatusResult(
                owner,
                ChannelRepository.request(StatusCheckJob(owner.api, id, null, 1))
            )

            else -> Repository.handleConnectResult(
                owner,
                ChannelRepository.request(ConnectTask(owner.api, id, null, 2))
            )
        }
    }
}
