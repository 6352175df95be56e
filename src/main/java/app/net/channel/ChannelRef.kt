package app.net.channel

/**
 * What an HLS download needs: the playlist url, the optional User-Agent and Referer headers, whether
 * the lowest variant is preferred, and the stop time (null for none), read anew on each check.
 */
class ChannelRef(
    val url: String,
    val userAgent: String?,
    val referer: String?,
    val preferLowest: Boolean,
    val stopAt: () -> Long?,
)
