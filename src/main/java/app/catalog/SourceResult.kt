package app.catalog

/**
 * What loading one source gave: its channels, movies, series and podcasts, the groups a catalogue
 * names, and the audio series (podcast-type links).
 */
class SourceResult(
    @JvmField val channels: List<Any?> = emptyList(),
    @JvmField val movies: List<Any?> = emptyList(),
    @JvmField val series: List<Any?> = emptyList(),
    @JvmField val podcasts: List<Any?> = emptyList(),
    @JvmField val groups: List<Any?> = emptyList(),
    @JvmField val audioSeries: List<Any?> = emptyList(),
) {
    fun isEmpty(): Boolean =
        channels.isEmpty() && movies.isEmpty() && series.isEmpty() && podcasts.isEmpty()
}
