package app.feed

import app.catalog.CatalogPodcast
import app.rss.RssChunkHandler
import d4.XmlHandler

/** The RSS reading of [FeedParser] for a body that arrives in text chunks. */
class RssPodcastParser : XmlHandler {
    private val parser = FeedParser()
    private val reader = RssChunkHandler(this)

    fun feed(chunk: String) {
        reader(chunk)
    }

    /** The podcast, or null when the body had no RSS root or no channel title. */
    fun build(url: String): CatalogPodcast? = parser.toFeed(url)

    @Suppress("UNCHECKED_CAST")
    override fun startElement(name: String, attrs: LinkedHashMap<*, *>) {
        parser.startElement(name, attrs as LinkedHashMap<String, String>)
    }

    override fun text(text: String) {
        parser.text(text)
    }

    override fun endElement(name: String) {
        parser.endElement(name)
    }
}
