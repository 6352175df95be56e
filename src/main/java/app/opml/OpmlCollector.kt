package app.opml

import app.rss.RssChunkHandler
import d4.XmlHandler

/** Collects the feed addresses (`xmlUrl`) of the outlines of an OPML list, each once, in list order. */
class OpmlCollector : XmlHandler {
    private val found = LinkedHashSet<String>()
    private val reader = RssChunkHandler(this)

    val feeds: List<String>
        get() = found.toList()

    fun feed(chunk: String) {
        reader(chunk)
    }

    override fun startElement(name: String, attrs: LinkedHashMap<*, *>) {
        if (!name.equals("outline", ignoreCase = true)) return
        val url = attrs.entries.firstOrNull { (it.key as String).equals("xmlUrl", ignoreCase = true) }?.value as String?
        if (!url.isNullOrBlank()) found.add(url.trim())
    }

    override fun text(text: String) {}

    override fun endElement(name: String) {}

    override fun isCollectingText(): Boolean = false
}
