package app.xtream

/** One episode of an Xtream series, as get_series_info lists it. */
class Episode(
    @JvmField val id: String,
    @JvmField val season: Int,
    @JvmField val number: Int,
    @JvmField val title: String,
    @JvmField val containerExtension: String,
    @JvmField val plot: String?,
    @JvmField val durationSeconds: Long?,
    @JvmField val thumbnail: String?,
    @JvmField val videoHeight: Int?,
)
