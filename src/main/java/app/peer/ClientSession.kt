package app.peer

import app.crypto.SessionKeys

/** The client side of a finished key exchange and the confirmation (ClientConfirm) it sends back. */
class ClientSession(
    val keys: SessionKeys,
    val credential: CachedTicket,
    val confirm: PeerAuth,
)
