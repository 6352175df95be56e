package app.hls.playlist

import app.net.channel.GrowableByteArray

/**
 * Tells an HLS playlist from the media itself by the first chunk: a body starting with #EXTM3U is
 * kept whole in [playlistBuffer]; any other body goes chunk by chunk to [onData] and leaves the
 * buffer null.
 */
class PlaylistProbeSink(private val onData: (ByteArray) -> Unit) : (ByteArray) -> Unit {
    var playlistBuffer: GrowableByteArray? = null
    private var decided = false

    override fun invoke(chunk: ByteArray) {
        if (!decided) {
            decided = true
            val head = chunk.decodeToString(0, minOf(chunk.size, 32)).trimStart('\ufeff', ' ', '\t', '\r', '\n')
            if (head.startsWith("#EXTM3U")) {
                playlistBuffer = GrowableByteArray(65536)
            }
        }
        val buffer = playlistBuffer
        if (buffer != null) {
            buffer.append(chunk)
        } else {
            onData(chunk)
        }
    }
}
