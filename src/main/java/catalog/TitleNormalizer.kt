package catalog

import app.media2.MediaType
import app.media2.TmdbRepository

/** Titles of the catalog as TMDB is searched for them and as search results are compared. */
object TitleNormalizer {
    private val bracketed = Regex("""\([^)]*\)|\[[^\]]*]""")
    private val nonWord = Regex("""[^\p{L}\p{N}]+""")

    /** The title to search for: bracketed additions ("(2010)", "[4K]") and a trailing language tag ("DE", "MULTI") removed. */
    fun clean(title: String): String =
        title.replace(bracketed, " ").trim().replace(TmdbRepository.languageSuffixRegex, "").trim()

    /** The title for comparing: lower case, a leading article dropped, punctuation and runs of spaces made one space. */
    fun normalize(title: String): String =
        clean(title).lowercase().replace(TmdbRepository.articleRegex, "").replace(nonWord, " ").trim()

    /** The genre labels of the TMDB genre ids, each once, in the order of the ids ("action,adventure,comedy"). */
    fun genreLabels(kind: MediaType, genreIds: List<Int>): String {
        val labels = if (kind == MediaType.MOVIE) TmdbRepository.movieGenres else TmdbRepository.tvGenres
        return genreIds.mapNotNull { labels[it] }.flatMap { it.split(',') }.distinct().joinToString(",")
    }
}
