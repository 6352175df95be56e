package uploads

/** Hears how far an upload has got. */
fun interface UploadListener {
    /** [position] is the offset of the next byte to send. */
    fun onProgress(position: Long)
}
