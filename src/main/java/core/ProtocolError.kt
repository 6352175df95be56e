package core

/** A peer message that breaks the protocol: too short, forged, or missing a required part. */
class ProtocolError(message: String?, cause: Throwable? = null) : Exception(message, cause)
