package app.media2

/**
 * A TMDB match of a catalog title: its TMDB id (null when none was found), the genre labels
 * ("action,comedy"), the poster URL and the TMDB genre ids (stored as the tv genres).
 */
data class TmdbMatch(
    @JvmField val tmdbId: Int?,
    @JvmField val genres: String,
    @JvmField val poster: String?,
    @JvmField val keywords: List<Int>,
)

/** The TMDB API path of the kind: "movie" or "tv". */
val MediaType.path: String get() = if (this == MediaType.MOVIE) "movie" else "tv"
