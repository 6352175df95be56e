package transfer

import app.media4.ChannelHandler
import io.ktor.client.HttpClient
import io.ktor.client.request.header
import io.ktor.client.request.prepareGet
import io.ktor.client.statement.HttpStatement
import kotlin.coroutines.Continuation

/** Like [FetchStep], and sends [referer] when given. */
class SinkStep(
    private val owner: ChannelHandler,
    private val url: String,
    private val userAgent: String,
    private val referer: String?,
    completion: Continuation<*>?,
    arity: Int,
) : suspend () -> HttpStatement {
    override suspend fun invoke(): HttpStatement =
        (owner.primary as HttpClient).prepareGet(url) {
            ChannelHandler.setUserAgent(this, userAgent)
            if (!referer.isNullOrBlank()) {
                header("Referer", referer)
            }
        }
}
