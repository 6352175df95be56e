package app.sync

import app.peer.RemoteCall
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

    suspend fun run() {
        val remotePlay = play?.let {
            RemotePlay(it.startMs, it.kind, it.key, it.title, it.subtitle, it.url, it.userAgent, it.referrer, it.subtitleUrl)
        }
        service.api.pairingApi.sendRemoteCall(box, RemoteCall(cmd, remotePlay, value, service.api.pairingApi.ownBox() ?: service.status(), nav))
    }
}
