package app.server

import app.peer.Codec
import app.peer.MediaWire
import app.peer.MediaWireSerializer
import app.peer.PeerClient
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.JsonArray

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
     * file of that name beside it that shares its stem (its further parts, its subtitles). Null when
     * there is none or the path leads elsewhere.
     */
    fun findFile(kind: String, id: Long, path: String): File? {
        // Only these two table names ever reach the statement.
        if (kind !in PeerClient.ALLOWED_KINDS) return null
        val stored = peers.queries().driver.getDatabase().query("SELECT path FROM $kind WHERE id = ?", arrayOf<Any?>(id))
            .use { if (it.moveToFirst()) it.getString(0) else null } ?: return null
        val base = File(stored)
        val file = if (path.isEmpty()) base else File(base.parentFile, path)
        if (path.isNotEmpty() && (file.parentFile?.canonicalPath != base.parentFile?.canonicalPath || !file.name.startsWith(base.nameWithoutExtension))) return null
        return file.takeIf { it.isFile }
    }

    /**
     * The recordings and finished downloads of this device as paired devices list them (`cmd`
     * "media", MediaWire): each file by its name beside the stored one; a recording still running is live.
     */
    fun ownMedia(): JsonArray {
        val database = peers.queries().driver.getDatabase()
        val media = ArrayList<MediaWire>()
        database.query("SELECT id, title, subtitle, channel_name, logo, started_at, ended_at, path, bytes, state FROM recording WHERE state IN ('recording', 'done') ORDER BY started_at DESC", arrayOf<Any?>()).use {
            while (it.moveToNext()) {
                val duration = if (it.isNull(6)) null else (it.getLong(6) - it.getLong(5)) / 1000L
                media += MediaWire("recording", it.getLong(0), it.getString(1), it.getString(2), it.getString(3), it.getString(4), it.getLong(5),
                    duration, it.getLong(8), listOf(File(it.getString(7)).name), null, it.getString(9) == "recording", 0)
            }
        }
        database.query("SELECT id, title, context, image, added_at, duration_secs, bytes, path, subtitle_path FROM download WHERE state = 'done' ORDER BY added_at DESC", arrayOf<Any?>()).use {
            while (it.moveToNext()) {
                media += MediaWire("download", it.getLong(0), it.getString(1), null, it.getString(2), it.getString(3), it.getLong(4),
                    if (it.isNull(5)) null else it.getLong(5), it.getLong(6), listOf(File(it.getString(7)).name),
                    it.getString(8)?.let { subtitles -> File(subtitles).name }, false, 0)
            }
        }
        @Suppress("UNCHECKED_CAST")
        val serializer = MediaWireSerializer.instance as kotlinx.serialization.KSerializer<MediaWire>
        return JsonArray(media.map { Codec.json.encodeToJsonElement(serializer, it) })
    }
}
