package transfer

import app.media2.ApiException
import gzip.Sink
import io.ktor.client.statement.HttpStatement
import io.ktor.client.statement.bodyAsChannel
import io.ktor.http.isSuccess
import io.ktor.utils.io.readAvailable
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

/**
 * Runs the request [request] prepares and writes at most [limit] bytes of a 2xx body into [sink],
 * counting them in [total] and reporting the running total to [progress]; then flushes the sink.
 */
class StreamStep(
    private val request: suspend () -> HttpStatement,
    private val progress: Function1<*, *>,
    private val total: Ref.LongRef,
    private val limit: Long,
    private val sink: Sink,
    completion: Continuation<*>?,
) : suspend () -> Unit {
    override suspend fun invoke() {
        request().execute { response ->
            val status = response.status.value
            if (!response.status.isSuccess()) {
                throw ApiException("HTTP " + status, null, status, 0)
            }
            val channel = response.bodyAsChannel()
            val buffer = ByteArray(65536)
            while (total.element < limit) {
                val read = channel.readAvailable(buffer, 0, minOf(buffer.size.toLong(), limit - total.element).toInt())
                if (read < 0) {
                    break
                }
                sink.write(buffer, 0, read)
                total.element += read
                (progress as (Long) -> Any?).invoke(total.element)
            }
            sink.flush()
        }
    }
}
