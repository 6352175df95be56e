package consumers

import buffers.CappedBuffer
import gzip.Sink

/** Writes a download into a [CappedBuffer]; [kind] tags the caller. */
class BufferWriter(@JvmField val kind: Int, private val buffer: CappedBuffer) : Sink {
    override fun write(data: ByteArray, offset: Int, length: Int) {
        buffer.append(data, offset, length)
    }
}
