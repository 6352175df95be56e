package app.peer

import kotlin.jvm.internal.Ref

internal class ResponseWrapper(
    private val next: suspend (HttpResponse, ByteArray) -> Unit,
    private val flagHolder: Ref.BooleanRef,
    private val response: HttpResponse,
    private val contentType: String,
) {
    suspend operator fun invoke(
        bytes: ByteArray,
        len: Int,
    ) {
        val out = when {
            flagHolder.element -> HttpResponse(
                response.id,
                headers = mapOf("Content-Type" to contentType),
                status = 200,
            )
            else -> HttpResponse(response.id)
        }
        next(out, bytes.copyOf(len))
        flagHolder.element = false
    }
}
