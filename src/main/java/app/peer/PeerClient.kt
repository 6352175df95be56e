package app.peer

import android.os.Build
import app.db.AppQueries
import app.db.SyncPeer
import app.db2.SqlStatement
import app.home.HomeClient
import app.server.PairedSession
import app.sync.NearbyDeviceData
import app.sync.ServerEntry
import app.sync2.SyncEngine
import app.sync2.WireItem
import io.ktor.client.HttpClient
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsChannel
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import io.ktor.server.routing.routing
import io.ktor.utils.io.readAvailable
import java.io.File
import java.io.RandomAccessFile
import java.security.KeyPairGenerator
import java.security.SecureRandom
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.longOrNull
import kotlinx.serialization.json.put

/**
 * The client side of the peer protocol between the user's own devices: finding them, asking and
 * answering to pair, syncing (SyncEngine items), remote commands and files. A peer is reached at
 * the host and port that discovery (NSD) or the last contact gave; its server answers under
 * `/peer/v1/…` (app/db/ContinuationLambda case 24). Calls and file requests carry this device's home
 * pass, which the peer checks as a pass ticket (TicketDecoder).
 */
class PeerClient(
    val store: AppQueries,
    private val http: HttpClient,
    private val home: HomeClient,
    private val syncEngine: SyncEngine,
    val clock: () -> Long,
    @JvmField val scope: CoroutineScope,
) {
    companion object {
        /** The apps of the family that speak the peer protocol (PeerDevice.app). */
        @JvmField
        val knownApps: Set<String> = setOf("zap", "easy")

        /** Kinds of media another device may fetch from this one (`/m/{box}/{kind}/…`). */
        @JvmField
        val ALLOWED_KINDS: Set<String> = setOf("recording", "download")

        /** Whether the peer server of this device answers on [port] of the loopback address. */
        @JvmStatic
        suspend fun probePort(client: PeerClient, port: Int): Boolean {
            val target = if (port > 0) port else client.pendingCount
            if (target <= 0) return false
            return runCatching {
                client.http.get("http://127.0.0.1:$target/peer/v1/info").status.isSuccess()
            }.getOrDefault(false)
        }

        /**
         * Opens a media item of a paired device: its remote call is sent there when it has one,
         * and the result is the `peer://` address the player loads it from.
         */
        @JvmStatic
        suspend fun runSyncStep(client: PeerClient, box: String, item: MediaItem): String {
            val call = item.call
            if (call != null) client.sendRemoteCall(box, call)
            return "peer://$box/${item.key}"
        }
    }

    /** This device's own address as discovery announces it (empty until known), and the port its peer server is bound to. */
    @JvmField @Volatile var host: String = ""
    @JvmField @Volatile var port: Int = 0

    /** The bound port handed to RelayClient (StateProbe variant 0); 0 until the server is up. */
    @JvmField @Volatile var pendingCount: Int = 0

    /** Relaying through home is on unless the setting `peer.relayOff` is "1" (StateProbe variant 1). */
    @JvmField val codecFormat: () -> Boolean = { setting("peer.relayOff") != "1" }

    /** Set once discovery and background sync have been started (AppBootstrap). */
    @JvmField @Volatile var active: Boolean = false

    /** The NSD announcer of this device. */
    @JvmField @Volatile var session2: ServerEntry? = null

    /** Paired devices (sync_peer), with what discovery knows of them. */
    @JvmField val peers = MutableStateFlow<List<PeerDevice>>(emptyList())
    /** The paired devices, as the sync-changed event watches them (DiscoveryCoroutine variant 0). */
    val state: StateFlow<List<PeerDevice>> get() = peers

    /** Devices with the app found nearby. */
    val items = MutableStateFlow<List<NearbyDevice>>(emptyList())

    /** Devices discovery found nearby whose peer server did not answer. */
    val unreachable = MutableStateFlow<List<NearbyDevice>>(emptyList())

    /** Join requests from other devices waiting for this user's answer. */
    val pendingItems = MutableStateFlow<List<JoinRequest>>(emptyList())

    /** Paired devices after each change. */
    val completedItems: StateFlow<List<PeerDevice>> get() = peers

    /** Remote commands other devices sent to this one. */
    val statusUpdates = MutableSharedFlow<RemoteCall>(extraBufferCapacity = 16)

    /** Guards pendingJoins. */
    val permissionMutex = Mutex()
    val pendingJoins = LinkedHashMap<String, JoinState>()

    /** Guards cache: hello results by session id with the time they were made. */
    val mutex = Mutex()
    val cache = LinkedHashMap<String, Pair<ServerSession, Long>>()

    /** The same lock and hellos, under the names the confirm step (ResumableTask) reads. */
    val pairingLock: Mutex get() = mutex
    val pendingPairings: LinkedHashMap<String, Pair<ServerSession, Long>> get() = cache

    /** Confirmed sessions by session id (under pairingLock). */
    val sessions = LinkedHashMap<String, PairedSession>()

    private val searchLock = Mutex()
    private val syncLock = Mutex()
    private val random = SecureRandom()

    init {
        // A synced value goes into the sync items, stamped, as soon as it changes (profiles, sources, numbers, favourites,
        // settings, visibility); progress and Easy rows bring their own stamps.
        store.driver.addListener({ ownBox()?.let { syncEngine.countScopeItems(it) } },
            "profile", "source", "channel_slot", "favorite", "p_favorite", "setting", "p_setting", "visibility")
    }

    // ---- the peer server of this device (started by DiscoveryCoroutine variant 12) ----

    /** The relay through home that forwards `/peer/v1/…` to this server; set by the service that builds it. */
    @JvmField @Volatile var relay: RelayClient? = null

    /** The running server, once bind has succeeded. */
    @Volatile var server: io.ktor.server.engine.EmbeddedServer<*, *>? = null

    /**
     * Starts the server with the `/peer/v1` routes (ContinuationLambda case 24) and the media route (case 23) on [port] (0: the
     * system picks one). Gives the server with the port it got, or null when the port can't be had.
     */
    suspend fun bind(port: Int): Pair<io.ktor.server.engine.EmbeddedServer<*, *>, Int>? = try {
        val started = io.ktor.server.engine.embeddedServer(io.ktor.server.cio.CIO, port = port, host = "0.0.0.0") {
            routing {
                app.db.ContinuationLambda(24, this@PeerClient).invoke(this)
                // The media paired devices play and take along (peer:// addresses, MediaServer.resolvePeerUrl).
                app.db.ContinuationLambda(23, app.server.MediaServer(this@PeerClient)).invoke(this)
            }
        }.start(wait = false)
        val bound = started.engine.resolvedConnectors().first().port
        server = started
        pendingCount = bound
        started to bound
    } catch (e: Exception) {
        // A port that is taken can come back as the cancellation of the server's own job: only
        // the cancellation of the caller ends the start.
        currentCoroutineContext().ensureActive()
        null
    }

    /** The name this device is announced under on the LAN (NSD): its id at home, which the others pair with; /info tells its name. */
    fun serviceName(): String = ownBox() ?: getPeerName()

    /** Serves until the calling job is cancelled, then stops the server. */
    suspend fun serve() {
        try {
            kotlinx.coroutines.awaitCancellation()
        } finally {
            server?.stop(1000L, 2000L)
            server = null
            pendingCount = 0
        }
    }

    // ---- settings ----

    private fun setting(key: String): String? =
        store.queryByKeyE(key).executeAsOneOrNull() as String?

    fun queries(): AppQueries = store

    /** The name this device shows to the others; the device model until the user picks one. */
    fun getPeerName(): String = setting("peer.name")?.takeIf { it.isNotBlank() } ?: (Build.MODEL ?: "Zap")

    /** Stores the name (trimmed, at most 40 characters) and shows the peers again. */
    fun setPeerName(name: String) {
        val trimmed = name.trim().take(40)
        if (trimmed.isEmpty()) store.removeSetting("peer.name") else store.putSetting("peer.name", trimmed)
        refresh()
    }

    /** Devices the user asked never to suggest for pairing (`peer.neverSuggest`, comma list). */
    val neverSuggested: Set<String>
        get() = setting("peer.neverSuggest").orEmpty().split(',').filter { it.isNotBlank() }.toSet()

    /** This device's id at home (the device part of `home.device`), null before registering. */
    fun ownBox(): String? = setting("home.device")?.substringBefore('.')?.takeIf { it.isNotEmpty() }

    /** Pairing needs this device to be registered at home, for the pass its requests carry. */
    fun isConfigured(): Boolean = ownBox() != null

    /** The name this device shows, as the device-name call reads it. */
    fun status(): String = getPeerName()

    /** Whether this device looks for others nearby (peerSearchAllowed): unless `allowPeerSearch(false)` set `peer.searchOff`. */
    fun sessions(): Boolean = setting("peer.searchOff") != "1"

    /** The device's key pair (PKCS#8 private, X.509 public), made once and kept in the settings. */
    fun loadOrCreateKeyPair(): android.util.Pair<ByteArray, ByteArray> {
        val private = setting("peer.keyPrivate")
        val public = setting("peer.keyPublic")
        if (private != null && public != null) return android.util.Pair(Codec.decode(private), Codec.decode(public))
        val pair = KeyPairGenerator.getInstance("EC").apply { initialize(256, random) }.generateKeyPair()
        store.putSetting("peer.keyPrivate", Codec.encode(pair.private.encoded))
        store.putSetting("peer.keyPublic", Codec.encode(pair.public.encoded))
        return android.util.Pair(pair.private.encoded, pair.public.encoded)
    }

    /** The private key the server side opens hellos with; null while no key pair can be made. */
    val keyBytes: ByteArray? get() = runCatching { loadOrCreateKeyPair().first }.getOrNull()

    /** Makes a new key pair when [force] is set, and gives the public key. */
    suspend fun play(force: Boolean): ByteArray = syncLock.withLock {
        if (force) {
            store.removeSetting("peer.keyPrivate")
            store.removeSetting("peer.keyPublic")
        }
        loadOrCreateKeyPair().second
    }

    // ---- the list of peers ----

    /**
     * Reads the paired devices again and publishes them with their reachability and aliases; gives
     * the devices announced nearby whose peer server does not answer (unreachableNearby).
     */
    fun refresh(): List<NearbyDeviceData> {
        @Suppress("UNCHECKED_CAST")
        val rows = store.syncPeerRows().executeAsList() as List<SyncPeer>
        val nearby = items.value.associateBy { it.box }
        peers.value = rows.map { row ->
            val seen = nearby[row.box]
            PeerDevice(
                row.box,
                setting("link.alias.${row.box}") ?: row.name,
                row.model,
                seen != null,
                row.syncedAt,
                row.seenAt,
                seen == null && row.host == null,
                row.box,
                seen?.app ?: "zap",
                true,
                row.model.contains("TV", ignoreCase = true),
            )
        }
        return unreachable.value.map { NearbyDeviceData(it.box, it.name, it.purchased) }
    }

    /** Stores a device as paired (keeping a known name and model when none is given) and syncs with it. */
    suspend fun addPeer(host: String, name: String, model: String) {
        @Suppress("UNCHECKED_CAST")
        val known = (store.syncPeerRows().executeAsList() as List<SyncPeer>).firstOrNull { it.box == host }
        val seen = items.value.firstOrNull { it.box == host }
        store.saveSyncPeer(
            host,
            name.ifEmpty { known?.name ?: seen?.name ?: "" },
            model.ifEmpty { known?.model ?: "" },
            known?.seenSeq ?: 0L,
            seen?.host ?: known?.host,
            seen?.port?.toLong() ?: known?.port,
            known?.syncedAt,
            clock(),
        )
        refresh()
        runCatching { stream(host) }.onFailure { if (it is CancellationException) throw it }
    }

    /** Forgets a paired device and tells it so when it can be reached. */
    suspend fun removeRegistration(box: String, name: String) {
        val peer = address(box)
        store.driver.execute(null, "DELETE FROM sync_peer WHERE box = ?") { (it as SqlStatement).bindString(box, 0) }
        refresh()
        if (peer != null) {
            runCatching { call(peer, buildJsonObject { put("cmd", "unpair"); put("from", ownBox()); put("name", name) }) }
                .onFailure { if (it is CancellationException) throw it }
        }
    }

    /** Stops or starts looking for devices nearby (`allowPeerSearch`). */
    suspend fun updatePeerSearch(allowed: Boolean) {
        if (allowed) store.removeSetting("peer.searchOff") else store.putSetting("peer.searchOff", "1")
        if (allowed) searchPeers() else {
            items.value = emptyList()
            unreachable.value = emptyList()
            refresh()
        }
    }

    // ---- addresses and requests ----

    /** Where a device is reached: as discovery saw it, else at the host and port of the last contact. */
    /** Host and port of a paired device, as the media server (MediaServer.resolvePeerUrl) links to it. */
    fun addressOf(box: String): Pair<String, Int>? = address(box)

    private fun address(box: String): Pair<String, Int>? {
        items.value.firstOrNull { it.box == box }?.let { return it.host to it.port }
        @Suppress("UNCHECKED_CAST")
        val row = (store.syncPeerRows().executeAsList() as List<SyncPeer>).firstOrNull { it.box == box }
        val host = row?.host ?: return null
        val port = row.port ?: return null
        return host to port.toInt()
    }

    /** The paired devices as last published, under the name the peer-devices call reads. */
    val entries: StateFlow<List<PeerDevice>> get() = peers

    /**
     * The recordings and downloads kept on the reachable paired devices (`cmd` "media"; the answer
     * has `items` as MediaWire). A device that fails to answer adds nothing. Each file is played
     * from this device's `/m/{box}/{kind}/{id}/{path}` route through a `peer://` address.
     */
    suspend fun fetchPeerMedia(): List<PeerMediaItem> = peers.value.filter { it.reachable }.flatMap { device ->
        val peer = address(device.box) ?: return@flatMap emptyList()
        val answer = try {
            call(peer, buildJsonObject { put("cmd", "media"); put("from", ownBox()) })
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            return@flatMap emptyList()
        }
        val items = (answer["items"] as? JsonArray).orEmpty()
        items.map { element ->
            @Suppress("UNCHECKED_CAST")
            val wire = Codec.json.decodeFromJsonElement(MediaWire.Companion.serializer() as kotlinx.serialization.KSerializer<MediaWire>, element)
            val base = "peer://${device.box}/${wire.kind}/${wire.id}/"
            @Suppress("UNCHECKED_CAST")
            val files = (wire.files as List<String>?).orEmpty()
            PeerMediaItem(
                device.box, device.name, wire.kind, wire.id, wire.title, wire.subtitle, wire.context, wire.image, wire.at,
                wire.duration, wire.bytes, files.map { base + it }, wire.subtitleFile?.let { base + it }, wire.live, files,
            )
        }
    }

    private suspend fun pass(): String =
        home.ensurePassword(false) ?: throw DeviceUnreachableException("Home ist gerade nicht zu erreichen.")

    private suspend fun call(peer: Pair<String, Int>, body: JsonObject, path: String = "/peer/v1/call"): JsonObject {
        val response: HttpResponse = try {
            http.post("http://${peer.first}:${peer.second}$path") {
                // The bearer goes only with the calls to paired devices: a join request or an Easy
                // pairing goes to a device that discovery found and that nobody has trusted yet.
                if (path == "/peer/v1/call") header("Authorization", "Bearer " + pass())
                contentType(ContentType.Application.Json)
                setBody(body.toString())
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            throw DeviceUnreachableException(null)
        }
        if (!response.status.isSuccess()) throw DeviceUnreachableException("Das Gerät hat abgelehnt (${response.status.value}).")
        val text = response.bodyAsText()
        return if (text.isBlank()) JsonObject(emptyMap()) else Codec.json.parseToJsonElement(text).jsonObject
    }

    private fun JsonObject.text(key: String): String? = (this[key] as? JsonPrimitive)?.contentOrNull

    /** `GET /peer/v1/info` of a device, tried up to three times; null when it does not answer. */
    suspend fun fetchPeerInfo(port: Int, host: String, key: String?): PeerInfo? {
        repeat(3) { attempt ->
            val info = runCatching {
                val response = http.get("http://$host:$port/peer/v1/info") {
                    if (key != null) header("Authorization", "Bearer $key")
                }
                if (!response.status.isSuccess()) return@runCatching null
                // The answer is in PeerInfo's wire names (PeerInfoSerializer), as the /info route writes it.
                Codec.json.decodeFromString(PeerInfo.serializer(), response.bodyAsText())
            }.onFailure { if (it is CancellationException) throw it }.getOrNull()
            if (info != null) return info
            if (attempt < 2) delay(500L * (attempt + 1))
        }
        return null
    }

    /**
     * Says hello to a device ([host] its box, or `host:port`) with this device's pass and key and
     * confirms; gives what it told of itself.
     */
    suspend fun connectPeer(host: String, name: String): PeerInfo {
        val (h, p) = address(host)
            ?: (host.substringBeforeLast(':') to (host.substringAfterLast(':').toIntOrNull() ?: throw DeviceUnreachableException(null)))
        val nonce = ByteArray(16).also { random.nextBytes(it) }
        val hello = call(h to p, buildJsonObject {
            put("pass", pass())
            put("ephemeralKey", Codec.encode(loadOrCreateKeyPair().second))
            put("nonce", Codec.encode(nonce))
        }, "/peer/v1/hello")
        call(h to p, buildJsonObject { put("id", ownBox()); put("token", name) }, "/peer/v1/confirm")
        return PeerInfo(
            hello.text("appName").orEmpty(), hello.text("group").orEmpty(), hello.text("build").orEmpty(),
            hello.text("deviceName") ?: name, hello.text("deviceKind")?.toIntOrNull() ?: 1,
            hello.text("flags")?.toLongOrNull() ?: 0L, hello.text("paired") == "true",
        )
    }

    /** The home pass, fetched anew when it is close to expiry. */
    suspend fun pair(): String = syncLock.withLock { pass() }

    /** Whether home's relay has [target] online (`/relay/v1/online`). */
    suspend fun fetchRelayEntry(target: String): Boolean =
        runCatching { target in (home.checkOnline() as Set<*>) }
            .onFailure { if (it is CancellationException) throw it }.getOrDefault(false)

    // ---- finding devices ----

    /**
     * A service discovery resolved (ServerEntry's resolve callback, ChannelFunction kind 5): [name]
     * is the id the device announces. Asks it who it is; one that does not answer is kept as
     * unreachable.
     */
    fun found(host: String, port: Int, name: String) {
        if (setting("peer.searchOff") == "1" || name == ownBox()) return
        scope.launch {
            val info = fetchPeerInfo(port, host, null)
            val now = clock()
            val device = NearbyDevice(name, info?.deviceName?.ifEmpty { null } ?: name, host, port, now, info?.appName?.ifEmpty { null } ?: "zap", 1, now, false)
            searchLock.withLock {
                unreachable.value = unreachable.value.filter { it.box != name } + listOfNotNull(device.takeIf { info == null })
                if (info != null) items.value = items.value.filter { it.box != name } + device
            }
            refresh()
        }
    }

    /** Asks every paired device with a known address, and every device found nearby, whether it is there, and publishes who answered. */
    suspend fun searchPeers() = searchLock.withLock {
        if (setting("peer.searchOff") == "1") return@withLock
        @Suppress("UNCHECKED_CAST")
        val rows = store.syncPeerRows().executeAsList() as List<SyncPeer>
        val now = clock()
        val found = ArrayList<NearbyDevice>()
        for (row in rows) {
            val host = row.host ?: continue
            val port = row.port?.toInt() ?: continue
            val info = fetchPeerInfo(port, host, null) ?: continue
            found.add(NearbyDevice(row.box, info.deviceName.ifEmpty { row.name }, host, port, now, info.appName.ifEmpty { "zap" }, 1, row.seenAt ?: now, false))
        }
        // Devices that discovery found and that are not paired yet are asked again too.
        for (seen in items.value.filter { n -> rows.none { it.box == n.box } }) {
            val info = fetchPeerInfo(seen.port, seen.host, null) ?: continue
            found.add(NearbyDevice(seen.box, info.deviceName.ifEmpty { seen.name }, seen.host, seen.port, now, info.appName.ifEmpty { "zap" }, 1, seen.since, false))
        }
        val kept = items.value.filter { n -> found.none { it.box == n.box } && now - n.seenAt < 10 * 60_000L }
        items.value = found + kept
        refresh()
    }

    /** Devices nearby that could be paired: with Zap, not yet paired and not refused for suggestions. */
    suspend fun findCandidates(): List<NearbyDevice> {
        searchPeers()
        val paired = peers.value.map { it.box }.toSet()
        val never = neverSuggested
        return items.value.filter { it.app == "zap" && it.box !in paired && it.box !in never && it.box != ownBox() }
    }

    /** Takes the devices refused for suggestions off the nearby list. */
    suspend fun announceBlocked() = searchLock.withLock {
        val set = neverSuggested
        val iterator = set.iterator()
        var list = items.value
        while (iterator.hasNext()) {
            val box = iterator.next()
            list = list.filter { it.box != box }
        }
        items.value = list
    }

    /** Asks each paired device's name again and stores it. */
    suspend fun loadPeerNames() {
        @Suppress("UNCHECKED_CAST")
        val rows = store.syncPeerRows().executeAsList() as List<SyncPeer>
        for (row in rows) {
            val (host, port) = address(row.box) ?: continue
            val info = fetchPeerInfo(port, host, null) ?: continue
            if (info.deviceName.isNotEmpty() && info.deviceName != row.name) {
                store.saveSyncPeer(row.box, info.deviceName, row.model, row.seenSeq, host, port.toLong(), row.syncedAt, clock())
            }
        }
        refresh()
    }

    /** Asks every paired device again whether it is reachable. */
    suspend fun fetchRemote() {
        searchPeers()
    }

    // ---- joining ----

    /** Sends this device's join request to a nearby device (`POST /peer/v1/join`). */
    suspend fun postPairRequest(device: NearbyDevice, mode: String, message: String): JsonObject =
        call(device.host to device.port, buildJsonObject {
            put("id", ownBox())
            put("name", getPeerName())
            put("device", Build.MODEL ?: "")
            put("mode", mode)
            put("message", message)
        }, "/peer/v1/join")

    /**
     * Asks a nearby device to pair and waits (up to two minutes, like the peer keeps a request)
     * for its answer. Gives the device's id once it agreed.
     */
    suspend fun joinPeer(deviceId: String, connectionOffer: String = "join"): String {
        val device = items.value.firstOrNull { it.box == deviceId } ?: throw DeviceUnreachableException(null)
        val own = ownBox() ?: throw DeviceUnreachableException("Dieses Gerät ist noch nicht bei Home angemeldet.")
        postPairRequest(device, connectionOffer, "")
        val until = clock() + 120_000L
        while (clock() < until) {
            delay(2000)
            val response = runCatching { http.get("http://${device.host}:${device.port}/peer/v1/join/$own") }
                .onFailure { if (it is CancellationException) throw it }.getOrNull() ?: continue
            if (!response.status.isSuccess()) continue
            val state = Codec.json.parseToJsonElement(response.bodyAsText()).jsonObject.text("state")
            when (state) {
                "waiting" -> continue
                "accepted", "ok" -> {
                    addPeer(device.box, device.name, "")
                    return device.box
                }
                else -> throw DeviceUnreachableException("Das Gerät hat die Anfrage abgelehnt.")
            }
        }
        throw DeviceUnreachableException("Das Gerät hat nicht geantwortet.")
    }

    /** A new join request came in: publishes the undecided ones. */
    fun onJoinRequested() {
        pendingItems.value = pendingJoins.values.filter { it.decision == null }.map { it.request }
    }

    /** The user's answer to a join request; an accepted device is stored as paired. */
    suspend fun setPermission(deviceId: String, allow: Boolean) {
        val request = permissionMutex.withLock {
            val state = pendingJoins[deviceId] ?: return
            state.decision = allow
            onJoinRequested()
            state.request
        }
        if (allow) addPeer(request.box, request.name, request.model)
    }

    /** Pairs with a TV running Easy: it gets this user's licence code and this device's name. */
    suspend fun pairWithEasy(deviceId: String, name: String, code: String): String {
        val device = items.value.firstOrNull { it.box == deviceId } ?: throw DeviceUnreachableException(null)
        val answer = call(device.host to device.port, buildJsonObject {
            put("license", code)
            put("name", name.ifEmpty { getPeerName() })
        }, "/peer/v1/easy/pair")
        answer.text("error")?.let { throw DeviceUnreachableException(it) }
        val id = answer.text("pairingId") ?: device.box
        store.saveSyncPeer(id, device.name, "Easy", 0L, device.host, device.port.toLong(), null, clock())
        refresh()
        return id
    }

    // ---- remote control ----

    private fun RemoteCall.toJson(): JsonObject = buildJsonObject {
        put("cmd", cmd)
        put("value", value)
        put("from", from)
        put("nav", nav)
        val p = play
        if (p != null) put("play", buildJsonObject {
            put("startMs", p.startMs); put("kind", p.kind); put("key", p.key); put("title", p.title); put("subtitle", p.subtitle)
            put("url", p.url); put("userAgent", p.userAgent); put("referrer", p.referrer); put("subtitleUrl", p.subtitleUrl)
        })
    }

    /** Sends a remote command to a paired device. */
    suspend fun sendRemoteCall(peerId: String, call: RemoteCall): JsonObject {
        val peer = address(peerId) ?: throw DeviceUnreachableException(null)
        return call(peer, call.toJson())
    }

    /** Sends the remote call of a media item to the device that holds it. */
    suspend fun sendPeerCall(box: String, item: MediaItem): JsonObject? {
        val call = item.call ?: return null
        return sendRemoteCall(box, call)
    }

    /** What this device plays now, as remoteReport last gave it; a remote's "state" command gets it back. */
    @JvmField @Volatile var now: RemoteNow? = null

    /** Remote commands waiting for this user's answer (answerRemote), by request id: the sender's box, as remoteCommand names it. */
    private val asks = LinkedHashMap<String, Pair<RemoteAsk, kotlinx.coroutines.CompletableDeferred<String>>>()

    /**
     * Answers a remote command of a paired device (POST /peer/v1/call): "state" with what plays now;
     * any other command is shown and waits up to ten seconds for the user's answer ("ok" without one).
     */
    suspend fun answerCall(from: String, call: RemoteCall): RemoteReply {
        if (call.cmd == "state") return RemoteReply("ok", now)
        val ask = RemoteAsk(from, clock(), from, peers.value.firstOrNull { it.box == from }?.name ?: from)
        val answer = kotlinx.coroutines.CompletableDeferred<String>()
        synchronized(asks) { asks[ask.req] = ask to answer }
        try {
            lookupChannel(from, call)
            return RemoteReply(kotlinx.coroutines.withTimeoutOrNull(10_000L) { answer.await() } ?: "ok", now)
        } finally {
            synchronized(asks) { if (asks[ask.req]?.second === answer) asks.remove(ask.req) }
        }
    }

    /** The user's answer to a remote command waiting under [req]; false when none waits. */
    fun answerRemote(req: String, answer: String): Boolean = synchronized(asks) { asks[req] }?.second?.complete(answer) ?: false

    /** A remote command from another device: handed to whoever shows it (CoreEvents.remoteCommand). */
    suspend fun lookupChannel(from: String, call: RemoteCall): Boolean {
        if (peers.value.none { it.box == from }) return false
        statusUpdates.emit(call)
        return true
    }

    // ---- sync ----

    /**
     * Syncs with one paired device: asks it for its changes after the last sequence number seen
     * from it (`cmd` "sync", `value` the number; the answer has `items` as SyncEngine.loadSyncPage
     * pages them, `maxSeq` and `more`) and applies them. Each side pulls, so the other device takes
     * this one's changes the same way.
     */
    suspend fun stream(box: String) {
        val peer = address(box) ?: return
        @Suppress("UNCHECKED_CAST")
        val row = (store.syncPeerRows().executeAsList() as List<SyncPeer>).firstOrNull { it.box == box } ?: return
        var since = row.seenSeq
        do {
            val answer = call(peer, buildJsonObject { put("cmd", "sync"); put("from", ownBox()); put("value", since) })
            val wire = (answer["items"] as? JsonArray).orEmpty().map {
                val o = it.jsonObject
                WireItem(o.text("t")?.toLongOrNull() ?: 0L, o.text("s"), o.text("k"), o.text("v"), o.text("o"))
            }
            if (wire.isNotEmpty()) syncEngine.applyChanges(wire)
            val next = answer["maxSeq"]?.jsonPrimitive?.longOrNull ?: since
            // a page that does not move the cursor ends the round, whatever `more` says
            val more = answer.text("more") == "true" && next > since
            since = next
        } while (more)
        store.saveSyncPeer(box, row.name, row.model, since, peer.first, peer.second.toLong(), clock(), clock())
        refresh()
    }

    /** Syncs with every reachable paired device; one that fails is left for the next round. */
    suspend fun syncRound() = syncLock.withLock {
        for (peer in peers.value) {
            if (!peer.reachable) continue
            runCatching { stream(peer.box) }.onFailure { if (it is CancellationException) throw it }
        }
    }

    suspend fun syncOnce() = syncRound()

    /** Shows the paired devices again after a change (RepositoryCoroutine 9, a removed link). */
    fun publish() = refresh()

    /** Starts a sync round with the paired devices without waiting for it; [force] also runs it when none is reachable now. */
    fun push(force: Boolean) {
        if (force || peers.value.any { it.reachable }) scope.launch { syncRound() }
    }

    /** This device's changes after [since], a page as another device asks for them (POST /peer/v1/call "sync"). */
    fun syncPage(since: Long): app.sync2.SyncPlan {
        // The local changes are written to the sync items first, under this device's id as their origin.
        syncEngine.countScopeItems(ownBox())
        return SyncEngine.loadSyncPage(syncEngine, since, null)
    }

    /** Syncs with each paired device once, reachable or not (its last address is tried). */
    suspend fun drainSet() {
        val set = peers.value.map { it.box }.toSet()
        val iterator = set.iterator()
        while (iterator.hasNext()) {
            val box = iterator.next()
            runCatching { stream(box) }.onFailure { if (it is CancellationException) throw it }
        }
    }

    /** One background round: look around, refresh names, sync, and drop what has gone stale. */
    suspend fun runSyncCycle() {
        searchPeers()
        loadPeerNames()
        syncRound()
        pruneSessions()
        pruneCache()
    }

    /** Drops hello results older than a minute. */
    suspend fun pruneCache() = mutex.withLock {
        val now = clock()
        cache.entries.removeAll { now - it.value.second > 60_000L }
    }

    /** Drops join requests older than two minutes. */
    suspend fun pruneSessions() = permissionMutex.withLock {
        val now = clock()
        pendingJoins.entries.removeAll { now - it.value.request.requestedAt > 120_000L }
        onJoinRequested()
    }

    /**
     * This device as the answering side of a hello (CommonUtils.answerHandshake): its pass, its
     * static private key and the pass read back with [keyBytes]; null when it has none or the
     * pass does not check.
     */
    suspend fun obtainPeerSession(create: Boolean): LocalIdentity? {
        ownBox() ?: return null
        val pass = if (create) pass() else home.ensurePassword(false) ?: return null
        val credential = TicketDecoder.decode(pass, keyBytes ?: return null, clock()) ?: return null
        return LocalIdentity(pass, loadOrCreateKeyPair().first, credential)
    }

    // ---- files ----

    /**
     * Copies a file of a paired device ([source] its box, [fileName] the file there) to [target]
     * from byte [start] on (`POST /peer/v1/file`). [progress] gets box, file, bytes so far and
     * size; [onDone] the target and the error, null when it worked.
     */
    suspend fun syncRemote(
        source: String, target: String, start: Long, fileName: String, size: Long, received: Long,
        progress: (Any?, Any?, Any?, Any?) -> Any?, onDone: (Any?, Any?) -> Any?,
    ): Long {
        var got = received
        try {
            val peer = address(source) ?: throw DeviceUnreachableException(null)
            val response = http.post("http://${peer.first}:${peer.second}/peer/v1/file") {
                header("Authorization", "Bearer " + pass())
                contentType(ContentType.Application.Json)
                setBody(buildJsonObject { put("path", fileName); put("start", start + got) }.toString())
            }
            if (!response.status.isSuccess()) throw DeviceUnreachableException("Datei nicht da")
            val channel = response.bodyAsChannel()
            val buffer = ByteArray(64 * 1024)
            RandomAccessFile(File(target), "rw").use { out ->
                out.seek(start + got)
                while (true) {
                    val read = channel.readAvailable(buffer, 0, buffer.size)
                    if (read < 0) break
                    if (read == 0) continue
                    out.write(buffer, 0, read)
                    got += read
                    progress(source, fileName, start + got, size)
                }
            }
            onDone(target, null)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            onDone(target, e)
        }
        return got
    }

    /**
     * The search MultiStepSyncJob case 5 starts with its continuation (a query, a flag and a list).
     * No handler builds that case and the tree says nothing more of it, so it fails.
     */
    fun search(query: String, flag: Boolean?, items: List<*>, completion: kotlin.coroutines.Continuation<Any?>): Any? =
        throw app.sync.ApiException("unavailable", "search: in dieser Ausgabe nicht vorhanden.", null)
}

/** Drops the paired device with that box from the published list (its rows are already gone). */
fun MutableStateFlow<List<PeerDevice>>.remove(box: String) {
    value = value.filter { it.box != box }
}

/** The value a state flow holds now. */
fun <T> StateFlow<T>.snapshot(): T = value
