package uploads

/** The bytes of an upload, read by position. */
fun interface UploadSource {
    /** Reads up to [length] bytes from [position] into [buffer] at [offset]; -1 at the end. */
    fun read(position: Long, buffer: ByteArray, offset: Int, length: Int): Int
}
