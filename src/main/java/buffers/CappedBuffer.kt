package buffers

/** Keeps at most [capacity] bytes; what comes after the buffer is full is dropped. [kind] tags the caller. */
class CappedBuffer(capacity: Int, @JvmField val kind: Int) {
    private val bytes = ByteArray(capacity)
    private var size = 0

    fun append(data: ByteArray, offset: Int, length: Int) {
        val count = minOf(length, bytes.size - size)
        if (count > 0) {
            data.copyInto(bytes, size, offset, offset + count)
            size += count
        }
    }

    companion object {
        /** The bytes kept so far as UTF-8 text. */
        @JvmStatic
        fun readText(buffer: CappedBuffer): String? = buffer.bytes.decodeToString(0, buffer.size)
    }
}
