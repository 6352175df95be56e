package app.media2

import app.data.AppDatabase
import app.db.SyncPeer
import app.home.HomeClient
import app.peer.PeerClient
import app.peer.PeerDevice
import app.subtitles.SubtitlePayload
import kotlinx.coroutines.flow.MutableStateFlow

// What StartupCoroutine asks of the clients, in their own terms.

/** The app database the home client keeps its device and pass in. */
val HomeClient.store: AppDatabase get() = appContext

/** The connections of this device as the home service lists them (/api/v1/connect/list). */
@Suppress("UNCHECKED_CAST")
suspend fun HomeClient.fetchDevices(): List<app.home.Connection> = fetchList() as List<app.home.Connection>

/** The connect requests waiting for this device's answer (/api/v1/connect/pending). */
@Suppress("UNCHECKED_CAST")
suspend fun HomeClient.fetchSeries(): List<app.home.ConnectRequest> = fetchPending() as List<app.home.ConnectRequest>

/** A waiting request: its id, the asking device's name and model, and who sent it. */
val app.home.ConnectRequest.id: String get() = req
val app.home.ConnectRequest.title: String get() = name
val app.home.ConnectRequest.subtitle: String get() = model
val app.home.ConnectRequest.imageUrl: String get() = from

/** The other device of a listed connection. */
val app.home.Connection.id: String get() = other
val app.home.Connection.name: String get() = model
val app.home.Connection.lastSeen: Long get() = since

/** Languages the subtitles can be translated into (/api/v1/l10n/languages). */
suspend fun ZapClient.languages(): List<SubtitlePayload> = listLanguages().map { SubtitlePayload(it.season, it.episode, it.name) }

// The paired devices (ChannelRepository.connectionManager).

private fun PeerClient.setting(key: String): String? = store.queryByKeyE(key).executeAsOneOrNull() as String?

/** Reads the paired devices again. */
fun PeerClient.restore() = refresh()

suspend fun PeerClient.discover() = searchPeers()

fun PeerClient.reconnect() = refresh()

/** The boxes of the paired devices as stored. */
@Suppress("UNCHECKED_CAST")
fun PeerClient.linkedIds(): Set<String> = (store.syncPeerRows().executeAsList() as List<SyncPeer>).map { it.box }.toSet()

val PeerClient.devices: MutableStateFlow<List<PeerDevice>> get() = peers

/** The name the user gave a device ("link.alias.<box>"), if any. */
fun PeerClient.displayName(id: String): String? = setting("link.alias.$id")

/** What this device shares with the other one ("link.give.<box>"). */
fun PeerClient.capabilities(id: String): Set<String> = stringSet("link.give.$id")

/** A comma-separated setting as a set; empty when unset. */
fun PeerClient.stringSet(key: String): Set<String> = setting(key).orEmpty().split(',').filter { it.isNotEmpty() }.toSet()

val PeerDevice.detail: String get() = model
val PeerDevice.connected: Boolean get() = reachable

/**
 * The home service's summary (/api/v1/summary; StartupCoroutine.loadPodcastIndex reads its
 * content), null when it cannot be fetched.
 */
suspend fun HomeClient.fetchHomeSummary(): app.home.HomeSummary? =
    runCatching { app.home.HomeSummary(sendAuthorized("/api/v1/summary", "{}")) }.getOrNull()

/**
 * Fetches the newest episodes of the podcasts listened to (StartupCoroutine.awaitLatest): those
 * loaded more than three hours ago and those never loaded, as the podcast refresh (TimedSum) does;
 * returns how many were refreshed.
 */
suspend fun FeedSyncer.fetchLatest(): Int = refreshStalePodcasts(3 * 3600_000L) + countUnloadedPodcasts()

/** Loads the free-source offers again (StartupCoroutine.loadDirectory); refreshOffers keeps its own pace. */
suspend fun SourceOffers.reload() = refreshOffers()
