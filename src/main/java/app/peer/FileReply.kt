package app.peer

import kotlinx.serialization.Serializable

/**
 * The first frame of a peer file answer: the file [size] and the byte range [offset]..[endByte]
 * that follows, or only [tag], the reason the file cannot be sent.
 */
@Serializable
class FileReply(
    val tag: String? = null,
    val size: Long = 0L,
    val offset: Long = 0L,
    val endByte: Long = 0L,
)
