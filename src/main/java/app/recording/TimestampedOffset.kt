package app.recording

/** A tape byte offset and the time it was received at. */
class TimestampedOffset(val offset: Long, val timeMs: Long)
