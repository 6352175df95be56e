package app.recording

import kotlinx.coroutines.Job
import schedule.ScheduledProgramme

/** What a running recording reads while it runs: its stop time, the followed programme and its job. */
class RecorderState {
    @Volatile
    var stopAt: Long? = null
    // The followed programme; RecordingPollTask reads it as active.
    @JvmField var active: ScheduledProgramme? = null
    var schedule: ScheduledProgramme?
        get() = active
        set(value) { active = value }
    var job: Job? = null
    // When RecordingPollTask last looked the programme up in the guide, and the stop time it stored then.
    @JvmField var lastPoll: Long = 0L
    @JvmField var lastStop: Long? = null
}
