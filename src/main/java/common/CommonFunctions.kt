package common

import app.media2.MediaType
import java.util.Locale

/** Title helpers of the rating keys (MediaRepository). */
object CommonFunctions {

    /**
     * The title as shown: a leading country or language tag such as "DE: " or "EN - " and a
     * trailing "(2019)" year are dropped, then the rest is trimmed. May be empty.
     */
    fun displayTitle(title: String): String =
        title.replace(Regex("^[A-Za-z]{2,3}\\s*(:|-|\\|)\\s+"), "")
            .replace(Regex("\\s*\\(\\d{4}\\)\\s*$"), "")
            .trim()

    /**
     * The tmdb_match key of an item: "movie|" or "tv|", the lowercased display title, then "|" and
     * the year (empty when unknown). externalId is not part of the key.
     */
    fun lookupKey(kind: MediaType, title: String, year: String?, externalId: String?): String {
        val prefix = if (kind == MediaType.SERIES) "tv" else "movie"
        return prefix + "|" + displayTitle(title).lowercase(Locale.ROOT) + "|" + (year ?: "")
    }
}
