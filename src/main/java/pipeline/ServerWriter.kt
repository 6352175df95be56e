@file:OptIn(io.ktor.utils.io.InternalAPI::class)

package pipeline

import io.ktor.server.cio.backend.ServerIncomingConnection
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.copyTo
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.withTimeoutOrNull

/** Writes the queued responses of a server connection to its output, one after the other. */
object ServerWriter {
    /**
     * Copies each queued response to the connection's output and flushes it; ends once the queue
     * is closed or no response arrives within timeoutMillis.
     */
    suspend fun copy(responses: ReceiveChannel<ByteReadChannel>, timeoutMillis: Long, connection: ServerIncomingConnection) {
        while (true) {
            val response = withTimeoutOrNull(timeoutMillis) { responses.receiveCatching().getOrNull() } ?: break
            response.copyTo(connection.output)
            connection.output.flush()
        }
    }
}
