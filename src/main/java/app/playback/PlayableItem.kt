package app.playback

import app.media2.ChannelArea

/**
 * Something the player can start again from the recent list: its key, title, subtitle, image,
 * stream address and the source that has it; live tells a channel, area where it is listed.
 */
data class PlayableItem(
    val id: String,
    val title: String,
    val subtitle: String?,
    val imageUrl: String?,
    val streamUrl: String?,
    val source: String?,
    val live: Boolean,
    val area: ChannelArea,
    val detail: String?,
)
