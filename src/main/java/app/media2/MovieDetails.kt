package app.media2

/** A movie's detail page; [variants] are the same movie in other sources, empty when there is no choice. */
data class MovieDetails(
    val key: String,
    val name: String,
    val poster: String?,
    val backdrop: String?,
    val plot: String?,
    val genre: String?,
    val director: String?,
    val year: String?,
    val actors: String?,
    val rating: String?,
    val url: String,
    val container: String?,
    val lang: String,
    val tag: String?,
    val duration: String?,
    val added: Long?,
    val country: String?,
    val trailer: String?,
    val variants: List<VariantOption>,
    val tmdbId: Int?,
)

/** One offered variant of a movie: its key, source name, shown label and detail (language). */
data class VariantOption(val key: String, val source: String, val label: String, val detail: String)

/** A movie row that belongs to a variant group: its key, source and language. */
data class MovieVariant(val key: String, val sourceId: Long, val source: String, val detail: String)

/** The movies of enabled sources grouped by TMDB id: the members of each group, and each movie key's group. */
class VariantIndex(val groupMembers: HashMap<String, List<MovieVariant>>, val keyGroups: HashMap<String, String>)
