package app.content

import app.media4.ChannelHandler
import app.parsing.EnumLookupInit
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.util.concurrent.CancellationException

class PhraseRepository(private val api: ChannelHandler, private val clock: () -> Long) {
	private val mutex = Mutex()
	private val cache = HashMap<String, Pair<Long, List<Headline>>>()

	suspend fun loadWords(feed: NewsFeed, min: Int): List<Headline> {
		// The lock is held across the fetch, so concurrent loads run one at a time.
		mutex.withLock {
			val hit = cache[feed.url]
			// 15 * 60 * 1000 = 900000 ms, a 15-minute freshness window.
			if (hit != null && clock() - hit.first < 15 * 60 * 1000L) {
				return hit.second.take(min)
			}
			val words = try {
				val md = api.fetchMetadata(feed.url, null)
				wordParser.parse(md)
			} catch (e: Exception) {
				if (e is CancellationException) throw e
				// on failure fall back to any cached words, however old
				return cache[feed.url]?.second?.take(min) ?: emptyList()
			}
			// A failed fetch leaves the timestamp unchanged, so the next call retries.
			cache[feed.url] = clock() to words
			return words.take(min)
		}
	}

	/** loadWords under the name the ambient news caller uses. */
	suspend fun headlines(feed: NewsFeed, limit: Int): List<Headline> = loadWords(feed, limit)

	companion object {
		private val wordParser = EnumLookupInit(26)
		val languageCodes = mapOf(
			"de" to "de", "en" to "en", "es" to "sp", "tr" to "tur",
			"ru" to "ru", "ar" to "ar", "pl" to "pol", "uk" to "ukr",
			"fa" to "per", "zh" to "chi", "id" to "ind", "sq" to "alb"
		)

		/**
		 * The news feeds offered for a locale: one for each language [languageCodes] knows, none for
		 * other locales, on the app's own server.
		 */
		fun feedsFor(locale: String): List<NewsFeed> {
			val code = languageCodes[locale] ?: return emptyList()
			val language = java.util.Locale.forLanguageTag(locale)
			return listOf(NewsFeed(code, language.getDisplayLanguage(language), "https://api.example/rss/$code.xml"))
		}
	}
}
