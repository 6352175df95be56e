package app.media3

import rating.MineAnswer
import rating.MineItem

/**
 * The transaction body of the ratings sync (ApiRequestCoroutine kind 3): stores the profile's own
 * ratings from the answer in rating_mine and moves the "rating.synced" mark a day behind now.
 */
class RatingsUpdate(
    private val mine: MineAnswer,
    private val repository: MediaRepository,
    private val now: Long,
    private val kind: Int,
) : (Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(transaction: Any?) {
        val queries = repository.database.queries
        for (item in mine.items as List<MineItem>) {
            queries.saveMineRating(
                item.stars.toLong(),
                item.key,
                if (item.spoiler) 1L else 0L,
                item.updatedAt,
                item.kind,
                item.title,
                (item.tags as List<String>).joinToString(","),
                item.comment,
                item.commentState,
            )
            // A view row that is already rated stops asking.
            if (queries.queryByKey(item.key).executeAsOneOrNull() != null) {
                queries.setRatingAsk(4L, item.key)
            }
        }
        queries.putSetting("rating.synced", (now - 86400000L).toString())
    }
}
