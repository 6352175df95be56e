package app.sync

import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MessageCodec
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The events sent to the Dart side (channels "dev.flutter.pigeon.zap.CoreEvents.<event>" plus
 * "." and the suffix when one is set), on the activity's messenger with the CoreApi codec.
 */
class CoreEvents(val binaryMessenger: BinaryMessenger, val messageChannelSuffix: String = "") {
    /** The channel suffix and the messenger, under the names the event senders use. */
    val name: String get() = messageChannelSuffix
    val messenger: BinaryMessenger get() = binaryMessenger

    /** A backup-phone event; returns once the Dart side has answered. */
    suspend fun sendPhoneEvent(event: BackupPhoneEventData) {
        val suffix = if (messageChannelSuffix.isEmpty()) "" else ".$messageChannelSuffix"
        suspendCancellableCoroutine<Unit> { sink ->
            val route = "dev.flutter.pigeon.zap.CoreEvents.backupPhone$suffix"
            BasicMessageChannel<Any?>(binaryMessenger, route, codec).send(listOf(event), ChannelCallback(sink, route, 0))
        }
    }

    companion object {
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        val codec: MessageCodec<Any?> get() = CoreApiSetup.getCodec() as MessageCodec<Any?>

        @JvmStatic
        fun pigeonCodec(): MessageCodec<Any?> = codec
    }
}
