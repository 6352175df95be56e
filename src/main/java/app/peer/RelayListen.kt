package app.peer

import app.media4.ChannelHandler
import io.ktor.client.HttpClient
import io.ktor.client.plugins.websocket.webSocket
import io.ktor.client.request.header

/**
 * Opens the relay WebSocket at [url] on the handler's client with the [options] headers and runs
 * [block] (a suspend block taking the session) until the socket closes.
 */
@Suppress("UNCHECKED_CAST")
suspend fun ChannelHandler.dispatchEvent(url: String, options: Map<String, String>, block: Function2<Any?, Any?, Any?>) {
    (primary as HttpClient).webSocket(url, request = { for ((name, value) in options) header(name, value) }) {
        (block as suspend (Any?) -> Any?).invoke(this)
    }
}
