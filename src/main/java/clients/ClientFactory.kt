package clients

import app.media4.ChannelHandler
import io.ktor.client.HttpClient

/** Builds the request client of a kind-25 [ChannelHandler]: a copy of its service client; [kind] tags the caller. */
class ClientFactory(@JvmField val kind: Int, private val owner: ChannelHandler) : () -> HttpClient {
    override fun invoke(): HttpClient = (owner.primary as HttpClient).config { }
}
