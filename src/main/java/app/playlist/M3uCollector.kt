package app.playlist

import app.catalog.CatalogChannel
import app.m3u.AttributeParser

/**
 * Reads an M3U playlist that arrives in text chunks. Each `#EXTINF` line gives name, logo, guide
 * id and group of the address on the next line; an address without one is named after its host.
 */
class M3uCollector {
    val channels = ArrayList<CatalogChannel>()
    private val partial = StringBuilder()
    private var info: String? = null

    fun feed(chunk: String) {
        partial.append(chunk)
        var start = 0
        while (true) {
            val end = partial.indexOf("\n", start)
            if (end < 0) break
            line(partial.substring(start, end).trim())
            start = end + 1
        }
        partial.delete(0, start)
        // The empty chunk at the end of the body completes a last line without a line break.
        if (chunk.isEmpty() && partial.isNotEmpty()) {
            line(partial.toString().trim())
            partial.setLength(0)
        }
    }

    private fun line(line: String) {
        if (line.startsWith("#EXTINF", ignoreCase = true)) {
            info = line
            return
        }
        if (line.isEmpty() || line.startsWith("#")) return
        val extinf = info
        info = null
        var attributes: Map<*, *> = emptyMap<String, String>()
        var name: String? = null
        if (extinf != null) {
            // The name follows the last comma outside the quoted attribute values.
            var quoted = false
            var comma = -1
            for (i in extinf.indices) {
                val c = extinf[i]
                if (c == '"') quoted = !quoted else if (c == ',' && !quoted) comma = i
            }
            val attributeText = if (comma >= 0) extinf.substring(0, comma) else extinf
            attributes = AttributeParser.parse(attributeText)
            name = if (comma >= 0) extinf.substring(comma + 1).trim() else null
        }
        val title = name?.takeIf { it.isNotEmpty() }
            ?: line.substringAfter("://", line).substringBefore('/').substringBefore(':').ifEmpty { line }
        val group = (attributes["group-title"] as String?)?.takeIf { it.isNotBlank() }
        // Like the PLS ids, the id holds position and address, so a reload gives the same id.
        CatalogChannel(
            "m3u|${channels.size + 1}|$line", title, line, null,
            (attributes["tvg-logo"] as String?)?.takeIf { it.isNotBlank() },
            if (group != null) listOf(group) else emptyList(),
            (attributes["tvg-id"] as String?)?.takeIf { it.isNotBlank() },
            null, null, null, false, false, emptyList<String>(), null, 0,
        ).also { channels.add(it) }
    }
}
