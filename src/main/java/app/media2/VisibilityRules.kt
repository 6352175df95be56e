package app.media2

import app.data.AppDatabase
import app.db.Visibility

/**
 * Why a hidden item is hidden. Overrides are keyed "c:", "m:", "s:" plus the item key, and
 * "g:<source id>:<group>" for a group; show 0 hides.
 */
class VisibilityRules(private val database: AppDatabase) {
    /** "item" when the item itself is hidden, "group" when its group is, else "language". */
    @Suppress("UNCHECKED_CAST")
    fun reasonFor(key: String, sourceId: Long?, groupTitle: String?, lang: String?, tag: String?): String {
        val shown = (database.queries.allVisibility().executeAsList() as List<Visibility>).associate { it.key to it.show }
        if (shown[key] == 0L) {
            return "item"
        }
        if (sourceId != null && groupTitle != null && shown["g:$sourceId:$groupTitle"] == 0L) {
            return "group"
        }
        return "language"
    }
}
