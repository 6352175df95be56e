package app.sync

import io.flutter.plugin.common.BasicMessageChannel
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Callbacks of the photo-phone server: kind 0 when photos were saved (sends the photo count to
 * Dart as a photosChanged event), kind 1 when the server stopped (the repository drops it, so the
 * next start makes a new one).
 */
class PeerEventHandler(private val repository: Repository, private val kind: Int) : () -> Unit {
    override fun invoke() {
        if (kind == 0) {
            repository.refresh {
                val count = repository.photos().size.toLong()
                val tv = repository.events
                val suffix = if (tv.messageChannelSuffix.isEmpty()) "" else ".${tv.messageChannelSuffix}"
                suspendCancellableCoroutine<Unit> { sink ->
                    val route = "dev.flutter.pigeon.zap.CoreEvents.photosChanged$suffix"
                    BasicMessageChannel<Any?>(tv.binaryMessenger, route, CoreEvents.codec).send(listOf(count), ChannelCallback(sink, route, 7))
                }
            }
        } else {
            repository.peerDevice = null
        }
    }
}
