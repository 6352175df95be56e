package transfer

import app.media4.ChannelHandler
import io.ktor.client.HttpClient
import io.ktor.client.request.prepareGet
import io.ktor.client.statement.HttpStatement
import kotlin.coroutines.Continuation

/** Prepares the GET of [url] with [userAgent] on the owner's client, for [ChannelHandler.download] to run. */
class FetchStep(
    private val owner: ChannelHandler,
    private val url: String,
    private val userAgent: String,
    completion: Continuation<*>?,
    arity: Int,
) : suspend () -> HttpStatement {
    override suspend fun invoke(): HttpStatement =
        (owner.primary as HttpClient).prepareGet(url) { ChannelHandler.setUserAgent(this, userAgent) }
}
