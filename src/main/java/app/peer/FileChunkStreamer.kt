/*
 * Streams a byte range of a file as encrypted, length-prefixed frames: a JSON header frame first,
 * then data chunks of up to 256 KiB. Each frame is sealed through the SeriesRecord handler with
 * the same offset and a running index, 0 for the header and 1 upward for the chunks, so the
 * receiver must open them in that order. With no file, a single frame carrying an error tag is
 * written instead.
 */
package app.peer

import app.media2.FileHandle
import app.peer.Codec.json as PetiteJson
import app.peer.FileReply as MediaRequest
import io.ktor.utils.io.ByteWriteChannel
import io.ktor.utils.io.writeFully

internal class FileChunkStreamer(
    private val file: FileHandle?,
    private val range: ByteRange,
    private val record: SeriesRecord,
    private val offset: Long,
) {

    suspend operator fun invoke(writer: ByteWriteChannel) {
        if (file == null) {
            val errorResp = MediaRequest(tag = "Datei nicht da")
            val body = PetiteJson.encodeToString(MediaRequest.serializer(), errorResp).encodeToByteArray()
            val framed = body.withLengthPrefix(record, offset, 0)
            writer.writeFully(framed, 0, framed.size)
            return
        }
        try {
            val fileLength = file.file.length()
            // The start is clamped into the file, and a negative or too-large end means the last
            // byte; for example, length 1000 with range 200 to -1 gives first 200 and last 999.
            val first = range.start.coerceIn(0L, fileLength)
            val last = if (range.end < 0 || range.end >= fileLength) {
                fileLength - 1
            } else {
                range.end
            }
            val header = PetiteJson.encodeToString(
                MediaRequest.serializer(),
                MediaRequest(size = fileLength, offset = first, endByte = last),
            )
                .encodeToByteArray()
                .withLengthPrefix(record, offset, 0)
            writer.writeFully(header, 0, header.size)
            var pos = first
            var seq = 1
            val buf = ByteArray(256 * 1024)
            while (pos <= last) {
                // Reads at most the buffer size or what remains: with 300000 bytes left it reads
                // 262144 first, then 37856. A read that returns no data ends the loop early.
                val want = minOf(buf.size.toLong(), last - pos + 1).toInt()
                file.file.seek(pos)
                val got = file.file.read(buf, 0, want)
                if (got <= 0) break
                val framed = buf
                    .copyOf(got)
                    .withLengthPrefix(record, offset, seq++)
                writer.writeFully(framed, 0, framed.size)
                pos += got
            }
        } finally {
            // The file is closed whether streaming finishes or a write throws.
            file.file.close()
        }
    }

    companion object {
        // encrypts the chunk and prefixes it with its 4-byte big-endian length
        fun ByteArray.withLengthPrefix(
            record: SeriesRecord,
            offset: Long,
            idx: Int,
        ): ByteArray {
            val encrypted = record.handler.sealMessage(false, offset, idx, this)
            val len = encrypted.size
            // For example, a length of 300 becomes the bytes 0, 0, 1, 44.
            val prefix = byteArrayOf(
                (len ushr 24).toByte(),
                (len ushr 16).toByte(),
                (len ushr 8).toByte(),
                len.toByte(),
            )
            return prefix + encrypted
        }
    }

}
