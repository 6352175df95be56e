package app.media2

import app.data.AppDatabase

/**
 * Keeps when the radio guide was last fetched and how many programmes that fetch imported
 * (RadioGuideSync.recordTime, CatalogIndex.tracker). A failed fetch (null) stores only the time.
 */
class GuideSyncTracker(private val store: AppDatabase) {
    fun record(time: Long, value: Long?) {
        store.queries.putSetting("radio.guide.last", time.toString())
        if (value != null) store.queries.putSetting("radio.guide.count", value.toString())
    }
}
