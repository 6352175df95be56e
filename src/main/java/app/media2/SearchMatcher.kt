package app.media2

/** TitleMatcher under the name the search in RepositoryCoroutine uses (words, match). */
typealias SearchMatcher = TitleMatcher
