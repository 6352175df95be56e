package app.media2

/** Forwards a request for [path] to the episode service. */
class FetchCoroutine(val app: ChannelRepository, val filter: Channel, val sort: Stream, val page: Programme?, val path: String, val limit: Long?, val includeA: Boolean, val includeB: Boolean) {
    suspend fun run(): Any? {
        // Returns the startRecording result unchanged. A null limit is passed through as is.
        return app.episodes.startRecording(filter, sort, page, path.trimEnd('/'), limit, includeA, includeB, 300000L)
    }
}
