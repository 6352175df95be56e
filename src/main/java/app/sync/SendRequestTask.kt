/*
 * Sends one remote playback request through the repository's api and turns the reply into local
 * data objects. The optional playing token is copied field by field into a RemotePlay, and is
 * wrapped with the request text, timeout and endpoint into a RemoteCall. The call runs inside
 * ChannelRepository.withDispatcher. The reply's state and optional now-playing snapshot are then
 * mapped into RemoteReplyData.
 */
package app.sync

import app.media2.ChannelRepository
import app.peer.RemoteCall
import app.peer.RemotePlay

class SendRequestTask(private val client: Repository, private val id: String, private val request: String, private val token: RemotePlayData?, private val timeoutMillis: Long, private val endpoint: String) {
    suspend fun run(): RemoteReplyData {
        val api = client.api
        val remoteCall = RemoteCall(
            request = request,
            playing = token?.let {
                RemotePlay(
                    kind = it.kind,
                    key = it.key,
                    title = it.title,
                    subtitle = it.subtitle,
                    url = it.url,
                    userAgent = it.userAgent,
                    referrer = it.referrer,
                    subtitleUrl = it.subtitleUrl,
                    startMs = it.startMs
                )
            },
            timeoutMillis = timeoutMillis,
            endpoint = endpoint
        )
        val reply = ChannelRepository.withDispatcher {
            api.call(remoteCall, id)
        }
        // RemoteNowData is built positionally, so the argument order must match its constructor.
        // Volume is widened to Long. updatedAtMs, durationMs and selectedSubtitleId become null
        // unless they are greater than zero, so both 0 and -1 arrive as null.
        return RemoteReplyData(
            state = reply.state,
            now = reply.now?.let { now ->
                RemoteNowData(
                    now.currentId,
                    now.title,
                    now.subtitle,
                    now.positionMs,
                    now.bufferedMs,
                    now.paused,
                    now.buffering,
                    now.startedAtMs,
                    now.offsetMs,
                    now.volume.toLong(),
                    now.isPlaying,
                    now.playbackState,
                    now.source,
                    now.updatedAtMs.takeIf { value -> value > 0L },
                    now.durationMs.takeIf { value -> value > 0L },
                    now.selectedSubtitleId.takeIf { value -> value > 0L },
                    now.marks.map { mark -> RemoteMarkData(mark.id, mark.label) }
                )
            }
        )
    }
}
