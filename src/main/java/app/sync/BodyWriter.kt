package app.sync

import io.ktor.utils.io.ByteWriteChannel
import io.ktor.utils.io.writeFully
import kotlin.coroutines.Continuation
import kotlinx.coroutines.channels.ReceiveChannel

/** Writes the chunks of [chunks] into a response body until the channel is closed (FileDownloadCoroutine kind 2). */
class BodyWriter(
    private val chunks: ReceiveChannel<ByteArray>,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (ByteWriteChannel) -> Unit {

    override suspend fun invoke(body: ByteWriteChannel) {
        for (chunk in chunks) body.writeFully(chunk)
    }
}
