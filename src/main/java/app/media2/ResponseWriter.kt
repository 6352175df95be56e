/*
 * Runs one of three jobs chosen by an integer variant. Variants 0 and 1 run timed or guarded
 * refresh work on a ChannelRepository, and runCatching swallows any failure. The connection
 * constructor fixes variant 2, which copies queued response channels to the client through
 * ServerWriter.copy. Loosely typed fields are cast back in each branch, so the constructor used
 * decides which casts hold.
 */
package app.media2

import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.close
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import pipeline.ServerWriter
import transport.ClientConnection

class ResponseWriter private constructor(private val variant: Int, private val writer: Channel<ByteReadChannel>?, private val timeout: Long, private val context: Any?) {
    /**
     * Always selects the response-copying branch.
     */
    constructor(writer: Channel<ByteReadChannel>, timeout: Long, context: ClientConnection) : this(2, writer, timeout, context)

    constructor(variant: Int, timeout: Long, service: ChannelRepository) : this(variant, null, timeout, service)

    suspend fun invoke(scope: CoroutineScope) {
        when (variant) {
            0 -> runCatching { (context as ChannelRepository).runTimed(timeout) { } }
            1 -> {
                val service = context as ChannelRepository
                runCatching { ChannelRepository.runGuarded { service.refreshAll(timeout) } }
            }
            else -> writeResponses()
        }
    }

    private suspend fun writeResponses() {
        val writer = writer as Channel<ByteReadChannel>
        val connection = context as ClientConnection
        val response = connection.output
        try {
            ServerWriter.copy(writer, timeout, connection)
        } catch (t: Throwable) {
            // Closing the queue with the cause makes later sends fail with it. The output is then
            // cancelled, and each response still queued is cancelled with the same cause.
            writer.close(t)
            response.cancel(t)
            while (true) {
                val pending = writer.tryReceive().getOrNull() ?: break
                pending.cancel(t)
            }
            return
        }
        writer.close(null)
        response.close(null)
        // Responses still queued are cancelled with one shared exception.
        var shared: Throwable? = null
        while (true) {
            val pending = writer.tryReceive().getOrNull() ?: break
            if (shared == null) {
                // Created lazily, only if at least one response is left over.
                shared = IOException("Response writer has stopped")
            }
            pending.cancel(shared)
        }
    }
}
