package app.media2

/** Hands the count of items loaded so far to target, as the playlist stage of the source id. */
class ProgressSink(private val target: (RefreshStatus) -> Unit, private val id: Long) : (Long) -> Unit {
    override fun invoke(count: Long) {
        target(RefreshStatus(id, MediaKind.PLAYLIST, count, null))
    }
}
