package app.errors

import app.recording.RecordingException

/** The RecordingException in [error]'s cause chain, or null when there is none. */
fun findRecordingException(error: Throwable): RecordingException? {
    var current: Throwable? = error
    while (current != null) {
        if (current is RecordingException) {
            return current
        }
        current = current.cause
    }
    return null
}
