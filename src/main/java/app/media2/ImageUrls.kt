package app.media2

/** Image addresses as the catalog stores them: TMDB image paths ("/abc.jpg") or full URLs. */
object ImageUrls {
    /** A TMDB path made into its image URL; any other address as it is. */
    fun resolve(url: String): String = if (url.startsWith("/")) "https://image.tmdb.org/t/p/w342$url" else url
}
