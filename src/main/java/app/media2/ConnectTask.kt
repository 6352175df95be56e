package app.media2

import app.i18n.formatTemplate
import app.media2.ApiException as AppException
import app.media2.ConnectResult as PairingStatus
import java.util.concurrent.CancellationException

// Verbindet mit dem Gerät und speichert bei "ok" den Partner.
// Schlägt der Aufruf fehl, wird eine AppException mit Server-Hinweis geworfen.
suspend fun ChannelRepository.connectDevice(deviceId: String): PairingStatus {
    val result = runCatching {
        getConnection().joinConnection(deviceId, pairingApi.getPeerName())
    }.onFailure {
        throw AppException(formatTemplate("Unser Server ist gerade nicht erreichbar. Bitte gleich noch einmal."))
    }
    // Reached only on success, because onFailure above always throws.
    val n = result.getOrThrow()
    if (n.result == "ok") pairingApi.addPeer(n.other, "", "")
    return toPairingStatus(n)
}

suspend fun ChannelRepository.checkConnectState(deviceId: String):
        PairingStatus {
    // onFailure is inline, so the return inside it leaves the whole function with status "waiting"
    // instead of throwing.
    val result = runCatching {
        getConnection().fetchState(deviceId)
    }.onFailure {
        // Abruf fehlgeschlagen → Status "waiting" zurück
        if (it is CancellationException) throw it
        return PairingStatus("waiting", "", deviceId, null)
    }
    val n = result.getOrThrow()
    if (n.result == "ok")
        pairingApi.addPeer(n.other, "", "")
    return toPairingStatus(n)
}

/** Tritt dem Gerät mit "connect" bei und verbindet dann mit dem erhaltenen Partner;
 * bei "ok" oder "already" wird der Partner gespeichert. */
suspend fun ChannelRepository.connectAndPair(deviceId: String): PairingStatus {
    val peer = try {
        pairingApi.joinPeer(deviceId, connectionOffer = "connect")
    } catch (e: Exception) {
        // Cancellation is rethrown unchanged so the coroutine stops instead of reporting an error.
        if (e is CancellationException) throw e
        // The exception's own message is preferred; the fixed text is used only when it is null.
        throw AppException(e.message ?: formatTemplate("Das Gerät antwortet nicht."))
    }
    val result = runCatching {
        getConnection().joinConnection(peer, pairingApi.getPeerName())
    }.onFailure {
        throw AppException(formatTemplate("Unser Server ist gerade nicht erreichbar. Bitte gleich noch einmal."))
    }
    val n = result.getOrThrow()
    // Unlike connectDevice, "already" also stores the partner.
    if (n.result == "ok" || n.result == "already") pairingApi.addPeer(n.other, "", "")
    return toPairingStatus(n)
}
