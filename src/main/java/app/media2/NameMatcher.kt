package app.media2

/** Name matching of the station search, by the title rules of TitleMatcher. */
object NameMatcher {
    /** The search words of a query. */
    @Suppress("UNCHECKED_CAST")
    fun tokenize(text: String): List<String> = TitleMatcher.tokenizeTitle(text) as List<String>

    /** A name folded for comparing. */
    fun normalize(name: String): String = TitleMatcher.normalizeTitle(name)

    /** Whether the folded name holds every search word. */
    fun matchesAll(key: String, tokens: List<String>): Boolean = TitleMatcher.containsAllTerms(key, tokens)
}
