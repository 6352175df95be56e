package app.db

import app.db2.CursorReader

/**
 * The series with one of the keys, each as its key and category (Tv.sq:seriesKindsByKeys, the
 * kind TvSqlQuery2 runs for 3). The rows are read as [Row]; mapper names the caller's row form.
 */
class IdListQuery(private val queries: AppQueries, private val ids: List<String>, private val mapper: Any?, private val kind: Int) {
    class Row(val id: String, val status: String?)

    @Suppress("UNCHECKED_CAST")
    fun executeAsList(): List<Row> =
        TvSqlQuery2(queries, ids, { cursor: Any? ->
            val row = cursor as CursorReader
            Row(row.readString(0)!!, row.readString(1))
        }, kind).executeAsList() as List<Row>
}
