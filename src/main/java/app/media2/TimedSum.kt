/*
 * Adds refreshStalePodcasts, called with 10,800,000 ms (three hours), to countUnloadedPodcasts.
 */
package app.media2

class TimedSum(private val service: ChannelRepository) {
    suspend fun invoke(): Int = service.config.refreshStalePodcasts(3 * 3600_000L) +
        service.config.countUnloadedPodcasts()
}
