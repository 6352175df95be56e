/*
 * Posts JSON requests to three podcast directory endpoints through the shared client and decodes
 * each reply with one lenient JSON instance. Every method follows the same path: encode a request
 * object, pass it to fetchBody with null as the third argument, then decode the raw body,
 * rethrowing any decode failure as WrappedFailureException with the cause attached.
 */
package app.media2

import util2.JsonFactory

/**
 * Client für die Podcast-Verzeichnis-API: Stöbern (browse), Buchstabenindex (letters) und Themen (themes).
 * Antworten, die sich nicht lesen lassen, werden als [WrappedFailureException] gemeldet.
 */
class PodcastDirectoryClient(private val client: ZapClient) {

    /**
     * Unknown keys are skipped, so extra fields in a reply do not make decoding fail.
     */
    private val json = JsonFactory { ignoreUnknownKeys = true }

    suspend fun browsePodcasts(
        probeToken: String?,
        regionIsoCode: String?,
        language: String?,
        genre: String,
        filter: String,
        skip: Int,
        take: Int,
    ): app.media2.Collection2 {
        val body = json.encodeToString(
            BrowseRequest.serializer(),
            BrowseRequest(probeToken, regionIsoCode, language, genre, filter, skip, take),
        )
        val raw = client.fetchBody("/api/v1/podcasts/browse", body, null)
        // runCatching catches what the decoder throws for malformed JSON or missing fields, so
        // callers see one exception type for unreadable replies.
        return runCatching { json.decodeFromString(app.media2.Collection2.serializer(), raw) }
            .getOrElse { throw WrappedFailureException("Podcast-Verzeichnis unlesbar", it) }
    }

    suspend fun fetchLetters(
        probeToken: String?,
        regionIsoCode: String?,
        language: String?,
        genre: String,
    ): Map<String, String> {
        val body = json.encodeToString(
            Artwork.serializer(),
            Artwork(probeToken, regionIsoCode, language, genre),
        )
        val raw = client.fetchBody("/api/v1/podcasts/letters", body, null)
        val response = runCatching { json.decodeFromString(Metadata2.serializer(), raw) }
            .getOrElse { throw WrappedFailureException("Podcast-Verzeichnis unlesbar", it) }
        // Only the attributes map of the decoded reply is returned; the rest is dropped.
        return response.attributes
    }

    /** The themes of a region (podcastDirectoryThemes); no region asks for all of them. */
    suspend fun getThemes(regionIsoCode: String?): ThemesResponse = fetchThemes(regionIsoCode.orEmpty())

    @Throws(WrappedFailureException::class)
    suspend fun fetchThemes(regionIsoCode: String): ThemesResponse {
        // A null region from getThemes arrives here as an empty string.
        val body = json.encodeToString(ThemesRequest.serializer(), ThemesRequest(regionIsoCode))
        val raw = client.fetchBody("/api/v1/podcasts/themes", body, null)
        return runCatching { json.decodeFromString(ThemesResponse.serializer(), raw) }
            .getOrElse { throw WrappedFailureException("Podcast-Verzeichnis unlesbar", it) }
    }
}
