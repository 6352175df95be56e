package app.media2

/** A podcast of a source with its newest episode time, as the latest-entries list shows it. */
data class LatestEntry(
    val key: String,
    val name: String,
    val updated: Long?,
    val poster: String?,
    val plot: String?,
    val link: String?,
    val category: String?,
)
