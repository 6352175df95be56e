package app.recording

/**
 * What the tape holds now: the channel it records (its cache key), the span from the oldest to
 * the newest kept time, the titles heard in it and the audio format.
 */
data class TapeState(
    val cacheKey: String,
    val oldestPosition: Long,
    val newestPosition: Long,
    val positionMap: List<TapeTitle>,
    val format: String,
) {
    /** The same values under the names ClipLoader reads: the channel key and the span's first and last time. */
    @JvmField val channelKey: String = cacheKey
    @JvmField val startMs: Long = oldestPosition
    @JvmField val endMs: Long = newestPosition
}
