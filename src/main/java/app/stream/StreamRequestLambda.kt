package app.stream

import app.media4.ChannelHandler
import io.ktor.client.HttpClient
import io.ktor.client.request.header
import io.ktor.client.request.prepareGet
import io.ktor.client.statement.HttpStatement
import kotlin.coroutines.Continuation

/**
 * Prepares the GET of a radio stream for the tape (TapeCache.resendWithBackoff builds it with kind
 * 0), asking for ICY metadata so the titles come with the audio. The tape's key and id are taken
 * as the call site passes them; the request itself needs only the URL.
 */
class StreamRequestLambda(
    private val session: ChannelHandler,
    private val url: String,
    private val cacheKey: String,
    private val trackId: String,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend () -> HttpStatement {

    override suspend fun invoke(): HttpStatement =
        (session.primary as HttpClient).prepareGet(url) {
            header("Icy-MetaData", "1")
        }
}
