/*
 * Serves three jobs, chosen by kind. It runs a remote send and replies to a JavaScript listener
 * with a result or an error list. It copies a successful HTTP response body into a sink up to a
 * byte limit. It answers a media route by streaming a file with optional single-range support.
 * Each constructor packs its own arguments into the same eight untyped fields, and invokeSuspend
 * casts them back. In the route case, a FileStreamTask launched on the server scope fills a
 * channel and reports the byte bounds through a deferred. The response writer then drains that
 * channel.
 */
package app.sync

import android.util.Log
import app.bridge.JavascriptListener
import gzip.Sink as DownloadSink
import app.media3.RequestException
import app.server.MediaServer
import app.streaming.FileStreamTask
import app.i18n.localize
import app.sync.RemotePlayData as SourceOptions
import common.ErrorFormatter.wrapResult
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsChannel
import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode
import io.ktor.http.defaultForFilePath
import io.ktor.http.isSuccess
import io.ktor.server.request.header
import io.ktor.server.response.header
import io.ktor.server.response.respondBytesWriter
import io.ktor.server.response.respondText
import io.ktor.server.routing.RoutingContext
import io.ktor.utils.io.readAvailable
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

class FileDownloadCoroutine private constructor(
    private val kind: Int,
    private val service: Any?,
    private val label: Any?,
    private val url: Any?,
    private val request: Any?,
    private val rangeEnd: Long,
    private val client: Any?,
    private val callback: Any?
) : suspend (Any?) -> Unit {
    /**
     * Kind 0 stores id as rangeEnd, extra as client and options as request, which is where the
     * remote-send branch reads them back.
     */
    constructor(
        service: AppRepository,
        label: String,
        url: String,
        options: SourceOptions,
        id: Long,
        extra: String,
        callback: JavascriptListener
    ) : this(0, service, label, url, options, id, extra, callback)

    /** ConnectionHandlers' shape for remoteSend: the options may come as null; the completion is unused, as invoke runs in the launching coroutine. */
    constructor(
        service: AppRepository,
        label: String,
        url: String,
        options: SourceOptions?,
        id: Long,
        extra: String,
        callback: JavascriptListener,
        completion: kotlin.coroutines.Continuation<*>?
    ) : this(0, service, label, url, options, id, extra, callback)

    /**
     * Kind 1 stores the byte counter in request, the limit in rangeEnd, the response hook in
     * client and the sink in callback.
     */
    constructor(
        onResponse: (HttpResponse) -> Unit,
        downloaded: Ref.LongRef,
        limit: Long,
        sink: DownloadSink
    ) : this(1, null, null, null, downloaded, limit, onResponse, sink)

    /**
     * Kind 2 keeps only the server, in callback; the route's RoutingContext arrives as invoke's
     * argument.
     */
    constructor(server: MediaServer) : this(2, null, null, null, null, 0L, null, server)

    /** The GET /m/{box}/{kind}/{id}/{path...} route body, as the media server's routing builds it. */
    constructor(server: MediaServer, completion: kotlin.coroutines.Continuation<*>?) :
        this(2, null, null, null, null, 0L, null, server)

    override suspend fun invoke(p1: Any?) {
        invokeSuspend(p1)
    }

    suspend fun invokeSuspend(argument: Any?): Any? {
        when (kind) {
            0 -> {
                // Success and failure both reach the listener through the single reply below. On
                // failure, the reply is a three-item list: an ApiException gives its code, message
                // and details, and any other error gives its simple class name, its text, and its
                // cause with the stack trace.
                val result = try {
                    val service = service as AppRepository
                    wrapResult(
                        service.executeAndWrap(
                            RemoteSendTask(
                                service,
                                label as String,
                                url as String,
                                request as SourceOptions?,
                                rangeEnd,
                                client as String,
                                null
                            )
                        )
                    )
                } catch (e: Throwable) {
                    if (e is ApiException) {
                        listOf(e.code, e.message, e.details)
                    } else {
                        listOf(e.javaClass.simpleName, e.toString(), "Cause: ${e.cause}, Stacktrace: ${Log.getStackTraceString(e)}")
                    }
                }

                (callback as JavascriptListener).reply(result)
                return Unit
            }
            1 -> {
                val response = argument as HttpResponse
                val sink = callback as DownloadSink
                val downloaded = request as Ref.LongRef
                // 401 and 403 get the access-denied text, and 404 gets the nothing-here text.
                // Every other non-success status gets the generic text with its code. The throw
                // means nothing is written to the sink and finish is not called.
                if (!response.status.isSuccess()) {
                    val status = response.status.value
                    val message = if (status != 401 && status != 403) {
                        if (status != 404) {
                            localize("Der Server antwortet mit Fehler {status}.", "status" to status)
                        } else {
                            localize("Unter dieser Adresse gibt es nichts (404).")
                        }
                    } else {
                        localize("Zugriff verweigert ({status}) \u2014 stimmen Adresse und Zugangsdaten?", "status" to status)
                    }
                    throw RequestException(message, statusCode = status)
                }
                @Suppress("UNCHECKED_CAST")
                (client as (HttpResponse) -> Unit).invoke(response)
                val channel = response.bodyAsChannel()
                val buffer = ByteArray(65536)
                // Copy until the limit is reached or the body ends
                while (downloaded.element < rangeEnd) {
                    // Each read is capped by the remaining allowance. With a limit of 100000 and
                    // 65536 already counted, at most 34464 bytes are requested. The counter is the
                    // caller's Ref, so bytes counted before this call also count toward the limit.
                    val read = channel.readAvailable(buffer, 0, minOf(buffer.size.toLong(), rangeEnd - downloaded.element).toInt())
                    // A negative count means the body has ended. A zero count just loops again.
                    if (read < 0) {
                        break
                    }
                    if (read > 0) {
                        sink.write(buffer, 0, read)
                        downloaded.element += read.toLong()
                    }
                }
                // finish runs both when the limit is reached and when the body ends early. It also
                // runs when the limit was already met and nothing was read.
                sink.finish()
                return Unit
            }
            else -> {
                val context = argument as RoutingContext
                val call = context.call
                val parameters = call.parameters
                val box = call.parameters["box"] ?: ""
                val kindName = parameters["kind"] ?: ""
                val id = parameters["id"]?.toLongOrNull()
                // A missing or non-numeric id gets an empty 400 before any stream is started.
                if (id == null) {
                    call.respondText("", status = HttpStatusCode.BadRequest)
                    return Unit
                }
                // The trailing segments are rejoined, so a request to /m/b/k/1/a/b.mp4 gives the
                // path a/b.mp4.
                val path = (parameters.getAll("path") ?: emptyList()).joinToString("/")
                val rangeHeader = call.request.header("Range")
                // Single "bytes=start-end" range; an open end is passed as -1
                val range: Pair<Long, Long>? = if (rangeHeader != null) {
                    val trimmed = rangeHeader.trim()
                    val spec = trimmed.removePrefix("bytes=")
                        .takeIf { trimmed.startsWith("bytes=") && !it.contains(',') }
                    val start = spec?.substringBefore('-')?.trim()?.toLongOrNull()
                    if (spec != null && start != null) {
                        val endText = spec.substringAfter('-').trim()
                        if (endText.isEmpty()) {
                            Pair(start, -1L)
                        } else {
                            endText.toLongOrNull()?.let { Pair(start, it) }
                        }
                    } else {
                        null
                    }
                } else {
                    null
                }
                // The task completes ready with the total size, first byte and last byte, and
                // sends the data through the channel. The channel holds at most eight chunks, so
                // the producer waits while the writer lags.
                val channel = Channel<ByteArray>(8)
                val ready = CompletableDeferred<Triple<Long, Long, Long>>()
                val server = callback as MediaServer
                val job = server.scope.launch(
                    block = FileStreamTask(server, box, kindName, id, path, range, channel, ready, null)
                )
                // If ready fails instead of completing, the request gets an empty 404.
                val info = runCatching { ready.await() }.getOrNull()
                if (info == null) {
                    call.respondText("", status = HttpStatusCode.NotFound)
                    return Unit
                }
                val total = info.first
                val start = info.second
                val end = info.third
                // The bounds are inclusive, so start 100 and end 199 give 100 bytes. An end below
                // start gives 0 rather than a negative length.
                val length = (end - start + 1L).coerceAtLeast(0L)
                call.response.header("Accept-Ranges", "bytes")
                // Content-Range and status 206 are used only when the request carried a parsable
                // range. Otherwise the response is 200 with the full length.
                if (range != null) {
                    call.response.header("Content-Range", "bytes $start-$end/$total")
                }
                try {
                    call.respondBytesWriter(
                        ContentType.defaultForFilePath(path),
                        if (range != null) HttpStatusCode.PartialContent else HttpStatusCode.OK,
                        length,
                        BodyWriter(channel, null, 15)
                    )
                } finally {
                    // The streaming job is cancelled whether writing completed or threw, so the
                    // producer does not keep filling the channel.
                    job.cancel()
                }
                return Unit
            }
        }
    }
}
