package app.peer

/** A join request and the user's answer to it: null while undecided. */
class JoinState(val request: JoinRequest) {
    var decision: Boolean? = null
}
