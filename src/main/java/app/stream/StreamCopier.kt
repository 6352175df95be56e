/*
 * Copies an HTTP response body into a sink while counting bytes. Before copying, it reports to
 * onHeaders whether the response is partial and the full resource size, when that can be derived.
 * Error statuses become an ApiException with a localized message. The exception is 416 on a
 * resumed request, which reports rangeStart as the total and copies nothing.
 */
package app.stream

import app.i18n.i18n
import app.media2.ApiException
import gzip.Sink
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsChannel
import io.ktor.http.isSuccess
import io.ktor.utils.io.readAvailable
import kotlin.jvm.internal.Ref

/**
 * Schreibt den Inhalt einer Antwort Chunk für Chunk nach `output` und zählt
 * die geschriebenen Bytes in `progress`.
 *
 * `onHeaders(wasRange, totalBytes)` wird noch vor dem ersten Chunk aufgerufen.
 */
internal class StreamCopier(
    private val rangeStart: Long,
    private val onHeaders: (wasRange: Boolean, totalBytes: Long?) -> Unit,
    private val output: Sink,
    private val progress: Ref.LongRef
) {
    suspend operator fun invoke(response: HttpResponse) {
        val code = response.status.value
        // 416 beim Weiterlesen ab rangeStart gilt nicht als Fehler.
        if (code == 416 && rangeStart > 0) {
            onHeaders(true, rangeStart)
            return
        }
        if (!response.status.isSuccess()) {
            val reason = when (code) {
                401, 403 ->
                    i18n("Zugriff verweigert ({status}) — stimmen Adresse und Zugangsdaten?", "status" to code)
                404 ->
                    i18n("Unter dieser Adresse gibt es nichts (404).")
                else ->
                    i18n("Der Server antwortet mit Fehler {status}.", "status" to code)
            }
            throw ApiException(reason)
        }

        // Only 206 counts as partial; a 200 reply is reported as not partial even when a Range
        // header was sent.
        val partial = code == 206
        val contentLength = response.headers["Content-Length"]?.toLongOrNull()
        val contentRange = response.headers["Content-Range"]
            ?.substringAfterLast('/')?.toLongOrNull()
        // The Content-Range total takes priority; otherwise a partial Content-Length is offset by
        // rangeStart. With rangeStart 1000, a 206 with Content-Length 4000 and no Content-Range
        // gives 5000, while "bytes 1000-4999/5000" gives 5000 directly. An unknown "*" total falls
        // back to Content-Length.
        val total = contentRange ?: contentLength?.let { if (partial) it + rangeStart else it }
        onHeaders(partial, total)

        val body = response.bodyAsChannel()
        val scratch = ByteArray(65536)
        while (true) {
            // progress grows after each write, so it counts bytes handed to the sink rather than
            // bytes flushed.
            val read = body.readAvailable(scratch, 0, scratch.size)
            if (read < 0) break
            if (read > 0) {
                output.write(scratch, 0, read)
                progress.element += read.toLong()
            }
        }
        // The flush runs only when the body ends normally; an exception while reading skips it.
        output.flush()
    }
}
