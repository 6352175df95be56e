package app.parsing

import app.content.Headline
import app.content.RssFeedParser
import app.rss.RssChunkHandler

/** Reads the headlines of a news feed's RSS text: the items' titles and times in feed order. [kind] picks this reader. */
class EnumLookupInit(private val kind: Int) {

    @Suppress("UNCHECKED_CAST")
    fun parse(text: String): List<Headline> {
        val parser = RssFeedParser()
        RssChunkHandler(parser)(text)
        return parser.items as List<Headline>
    }
}
