/*
 * Polls the device list for a joining peer's box and registers that peer once the box appears.
 */
package app.media2

import app.peer.JoinRequest
import kotlinx.coroutines.delay

suspend fun delayedLookup(store: ChannelRepository, request: JoinRequest) {
    // Makes at most 20 checks 2 s apart (about 40 s); a failed fetch counts as not found, and it
    // stops silently after the last check.
    repeat(20) {
        delay(2000)
        val found = runCatching {
            store.getConnection().fetchDevices().any { it.other == request.box }
        }.getOrDefault(false)
        if (found) {
            store.pairingApi.addPeer(request.box, request.name, request.model)
            return
        }
    }
}
