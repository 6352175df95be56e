/*
 * Wraps each received chunk in a RelayHead and forwards a copy of its first len bytes to next.
 */
package app.peer

import app.peer.RelayHead as HttpResponse
import kotlin.jvm.internal.Ref

internal class ResponseWrapper(
    private val next: suspend (HttpResponse, ByteArray) -> Unit,
    private val flagHolder: Ref.BooleanRef,
    private val response: HttpResponse,
    private val contentType: String,
) : suspend (ByteArray, Int) -> Unit {
    override suspend fun invoke(
        bytes: ByteArray,
        len: Int,
    ) {
        // Only while the flag is set is a head with status 200 and Content-Type sent; the flag is
        // cleared afterwards, so later chunks carry no headers.
        val out = when {
            flagHolder.element -> HttpResponse(
                response.id,
                mapOf("Content-Type" to contentType),
                200, 16,
            )
            else -> HttpResponse(response.id, null, null, 28)
        }
        next(out, bytes.copyOf(len))
        flagHolder.element = false
    }
}
