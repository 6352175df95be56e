package app.peer

/**
 * A join request another device sent (POST /peer/v1/join), as it waits for this user's answer:
 * [box] is the asking device's id, [kind] "join" or "connect", [requestedAt] the time it came in.
 */
data class JoinRequest(
    val box: String,
    val name: String,
    val model: String,
    val kind: String,
    val requestedAt: Long,
    val message: String,
)
