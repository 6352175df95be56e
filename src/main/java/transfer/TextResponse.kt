package transfer

/** A response body read as text, with the response headers. */
data class TextResponse(val text: String, val headers: Map<*, *>)
