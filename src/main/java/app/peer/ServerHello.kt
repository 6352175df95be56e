package app.peer

import kotlinx.serialization.Serializable

/** The answer to a ClientHello: the server's pass, ephemeral key and nonce, the session nonce and the server's confirmation. */
@Serializable
class ServerHello(
    val token: String,
    val publicKey: String,
    val nonce: String,
    val sessionNonce: String,
    val confirmation: String,
)
