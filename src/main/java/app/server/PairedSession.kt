package app.server

import app.media4.ChannelHandler
import app.peer.CachedTicket

/**
 * A peer session whose hello was confirmed (POST /peer/v1/confirm): [cipher] seals and opens its
 * messages, [credential] is the peer's pass, [createdAt] when it was confirmed.
 */
class PairedSession(
    val cipher: ChannelHandler,
    val credential: CachedTicket,
    val createdAt: Long,
)
