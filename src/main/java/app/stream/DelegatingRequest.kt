/*
 * Builds the HTTP statement through the suspend factory, then executes it and passes the response
 * to a FileDownloadCoroutine built from the remaining constructor values.
 */
package app.stream

import app.sync.FileDownloadCoroutine
import gzip.Sink
import http.HttpStatement
import io.ktor.client.statement.HttpResponse
import kotlin.jvm.internal.Ref

/**
 * Baut die Anfrage mit `first` und führt sie mit [FileDownloadCoroutine] aus.
 */
internal class DelegatingRequest(
    private val first: suspend () -> HttpStatement,
    private val second: (HttpResponse) -> Unit,
    private val info: Ref.LongRef,
    private val offset: Long,
    private val output: Sink
) {
    suspend fun run() {
        // The statement is created anew on every run call, so each call issues a fresh request.
        val request = first()
        FileDownloadCoroutine(second, info, offset, output).apply {
            request.execute { this(it) }
        }
    }
}
