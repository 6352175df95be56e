/*
 * Parses XML incrementally: each chunk is appended to rest, and complete text runs and markup go
 * to the XmlHandler. Whatever cannot be finished yet stays in rest for the next call. Text is
 * decoded and passed on only while handler.isCollectingText is true.
 */
package app.rss

import d4.XmlHandler

/**
 * Reads XML that arrives in text chunks and reports its start tags, text and end tags to
 * [handler]. A tag or entity split between chunks waits for the next chunk. Comments, processing
 * instructions and declarations are skipped; CDATA is passed on as text.
 */
class RssChunkHandler(private val handler: XmlHandler) : (String) -> Unit {
    private val rest = StringBuilder()

    override fun invoke(chunk: String) {
        rest.append(chunk)
        var pos = 0
        while (pos < rest.length) {
            val open = rest.indexOf("<", pos)
            if (open < 0) {
                // Text up to a possibly unfinished entity is passed on now.
                val amp = rest.lastIndexOf("&")
                // Holds back a trailing '&' that has no ';' after it. For rest "a &am", the text
                // "a " is emitted and "&am" waits for the next chunk.
                val end = if (amp >= pos && rest.indexOf(";", amp) < 0) amp else rest.length
                emitText(rest.substring(pos, end))
                pos = end
                break
            }
            if (open > pos) emitText(rest.substring(pos, open))
            pos = open
            val close = when {
                rest.startsWith("<!--", pos) -> rest.indexOf("-->", pos).let { if (it < 0) -1 else it + 3 }
                rest.startsWith("<![CDATA[", pos) -> rest.indexOf("]]>", pos).let { if (it < 0) -1 else it + 3 }
                else -> tagEnd(pos)
            }
            // An unfinished comment, CDATA section or tag stops the loop. pos still points at its
            // '<', so that piece stays buffered.
            if (close < 0) break
            val tag = rest.substring(pos, close)
            pos = close
            when {
                // Strips the 9-character opener and the 3-character closer, so "<![CDATA[a<b]]>"
                // gives "a<b", which is passed on without entity decoding.
                tag.startsWith("<![CDATA[") -> if (handler.isCollectingText) handler.text(tag.substring(9, tag.length - 3))
                tag.startsWith("<!") || tag.startsWith("<?") -> {}
                // For "</item >" the name reported is item, because trim drops the space.
                tag.startsWith("</") -> handler.endElement(tag.substring(2, tag.length - 1).trim())
                else -> startTag(tag)
            }
        }
        // Keeps only the unconsumed tail for the next chunk.
        rest.delete(0, pos)
    }

    // End of the tag that starts at [from], past its '>'; a '>' inside a quoted value does not count.
    private fun tagEnd(from: Int): Int {
        // Tracks the open quote character. While it is set, only the same character ends it, so in
        // title="it's" the apostrophe starts nothing.
        var quote = 0.toChar()
        for (i in from until rest.length) {
            val c = rest[i]
            if (quote != 0.toChar()) {
                if (c == quote) quote = 0.toChar()
            } else if (c == '"' || c == '\'') {
                quote = c
            } else if (c == '>') {
                return i + 1
            }
        }
        return -1
    }

    private fun startTag(tag: String) {
        val selfClosing = tag.endsWith("/>")
        val body = tag.substring(1, tag.length - if (selfClosing) 2 else 1)
        val name = body.takeWhile { !it.isWhitespace() }
        val attributes = LinkedHashMap<String, String>()
        for (match in ATTRIBUTE.findAll(body.substring(name.length))) {
            // The value comes from the double-quoted group, or from the single-quoted one when
            // that group is empty. A repeated attribute name keeps its last value.
            attributes[match.groupValues[1]] = decode(match.groupValues[2].ifEmpty { match.groupValues[3] })
        }
        handler.startElement(name, attributes)
        if (selfClosing) handler.endElement(name)
    }

    private fun emitText(text: String) {
        if (text.isNotEmpty() && handler.isCollectingText) handler.text(decode(text))
    }

    private companion object {
        val ATTRIBUTE = Regex("""([^\s=]+)\s*=\s*(?:"([^"]*)"|'([^']*)')""")
        val ENTITY = Regex("""&(#x[0-9a-fA-F]+|#[0-9]+|amp|lt|gt|quot|apos);""")

        fun decode(text: String): String = if ('&' !in text) text else ENTITY.replace(text) {
            val name = it.groupValues[1]
            when {
                // A code point that is too large to parse or not valid, such as &#x110000;, is
                // left as written.
                name.startsWith("#x") -> name.substring(2).toIntOrNull(16)?.takeIf { code -> Character.isValidCodePoint(code) }?.let { code -> String(Character.toChars(code)) } ?: it.value
                name.startsWith("#") -> name.substring(1).toIntOrNull()?.takeIf { code -> Character.isValidCodePoint(code) }?.let { code -> String(Character.toChars(code)) } ?: it.value
                name == "amp" -> "&"
                name == "lt" -> "<"
                name == "gt" -> ">"
                name == "quot" -> "\""
                else -> "'"
            }
        }
    }
}
