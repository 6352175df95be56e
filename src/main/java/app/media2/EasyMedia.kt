package app.media2

import app.easy.EasyEntry
import app.easy.EasyItem

// What StationSearch reads of the item it plays or schedules.

/** The playable entries of an Easy item (a movie's file, a series' episodes). */
@Suppress("UNCHECKED_CAST")
val EasyItem.sources: List<EasyEntry> get() = entries as List<EasyEntry>

/** The key an entry is played under. */
val EasyEntry.id: String get() = key

/** Removes one stored Easy value (an entry or a plan) by scope and key. */
fun app.db.AppQueries.deleteRecord(scope: String, key: String) = removeEasyValue(scope, key)
