package app.server

import app.peer.PeerClient
import java.io.File
import kotlinx.coroutines.CoroutineScope

/**
 * The media of this device that paired devices play (GET /m/{box}/{kind}/{id}/{path...}, answered
 * by FileDownloadCoroutine kind 2), and the addresses the player loads a paired device's media from.
 */
class MediaServer(@JvmField val peers: PeerClient) {

    /** Where the file readers of the media route run. */
    val scope: CoroutineScope get() = peers.scope

    /**
     * A `peer://<box>/<kind>/<id>/<path>` address as the media route of that device; any other
     * address is returned as it is, and null when the device can't be reached.
     */
    fun resolvePeerUrl(url: String): String? {
        if (!url.startsWith("peer://")) return url
        val rest = url.removePrefix("peer://")
        val peer = peers.addressOf(rest.substringBefore('/')) ?: return null
        return "http://${peer.first}:${peer.second}/m/$rest"
    }

    /**
     * The file of a recording or download of this device: the file stored for it, or with a path the
     * file at that path inside its folder. Null when there is none or the path leads out of the folder.
     */
    fun findFile(kind: String, id: Long, path: String): File? {
        // Only these two table names ever reach the statement.
        if (kind !in PeerClient.ALLOWED_KINDS) return null
        val stored = peers.queries().driver.getDatabase().query("SELECT path FROM $kind WHERE id = ?", arrayOf<Any?>(id))
            .use { if (it.moveToFirst()) it.getString(0) else null } ?: return null
        val base = File(stored)
        val file = if (path.isEmpty()) base else File(base, path)
        if (path.isNotEmpty() && !file.canonicalPath.startsWith(base.canonicalPath + File.separator)) return null
        return file.takeIf { it.isFile }
    }
}
