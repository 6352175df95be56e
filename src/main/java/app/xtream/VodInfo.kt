package app.xtream

/** A movie's details from get_vod_info; each is null when the server does not give it. */
class VodInfo(
    @JvmField val plot: String?,
    @JvmField val genre: String?,
    @JvmField val durationSeconds: Long?,
    @JvmField val year: String?,
    @JvmField val rating: String?,
    @JvmField val cover: String?,
    @JvmField val videoHeight: Int?,
)
