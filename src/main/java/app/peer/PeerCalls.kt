package app.peer

import app.db.AppQueries
import app.db2.SqlStatement

// Pairing calls under the names the link tasks use (RepositoryCoroutine cases 9 and 11).

/** Asks a nearby device to pair in that mode ("join") and waits for its answer: the device's id. */
suspend fun PeerClient.request(deviceId: String, mode: String): String = joinPeer(deviceId, mode)

/** Removes one app setting. */
fun AppQueries.deleteSetting(key: String) {
    removeSetting(key)
}

/** Forgets the paired device with that box id. */
fun AppQueries.deleteSyncPeers(box: String) {
    driver.execute(null, "DELETE FROM sync_peer WHERE box = ?") { (it as SqlStatement).bindString(box, 0) }
}
