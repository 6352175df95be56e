package app.feed

import java.util.Locale

/**
 * Kotlin side of [FormatSniffingSink]: keeps the first 1024 characters of a body, decides its
 * [SourceFormat] from them and then passes the kept text and every later chunk to [onChunk]
 * together with that format. An empty chunk marks the end of the body: a shorter body is decided
 * there, and the empty chunk is passed on too.
 */
class SniffingHandler(private val onChunk: (SourceFormat, String) -> Unit) : (String) -> Unit {
    private var format: SourceFormat? = null
    private val head = StringBuilder()

    override fun invoke(chunk: String) {
        val known = format
        if (known != null) {
            onChunk(known, chunk)
            return
        }
        head.append(chunk)
        if (head.length < 1024 && chunk.isNotEmpty()) return
        val detected = detect(head.toString())
        format = detected
        val kept = head.toString()
        head.setLength(0)
        // The kept text is replayed first, so the collector sees the body in its order.
        if (kept.isNotEmpty()) onChunk(detected, kept)
        if (chunk.isEmpty()) onChunk(detected, chunk)
    }

    private fun detect(body: String): SourceFormat {
        val text = body.take(1024).trimStart('\ufeff', ' ', '\t', '\r', '\n')
        return when {
            // Binary data (undecodable bytes or NUL) is taken for a stream itself.
            text.contains('\ufffd') || text.contains('\u0000') -> SourceFormat.STREAM
            text.startsWith("#EXTM3U") || text.contains("#EXTINF") -> SourceFormat.M3U
            text.startsWith("{") ->
                if (text.contains("\"stream-catalog\"")) SourceFormat.STREAM_CATALOG else SourceFormat.JSON_CATALOG
            text.startsWith("[playlist]", ignoreCase = true) || text.contains("\nFile1=", ignoreCase = true) -> SourceFormat.PLS
            text.startsWith("[") -> SourceFormat.RADIO_JSON
            text.startsWith("<") -> {
                // Locale.ROOT keeps tag matching independent of the device locale.
                val lower = text.lowercase(Locale.ROOT)
                when {
                    lower.contains("<rss") || lower.contains("<rdf:rdf") -> SourceFormat.RSS
                    lower.contains("<opml") -> SourceFormat.OPML
                    lower.contains("<tv") -> SourceFormat.XMLTV
                    lower.contains("<html") || lower.contains("<!doctype html") -> SourceFormat.HTML
                    else -> SourceFormat.UNKNOWN
                }
            }
            text.startsWith("http://") || text.startsWith("https://") -> SourceFormat.M3U
            else -> SourceFormat.UNKNOWN
        }
    }
}
