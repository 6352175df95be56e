package app.peer

import kotlinx.serialization.Serializable

/**
 * The body of a join request another device posts (POST /peer/v1/join), as
 * PeerClient.postPairRequest writes it: the asking device's id, its name and model, "join" or
 * "connect", and a message.
 */
@Serializable
data class JoinTicket(
    val id: String,
    val name: String = "",
    val device: String = "",
    val mode: String = "join",
    val message: String = "",
)
