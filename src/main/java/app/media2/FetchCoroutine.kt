package app.media2

/** Forwards a request for [path] to the episode service. */
class FetchCoroutine(val app: ChannelRepository, val filter: Channel, val sort: Stream, val page: Quality, val path: String, val limit: Long?, val includeA: Boolean, val includeB: Boolean) {
    suspend fun run(): Any? {
        // Returns the startRecording result unchanged. A null limit is passed through as is.
        return app.episodes.startRecording(filter, sort, page, ca.p_2.w1(path, '/'), limit, includeA, includeB, 300000L)
    }
}
