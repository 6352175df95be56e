/*
 * Closes out a recording. It marks the recording DONE if any bytes were written and FAILED
 * otherwise, and rewrites the failure message. It stores the outcome, removes the id from the
 * active set and refreshes. Last, it hands the stored recording to the storage callback, returning
 * null if the recording is not found.
 */
package app.recording

import app.i18n.formatTemplate
import app.output.BufferHolder
import app.media2.RecordingState
import app.util.CloseableHolder
import app.util.HostScreen
import kotlinx.coroutines.sync.withLock

internal suspend fun finishRecording(
    tracker: BufferHolder,
    result: CloseableHolder,
    recorder: RecordingManager,
    recordingId: Long,
    holder: HostScreen,
): Result<Unit>? {
    tracker.prepare()
    val written = tracker.written
    val state =
        if (written > 0) RecordingState.DONE else RecordingState.FAILED
    // For failed recordings, replace the error with a user-facing explanation.
    if (state == RecordingState.FAILED) {
        val message = result.message
        val enhanced =
            when {
                message == null ->
                    "Der Sender lieferte nichts.".formatTemplate()
                // Matching is by substring, so a message such as "HTTP 403" gets the refusal text,
                // with the original message kept as {reason}.
                message.contains("401") || message.contains("403") ||
                    message.contains("429") || message.contains("458") ||
                    message.contains("509") ->
                    ("Der Anbieter hat die Aufnahme abgelehnt. " +
                        "Viele Zugänge erlauben nur einen Stream zugleich — läuft der Sender " +
                        "auch am Fernseher, sind es zwei. ({reason})").formatTemplate(
                            "reason" to message,
                        )
                else -> message
            }
        result.message = enhanced
    }
    // The part count is 1 or 0 for a single file, depending on whether it is busy. Otherwise it is
    // the segment writer's index, or 0 if there is neither.
    recorder.database.recordings.updateRecording(
        status = state.key,
        message = result.message,
        endedAt = recorder.clock(),
        outputPath = tracker.path,
        parts = (tracker.singleFile?.let { if (it.busy) 1 else 0 } ?: tracker.segmentWriter?.segmentIndex ?: 0).toLong(),
        bytesWritten = tracker.written,
        id = recordingId,
    )
    // Drop the finished recording from the active set under the lock.
    recorder.mutex.withLock { recorder.activeRecordings.remove(recordingId) }
    recorder.refreshRecordings()
    // Hand the stored recording to the storage callback.
    val rec = recorder.findRecording(recordingId) ?: return null
    return kotlin.runCatching { recorder.storage.invoke(rec, holder.value) }
}
