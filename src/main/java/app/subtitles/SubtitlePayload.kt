package app.subtitles

/** A language the subtitles can be translated into, with its two counts from the server and its code. */
data class SubtitlePayload(
    val order: Int,
    val priority: Int,
    val code: String,
)
