package rating

import java.util.Locale

/** The rating category ("doc", "show", "film") of a series or clip. */
object RatingCategories {

    /** "doc" when the comma-separated genres hold "documentary", otherwise "film". */
    fun ofGenre(genres: String): String =
        if (genres.lowercase(Locale.ROOT).split(',').map { it.trim() }.contains("documentary")) "doc" else "film"

    /** "doc" for documentary or report formats, otherwise "show". */
    fun ofFormat(format: String): String {
        val text = format.lowercase(Locale.ROOT)
        return if (listOf("doku", "documentar", "reportage").any { text.contains(it) }) "doc" else "show"
    }
}
