package app.xtream

/** A series' details and its episodes, sorted by season and number. */
class SeriesInfo(
    @JvmField val plot: String?,
    @JvmField val genre: String?,
    @JvmField val cover: String?,
    @JvmField val year: String?,
    @JvmField val rating: String?,
    @JvmField val episodes: List<Episode>,
)
