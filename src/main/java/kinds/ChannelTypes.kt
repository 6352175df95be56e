package kinds

import app.media2.ChannelArea

/** ChannelArea from the area id a channel row stores. */
object ChannelTypes {
    /** An unknown id counts as TV. */
    fun fromCode(code: Long): ChannelArea = ChannelArea.values().firstOrNull { it.areaId == code } ?: ChannelArea.TV
}
