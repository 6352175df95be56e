/*
 * Returns up to limit headlines from one news feed, or an empty list when the stored ambient.news
 * setting is off.
 */
package app.media2

import app.content.PhraseRepository

class NewsLocaleLookup(
    private val repository: ChannelRepository,
    private val locale: String,
    private val limit: Int,
) {
    suspend fun run(): Any? {
        val setting = repository.store.queries.queryByKeyE("ambient.news").executeAsOneOrNull()
        if (setting == "off") return emptyList<Any>()
        val region = locale
        // The stored feed id is searched in the locale's feeds, then in de and en; otherwise the
        // locale's first feed is used.
        val feed = (PhraseRepository.feedsFor(region) +
            PhraseRepository.feedsFor("de") + PhraseRepository.feedsFor("en"))
            .firstOrNull {
                it.id == setting
            }
            ?: PhraseRepository.feedsFor(region).firstOrNull()
            ?: return emptyList<Any>()
        return repository.news.headlines(feed, limit)
    }
}
