/*
 * Maps stored recording-plan rows to RecordingPlan objects and starts the recordings that are due.
 * startDueRecordings fetches due plans under a mutex, then handles each one in turn. A plan whose
 * stop time has passed is marked missed. Any other plan goes to the recorder and is marked
 * started, or marked missed if that call throws. It then re-reads the plans so callers see their
 * new states. toPlan is the row mapper passed to the generated queries.
 */
package app.recording

import app.data.AppDatabase
import app.db.AppQueries
import common.ErrorFormatter
import app.i18n.translate
import app.media2.StreamUrlResolver as AppRecorder
import app.media2.Programme
import app.media2.RecordingDispatcher
import app.media2.RecordingPlan
import app.media2.RecordingPlanState
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal class RecordingPlanRepository(
    private val appContext: AppDatabase,
    private val clock: () -> Long,
    private val dispatcher: RecordingDispatcher,
    private val recorder: AppRecorder,
) {
    private val mutex = Mutex()

    /**
     * Drops dir, seen, profileId and createdAt, and maps the state key to the enum entry whose key
     * matches, so a key such as "" becomes MISSED.
     */
    fun toPlan(
        id: Long,
        channelKey: String,
        channelName: String,
        logo: String?,
        title: String,
        subtitle: String?,
        description: String?,
        programmeStart: Long,
        programmeStop: Long,
        startAt: Long,
        stopAt: Long,
        dir: String,
        state: String,
        reason: String?,
        recordingId: Long?,
        seen: Long,
        profileId: Long,
        createdAt: Long,
    ): RecordingPlan = RecordingPlan(
        id,
        channelKey,
        channelName,
        logo,
        title,
        subtitle,
        description,
        programmeStart,
        programmeStop,
        startAt,
        stopAt,
        // Unknown state keys are treated as missed
        RecordingPlanState.entries.firstOrNull { it.key == state } ?: RecordingPlanState.MISSED,
        reason,
        recordingId,
    )

    /**
     * Yields null when no row has this id.
     */
    fun findPlanAt(id: Long): RecordingPlan? = database().recordingPlanAt(id, ::toPlan).executeAsOneOrNull()

    fun database(): AppQueries = appContext.queries

    fun listPlans(): List<RecordingPlan> = database().recordingPlans(::toPlan).executeAsList()

    /**
     * The mutex makes calls on one repository run one at a time.
     */
    suspend fun startDueRecordings(): List<RecordingPlan> = mutex.withLock {
        val now = clock()
        // The cutoff is now plus the 45-second lead, e.g. now 1,000,000 gives 1,045,000.
        val due = database().dueRecordingPlans(now + START_LEAD_MS, ::toPlan).executeAsList()
        due.forEach { plan ->
            if (now >= plan.stopAt) {
                database().setRecordingPlanState(
                    "missed",
                    null,
                    translate("Das Gerät war zu der Zeit aus oder Zap war beendet."),
                    plan.id,
                )
                return@forEach
            }
            // A note is added only when the start is more than two minutes late: startAt 1,000,000
            // and now 1,130,000 gives 130,000, which is over 120,000. A gap of exactly 120,000
            // adds no note.
            val startNote = if (now - plan.startAt > MISSED_START_THRESHOLD_MS) {
                // Keep only the time-of-day part of the timestamp
                val formatted = ErrorFormatter.formatTimestamp(now)
                // Takes the text after the first space and turns hyphens into colons.
                val time = formatted.substringAfter(' ').replace('-', ':')
                translate("Begann erst um {time} — das Gerät war vorher aus oder Zap war beendet.", *arrayOf("time" to time))
            } else {
                null
            }
            val programme = Programme(
                plan.programmeStart,
                plan.programmeStop,
                plan.title,
                plan.subtitle,
                plan.description, null,
            )
            try {
                // Target directory is only stored on the raw plan row
                val dir = database().recordingPlanAt(plan.id).executeAsOne().dir
                // The third argument is the padding past the programme end, e.g. stopAt 3,660,000
                // minus programmeStop 3,600,000 gives 60,000.
                val recording = recorder.run(
                    plan,
                    programme,
                    plan.stopAt - plan.programmeStop,
                    dir,
                )
                database().setRecordingPlanState(
                    "started",
                    recording.id,
                    startNote,
                    plan.id,
                )
            } catch (e: Exception) {
                // Any exception ends as missed, using its message or a translated fallback.
                database().setRecordingPlanState(
                    "missed",
                    null,
                    e.message ?: translate("Die Aufnahme ließ sich nicht starten."),
                    plan.id,
                )
            }
        }
        // Re-reads each plan so the returned states are current; plans deleted in the meantime
        // drop out.
        due.mapNotNull { findPlanAt(it.id) }
    }

    private companion object {
        const val START_LEAD_MS = 45_000L
        const val MISSED_START_THRESHOLD_MS = 120_000L

        /** [toPlan] without the row columns the plan does not keep, as ArgumentMapper calls it. */
        @JvmStatic
        fun createPlan(
            repository: RecordingPlanRepository, id: Long, channelKey: String, channelName: String, logo: String?,
            title: String, subtitle: String?, description: String?, programmeStart: Long, programmeStop: Long,
            startAt: Long, stopAt: Long, state: String, reason: String?, recordingId: Long?,
        ): RecordingPlan = repository.toPlan(
            id, channelKey, channelName, logo, title, subtitle, description, programmeStart, programmeStop,
            startAt, stopAt, "", state, reason, recordingId, 0L, 0L, 0L,
        )
    }

    // The query and plan names the Java callers use.
    fun session(): AppQueries = database()

    fun queries(): AppQueries = database()

    fun plans(): List<RecordingPlan> = listPlans()

    /** The profile a new plan is written for. */
    fun currentProfile(): Long = dispatcher()

    fun now(): Long = clock()
}
