package app.media2

import app.util2.CommonUtils

/** Channel names as lists show them. */
object ChannelNames {
    /** The name without a country prefix such as "DE: " (CommonUtils.cleanChannelName). */
    fun clean(name: String): String = CommonUtils.cleanChannelName(name)
}
