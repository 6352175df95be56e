/*
 * Streams an upload body to the owner's primary HTTP client in 64 KiB chunks. Each chunk is read
 * from the source at the absolute position offset plus the bytes sent so far. Each chunk is
 * written to the request channel and then reported to the listener. After the body is sent, a
 * non-success status becomes an ApiException.
 */
package transfer

import app.media2.ApiException
import app.media4.ChannelHandler
import io.ktor.client.HttpClient
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.content.OutgoingContent
import io.ktor.http.isSuccess
import io.ktor.utils.io.ByteWriteChannel
import io.ktor.utils.io.writeFully
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import uploads.UploadListener
import uploads.UploadSource

/**
 * POSTs the bytes of [source] from [offset] on to [url], naming [target] and [offset] in the
 * X-Target and X-Offset headers so an interrupted upload can resume. [total] counts the bytes
 * sent, and [listener] hears the position after each chunk.
 */
class CopyStep(
    private val owner: ChannelHandler,
    private val url: String,
    private val userAgent: String,
    private val target: String,
    private val offset: Long,
    private val listener: UploadListener,
    private val source: UploadSource,
    private val total: Ref.LongRef,
    completion: Continuation<*>?,
) : suspend () -> Unit {
    override suspend fun invoke() {
        // The owner's primary client must be an HttpClient, or the cast throws.
        val response = (owner.primary as HttpClient).post(url) {
            ChannelHandler.setUserAgent(this, userAgent)
            header("X-Target", target)
            header("X-Offset", offset.toString())
            setBody(object : OutgoingContent.WriteChannelContent() {
                override val contentType = ContentType.Application.OctetStream

                override suspend fun writeTo(channel: ByteWriteChannel) {
                    val buffer = ByteArray(65536)
                    while (true) {
                        // Reads continue from the running position: with offset 1000 and a first
                        // full chunk sent, total is 65536 and the next read starts at 66536.
                        val read = source.read(offset + total.element, buffer, 0, buffer.size)
                        // A negative count marks the end of the source and ends the body.
                        if (read < 0) {
                            break
                        }
                        channel.writeFully(buffer, 0, read)
                        // total is a shared Ref, so the caller sees the bytes sent even when the
                        // request later fails.
                        total.element += read
                        // The listener hears the absolute position in the source, not the count
                        // sent in this request.
                        listener.onProgress(offset + total.element)
                    }
                }
            })
        }
        val status = response.status.value
        if (!response.status.isSuccess()) {
            // The status is checked only after the whole body has been written; its code is
            // carried in the exception.
            throw ApiException("HTTP " + status, null, status, 0)
        }
    }
}
