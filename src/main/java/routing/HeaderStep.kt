/*
 * Copies every entry of the header map onto a Ktor client request while the request is built.
 */
package routing

import app.media4.ChannelHandler
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header

/** Puts [headers] on a request of [owner]'s client. */
class HeaderStep(private val owner: ChannelHandler, private val headers: Map<*, *>) : (HttpRequestBuilder) -> Unit {
    override fun invoke(builder: HttpRequestBuilder) {
        for ((name, value) in headers) {
            // Each key must be a String or the cast throws; a null value adds no header.
            builder.header(name as String, value)
        }
    }
}
