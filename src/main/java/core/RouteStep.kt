package core

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.url
import io.ktor.http.HttpMethod

/**
 * One step of building a request, then [next]: kind 7 sets the URL [value], kind 8 the method
 * [value].
 */
class RouteStep(
    @JvmField val kind: Int,
    private val value: Any?,
    private val next: (HttpRequestBuilder) -> Unit,
) : (HttpRequestBuilder) -> Unit {
    override fun invoke(builder: HttpRequestBuilder) {
        when (kind) {
            7 -> builder.url(value as String)
            else -> builder.method = value as HttpMethod
        }
        next(builder)
    }
}
