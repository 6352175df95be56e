/*
 * Reads recording_plan rows through SQLDelight queries and turns each row into the caller's type.
 * planRow adapts a PlanRowMapper to a cursor reader by column position. Each query function wraps
 * that reader in a StoredQuery or KeyedQuery that runs on the AppQueries driver, and
 * recordingPlanAt without a mapper builds RecordingPlan values directly.
 */
package app.recording

import app.cash.sqldelight.ExecutableQuery
import app.cash.sqldelight.db.SqlCursor
import app.db.AppQueries
import app.db.RecordingPlan
import app.db.StoredQuery
import app.db.queries.KeyedQuery

// The recording_plan queries of Tv.sq; each row is the 18 columns of the plan table in order.
internal typealias PlanRowMapper<T> = (
    Long, String, String, String?, String, String?, String?, Long, Long, Long, Long,
    String, String, String?, Long?, Long, Long, Long,
) -> T

/**
 * Reads the 18 columns by position. Logo, subtitle, description, reason and recording_id (columns
 * 3, 5, 6, 13 and 14) may be null. A null in any other column throws, because each of those is
 * forced non-null with !!.
 */
private fun <T : Any> planRow(mapper: PlanRowMapper<T>): (SqlCursor) -> T = { c ->
    mapper(
        c.getLong(0)!!, c.getString(1)!!, c.getString(2)!!, c.getString(3), c.getString(4)!!,
        c.getString(5), c.getString(6), c.getLong(7)!!, c.getLong(8)!!, c.getLong(9)!!,
        c.getLong(10)!!, c.getString(11)!!, c.getString(12)!!, c.getString(13), c.getLong(14),
        c.getLong(15)!!, c.getLong(16)!!, c.getLong(17)!!,
    )
}

@Suppress("UNCHECKED_CAST")
internal fun <T : Any> AppQueries.recordingPlanAt(id: Long, mapper: PlanRowMapper<T>): ExecutableQuery<T> =
    StoredQuery(this, id, planRow(mapper), 22) as ExecutableQuery<T>

/**
 * Passes the RecordingPlan constructor as the mapper, so its parameters must match the 18 columns
 * in the same order.
 */
internal fun AppQueries.recordingPlanAt(id: Long): ExecutableQuery<RecordingPlan> =
    recordingPlanAt(id, ::RecordingPlan)

// Plans still 'planned' whose start_at is at or before [startBefore], earliest first.
@Suppress("UNCHECKED_CAST")
internal fun <T : Any> AppQueries.dueRecordingPlans(startBefore: Long, mapper: PlanRowMapper<T>): ExecutableQuery<T> =
    StoredQuery(this, startBefore, planRow(mapper), 6) as ExecutableQuery<T>

// Every plan, earliest start first.
@Suppress("UNCHECKED_CAST")
internal fun <T : Any> AppQueries.recordingPlans(mapper: PlanRowMapper<T>): ExecutableQuery<T> =
    KeyedQuery(
        -1436254806, arrayOf("recording_plan"), driver, "recordingPlans",
        "SELECT recording_plan.id, recording_plan.channel_key, recording_plan.channel_name, recording_plan.logo, recording_plan.title, recording_plan.subtitle, recording_plan.description, recording_plan.programme_start, recording_plan.programme_stop, recording_plan.start_at, recording_plan.stop_at, recording_plan.dir, recording_plan.state, recording_plan.reason, recording_plan.recording_id, recording_plan.seen, recording_plan.profile_id, recording_plan.created_at FROM recording_plan ORDER BY start_at",
        planRow(mapper),
    ) as ExecutableQuery<T>
