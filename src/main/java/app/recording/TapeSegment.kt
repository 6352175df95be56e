package app.recording

import kotlinx.io.Sink

/**
 * One file of the tape: its path, the tape byte offset it starts at, and what has been written to
 * it so far. [output] is open while the segment is being written and null once it is closed.
 */
class TapeSegment(val path: String, val startOffset: Long) {
    var output: Sink? = null
    var bytesWritten: Long = 0L
}
