package app.sync

import android.util.Log
import app.media4.ChannelHandler
import replies.Replies
import repository.ChannelRepository
import app.media2.JobTask

class StartJobCoroutine(
    val service: Repository,
    val jobId: String,
    val path: String,
    val force: Boolean,
    val callback: ChannelHandler,
    val variant: Int,
) {
    suspend operator fun invoke(): Unit {
        try {
            // Variant 0 passes 1 to JobTask, and every other variant passes 0.
            service.channelRepository.let { channels -> when (variant) {
                0 -> ChannelRepository.withDispatcher(JobTask(channels, jobId, path, force, 1))
                else -> ChannelRepository.withDispatcher(JobTask(channels, jobId, path, force, 0))
            } }
            // On success the reply is always null. Only failures carry data.
            Replies.ofResult(null)
        } catch (e: Throwable) {
            if (e is ApiException) listOf(e.code, e.message, e.details)
            else listOf(
                e.javaClass.simpleName, e.toString(),
                "Cause: ${e.cause}, Stacktrace: ${Log.getStackTraceString(e)}",
            )
        }.let { callback.reply(it) }
    }
}
