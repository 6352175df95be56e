/*
 * Wraps the recording and watch_progress statements of AppDatabase as plain functions on its
 * driver. Each write binds its values as parameters, runs through write or deleteWatchProgress,
 * and then names the changed table to the driver. Reads build one SELECT that joins each recording
 * to its watch progress and map its 19 columns through a RowMapper.
 */
package app.recording

import app.cash.sqldelight.ExecutableQuery
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.data.AppDatabase
import app.media2.RecordingState
import app.db2.SqlStatement

/** The recording table's queries as RecordingManager uses them; values always go in as parameters. */
val AppDatabase.recordingQueries: RecordingQueries get() = RecordingQueries(this)
/** The same queries, as the recording's finisher names them. */
val AppDatabase.recordings: RecordingQueries get() = recordingQueries

class RecordingQueries(private val database: AppDatabase) {

    fun updateBytes(bytes: Long, id: Long) =
        write("UPDATE recording SET bytes = ? WHERE id = ?") { it.bindLong(0, bytes); it.bindLong(1, id) }

    /**
     * Sets the state to the FAILED key together with the error text and the end time, all in one
     * statement.
     */
    fun markInterrupted(error: String, endedAt: Long, id: Long) =
        write("UPDATE recording SET state = ?, error = ?, ended_at = ? WHERE id = ?") {
            it.bindString(RecordingState.FAILED.key, 0)
            it.bindString(error, 1)
            it.bindLong(2, endedAt)
            it.bindLong(3, id)
        }

    fun updateStopAt(stopAt: Long?, id: Long) =
        write("UPDATE recording SET stop_at = ? WHERE id = ?") { it.bindLong(0, stopAt); it.bindLong(1, id) }

    fun deleteById(id: Long) = write("DELETE FROM recording WHERE id = ?") { it.bindLong(0, id) }

    /**
     * Removes progress stored under key itself and under any key matching the LIKE pattern. It
     * then reports watch_progress, not recording, as the changed table.
     */
    fun deleteWatchProgress(key: String, pattern: String) {
        database.driver.execute(null, "DELETE FROM watch_progress WHERE key = ? OR key LIKE ?") {
            (it as SqlStatement).bindString(key, 0)
            it.bindString(pattern, 1)
        }
        database.driver.notifyTablesChanged("watch_progress")
    }

    fun lastInsertRowId() = database.queries.rawQuery()

    fun <T : Any> selectAll(mapper: RowMapper<T>): ExecutableQuery<T> = select("$SELECT ORDER BY r.started_at DESC", null, mapper)

    fun <T : Any> selectById(id: Long, mapper: RowMapper<T>): ExecutableQuery<T> = select("$SELECT WHERE r.id = ?", id, mapper)

    /**
     * Builds a query whose parameter count follows id. A null id binds nothing, as selectAll uses
     * it; otherwise id fills the one placeholder, so selectById(7) runs the SELECT with r.id = 7.
     */
    private fun <T : Any> select(sql: String, id: Long?, mapper: RowMapper<T>): ExecutableQuery<T> =
        object : ExecutableQuery<T>({ c: SqlCursor -> row(c, mapper) }) {
            @Suppress("UNCHECKED_CAST")
            override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
                database.driver.queryWithCount(null, sql, mapper, if (id == null) 0 else 1, if (id == null) null else { s: Any? ->
                    (s as SqlStatement).bindLong(0, id)
                }) as QueryResult<R>
        }

    /**
     * Columns 8 and 9 (stop_at, ended_at) and 16 to 18 (position, duration, watched) may be null.
     * The coalesced texts and updated_at never are.
     */
    private fun <T> row(c: SqlCursor, mapper: RowMapper<T>): T = mapper(
        c.getLong(0)!!, c.getString(1)!!, c.getString(2)!!, c.getString(3)!!, c.getString(4)!!, c.getString(5)!!,
        c.getString(6)!!, c.getLong(7)!!, c.getLong(8), c.getLong(9), c.getString(10)!!, c.getLong(11)!!, c.getLong(12)!!,
        c.getString(13)!!, c.getString(14)!!, c.getLong(15)!!, c.getLong(16), c.getLong(17), c.getLong(18)
    )

    /** What the finisher stores once a recording ends: its state and error, the end, the first file, the number of parts and the bytes. */
    fun updateRecording(status: String, message: String?, endedAt: Long, outputPath: String, parts: Long, bytesWritten: Long, id: Long) =
        write("UPDATE recording SET state = ?, error = ?, ended_at = ?, path = ?, parts = ?, bytes = ? WHERE id = ?") {
            it.bindString(status, 0)
            it.bindString(message, 1)
            it.bindLong(2, endedAt)
            it.bindString(outputPath, 3)
            it.bindLong(4, parts)
            it.bindLong(5, bytesWritten)
            it.bindLong(6, id)
        }

    /**
     * Every recording update goes through here, so each write is followed by
     * notifyTablesChanged("recording") on the same driver.
     */
    private fun write(sql: String, bind: (SqlStatement) -> Unit) {
        database.driver.execute(null, sql) { bind(it as SqlStatement) }
        database.driver.notifyTablesChanged("recording")
    }

    /**
     * The join key pairs a recording with its progress row, so recording 42 matches key 'rec:42'.
     * A recording without a progress row gets updated_at 0 and null position, duration and
     * watched.
     */
    companion object {
        // In RecordingManager.toRecording's order; missing texts read as empty, missing progress as null.
        private const val SELECT = "SELECT r.id, r.channel_key, r.channel_name, coalesce(r.title, ''), coalesce(r.subtitle, ''), " +
            "coalesce(r.description, ''), coalesce(r.logo, ''), r.started_at, r.stop_at, r.ended_at, r.path, r.parts, r.bytes, " +
            "r.state, coalesce(r.error, ''), coalesce(p.updated_at, 0), p.position_ms, p.duration_ms, p.watched " +
            "FROM recording r LEFT JOIN watch_progress p ON p.key = 'rec:' || r.id "
    }
}

/**
 * The parameters follow the SELECT's 19 columns in order; the Long? slots are the columns that row
 * reads without !!.
 */
typealias RowMapper<T> = (Long, String, String, String, String, String, String, Long, Long?, Long?, String, Long, Long, String, String, Long, Long?, Long?, Long?) -> T
