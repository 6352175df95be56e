/*
 * Refreshes a podcast feed in two steps keyed by type. Type 0 takes the api from an AppRepository
 * and reruns the task as type 1 on Dispatchers.IO. Any other type reads config from a
 * ChannelRepository and refreshes the feed.
 */
package app.sync

import app.media2.ChannelRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ScheduleSuspendTask(
    private val type: Int,
    private val feedUrl: String,
    private val ignoreUpdatePeriod: Boolean,
    private val context: Any,
) {
    suspend operator fun invoke(): Any? {
        return when (type) {
            0 -> {
                val api = (context as AppRepository).api
                // The type 1 refresh runs on the IO dispatcher, not the caller's.
                withContext(Dispatchers.IO) { 
                    ScheduleSuspendTask(1, feedUrl, ignoreUpdatePeriod, api).invoke()
                }
            }
            else -> {
                val api = (context as ChannelRepository).config
                // Minimum age of two hours unless the update period is ignored
                api.refreshPodcastIfStale(if (ignoreUpdatePeriod) 0L else 7200000L, feedUrl)
            }
        }
    }
}
