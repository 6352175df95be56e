/*
 * Builds an HLS media playlist for a recording and saves each incoming segment as a numbered file
 * beside it. addSegment writes the payload to disk and adds the entry to segments only after that
 * write succeeds. It then calls writePlaylist, which rebuilds the whole text from segments and
 * initUrl every time.
 */
package app.recording

import app.sync.BackupTask
import app.recording.RecordingException as PlaylistWriteException
import app.sync.ServerEntry as StreamPeerHost
import app.output.BufferHolder as RecordingSession
import kotlinx.io.files.Path
import kotlinx.io.files.SystemFileSystem
import kotlin.math.ceil

class PlaylistWriter(
    val host: StreamPeerHost,
    val baseName: String,
    val segmentPrefix: String,
) {

    /**
     * Holds the file name, duration in seconds and discontinuity flag of each saved segment, in
     * playlist order; entries are only appended, so a media sequence of 0 stays valid.
     */
    val segments = ArrayList<Triple<String, Double, Boolean>>()

    var initUrl: String? = null

    @Throws(PlaylistWriteException::class)
    fun writePlaylist(ended: Boolean) {
        val maxDur = segments.maxOfOrNull { it.second } ?: 1.0
        // Target duration is the longest segment rounded up, with a minimum of 1: durations 5.2
        // and 6.01 give 7, and an empty list gives 1.
        val target = ceil(maxDur).toInt().coerceAtLeast(1)
        val m3u8 = "${baseName}.m3u8"

        val sb = StringBuilder()
        sb.append("#EXTM3U\n")
        sb.append("#EXT-X-VERSION:6\n")
        sb.append("#EXT-X-TARGETDURATION:$target\n")
        sb.append("#EXT-X-PLAYLIST-TYPE:EVENT\n")
        sb.append("#EXT-X-MEDIA-SEQUENCE:0\n")

        initUrl?.let { sb.append("#EXT-X-MAP:URI=\"$it\"\n") }
        segments.forEach { (url, dur, disc) ->
            if (disc) sb.append("#EXT-X-DISCONTINUITY\n")
            sb.append("#EXTINF:$dur,\n$url\n")
        }
        if (ended) sb.append("#EXT-X-ENDLIST\n")

        host.writeFileAtomically(m3u8, sb.toString())
    }

    @Throws(PlaylistWriteException::class)
    suspend fun addSegment(segment: HlsSegment, copyPayload: suspend () -> ByteArray) {
        val scope = host.pendingServices as RecordingSession

        scope.onWrite()
        StreamPeerHost.writeMasterPlaylist(host)

        // Numbers start at one and are padded to six digits, so the first segment is 000001.
        val nextSeq = (segments.size + 1).toString().padStart(6, '0')
        // extension from the URL path, falling back to "ts"
        val rawExt = segment.url
            .substringBefore('?')
            .substringBefore('#')
            .substringAfterLast('/')
            .substringAfterLast('.', "")
            .lowercase()
        // Only an alphanumeric extension of 2 to 4 characters is kept: "…/seg.M4S?t=1" gives m4s,
        // while a name with no dot gives ts.
        val ext = if (rawExt.length in 2..4 && rawExt.all { it.isLetterOrDigit() }) rawExt else "ts"
        val fileName = "$segmentPrefix$nextSeq.$ext"
        val filePath = Path(host.folderPath as String + "/" + fileName)
        val outputFile = scope.openSink(filePath.toString())

        try {
            copyPayload().let { scope.write(outputFile, it, 0, it.size) }
            outputFile.close()
        } catch (e: Throwable) {
            try { outputFile.close() } catch (ignored: Throwable) {}
            runCatching { SystemFileSystem.delete(filePath, false) }
            throw e
        }

        segments += Triple(fileName, segment.duration, segment.discontinuity)
        writePlaylist(false)
    }
}
