package app.peer

/** This device in a pairing handshake: its pass as sent, its static private key and the pass read back. */
class LocalIdentity(
    val token: String,
    val privateKey: ByteArray,
    val credential: CachedTicket,
)
