package app.media3

/** A download request the server answered with a failure status; message is what the user sees. */
class RequestException(message: String, val statusCode: Int? = null) : Exception(message)
