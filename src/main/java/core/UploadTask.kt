package core

import app.media4.ChannelHandler
import io.ktor.client.HttpClient
import io.ktor.client.plugins.onUpload
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.content.ByteArrayContent
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

/**
 * POSTs [content] to [url] with [requestHeaders], reports the bytes sent so far and the total to
 * [progress], and stores the response status in [status].
 */
class UploadTask(
    private val owner: ChannelHandler,
    private val url: String,
    private val requestHeaders: Map<*, *>,
    private val content: ByteArray,
    private val status: Ref.IntRef,
    private val progress: Function2<*, *, *>,
    completion: Continuation<*>?,
) : suspend () -> Unit {
    override suspend fun invoke() {
        val response = (owner.primary as HttpClient).post(url) {
            var type = ContentType.Application.OctetStream
            for ((name, value) in requestHeaders) {
                // Ktor takes the content type from the body, not from a header.
                if ((name as String).equals(HttpHeaders.ContentType, ignoreCase = true)) {
                    type = ContentType.parse(value as String)
                } else {
                    header(name, value)
                }
            }
            setBody(ByteArrayContent(content, type))
            onUpload { sent, total -> (progress as (Long, Long?) -> Any?).invoke(sent, total) }
        }
        status.element = response.status.value
    }
}
