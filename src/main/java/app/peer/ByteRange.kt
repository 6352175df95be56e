package app.peer

/** The bytes [start]..[end] of a file a peer asks for; a negative [end] means up to the end. */
class ByteRange(val start: Long, val end: Long)
