package app.sync

import app.db.StreamsOfChannel
import app.media2.ChannelRepository
import kotlinx.coroutines.CoroutineScope

/**
 * Kind 8: the first answer of a channel's stream (at most 4 KiB of text, e.g. an HLS playlist),
 * read with the stream's user agent; SuspendLambdaBridge kind 10 bounds it with a timeout.
 */
class CacheSession(
    private val repository: ChannelRepository,
    private val stream: StreamsOfChannel,
    completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? =
        repository.channelHandler.fetchContent(4096, stream.url, stream.userAgent)
}
