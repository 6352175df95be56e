package app.media2

/** Suspend block that fetches [count] items from [startIndex] on for [sourceKey]. */
class FetchEpisodesCoroutine(
    private val startIndex: Int,
    private val count: Int,
    private val owner: ChannelRepository,
    private val sourceKey: String,
) {
    suspend fun run(): Any? {
        // The arguments go in the order key, start, count, which differs from the constructor
        // order.
        return owner.dataService.fetchPage(sourceKey, startIndex, count)
    }
}
