package schedule

/**
 * The guide programme a recording follows: its stop time moves to the programme's end plus
 * [padding] when the guide changes.
 */
data class ScheduledProgramme(
    val channelId: String,
    val title: String,
    val start: Long,
    val padding: Long,
)
