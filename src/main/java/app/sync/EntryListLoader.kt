/*
 * Runs one search through repository.api.withDispatcher and maps every returned entry with
 * Repository.toFeedItem, choosing the source class by variant.
 */
package app.sync

import app.media2.StationSearch

internal class EntryListLoader(
    val variant: Int,
    val repository: Repository,
    val query: String,
    val tag: String,
    val locale: String,
    val ids: List<*>,
    val cursor: Long?
) {
    suspend operator fun invoke(): List<Any?> {
        return when (variant) {
            0 -> repository.api.withDispatcher(EntryQuerySource(repository.api, cursor, query, tag, locale, ids, null)).map {
                Repository.toFeedItem(it)
            }
            else -> repository.api.withDispatcher(StationSearch(repository.api, cursor, query, tag, locale, ids, null)).map {
                Repository.toFeedItem(it)
            }
        }
    }
}
