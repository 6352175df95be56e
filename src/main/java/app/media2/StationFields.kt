package app.media2

import app.catalog.CatalogChannel
import app.easy.EasyPlan
import app.easy.EasyRepository

// What the station search and the play commands read, in their own terms.

/** A station's tags (its genres). */
@Suppress("UNCHECKED_CAST")
val CatalogChannel.tags: List<String> get() = (genres as List<String>?).orEmpty()

/** A station's icon (its logo). */
val CatalogChannel.favicon: String? get() = logo

/** Stores a scheduled play for its targets. */
fun EasyRepository.enqueue(plan: EasyPlan) = savePlan(plan)

/**
 * The Easy commands and plans travel with the sync items (easycmd, easyplan, easynow): a sync round with the paired
 * devices now takes what the Easy TVs wrote and what another device left for this one (easyRefresh).
 */
suspend fun EasyRepository.flushPending(peers: app.peer.PeerClient) = peers.syncRound()

/** The story of the title playing (trackStory), as StationSearch asks for it. */
suspend fun app.content.StoryTracker.fetchRecommendations(artist: String, title: String, album: String, sources: List<String>, language: String) =
    trackStory(artist, title, album, sources, language)

/** The channels of one area (0 TV, 1 nonstop, 2 radio) in a group, "" for all of them. */
@Suppress("UNCHECKED_CAST")
fun app.db.AppQueries.selectByKind(
    area: Long, group: String, mapper: (String, Long, String, String?, String?, Long, Long, Long) -> Channel,
): app.cash.sqldelight.ExecutableQuery<Channel> =
    app.db.TvQuery(this, area, group, app.db.CallBinder(mapper, 0), 0) as app.cash.sqldelight.ExecutableQuery<Channel>
