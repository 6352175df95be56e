package app.peer

import app.crypto.SessionKeys

/** The server side of a finished key exchange; the client's confirmation is still to be checked against [expectedConfirm]. */
class ServerSession(
    val hello: ServerHello,
    val keys: SessionKeys,
    val credential: CachedTicket,
    val expectedConfirm: ByteArray,
) {
    /** The confirmation the client must prove, under the name the confirm route reads it. */
    val secret: ByteArray get() = expectedConfirm
}
