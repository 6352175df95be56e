package app.content

import kotlinx.serialization.Serializable

/**
 * The Zap server's answer about the title playing (/api/v1/track-story). status is "done" or
 * "none" when final; StoryTracker sets "offline" without a server and "failed" when the call fails.
 */
@Serializable
data class ReportState(
    val status: String,
    val kind: String? = null,
    val piece: String? = null,
    val person: String? = null,
    val personName: String? = null,
    val personRole: String? = null,
    val workTitle: String? = null,
    val composer: String? = null,
    val image: String? = null,
    val imageCredit: String? = null,
    val sources: List<String> = emptyList(),
)
