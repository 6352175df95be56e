/*
 * Sends a GET for url through the session's HTTP client, with the given user agent and an ICY
 * metadata request header, and lets IcyStreamReader store the result in info.
 */
package app.stream

import app.media4.ChannelHandler
import io.ktor.client.HttpClient
import io.ktor.client.request.header
import io.ktor.client.request.prepareGet
import kotlin.jvm.internal.Ref

/**
 * Fragt `url` mit `Icy-MetaData: 1` an und wertet die Antwort mit [IcyStreamReader] aus.
 */
internal class IcyRequest(
    private val session: ChannelHandler,
    private val url: String,
    private val userAgent: String,
    private val info: Ref.ObjectRef<Channel?>,
    private val limit: Int
) {
    suspend fun start() {
        // This cast throws ClassCastException if primary is not an HttpClient.
        val config = session.primary as HttpClient
        config.prepareGet(url) {
            ChannelHandler.setUserAgent(this, userAgent)
            header("Icy-MetaData", "1")
        }.execute { IcyStreamReader(info, limit)(it) }
    }
}
