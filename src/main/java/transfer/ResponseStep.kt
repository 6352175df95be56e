package transfer

import app.media2.ApiException
import app.media4.ChannelHandler
import io.ktor.client.HttpClient
import io.ktor.client.request.prepareGet
import io.ktor.client.statement.bodyAsChannel
import io.ktor.http.isSuccess
import io.ktor.utils.io.readAvailable
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

/** GETs [url] and stores at most [limit] bytes of the body as text, with the response headers, in [response]. */
class ResponseStep(
    private val owner: ChannelHandler,
    private val url: String,
    private val userAgent: String,
    private val response: Ref.ObjectRef<TextResponse>,
    private val limit: Int,
    completion: Continuation<*>?,
) : suspend () -> Unit {
    override suspend fun invoke() {
        (owner.primary as HttpClient).prepareGet(url) { ChannelHandler.setUserAgent(this, userAgent) }.execute { reply ->
            val status = reply.status.value
            if (!reply.status.isSuccess()) {
                throw ApiException("HTTP " + status, null, status, 0)
            }
            val buffer = ByteArray(limit)
            var length = 0
            val channel = reply.bodyAsChannel()
            while (length < limit) {
                val read = channel.readAvailable(buffer, length, limit - length)
                if (read < 0) {
                    break
                }
                length += read
            }
            val headers = reply.headers.entries().associate { it.key to it.value.joinToString(", ") }
            response.element = TextResponse(buffer.decodeToString(0, length), headers)
        }
    }
}
