package app.peer

import kotlinx.serialization.Serializable

/** The answer to a join request as the asking device reads it: [state] "waiting", "accepted" or refused. */
@Serializable
data class JoinStatus(val state: String, val box: String? = null)
