package app.util

import androidx.media3.common.util.UriUtil

/** HLS attribute lists and URL resolution for the HLS recorder. */
object LruCache2 {

    /**
     * Splits an attribute list such as `BANDWIDTH=800000,CODECS="avc1,mp4a"` into its pairs; quoted
     * values lose their quotes and may hold commas.
     */
    fun parseAttributes(text: String): HashMap<String, String> {
        val attributes = HashMap<String, String>()
        var i = 0
        while (i < text.length) {
            val eq = text.indexOf('=', i)
            if (eq < 0) break
            val key = text.substring(i, eq).trim()
            var end: Int
            val value: String
            if (eq + 1 < text.length && text[eq + 1] == '"') {
                val close = text.indexOf('"', eq + 2)
                end = if (close < 0) text.length else close
                value = text.substring(eq + 2, end)
                end = text.indexOf(',', end)
            } else {
                end = text.indexOf(',', eq + 1)
                value = text.substring(eq + 1, if (end < 0) text.length else end).trim()
            }
            if (key.isNotEmpty()) {
                attributes[key] = value
            }
            if (end < 0) break
            i = end + 1
        }
        return attributes
    }

    fun resolveUrl(base: String, url: String): String = UriUtil.resolve(base, url)
}
