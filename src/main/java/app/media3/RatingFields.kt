package app.media3

import app.db.ChannelByKey
import app.db.ChannelReference
import app.db.EpisodeWithSeries
import app.db.MovieByKey
import app.db.MyRatingsByKeys
import app.db.PodcastByKey
import app.db.PodcastEpisodeByKey
import app.db.RatingMine
import app.db.RatingView
import app.db.SeriesByKey
import rating.ListAnswer
import rating.OkBody
import rating.ProfileBody
import rating.RatingProfile
import rating.RatingResult
import rating.RatingTarget
import rating.StatsItem
import rating.ViewContext
import rating.ViewingReport

// MediaRepository's names for the fields of the generated rows and the rating values; each reads
// the field named after the arrow.

/** rating_view row: watchedMs -> played_ms, contextJson -> context, state -> ask, completed -> finished, imageUrl -> poster. */
val RatingView.watchedMs: Long get() = played_ms
val RatingView.contextJson: String get() = context
val RatingView.state: Long get() = ask
val RatingView.completed: Long get() = finished
val RatingView.imageUrl: String? get() = poster

val app.db.RatingStats.fetchedAt: Long get() = fetched_at

val MyRatingsByKeys.count: Long get() = stars

/** rating_mine row; recommend is the spoiler flag that MyRating and RateBody carry. */
val RatingMine.score: Long get() = stars
val RatingMine.recommend: Long get() = spoiler
val RatingMine.ratingId: String get() = comment_state
val RatingMine.ratedAt: Long get() = updated_at

val SeriesByKey.title: String get() = name
val SeriesByKey.showId: Long get() = show
val SeriesByKey.source: String? get() = sourceKind
val SeriesByKey.externalId: String? get() = tmdbId
val SeriesByKey.imageUrl: String? get() = cover
val SeriesByKey.format: String get() = category

val EpisodeWithSeries.seriesTitle: String get() = seriesName
val EpisodeWithSeries.seriesImageUrl: String? get() = cover
val EpisodeWithSeries.imageUrl: String? get() = still
val EpisodeWithSeries.showId: Long get() = show
val EpisodeWithSeries.source: String? get() = sourceKind
val EpisodeWithSeries.externalId: String? get() = tmdbId
val EpisodeWithSeries.format: String get() = category
val EpisodeWithSeries.airedAt: Long? get() = aired

val MovieByKey.title: String get() = name
val MovieByKey.externalId: String? get() = tmdb_id
val MovieByKey.imageUrl: String? get() = poster

val PodcastByKey.title: String get() = name
val PodcastByKey.publisher: String? get() = author
val PodcastByKey.imageUrl: String? get() = image

val PodcastEpisodeByKey.imageUrl: String? get() = image
val PodcastEpisodeByKey.podcastTitle: String get() = podcastName
val PodcastEpisodeByKey.podcastImageUrl: String? get() = podcastImage

/** The channel's area id (ChannelArea.areaId) and logo. */
val ChannelByKey.type: Long get() = area
val ChannelByKey.logoUrl: String? get() = logo

/** The station alias is the reference id. */
val ChannelReference.name: String? get() = refId

val RatingTarget.imageUrl: String? get() = poster
val RatingTarget.category: String get() = tagSet

/** Copies the target with another canRate and context; the rest stays. */
fun RatingTarget.copy(canRate: Boolean = this.canRate, context: ViewContext? = this.context): RatingTarget =
    RatingTarget(key, kind, title, subtitle, poster, tagSet, canRate, context, mine)

/** A context with every field unset. */
fun ViewContext(): ViewContext = ViewContext(null, null, null, null, null, null, null, null, null, null, null, null)

val ViewContext.firstSeenAt: Long? get() = at
val ViewContext.ageRating: Int? get() = height

/**
 * Copies the context; completion is the watched field ("full"/"partial"), progress the percent,
 * ageRating the height and firstSeenAt the at time.
 */
fun ViewContext.copy(
    completion: String? = watched,
    progress: Int? = percent,
    ageRating: Int? = height,
    firstSeenAt: Long? = at,
): ViewContext =
    ViewContext(audio, subtitles, special, ageRating, stalls, via, station, completion, progress, episodes, episodesTotal, firstSeenAt)

val ViewingReport.duration: Long get() = durationMs
val ViewingReport.watchedMs: Long get() = playedMs
val ViewingReport.position: Long get() = positionMs

val RatingResult.ratingId: String? get() = commentState

val RatingProfile.status: String get() = state

/** The profile answer, field for field in RatingProfile's order. */
val ProfileBody.status: String get() = state
val ProfileBody.nickname: String get() = name
val ProfileBody.pinEnabled: Boolean get() = paused
val ProfileBody.ratingCount: Int get() = ratings
val ProfileBody.since: String get() = nameState
val ProfileBody.deleteAt: String? get() = problem
val ProfileBody.plan: String? get() = pendingEmail
val ProfileBody.validUntil: String? get() = emailProblem

val OkBody.message: String? get() = problem
val OkBody.ratingId: String? get() = commentState

val ListAnswer.total: Int get() = count

/** The rating statistics answer: total -> count, average -> avg, distribution -> hist, moods -> audio, audiences -> quality, recommendCount -> full. */
val StatsItem.total: Int get() = count
val StatsItem.average: Double get() = avg
@Suppress("UNCHECKED_CAST")
val StatsItem.distribution: List<Int> get() = hist as List<Int>
@Suppress("UNCHECKED_CAST")
val StatsItem.moods: Map<String, Int> get() = audio as Map<String, Int>
@Suppress("UNCHECKED_CAST")
val StatsItem.audiences: Map<String, Int> get() = quality as Map<String, Int>
val StatsItem.recommendCount: Int get() = full
