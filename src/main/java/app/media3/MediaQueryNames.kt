package app.media3

import app.db.AppQueries
import app.db.MediaQuery
import app.db.TvQuery4
import app.profile.ProfileManager

// The app database calls of MediaRepository, under the names it uses for them.

/** The rating view row of a key. */
fun AppQueries.ratingView(key: String): MediaQuery = queryByKey(key)

/** The play history row of a key. */
fun AppQueries.historyEntry(key: String): MediaQuery = queryByKeyH(key)

fun AppQueries.podcastByKey(key: String): MediaQuery = queryByKeyG(key)

fun AppQueries.seriesByKey(key: String): TvQuery4 = queryByName(key)

fun AppQueries.movieByKey(key: String): MediaQuery = queryByKeyF(key)

/** One app setting. */
fun AppQueries.setting(key: String): MediaQuery = queryByKeyE(key)

/** The channel row of a key, read by mapper. */
@Suppress("UNCHECKED_CAST")
fun AppQueries.channelByKey(key: String, mapper: Any): MediaQuery =
    queryByKeyWith(key, mapper as Function8<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?>)

/** Sets whether a rating is to be asked for (0 no, 4 asked). */
fun AppQueries.setRatingState(ask: Long, key: String) = setRatingAsk(ask, key)

/** Drops the cached rating statistics of a key. */
fun AppQueries.deleteStatsCache(key: String) = deleteRatingStats(key)

fun AppQueries.upsertRatingView(
    key: String, kind: String, title: String, subtitle: String?, poster: String?, tagSet: String?, localKey: String?,
    context: String?, playedMs: Long, finished: Long, ask: Long, seenAt: Long,
) = saveViewRating(key, kind, title, subtitle, poster, tagSet, localKey, context, playedMs, finished, ask, seenAt)

fun AppQueries.insertMyRating(
    stars: Long, key: String, spoiler: Long, updatedAt: Long, kind: String, title: String, tags: String?, comment: String?,
    commentState: String?,
) = saveMineRating(stars, key, spoiler, updatedAt, kind, title, tags, comment, commentState)

/** A setting of one profile. */
fun ProfileManager.valueFor(profileId: Long, key: String): String? = getSetting(profileId, key)
