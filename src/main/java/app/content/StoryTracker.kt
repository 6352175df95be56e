/*
 * Fetches a story's tracking report from a backend and caches final results by region plus
 * lowercased title and author. The mutex guards only cache reads and writes, not the request, so
 * concurrent callers with the same key can each reach the backend. Without a client the result is
 * "offline"; any non-cancellation error yields "failed" and is not cached.
 */
package app.content

import app.media2.ZapClient
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import util2.JsonFactory
import java.util.concurrent.CancellationException

class StoryTracker(private val api: ZapClient?) {
	private val json = JsonFactory.create { ignoreUnknownKeys = true }

	private val cache = LinkedHashMap<String, ReportState>()
	private val mutex = Mutex()

	suspend fun trackStory(
		title: String,
		author: String,
		date: String,
		sources: List<String>,
		region: String
	): ReportState {
		val key = "$region|${title.lowercase()}|${author.lowercase()}"
		mutex.withLock {
			cache[key]?.let { return it }
		}
		val backend = api ?: return ReportState(status = "offline")
		val response = try {
			val req = TrackStoryRequest(title, author, date, sources.take(10), region)
			val body = json.encodeToString(TrackStoryRequest.serializer(), req)
			val raw = backend.fetchBody("/api/v1/track-story", body, null)
			json.decodeFromString(ReportState.serializer(), raw)
		} catch (e: Exception) {
			if (e is CancellationException) throw e
			ReportState(status = "failed")
		}
		// only final results are cached; the oldest entry is evicted beyond 300
		if (response.status == "done" || response.status == "none") {
			mutex.withLock {
				cache[key] = response
				if (cache.size > 300) {
					// LinkedHashMap iterates in insertion order, not access order, so this is the
					// earliest stored key; re-storing an existing key keeps its original slot.
					val firstKey = cache.keys.first()
					cache.remove(firstKey)
				}
			}
		}
		return response
	}
}
