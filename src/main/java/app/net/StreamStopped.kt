package app.net

/** Thrown by a body consumer to end a download early; the HTTP client passes it through unwrapped. */
class StreamStopped : RuntimeException()
