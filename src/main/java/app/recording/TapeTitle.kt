package app.recording

/** A title heard on the tape, from the time [at] on. */
data class TapeTitle(val at: Long, val title: String)
