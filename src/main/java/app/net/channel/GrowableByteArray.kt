package app.net.channel

/** A byte buffer that doubles its array as chunks are appended; only the first [size] bytes count. */
class GrowableByteArray(capacity: Int) {
    var bytes = ByteArray(capacity)
    var size = 0

    fun append(chunk: ByteArray) {
        if (size + chunk.size > bytes.size) {
            bytes = bytes.copyOf(maxOf(bytes.size * 2, size + chunk.size))
        }
        chunk.copyInto(bytes, size)
        size += chunk.size
    }
}
