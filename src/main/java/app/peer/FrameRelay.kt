/*
 * Reassembles length-prefixed encrypted frames from arbitrary byte chunks and opens each one with
 * the connection cipher, using a shared counter as the frame index. The first opened frame is
 * decoded as JSON metadata and passed to sink, after which the shared flag routes every later
 * payload to handler. The counter and flag are Ref holders, so their state persists across calls.
 */
package app.peer

import app.content.PacketReader
import app.peer.Codec.json as PetiteJson
import app.peer.DeviceUnreachableException as ResponseError
import app.peer.FileReply as MediaRequest
import kotlin.jvm.internal.Ref

internal class FrameRelay(
    private val reader: PacketReader,
    private val connection: Connection,
    private val channelId: Long,
    private val counter: Ref.IntRef,
    private val flag: Ref.BooleanRef,
    private val sink: suspend (Long, Long, Long) -> Unit,
    private val handler: suspend (ByteArray) -> Unit,
) {
    suspend fun relay(bytes: ByteArray, count: Int) {
        reader.append(bytes, 0, count)
        while (true) {
            val available = reader.size
            // An incomplete frame stays buffered until a later call appends enough bytes; four
            // bytes are needed before the length can be read.
            if (available < 4) break
            val buffer = reader.array as ByteArray
            // each frame starts with a 4-byte big-endian length
            val bodyLen = (buffer[0].toInt() and 0xFF) shl 24 or ((buffer[1].toInt() and 0xFF) shl 16) or ((buffer[2].toInt() and 0xFF) shl 8) or (buffer[3].toInt() and 0xFF)
            if (bodyLen < 0 || bodyLen > Int.MAX_VALUE - 4) {
                throw IllegalStateException("invalid frame length: $bodyLen")
            }
            val len = bodyLen + 4
            if (available < len) break
            val frame = buffer.copyOfRange(4, len)
            // Bytes after this frame are moved to the front of the reader, so the next iteration
            // parses from index 0.
            val remaining = (reader.array as ByteArray).copyOfRange(len, reader.size)
            reader.size = 0
            reader.append(remaining, 0, remaining.size)
            val payload = connection.cipher.openMessage(false, channelId, counter.element++, frame)
            if (flag.element) handler(payload)
            else {
                // the first frame carries the response metadata
                val meta = PetiteJson.decodeFromString(MediaRequest.serializer(), payload.decodeToString())
                val tag = meta.tag
                // A metadata frame with a tag is an error reply and throws instead of reaching
                // sink.
                if (tag != null) throw ResponseError(tag, 0)
                sink(meta.size, meta.offset, meta.endByte)
                flag.element = true
            }
        }
    }
}
