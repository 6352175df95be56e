package app.share

import io.ktor.http.ContentType

/**
 * A page shared through a token link: DiscoveryCoroutine variant 17 serves it when the request's
 * `token` parameter equals [token].
 */
class SharedLink(
    @JvmField val token: String,
    @JvmField val contentType: ContentType,
    private val page: String,
) {
    /** The page; a [notice], when given, stands in a paragraph before it. */
    fun render(notice: String?): String = if (notice == null) page else "<p>$notice</p>$page"
}
