package app.recording

import app.media2.ApiException
import app.media4.ChannelHandler
import gzip.Sink
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement
import io.ktor.client.statement.bodyAsChannel
import io.ktor.http.isSuccess
import io.ktor.utils.io.readAvailable

/**
 * Runs the tape's stream request ([send]) and, for a 2xx answer, hands the response to
 * [onMediaSequencesReady] before the first body byte (the tape reads its icy-metaint header there),
 * then writes the body into [request] as it arrives until the server ends it.
 */
suspend fun ChannelHandler.sendWithDefaults(
    url: String,
    request: Sink,
    onMediaSequencesReady: (HttpResponse) -> Any?,
    send: suspend () -> HttpStatement,
) {
    ensureReachable(url) {
        send().execute { response ->
            val status = response.status.value
            if (!response.status.isSuccess()) {
                throw ApiException("HTTP " + status, null, status, 0)
            }
            onMediaSequencesReady(response)
            val channel = response.bodyAsChannel()
            val buffer = ByteArray(65536)
            while (true) {
                val read = channel.readAvailable(buffer, 0, buffer.size)
                if (read < 0) {
                    break
                }
                request.write(buffer, 0, read)
            }
            request.flush()
        }
    }
}
