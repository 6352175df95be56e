package rating

import java.text.Normalizer
import java.util.Locale

/** The parts of the rating keys ("movie:603", "tt:<slug>:<year>", "station:de:onehd", ...). */
object RatingKeys {

    /** A key: a kind of 2 to 8 lowercase letters, ':', then 1 to 300 characters without whitespace or '|' (RatingLinks.LINK_PATTERN). */
    val KEY_PATTERN = Regex("^[a-z]{2,8}:[^\\s|]{1,300}$")

    /**
     * Lowercase ASCII letters and digits of text, accents dropped, every other run of characters
     * as one '-', no '-' at either end, cut to max characters. May be empty.
     */
    fun slug(text: String, max: Int): String {
        val plain = Normalizer.normalize(text, Normalizer.Form.NFD).replace(Regex("\\p{M}+"), "")
        return plain.lowercase(Locale.ROOT)
            .replace(Regex("[^a-z0-9]+"), "-")
            .trim('-')
            .take(max)
            .trimEnd('-')
    }
}
