package app.fenviza

/** Categories of Mediathek shows that do not count as part of the library. */
object StatusFilter {
    /** The genres GenreClassifier keeps out of the show lists (kids, sport, show). */
    val ignored: Set<String> get() = GenreClassifier.excludedGenres
}
