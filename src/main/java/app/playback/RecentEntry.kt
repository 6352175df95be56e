package app.playback

/** One entry of the recently played list: the item, an optional note, and when it was played. */
data class RecentEntry(
    val item: PlayableItem,
    val note: String?,
    val playedAt: Long,
)
