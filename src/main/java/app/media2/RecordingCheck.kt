package app.media2

/**
 * What a planned recording needs (PlanRecordingSuspend): the free bytes in its folder, the bytes it
 * will take, the source of its stream, whether that source allows only one connection, and the
 * planned recordings it overlaps.
 */
class RecordingCheck(
    @JvmField val freeBytes: Long?,
    @JvmField val neededBytes: Long,
    @JvmField val sourceName: String?,
    @JvmField val singleConnection: Boolean,
    @JvmField val overlaps: List<RecordingPlan>,
)
