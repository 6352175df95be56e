package app.hls.playlist

/** One variant of an HLS master playlist; height is null when the resolution is not given. */
class StreamVariant(
    val uri: String,
    val bandwidth: Long,
    val height: Int?,
    val audioGroup: String?,
    val attributes: Map<String, String>,
)
