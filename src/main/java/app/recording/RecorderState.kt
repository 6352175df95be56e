package app.recording

import kotlinx.coroutines.Job
import schedule.ScheduledProgramme

/** What a running recording reads while it runs: its stop time, the followed programme and its job. */
class RecorderState {
    @Volatile
    var stopAt: Long? = null
    var schedule: ScheduledProgramme? = null
    var job: Job? = null
    var lastPoll: Long = 0L
}
