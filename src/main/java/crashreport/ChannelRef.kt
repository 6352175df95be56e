package crashreport

import kotlinx.serialization.Serializable

/** One queued crash report: where it came from, its header line and its body (stack trace). */
@Serializable
class ChannelRef(
    val platform: String,
    val message: String,
    val stack: String,
)
