package app.sync

import app.peer.Codec
import app.peer.RemoteCall
import app.peer.RemoteMark
import app.peer.RemoteReply
import kotlinx.serialization.KSerializer
import app.peer.RemotePlay
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Sends a remote command (play an item, navigate, a value) to the paired device box, marked as
 * coming from this device by its home id, as the other device paired it (remoteSend); FileDownloadCoroutine kind 0 runs it through executeAndWrap.
 */
class RemoteSendTask(
    private val service: AppRepository,
    private val box: String,
    private val cmd: String,
    private val play: RemotePlayData?,
    private val value: Long,
    private val nav: String,
    completion: Continuation<*>?,
) : Function1<Continuation<Any?>, Any?> {

    override fun invoke(completion: Continuation<Any?>): Any? = suspend { run() }.startCoroutineUninterceptedOrReturn(completion)

    /** The device's answer (RemoteReply) with what it plays now; live times of zero read as absent. */
    suspend fun run(): RemoteReplyData {
        val remotePlay = play?.let {
            RemotePlay(it.startMs, it.kind, it.key, it.title, it.subtitle, it.url, it.userAgent, it.referrer, it.subtitleUrl)
        }
        val answer = service.api.pairingApi.sendRemoteCall(box, RemoteCall(cmd, remotePlay, value, service.api.pairingApi.ownBox() ?: service.status(), nav))
        @Suppress("UNCHECKED_CAST")
        val reply = Codec.json.decodeFromJsonElement(RemoteReply.Companion.serializer() as KSerializer<RemoteReply>, answer)
        return RemoteReplyData(reply.state, reply.now?.let { now ->
            RemoteNowData(
                now.title, now.subtitle, now.kind, now.positionMs, now.durationMs, now.paused, now.teletext,
                now.teletextPage.toLong(), now.teletextSub.toLong(), now.teletextSubs.toLong(), now.muted, now.prevChannel, now.nextChannel,
                now.liveStartMs.takeIf { it > 0L }, now.liveEndMs.takeIf { it > 0L }, now.liveAtMs.takeIf { it > 0L },
                (now.marks as List<RemoteMark>).map { RemoteMarkData(it.start, it.title) },
            )
        })
    }
}
