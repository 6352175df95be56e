package app.media2

import app.backup.BackupCodec
import app.backup.BackupKey
import app.backup.BackupKind
import app.backup.BackupPartInfo
import app.backup.BackupPreview
import app.backup.BackupPreviewProfile
import app.backup.BackupPreviewSource
import app.backup.BackupRecord
import app.db.AllSources
import kotlinx.serialization.builtins.ListSerializer
import app.backup.BackupProfile
import app.backup.BackupSource
import app.kinds.KindParser
import app.backup.BackupManifest
import app.backup.BackupService
import app.callbacks.StatusProvider
import app.data.AppDatabase
import a0.SharedHolder
import app.category.Placement
import app.sellelio.SellelioClient
import c3.CatalogItem
import app.easy.EasyRepository
import app.hls.HlsDownloader
import app.home.HomeClient
import app.i18n.formatTemplate
import app.media.MediaBridge
import app.media3.MediaRepository
import app.media4.ChannelHandler
import app.peer.PeerClient
import app.profile.ProfileManager
import app.recording.DownloadManager
import app.recording.RecordingManager
import app.recording.RecordingPlanRepository
import app.recording.TapeCache
import app.db.StoredQuery
import app.db2.CursorReader
import app.sync.SortComparator
import app.sync2.SyncEngine
import app.zap.ZapHandler
import io.ktor.client.HttpClient
import java.io.File
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import app.fenviza.SellelioRepository
import kotlin.coroutines.cancellation.CancellationException
import kotlin.jvm.internal.Ref

/**
 * The process-wide service: the app database, the clients and stores built on it, and the
 * mappings from query rows to the core types. One instance per process, built by AppBootstrap
 * (as CatalogIndex, the name AppBootstrap and some callers use for the same class).
 */
open class ChannelRepository(
    database: AppDatabase,
    @JvmField val channelHandler: ChannelHandler,
    @JvmField val serverAccess: ServerAccess,
    @JvmField val statusProvider: StatusProvider,
    /** The HTTP client channelHandler wraps; the peer client talks to other devices through it. */
    client: HttpClient,
) {
    @JvmField val store: AppDatabase = database
    @JvmField val database: AppDatabase = database
    @JvmField val media: AppDatabase = database
    @JvmField val appStorage: AppDatabase = database

    /** The visibility overrides the user stored (LoaderContinuation variant 7). */
    @JvmField val httpClient: app.prefs.BinaryMessenger = app.prefs.BinaryMessenger(database)

    /** Wall-clock milliseconds; every stamp the service writes comes from here (Java reads it with now()). */
    @JvmField val clock: WallClock = WallClock()

    /** Scope of the work the service starts on its own (detail loads, refreshes). */
    @JvmField val jobScope: CoroutineScope = kotlinx.coroutines.CoroutineScope(SupervisorJob() + Dispatchers.IO)

    @JvmField val numbering: ChannelNumbering = ChannelNumbering(database)
    /** The same numbering, under the name the playlist callers use. */
    @JvmField val playlistApi: ChannelNumbering = numbering

    @JvmField val prefs: ProfileManager = ProfileManager(database, clock)

    /** The edition: "easy" for the easy (single-button) edition. */
    @JvmField var baseUrl: String? = serverAccess.module

    /** Open backups by session id, until they are restored or closed. */
    @JvmField val backups: MutableMap<String, BackupManifest> = java.util.concurrent.ConcurrentHashMap()

    /** Facet list and summary of the movie catalog, keyed by the catalog stamp it was built for. */
    @JvmField @Volatile var movieFacetCache: Pair<String, Pair<List<Any?>, Any?>>? = null

    /** The language rules in settings (default and per source). */
    @JvmField val offlineStore: app.local.LocalStore = app.local.LocalStore(database)

    @JvmField val profileCache: MutableMap<Any?, Any?> = java.util.concurrent.ConcurrentHashMap()
    @JvmField @Volatile var activeProfile: Any? = null
    /** The active profile's id, set again on each profile switch (ProfileTask); the downloads follow it. */
    @JvmField val activeProfileId: MutableStateFlow<Long> = MutableStateFlow(prefs.getActiveProfileId())

    /** Bumped on each change of the downloads (ActionRunner case 2); collected to refresh them. */
    @JvmField val downloadProgress: MutableStateFlow<Long> = MutableStateFlow(0L)
    /** Number of jobs running now; ActionRunner's default case asks whether it is above zero. */
    @JvmField val activeCount: MutableStateFlow<Int> = MutableStateFlow(0)

    /** The downloads of the active profile, held back on a metered network under the Wi-Fi-only rule. */
    @JvmField val downloadQueue: DownloadManager = DownloadManager(database.queries, channelHandler, clock, jobScope, activeProfileId, statusProvider)
    /** The same downloads, under the name the library and refresh callers use. */
    @JvmField val favouritesRepo: DownloadManager = downloadQueue

    /** The home service client: registers this device (name and type by ActionRunner 20, 21) once the licence terms are accepted (13). */
    @JvmField var config2: HomeClient? = HomeClient(channelHandler, database, serverAccess, ActionRunner(this, 20), ActionRunner(this, 21), clock, ActionRunner(this, 13))
    /** The home client as the licence check asks for it (LicenseManager's timeSource is the service). */
    val homeManager: HomeClient? get() = config2
    /** The Zap server client; its pass comes from the home client, so it is usable only with one. */
    @JvmField var bookmarks: ZapClient? = ZapClient(channelHandler, clock, serverAccess, ActionRunner(this, 14), config2?.let { FlagUpdater(it) })
    /** The licence; a changed licence logo starts a sync round with the paired devices. */
    @JvmField val errorHandler: LicenseManager = LicenseManager(database, this, serverAccess, clock) { pairingApi.syncRound() }
    /** Sync of items between the user's devices; a source it inserts is imported, one it removes deleted, and an applied slot renumbers the channels. */
    @JvmField val syncEngine: SyncEngine = SyncEngine(database, clock, prefs, DatabaseUpdateFunction(this, 0), DatabaseUpdateFunction(this, 1), ActionRunner(this, 0))
    /** The same sync, under the name the podcast callers use. */
    @JvmField val podcastStore: SyncEngine = syncEngine
    @JvmField val pairingApi: PeerClient = PeerClient(database.queries, client, checkNotNull(config2), syncEngine, clock, jobScope)
    /** The same pairing client, as the link tasks (RepositoryCoroutine 9, 11) name it. */
    val sync: PeerClient get() = pairingApi

    /** The same, as the peer-devices and unreachable-nearby calls read the paired devices. */
    val catalog: PeerClient get() = pairingApi

    /**
     * The local id of the item [ref] in [category] (easySetShared, easyShared): movies and series
     * coming from another device are resolved through the sync snapshot (null when their source is
     * not here), others are taken as they are.
     */
    fun resolveTitle(category: String, ref: String): String? =
        if (category == "series" || category == "movie") podcastStore.loadSnapshot().resolveId(ref) else ref
    init {
        // The relay through home reaches the peer server on the port it is bound to (StateProbe 0), while relaying is on (StateProbe 1).
        @Suppress("UNCHECKED_CAST")
        pairingApi.relay = app.peer.RelayClient(channelHandler, checkNotNull(config2), app.peer.StateProbe(pairingApi, 0) as () -> Int, app.peer.StateProbe(pairingApi, 1) as () -> Boolean, jobScope)
    }
    /** Ratings, reminders and notices of the member profile, through the Zap server client. */
    @JvmField val cacheStore: MediaRepository = MediaRepository(database = database, api = bookmarks, clock = clock, profileSettings = prefs)
    /** The same repository as the rating view tracker (ClipLoader records views through it). */
    @JvmField val viewTracker: MediaRepository = cacheStore
    /** The Easy plans and shared items. */
    @JvmField val builderFactory: EasyRepository = EasyRepository(database, clock, null)
    /** The same easy repository, under the name the plan tasks use. */
    @JvmField val easyRepository: EasyRepository = builderFactory
    /**
     * The recordings of the active profile: streams recorded over the service's HTTP client, each
     * named after the programme that runs on its channel (ChannelFunction 0).
     */
    @JvmField val recordings: RecordingManager = RecordingManager(database, channelHandler, clock, jobScope, activeProfileId,
        ChannelFunction(0, this), RecordingEventHandler(this as CatalogIndex, 1), HlsDownloader(channelHandler, clock) { delay(it) })
    @JvmField val episodes: RecordingManager = recordings
    /** The planned recordings, stored for the active profile and recorded through the channel's preferred stream. */
    @JvmField internal val recordingsRepo: RecordingPlanRepository =
        RecordingPlanRepository(database, clock, { activeProfileId.value }, StreamUrlResolver(this))

    /** The stream time-shift buffers, on the service's HTTP client. */
    @JvmField val tapeCache: TapeCache = TapeCache(channelHandler, clock, jobScope) { delay(it) }

    /** Catalogue work (places, Sellelio refreshes) on the service's HTTP client. */
    @JvmField val dispatcher2: ZapHandler = ZapHandler(database, channelHandler, clock, 1)
    /** The same catalogue services, under the name the importers use (importXmltv, addSeries). */
    @JvmField val api: ZapHandler = dispatcher2

    /** Lists cached by key, each with the time it was loaded. */
    private val listCache = HashMap<String, Pair<Long, List<Any?>>>()

    /** The Zap server client, null in a build without one (also the transfer server). */
    val zapServer: ZapClient? get() = bookmarks
    val transferServer: ZapClient? get() = bookmarks
    val transferPeer: ZapClient? get() = bookmarks
    val server: ZapClient? get() = bookmarks

    /** Transfer ids of the backup transfer codes handed out or fetched, by code. */
    @JvmField val transferKeys: MutableMap<String, String> = java.util.concurrent.ConcurrentHashMap()
    val transferIds: MutableMap<String, String> get() = transferKeys

    /** The box id of this device. */
    val deviceId: String get() = serverAccess.box

    /** The name the user gave this device, "" when none. */
    val deviceName: String get() = serverAccess.deviceName

    /** Scope of the work the service starts on its own. */
    val scope: CoroutineScope get() = jobScope

    /** The HTTP client every outside request goes through. */
    val backend: ChannelHandler get() = channelHandler
    val handler: ChannelHandler get() = channelHandler
    val httpService: ChannelHandler get() = channelHandler

    // Built on first use, each by its ActionRunner case.
    /** The stored offers of free sources (TV/radio playlists per region). */
    val stationDao: SourceOffers by lazy { ActionRunner(this, 9).invoke() as SourceOffers }
    /** The category sorting rules, loaded from the settings and the Zap server. */
    val sortingRules: SortingRulesUpdater by lazy { ActionRunner(this, 10).invoke() as SortingRulesUpdater }
    val backupParser: BackupService by lazy { ActionRunner(this, 17).invoke() as BackupService }

    fun backupParser(): BackupService = backupParser

    fun backupService(): BackupService = backupParser

    /** The name of a paired device in easy plan conflicts; the id itself when no peer has it. */
    fun easyName(id: String): String = pairingApi.peers.value.firstOrNull { it.id == id }?.name ?: id

    /** Runs a task on the IO dispatcher (the instance form of the static withDispatcher). */
    @JvmName("withDispatcherOf")
    suspend fun withDispatcher(block: Function1<Continuation<Any?>, Any?>): Any? = Companion.withDispatcher(block)

    /** Runs a repository operation on the IO dispatcher. */
    suspend fun withDispatcher(task: RepositoryCoroutine): Any? = withContext(Dispatchers.IO) { task() }

    /** Runs a peer-search or rating-profile switch on the IO dispatcher. */
    suspend fun withDispatcher(task: RefreshPodcastsCoroutine): Any? = withContext(Dispatchers.IO) { task.run() }

    /** Runs the task form of SyncCoroutine on the IO dispatcher. */
    suspend fun withDispatcher(task: app.sync.SyncCoroutine): Any? = withContext(Dispatchers.IO) { task() }

    /** POST to the Zap server with the device pass and the current profile: status and body. */
    suspend fun post(client: ZapClient, path: String, body: String): Pair<Int, String> =
        client.authorizedRequest(path, body, null)

    suspend fun postTransfer(client: ZapClient, path: String, body: String): Pair<Int, String> = post(client, path, body)

    suspend fun connectToServer(client: ZapClient, path: String, body: String): Pair<Int, String> = post(client, path, body)

    /**
     * The backup text of the chosen sections (kinds), sources and profiles: the snapshot as JSON,
     * encrypted with the password, or with the empty password when there is none.
     */
    fun encodeRequest(kinds: List<Any?>, sourceIds: List<Any?>, password: String?, profileIds: List<Any?>?): String {
        val language = getSetting("ui.language")
        val manifest = backupParser.buildSnapshot(sourceIds, kinds.toSet(), language, profileIds)
        val content = BackupCodec.json.encodeToString(BackupManifest.Companion.serializer(), manifest)
        val key = BackupCodec.deriveKey(BACKUP_ITERATIONS, password ?: "", Crypto.randomBytes(16))
        return BackupCodec.encrypt(content, key, !password.isNullOrEmpty(), MediaBridge(manifest.createdAt, serverAccess.deviceName))
    }

    /** Opens a backup fetched with a transfer code: [code] is its password, [key] the key derived from it. */
    fun restoreBackup(text: String, code: String, key: BackupKey): BackupPreview = parseBackup(text, code, key)

    /**
     * Opens a backup text: decrypts it (with the password, or the key already derived for a
     * transfer code), keeps its content under a new session token in [backups] until it is
     * restored or closed, and hands back what it holds: its sources and profiles (each marked
     * when this device already has it) and the size of each section it carries.
     */
    fun parseBackup(text: String, password: String?, key: BackupKey?): BackupPreview {
        val envelope = BackupCodec.parseEnvelope(text)
        val content = BackupCodec.decrypt(text, password ?: "", key)
        // Checks the content format and version (the envelope names the app version that wrote
        // it) and brings older contents up to date.
        val manifest = BackupService.decodeBackup(content, envelope?.note)
        val token = java.util.UUID.randomUUID().toString()
        backups[token] = manifest
        val service = backupParser
        val sources = ArrayList<BackupPreviewSource>()
        for (source in manifest.sources.orEmpty().filterIsInstance<BackupSource>()) {
            sources.add(BackupPreviewSource(source.id, source.name, KindParser.parse(source.kind), source.url,
                service.resolveEntryId(source) != null, !source.password.isNullOrEmpty()))
        }
        val backupProfiles = manifest.entries.orEmpty().filterIsInstance<BackupProfile>()
        val profiles = ArrayList<BackupPreviewProfile>()
        for (profile in backupProfiles) {
            profiles.add(BackupPreviewProfile(profile.id, profile.name ?: "", profile.color, profile.standard,
                profile.pinHash != null, service.resolveChannelId(profile) != null))
        }
        // Sections that were not chosen are absent (null), so they get no part; the order is that
        // of the parts listed for a new backup.
        val parts = ArrayList<BackupPartInfo>()
        fun add(kind: BackupKind, count: Long?) { if (count != null) parts.add(BackupPartInfo(kind, count)) }
        fun perProfile(section: (BackupProfile) -> List<*>?): Long? =
            backupProfiles.mapNotNull(section).takeIf { it.isNotEmpty() }?.sumOf { it.size.toLong() }
        add(BackupKind.FAVORITES, perProfile { it.favorites })
        add(BackupKind.PODCASTS, perProfile { it.podcasts })
        add(BackupKind.SLOTS, manifest.labels?.size?.toLong())
        add(BackupKind.LANGUAGES, if (manifest.extras == null && manifest.headers == null) null
            else (manifest.extras?.size ?: 0).toLong() + (manifest.headers?.size ?: 0))
        add(BackupKind.DISPLAY, manifest.metadata?.size?.toLong())
        add(BackupKind.PROGRESS, perProfile { it.progress })
        add(BackupKind.TELETEXT, manifest.checksum?.let { it.toLongOrNull() ?: 0L })
        // A file names no box it came from (only a transfer from another box does).
        return BackupPreview(token, manifest.createdAt, null, sources, parts, profiles)
    }

    /**
     * Adds a written backup to the history ("backup.history", read back by
     * BackupService.getBackupHistory): target ("file", ...), label, the chosen sources (and
     * whether that is all of them), sections and profiles.
     */
    @Suppress("UNCHECKED_CAST")
    fun saveBackupHistory(target: String, label: String?, sections: List<*>, sourceIds: List<*>, profileIds: List<*>) {
        val stored = store.queries.allSources().executeAsList().map { (it as AllSources).sourceId }
        val all = stored.isNotEmpty() && sourceIds.containsAll(stored)
        val record = BackupRecord(clock(), target, label, sourceIds.size, all, ArrayList(sections), profileIds.size)
        val history = backupParser.backupHistory as List<BackupRecord> + record
        val serializer = ListSerializer(BackupRecord.Companion.serializer() as kotlinx.serialization.KSerializer<BackupRecord>)
        store.queries.putSetting("backup.history", BackupCodec.json.encodeToString(serializer, history))
    }

    /**
     * The e-mail address of the current profile's membership, for the mail backup page: the
     * profile is fetched again first; null unless the address is set and the membership active.
     */
    /** Names of the sources [ids], in that order; ids without a source are left out. */
    fun getChannelsByIds(ids: List<Long>): List<String> = ids.mapNotNull { id ->
        database.queries.driver.getDatabase().query("SELECT name FROM source WHERE id = ?", arrayOf<Any?>(id)).use { cursor ->
            if (cursor.moveToFirst()) cursor.getString(0) else null
        }
    }

    /** getActiveHost, under the name the backupMailAddress call (RequestRunner) uses. */
    suspend fun loadFeed(): String? = getActiveHost()

    suspend fun getActiveHost(): String? {
        cacheStore.fetchProfile()
        val email = getSetting("profile.email")
        return if (!email.isNullOrBlank() && getSetting("rating.profile") == "active") email else null
    }

    /**
     * URL of the free directory offer for a medium ("radio" or "tv") in a region. When none matches,
     * the offers are refreshed from the Zap server in the background, off the calling thread, for a later ask.
     */
    fun getStreamUrl(medium: String, region: String): String? {
        stationDao.findOffer(medium, region)?.let { return it.url }
        jobScope.launch { runCatching { stationDao.refreshOffers() } }
        return null
    }

    // Row mappers of the catalog queries (the statics below are their R8 forms).
    fun toChannel(key: String, number: Long, name: String, logo: String?, country: String?, streamCount: Long, area: Long, favorite: Long): Channel =
        newProgram(key, number, name, logo, country, streamCount, area, favorite)

    fun toProgramme(start: Long, stop: Long, title: String, subtitle: String?, description: String?, category: String?): Programme =
        mapRow(start, stop, title, subtitle, description, category)

    fun toMovie(
        key: String, name: String, poster: String?, group: String?, year: String?, rating: String?, genre: String?,
        durationSecs: Long?, sourceName: String?, positionMs: Long?, durationMs: Long?, watched: Long?, provider: String?, height: Long?,
    ): Movie = buildEpisodeRecord(this, key, name, poster, group, year, rating, genre, durationSecs, sourceName, positionMs, durationMs, watched, provider, height)

    fun toSeries(
        key: String, name: String, cover: String?, group: String?, year: String?, rating: String?, genre: String?,
        sourceName: String?, provider: String?, height: Long?,
    ): Series = buildSourceRecord(this, key, name, cover, group, year, rating, genre, sourceName, provider, height)

    /**
     * The podcasts (dramas false) or the audio dramas (dramas true) of the enabled sources, in source order. An
     * episode counts as new as podcastDetail counts it: the podcast is a favourite, the episode has no progress
     * and was published within the last week.
     */
    fun listPodcasts(dramas: Boolean?): List<Any?> {
        val cutoff = clock() - 604800000L
        val sql = "SELECT p.key, p.name, p.author, p.image, p.categories, p.episode_count, p.latest_at, src.name,\n" +
            "    CASE WHEN f.key IS NULL THEN 0 ELSE 1 END AS fav,\n" +
            "    CASE WHEN f.key IS NULL THEN 0 ELSE (SELECT count(*) FROM podcast_episode e WHERE e.podcast_id = p.id AND coalesce(e.published_at, 0) >= ?\n" +
            "        AND NOT EXISTS (SELECT 1 FROM watch_progress w WHERE w.key = e.key)) END AS new_count,\n" +
            "    p.description, p.link, p.language, p.drama\n" +
            "FROM podcast p JOIN source src ON src.id = p.source_id LEFT JOIN favorite f ON f.key = p.key\n" +
            "WHERE src.enabled = 1 AND (p.drama IS NOT NULL) = ?\n" +
            "ORDER BY src.position, p.position"
        @Suppress("UNCHECKED_CAST")
        return store.queries.driver.queryWithCount(null, sql, { c: app.cash.sqldelight.db.SqlCursor ->
            val list = ArrayList<Any?>()
            while (c.next().value as Boolean) {
                // A drama's category is its drama category.
                val categories = c.getString(13)?.let { listOf(it) } ?: c.getString(4).orEmpty().split(',').filter { it.isNotEmpty() }
                list.add(LargeRecord(c.getString(0)!!, c.getString(1)!!, c.getString(2), c.getString(3), categories, c.getLong(5)!!, c.getLong(6),
                    c.getString(7)!!, c.getLong(8) != 0L, c.getLong(9)!!.toInt(), c.getString(10), c.getString(11), c.getString(12), false))
            }
            result.ResultValue(list)
        }, 2) { st: app.db2.SqlStatement ->
            st.bindLong(0, cutoff)
            st.bindLong(1, if (dramas == true) 1L else 0L)
        }.value as List<Any?>
    }

    /** The display titles of the movies by key, for the movie facets. */
    fun getTitleIndex(): TitleIndex {
        val titles = HashMap<Any?, Any?>()
        store.queries.driver.queryWithCount(null, "SELECT key, name FROM movie", { c: app.cash.sqldelight.db.SqlCursor ->
            while (c.next().value as Boolean) titles[c.getString(0)] = c.getString(1)
            result.ResultValue(null)
        }, 0, null)
        return TitleIndex(titles)
    }

    /** Setting value by key, null when unset. */
    fun getSetting(key: String): String? = store.queries.queryByKeyE(key).executeAsOneOrNull() as String?

    fun preference(key: String): String? = getSetting(key)

    suspend fun readPreference(key: String): String? = withContext(Dispatchers.IO) { getSetting(key) }

    /** Drops what was cached from the catalog, so the next call reads it again. */
    private fun dropCaches() {
        movieFacetCache = null
        profileCache.clear()
        synchronized(listCache) { listCache.clear() }
    }

    /** After a visibility or language edit (setVisibility, moveLanguage, the source's languages): the pass of [refresh], so the edit shows at once. */
    fun reset() = refresh()

    /**
     * Reloads at start and after a change of the language rules: the caches are dropped and
     * each channel, movie and series is shown or hidden anew by the visibility rows and the language
     * rules (CatalogItem 2).
     */
    fun refresh() {
        dropCaches()
        store.transaction(CatalogItem(2, SharedHolder(store), SellelioClient(this as CatalogIndex)))
    }

    /**
     * Builds the channel table anew from the streams of the enabled sources (ChannelSyncTask): one
     * channel per channel key, filled from its streams in source and stream order and from the
     * channel directory entry of that key; then the nonstop genres, the numbers and what is shown.
     */
    fun syncChannels() {
        val db = store.queries.driver.getDatabase()
        val sessions = LinkedHashMap<String, MutableSession>()
        val names = LinkedHashMap<String, MutableList<String>>()
        // A channel is radio while all its streams are audio only, and nonstop while all are 24/7 streams.
        val nonstop = Regex("(?i)\\b(24/7|7/24|pluto tv)\\b")
        fun split(csv: String?): List<String> = csv?.split(',')?.filter { it.isNotEmpty() } ?: emptyList()
        db.query("SELECT s.channel_key, s.name, s.logo, s.country, s.source_id, s.epg_id, s.adult, s.lang, s.tag, s.audio, s.genres, " +
            "s.group_title, s.sort_area, s.sort_categories, s.sort_genres FROM stream s JOIN source src ON src.id = s.source_id " +
            "WHERE src.enabled = 1 ORDER BY src.position, s.position", arrayOf<Any?>()).use { c ->
            while (c.moveToNext()) {
                val name = c.getString(1)
                val session = sessions.getOrPut(c.getString(0)) { MutableSession(sessions.size + 1L, c.getString(0), name) }
                names.getOrPut(session.key) { ArrayList() }.add(name)
                session.position++
                if (session.title == null) session.title = c.getString(2)
                if (session.subtitle == null) session.subtitle = c.getString(3)
                if (session.language == null && !c.isNull(5)) { session.durationMs = c.getLong(4); session.language = c.getString(5) }
                if (c.getLong(6) == 1L) session.selected = true
                if (session.query.isEmpty()) session.query = c.getString(7)
                if (session.url == null) session.url = c.getString(8)
                if (c.getLong(9) == 0L) session.visible = false
                if (!nonstop.containsMatchIn(name + " " + c.getString(11))) session.enabled = false
                session.seenIds.addAll(split(c.getString(10)))
                session.pendingIds.add(c.getString(11))
                if (session.provider == null && !c.isNull(12)) session.provider = Placement(7, c.getString(12), split(c.getString(13)), split(c.getString(14)))
            }
        }
        for (session in sessions.values) {
            db.query("SELECT c.id, c.categories, c.nsfw, c.logo FROM ref_name n JOIN ref_channel c ON c.id = n.id WHERE n.key = ? LIMIT 1", arrayOf<Any?>(session.key)).use { c ->
                if (c.moveToNext()) {
                    session.options = StreamRecord(c.getString(0), c.getString(1))
                    if (c.getLong(2) == 1L) session.selected = true
                    if (session.title == null) session.title = c.getString(3)
                }
            }
        }
        store.transaction(ChannelSyncTask(LinkedHashMap<String, String>(), this as CatalogIndex, sessions))
        val genres = LinkedHashMap<String, String>()
        db.query("SELECT key, genres FROM tmdb_match WHERE key LIKE 'ns|%'", arrayOf<Any?>()).use { c ->
            while (c.moveToNext()) genres[c.getString(0)] = c.getString(1)
        }
        store.transaction(ChannelSyncTask(this, LinkedHashMap<String, List<String>>(names), genres))
        numbering.reorderChannels()
        refresh()
    }

    /**
     * Sends an error report (source, message, details) to the home service through the crash
     * queue (sendCrashReports), in the background: its addresses are scrubbed, a report already
     * sent in this run is not sent again, and one that cannot be sent waits in "crash.pending"
     * for the next start or sendPendingCrashes. Nothing is sent while "crash.send" is "0".
     */
    fun sendAnalytics(source: String, message: String, details: String) {
        val reporter = crashReporter.value
        val report = crashreport.Transport(source, reporter.scrub(message), reporter.scrub(details))
        jobScope.launch { app.sync.sendCrashReports(reporter, report, report.message + "\n" + report.stack) }
    }

    /** The crash report the Dart side sends (reportCrash). */
    fun update(source: String, message: String, details: String) = sendAnalytics(source, message, details)

    /** A stored crash report sent at start (SuspendTask case 4). */
    fun submitReport(source: String, message: String, details: String) = sendAnalytics(source, message, details)

    // Members under the names the Kotlin task callers use.
    /** Podcast episode sync (refresh of stale podcasts, count of unloaded ones). */
    val config: FeedSyncer by lazy { FeedSyncer(database, channelHandler, clock) }
    init {
        // The importers reach the podcast import of a source through the catalogue services.
        dispatcher2.feedSyncer = config
        // The Zap server's podcast directory: the popular podcasts for a source's address or a search (FeedLoader's last form).
        @Suppress("UNCHECKED_CAST")
        dispatcher2.podcastSearch = { (app.sync.FeedLoader(this, it, 4)() as List<app.catalog.CatalogPodcast>?).orEmpty() }
        dispatcher2.radioPlays = { DramaListLoader(this)(it).orEmpty() }
        // A download taken along from a paired device is fetched from that device's media route.
        downloadQueue.resolveUrl = { app.sync.FeedLoader(this, it, 2)() as String? }
        // The weather of the app's own server: its place search and forecasts.
        dispatcher2.placeSearch = { query, language -> dataSource.searchPlaces(query, language) }
        dispatcher2.forecastLoader = { place -> dataSource.loadCached(place) }
    }
    /** Teletext pages and the own/offered teletext sources. */
    val dataService: TeletextSource by lazy { TeletextSource(database, channelHandler, bookmarks, clock, RecordingEventHandler(this as CatalogIndex, 0)) }
    /** The same teletext sources, as the teletext checks (RepositoryCoroutine 4, 10) name them. */
    val teletext: TeletextSource get() = dataService
    /** MusicBrainz look-ups of the track playing on a radio station. */
    val dataSource: app.content.MusicMetadataClient by lazy { app.content.MusicMetadataClient(channelHandler) }
    /** Headlines of the news feeds for the ambient screen. */
    val news: app.content.PhraseRepository by lazy { app.content.PhraseRepository(channelHandler, clock) }
    /** The rating repository, as the profile PIN and rating callers name it. */
    val pinStore: MediaRepository get() = cacheStore

    /** The rating-server client (json, post) under the name the signup call uses. */
    val http: MediaRepository get() = cacheStore
    /** The rating repository, as the profile e-mail call (RepositoryCoroutine case 1) names it. */
    val apiClient: MediaRepository get() = cacheStore

    /** The home client; fails when this build has none. */
    fun getConnection(): HomeClient = checkNotNull(config2) { "home client" }
    fun requireConfig(): HomeClient = getConnection()
    /** The home client, as the connect remove and state calls (RepositoryCoroutine 9, 12) name it. */
    fun api(): HomeClient = getConnection()

    /** Starts RecordingService (ServiceActionHandler kind 0) whenever a recording runs or a download waits, the lists the service itself follows. */
    fun keepServiceRunning(context: android.content.Context) {
        jobScope.launch {
            kotlinx.coroutines.flow.combine(recordings.running, downloadQueue.entries) { running, downloads -> running.isNotEmpty() || downloads.isNotEmpty() }
                .distinctUntilChanged().collect(app.sync.ServiceActionHandler(0, context))
        }
    }

    /** Starts the recording plans that are due (the plan alarm's pass). */
    suspend fun routePlayback(): List<Any?> = recordingsRepo.startDueRecordings()
    /** Start time of the next planned recording, null when none is planned (LibraryQuery case 16). */
    suspend fun registerMediaEntry(): Long? = withDispatcher(LibraryQuery(this, null, 16)) as Long?
    /** saveBackupHistory, as the mail backup names it. */
    fun recordBackup(target: String, label: String?, sections: List<*>, sourceIds: List<*>, profileIds: List<*>) = saveBackupHistory(target, label, sections, sourceIds, profileIds)

    /** Keeps the refreshes that RefreshTask starts from running at the same time. */
    private val syncLock = kotlinx.coroutines.sync.Mutex()

    /** Refreshes the source while no other such refresh runs; the stages go to onStatus. */
    suspend fun syncWithLock(sourceId: Long, onStatus: (RefreshStatus) -> Unit) {
        syncLock.lock()
        try { refreshSource(sourceId, onStatus) } finally { syncLock.unlock() }
    }

    /** Refreshes the source and with it the channel list built from the sources; the stages go to onStatus. */
    suspend fun syncDirectory(sourceId: Long, onStatus: (RefreshStatus) -> Unit) {
        refreshSource(sourceId, onStatus)
    }

    /**
     * Imports the source anew (refreshSource): resolves it by its kind, loads its guide, replaces its
     * rows with what came in one transaction, stamps the refresh and rebuilds the channels; each
     * stage, then DONE or FAILED with the error, goes to onStatus. An unknown id does nothing.
     */
    suspend fun refreshSource(sourceId: Long, onStatus: ((RefreshStatus) -> Unit)?) {
        val report: (RefreshStatus) -> Unit = onStatus ?: {}
        val source = withContext(Dispatchers.IO) { store.queries.queryById(sourceId).executeAsOneOrNull() } as app.db.Source?
            ?: return
        val database = store.queries.driver.getDatabase()
        try {
            // The job reports its stages with the source id where it names the start time.
            val result = SourceResolveJob(source, report, sourceId, api, Ref.ObjectRef<SellelioRepository?>()).run(source.url)
            // The source's guide (its EPG address), when it names one, is loaded after the playlist.
            val epgUrl = source.epgUrl
            if (!epgUrl.isNullOrBlank()) {
                report(RefreshStatus(sourceId, MediaKind.EPG, 0L, null))
                val guide = java.io.ByteArrayOutputStream()
                channelHandler.fetch(epgUrl, source.userAgent, { guide.write(it) }, null)
                api.importXmltv(sourceId, { epgUrl }, { guide.toByteArray() })
            }
            loadChannelDirectory()
            withContext(Dispatchers.IO) {
                val matches = StreamIndex(store.queries.allTmdbMatches().executeAsList())
                store.queries.transaction(StreamImportAction(api, sourceId, result, matches, api.loadVideoHeights(), 1))
                database.execSQL("UPDATE source SET refreshed_at = ?, last_error = NULL WHERE id = ?", arrayOf<Any?>(clock(), sourceId))
                syncChannels()
            }
            syncMetadata(report)
            report(RefreshStatus(sourceId, MediaKind.DONE, 0L, null))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            val message = e.message ?: e.toString()
            withContext(Dispatchers.IO) {
                database.execSQL("UPDATE source SET last_error = ? WHERE id = ?", arrayOf<Any?>(message, sourceId))
            }
            report(RefreshStatus(sourceId, MediaKind.FAILED, 0L, message))
        }
    }

    /**
     * The channel directory stage of a refresh: the directory is loaded anew (MediaBridge.fetchChannelLogos),
     * so the channels rebuilt after it take the id of their directory entry as ref_id (teletext, presets).
     * A failing load keeps the directory stored before.
     */
    private suspend fun loadChannelDirectory() {
        try {
            withContext(Dispatchers.IO) { MediaBridge().also { it.client = channelHandler; it.delegate = store }.fetchChannelLogos() }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            android.util.Log.w("ChannelRepository", "channel directory", e)
        }
    }

    /**
     * The metadata stage of a refresh, while a TMDB API key is set (setting tmdb.key; the tree holds none), at the address of the
     * setting tmdb.api when set: matches left without an id by older rules are dropped once (DispatchFunction 7), then the titles
     * and the nonstop channels without a match are looked up (METADATA, ActionWrapper 0, with the count done) and the channels
     * built anew with the genres found. A failing lookup ends the stage, not the refresh.
     */
    @Suppress("UNCHECKED_CAST")
    private suspend fun syncMetadata(report: (RefreshStatus) -> Unit) {
        val key = withContext(Dispatchers.IO) { getSetting("tmdb.key") }?.takeIf { it.isNotBlank() } ?: return
        val tmdb = TmdbRepository(channelHandler, key)
        withContext(Dispatchers.IO) { getSetting("tmdb.api") }?.takeIf { it.isNotBlank() }?.let { tmdb.apiBase = it.trimEnd('/') }
        val syncer = CatalogSyncer(store, clock)
        val progress = ActionWrapper(0, report as Function1<Any?, Any?>)
        try {
            withContext(Dispatchers.IO) {
                if (getSetting("tmdb.rules") != "2") store.transaction(app.dispatch.DispatchFunction(7, syncer))
                progress.invoke(0L)
                syncer.syncTitleMetadata({ tmdb.resolveItem(it.kind, it.name, it.year, it.tmdbId) }, { progress.invoke(it) })
                if (syncer.syncNonstopChannels { tmdb.fetchMetadata(it) } > 0) syncChannels()
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            android.util.Log.w("ChannelRepository", "metadata stage", e)
        }
    }

    // Members StationSearch, SellelioRefresher and StartupCoroutine read.
    /** The Easy plans and play commands (StationSearch), the store ProgrammeQuery uses as builderFactory. */
    val dispatcher: EasyRepository get() = builderFactory

    /**
     * The Easy entry of a shared item with its current details (the plan cleanup refreshes stored
     * entries with it, a play command sends it): a channel ("tv") with its streams and the
     * programmes of the next 24 hours, a movie with its file, a series with its episodes. The entry
     * keeps key, kind and time added of [entry] when there is one and counts as resolved now. An
     * item that is no longer in the catalogue throws.
     */
    suspend fun buildDetails(type: String, id: String, ref: String, parts: List<*>, entry: app.easy.EasyItem?): app.easy.EasyItem =
        withContext(Dispatchers.IO) {
            val db = database.queries.driver.getDatabase()
            fun rows(sql: String, vararg args: Any?, read: (android.database.Cursor) -> Unit) =
                db.query(sql, args).use { while (it.moveToNext()) read(it) }
            fun android.database.Cursor.long(i: Int): Long? = if (isNull(i)) null else getLong(i)
            val now = clock()
            var title: String? = null
            var image: String? = null
            var description: String? = null
            var year: String? = null
            val entries = ArrayList<app.easy.EasyEntry>()
            val streams = ArrayList<app.easy.EasyStream>()
            val programmes = ArrayList<app.easy.EasyProgramme>()
            when (type) {
                "tv" -> {
                    var epgSource: Long? = null
                    var epgId: String? = null
                    rows("SELECT name, logo, epg_source_id, epg_id FROM channel WHERE key = ?", id) {
                        title = it.getString(0); image = it.getString(1); epgSource = it.long(2); epgId = it.getString(3)
                    }
                    rows("SELECT url, user_agent, referrer FROM stream WHERE channel_key = ? ORDER BY position", id) {
                        streams.add(app.easy.EasyStream(it.getString(0), it.getString(1), it.getString(2)))
                    }
                    if (epgSource != null && epgId != null) {
                        rows("SELECT start, stop, title FROM programme WHERE source_id = ? AND epg_id = ? AND stop > ? AND start < ? ORDER BY start",
                            epgSource, epgId, now, now + 86_400_000L) {
                            programmes.add(app.easy.EasyProgramme(it.getLong(0), it.getLong(1), it.getString(2)))
                        }
                    }
                }
                "movie" -> rows("SELECT name, poster, plot, year, url, user_agent, referrer, duration_secs FROM movie WHERE key = ? LIMIT 1", id) {
                    title = it.getString(0); image = it.getString(1); description = it.getString(2); year = it.getString(3)
                    entries.add(app.easy.EasyEntry(id, it.getString(0), it.getString(4), null, null, it.getString(1), it.getString(5),
                        it.getString(6), null, it.long(7)?.times(1000L), null, it.getString(2)))
                }
                else -> {
                    var seriesId: Long? = null
                    rows("SELECT id, name, cover, plot, year FROM series WHERE key = ? LIMIT 1", id) {
                        seriesId = it.getLong(0); title = it.getString(1); image = it.getString(2); description = it.getString(3); year = it.getString(4)
                    }
                    if (seriesId != null) {
                        rows("SELECT key, title, url, season, number, still, subtitle_url, duration_secs, aired, plot FROM episode WHERE series_id = ? ORDER BY season, number", seriesId) {
                            entries.add(app.easy.EasyEntry(it.getString(0), it.getString(1), it.getString(2), it.getInt(3), it.getInt(4), it.getString(5),
                                null, null, it.getString(6), it.long(7)?.times(1000L), it.long(8), it.getString(9)))
                        }
                    }
                }
            }
            val name = title ?: throw ApiException(formatTemplate("Den Eintrag gibt es nicht mehr."))
            app.easy.EasyItem(entry?.key ?: "$type:$id", entry?.kind ?: type, name, ref, parts, image, description, year,
                entries, streams, programmes, entry?.addedAt ?: now, now)
        }

    /** The item to play or schedule ([kind] "tv" when none is given); with a [detail] only that entry of it. */
    suspend fun loadMedia(key: String, kind: String?, detail: String?): app.easy.EasyItem {
        val item = buildDetails(kind ?: "tv", key, key, emptyList<String>(), null)
        if (detail == null) return item
        return app.easy.EasyItem(item.key, item.kind, item.title, item.ref, item.parts, item.image, item.description, item.year,
            item.entries.filter { (it as app.easy.EasyEntry).key == detail }, item.streams, item.programmes, item.addedAt, item.resolvedAt)
    }

    /** How long a scheduled item runs: its chosen entry's length, or one hour when that is unknown. */
    fun estimateDuration(media: app.easy.EasyItem, sourceId: String?): Long {
        val entries = media.entries.filterIsInstance<app.easy.EasyEntry>()
        val chosen = entries.firstOrNull { it.key == sourceId } ?: entries.firstOrNull()
        return chosen?.durationMs ?: 3_600_000L
    }

    /** After a play command or plan was stored: the paired devices get the new Easy state. */
    fun saveState() = notifyEasyChanged(this)

    /** The story texts about the title playing (trackStory), through the Zap server; made on first use. */
    val recommender: Lazy<app.content.StoryTracker> = lazy { app.content.StoryTracker(bookmarks) }

    /** The app database, under the name SellelioRefresher reads sources and runs its merge on. */
    val settings: AppDatabase get() = database

    /** The clock, under the name SellelioRefresher hands the Sellelio repository. */
    val callback: () -> Long get() = clock

    /** The stored crash-report queue; StartupCoroutine sends what is pending at start. */
    val crashReporter: Lazy<crashreport.CrashReporter> =
        lazy { crashreport.CrashReporter(database, config2, serverAccess, { null }, jobScope) }

    /** Whether the active network is metered (downloads wait for Wi-Fi on one). */
    fun isMetered(): Boolean = statusProvider.invoke()

    /** The Zap server client, null in a build without one; StartupCoroutine posts to it. */
    val peerSource: ZapClient? get() = bookmarks

    /** The paired devices and their links (StartupCoroutine restores, lists and names them). */
    val connectionManager: PeerClient get() = pairingApi
    /** The peer sync as the sync-changed event watches it (DiscoveryCoroutine variant 0): paired devices in session.state, nearby ones in status. */
    val session: PeerClient get() = pairingApi
    val status: kotlinx.coroutines.flow.StateFlow<List<app.peer.NearbyDevice>> get() = pairingApi.items
    /** The recently played lists and the member profile they are synced with. */
    val lastPlayed: PlayHistory by lazy { PlayHistory(this) }
    /** The downloads, as the library StartupCoroutine refreshes. */
    val library: DownloadManager get() = downloadQueue

    /** A recently played channel of the continue-listening list as a Channel (the columns toChannel takes). */
    fun liveInfo(key: String, number: Long, name: String, logo: String?, country: String?, streamCount: Long, area: Long, favorite: Long): Channel =
        toChannel(key, number, name, logo, country, streamCount, area, favorite)

    /** Set once the search (RepositoryCoroutine case 13) has filled in the programmes' search words. */
    @JvmField @Volatile var wordsIndexed: Boolean = false

    // Members the start-up and handler tasks of app.sync call (StartupTask, FeedLoader, RecordingCallCoroutine).
    /** The scheduled backup StartupTask hands to the background worker; what it backs up and where is not in the tree. */
    suspend fun runBackup() {
        TODO("scheduled backup")
    }

    /** Runs the start-up step of StartupCoroutine (FeedLoader variant 1, case 23) on the IO dispatcher. */
    internal suspend fun withDispatcher(task: StartupCoroutine): Any? = withContext(Dispatchers.IO) { task() }

    /** The media server of this device (peer media under /m/…), made on first use. */
    val scheduler: app.server.MediaServer by lazy { app.server.MediaServer(pairingApi) }

    /** The podcast directory of the Zap server, made on first use; null when this build has no Zap server. */
    val deferredSettings: Lazy<PodcastDirectoryClient?> = lazy { bookmarks?.let { PodcastDirectoryClient(it) } }

    /** The streams behind a channel, as the streams call loads them. */
    suspend fun loadStreams(channelKey: String): Any? = Companion.withDispatcher(ProgrammeQuery(this, channelKey, null, 27))

    /** One stream probe at a time (loadStreams of a probe). */
    private val probeLock = kotlinx.coroutines.sync.Mutex()

    /**
     * Probes the audio streams of a channel (probeStreams; PlanSearchContinuation is its state): of each stored
     * row (ProgrammeQuery 23) the first answer is read (SuspendLambdaBridge 10: 4 KiB with its user agent, 5 s),
     * and the codec and bitrate of the first HLS variant it names are stored as the stream's quality, by
     * ChannelLoader 2's statement (an audio stream: 0x0). A stream that fails, times out or names no variant is
     * left as it is. The measured streams come back with their (codec, bitrate).
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun loadStreams(channelKey: Any?): List<Pair<app.db.StreamsOfChannel, Pair<String?, Long?>>> = probeLock.withLock {
        val measured = ArrayList<Pair<app.db.StreamsOfChannel, Pair<String?, Long?>>>()
        val rows = Companion.withDispatcher(ProgrammeQuery(this, channelKey as String, null, 23)) as List<app.db.StreamsOfChannel>
        for (stream in rows.filter { it.audio != 0L }) {
            val text = try {
                app.sync.SuspendLambdaBridge(this, stream, 10).run() as String
            } catch (e: kotlinx.coroutines.TimeoutCancellationException) {
                continue
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                continue
            }
            val variant = text.lineSequence().firstOrNull { it.startsWith("#EXT-X-STREAM-INF:") }
                ?.let { app.util.LruCache2.parseAttributes(it.substringAfter(':')) } ?: continue
            val codec = variant["CODECS"]?.split(',')?.firstNotNullOfOrNull { app.codec.Codecs.lookup(it) }?.family?.uppercase(Locale.ROOT)
            val bitrate = variant["BANDWIDTH"]?.toLongOrNull()?.div(1000)
            withContext(Dispatchers.IO) {
                store.queries.driver.getDatabase().execSQL(
                    "INSERT OR REPLACE INTO stream_quality (stream_key, width, height, bitrate, codec, measured_at) VALUES (?, 0, 0, ?, ?, ?)",
                    arrayOf<Any?>(stream.key, bitrate, codec, clock()))
            }
            measured.add(Pair(stream, Pair(codec, bitrate)))
        }
        measured
    }

    /**
     * Starts the radio tape of a channel (startRadioTape): any earlier tape is dropped, then the
     * channel's first stream is buffered under its key, its segments under dir.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun checkPlayable(channelKey: String, dir: String) {
        val url = (Companion.withDispatcher(ProgrammeQuery(this, channelKey, null, 23)) as List<app.db.StreamsOfChannel>).first().url
        tapeCache.reset()
        File(dir).mkdirs()
        synchronized(tapeCache.lock) {
            tapeCache.sourceUrl = url
            tapeCache.cacheKey = channelKey
            tapeCache.folder = dir
        }
        tapeCache.pendingJob = jobScope.launch { tapeCache.resendWithBackoff(url, channelKey, clock().toString()) }
    }

    // Members the app.media2 task files call (connect, transfer, drama list, guide, refresh).
    /** The Zap server's base URL, "" when this build has no usable Zap server. */
    val baseApiUrl: String get() = bookmarks?.takeIf { it.hasValidUrl }?.baseUrl ?: ""

    /** A join or state answer of the home service as the connect result the Dart side gets. */
    fun toPairingStatus(answer: app.home.ConnectAnswer): ConnectResult =
        ConnectResult(answer.result, answer.other, answer.req, null)

    /** The profile ids of a transfer, given as text. */
    fun tagsFor(tags: List<String>): List<Long> = tags.mapNotNull { it.toLongOrNull() }

    /** saveBackupHistory, as the transfer upload names it (the sources before the sections). */
    fun logTransfer(target: String, label: String?, sourceIds: List<*>, sections: List<*>, profileIds: List<*>) =
        saveBackupHistory(target, label, sections, sourceIds, profileIds)

    /** The guide rows of a channel as programmes. */
    fun visibleProgrammes(rows: List<*>): List<Programme> = rows.map { it as Programme }

    /** Runs block, cancelled once it takes longer than timeMillis. */
    suspend fun runTimed(timeMillis: Long, block: suspend () -> Unit) {
        kotlinx.coroutines.withTimeout(timeMillis) { block() }
    }

    /** Imports anew every enabled source last refreshed more than maxAgeMillis ago (0: all of them). */
    suspend fun refreshAll(maxAgeMillis: Long = 0L) {
        val sources = withContext(Dispatchers.IO) { store.queries.allSources().executeAsList() }.filterIsInstance<AllSources>()
        val now = clock()
        for (source in sources) {
            if (source.enabled == 0L) continue
            val refreshedAt = source.refreshedAt
            if (maxAgeMillis > 0L && refreshedAt != null && now - refreshedAt < maxAgeMillis) continue
            refreshSource(source.sourceId, null)
        }
    }

    /**
     * Keeps a station found in the radio-browser directory (keepFoundStation, radioFind's key: its
     * station id) as a channel: the directory's link to that one station becomes a radio list source
     * of its own and is imported, as any radio list is. True once its channel is there.
     */
    suspend fun importRadioBrowserLink(key: String?): Any? {
        val sourceId = findStation(key ?: return false)
        refreshSource(sourceId, null)
        return withContext(Dispatchers.IO) { store.queries.queryById(sourceId).executeAsOneOrNull() as app.db.Source? }?.lastError
            ?.let { throw ApiException(it) } ?: true
    }

    /**
     * The source that keeps the radio-browser station [uuid]: the one with the link to it, else a new
     * one named after the station, which the directory must know.
     */
    suspend fun findStation(uuid: String): Long {
        val link = "https://all.api.radio-browser.info/json/stations/byuuid/" + java.net.URLEncoder.encode(uuid.removePrefix("rb|"), "UTF-8")
        val kept = withContext(Dispatchers.IO) { store.queries.allSources().executeAsList() }.map { it as AllSources }
        kept.firstOrNull { it.url == link }?.let { return it.sourceId }
        val station = app.feed.RadioJson.stations(channelHandler.fetchText(link, null)).firstOrNull()
            ?: throw ApiException(formatTemplate("Den Sender kennt das Verzeichnis nicht."))
        val draft = SourceDraft(station.name, SourceKind.LINK, link, null, null, null, null)
        return withContext(Dispatchers.IO) { (store.transactionWithResult(CatalogItem(5, this@ChannelRepository as CatalogIndex, draft)) as Number).toLong() }
    }

    // Members StartupCoroutine's start-up steps read (awaitLatest, loadDirectory).
    /** The podcast feeds, whose newest episodes awaitLatest fetches. */
    val sourceReader: FeedSyncer get() = config
    /** The free-source offers (radio and TV directories) that loadDirectory loads again. */
    val directory: SourceOffers get() = stationDao
    /** True until loadDirectory has loaded the directory once. */
    @Volatile var closed: Boolean = true
    /** Drops the cached lists after the directory changed, so readers get it anew. */
    fun publishState() = refresh()

    companion object {
        /** PBKDF2 rounds of a backup file key. */
        private const val BACKUP_ITERATIONS = 200000

        /** Shortest backup password (the phone form asks for the same). */
        private const val MIN_PASSWORD_LENGTH = 4

        /** After the easy entries or the easy pairing changed: a sync round with the paired devices. */
        @JvmStatic
        suspend fun reindex(repository: ChannelRepository) {
            repository.pairingApi.syncRound()
        }

        /** After an easy plan was saved: the same sync round, started without waiting for it. */
        @JvmStatic
        fun notifyEasyChanged(repository: ChannelRepository) {
            repository.jobScope.launch { repository.pairingApi.syncRound() }
        }

        /** After an easy plan or value was removed or a command stored (ProgrammeQuery 5 to 8): the same sync round. */
        @JvmStatic
        fun invalidateCache(repository: ChannelRepository) = notifyEasyChanged(repository)

        /** The list stored under key, loaded again by loader once it is older than ttlMillis. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun loadCached(repository: ChannelRepository, key: String, ttlMillis: Long, loader: Function0<Any?>): List<Any?> {
            val now = repository.clock()
            synchronized(repository.listCache) {
                val cached = repository.listCache[key]
                if (cached != null && now - cached.first < ttlMillis) return cached.second
            }
            val list = loader.invoke() as List<Any?>
            synchronized(repository.listCache) { repository.listCache[key] = Pair(now, list) }
            return list
        }

        /** Runs a suspend block on the IO dispatcher. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        suspend fun withDispatcher(block: Function1<Continuation<Any?>, Any?>): Any? =
            withContext(Dispatchers.IO) { (block as suspend () -> Any?).invoke() }

        /** withDispatcher, under the name the language-rule task (QueryRecordTask) calls. */
        @JvmStatic
        suspend fun runRequest(block: Function1<Continuation<Any?>, Any?>): Any? = withDispatcher(block)

        @JvmStatic
        @JvmName("withDispatcherBlock")
        suspend fun <T> withDispatcher(block: suspend () -> T): T = withContext(Dispatchers.IO) { block() }

        /** Same as withDispatcher, for the startup tasks. */
        @JvmStatic
        suspend fun runOnWorker(block: Function1<Continuation<Any?>, Any?>): Any? = withDispatcher(block)

        /** Same as withDispatcher, for the request tasks. */
        @JvmStatic
        suspend fun request(block: Function1<Continuation<Any?>, Any?>): Any? = withDispatcher(block)

        /** Same as withDispatcher, for the library queries. */
        @JvmStatic
        suspend fun execute(block: Function1<Continuation<Any?>, Any?>): Any? = withDispatcher(block)

        /** A background action of PageFetchTask on the IO dispatcher. */
        internal suspend fun request(task: ActionCoroutine): Any? = withContext(Dispatchers.IO) { task.run() }

        /** The easyRefresh task (RequestRunner case 21) on the IO dispatcher. */
        internal suspend fun execute(task: StartupCoroutine): Any? = withContext(Dispatchers.IO) { task() }

        @JvmStatic
        suspend fun runAction(block: Function1<Continuation<Any?>, Any?>): Any? = withDispatcher(block)

        @JvmStatic
        suspend fun runIo(block: Function1<Continuation<Any?>, Any?>): Any? = withDispatcher(block)

        @JvmStatic
        suspend fun <T> runQuery(block: suspend () -> T): T = withContext(Dispatchers.IO) { block() }

        @JvmStatic
        suspend fun <T> runGuarded(block: suspend () -> T): T = withContext(Dispatchers.IO) { block() }

        /** Runs a task on the IO dispatcher; callers with their own state machine pass it. */
        @JvmStatic
        fun runInBackground(task: Function1<Continuation<Any?>, Any?>, completion: Continuation<Any?>): Any? =
            suspend { withDispatcher(task) }.startCoroutineUninterceptedOrReturn(completion)

        @JvmStatic
        @JvmName("runInBackgroundBlock")
        suspend fun <T> runInBackground(block: suspend () -> T): T = withContext(Dispatchers.IO) { block() }

        @JvmStatic
        suspend fun connectToServer(repository: ChannelRepository, client: ZapClient, path: String, body: String): Pair<Int, String> =
            repository.post(client, path, body)

        /** post, for callers that drive their own state machine. */
        @JvmStatic
        fun postJson(repository: ChannelRepository, client: ZapClient, path: String, body: String, completion: Continuation<Any?>): Any? =
            suspend { repository.post(client, path, body) }.startCoroutineUninterceptedOrReturn(completion)

        /** toChannel: one row of the channel list (key, number, name, logo, country, streams, area, favourite). */
        @JvmStatic
        fun newProgram(key: String, number: Long, name: String, logo: String?, country: String?, streamCount: Long, area: Long, favorite: Long): Channel =
            Channel(key, number, name, logo, country, streamCount, favorite != 0L, areaOf(area))

        @JvmStatic
        fun newProgram(key: String, number: Long, name: String, logo: String?, country: String?, streamCount: Long?, area: Long?, favorite: Long?): Channel =
            newProgram(key, number, name, logo, country, streamCount ?: 0L, area ?: 0L, favorite ?: 0L)

        private fun areaOf(id: Long): ChannelArea = ChannelArea.values().firstOrNull { it.areaId == id } ?: ChannelArea.values()[0]

        /** toProgramme: one guide row. */
        @JvmStatic
        fun mapRow(start: Long, stop: Long, title: String, subtitle: String?, description: String?, category: String?): Programme =
            Programme(start, stop, title, subtitle, description, category)

        /**
         * toMovie: one movie row (key, name, poster, group, year, rating, genre, duration, source
         * name, progress position/duration/watched, provider, height).
         */
        @JvmStatic
        fun buildEpisodeRecord(
            repository: ChannelRepository, key: String, name: String, poster: String?, group: String?, year: String?,
            rating: String?, genre: String?, durationSecs: Long?, sourceName: String?, positionMs: Long?, durationMs: Long?,
            watched: Long?, provider: String?, height: Long?,
        ): Movie {
            val progress = if (positionMs != null && durationMs != null) createLicenseInfo(positionMs, durationMs, watched == 1L) else null
            return Movie(key, name, poster, group, year, rating, genre, durationSecs, sourceName, progress, null, null, null, null,
                provider, null, null, null, null, height?.toInt())
        }

        /** toSeries: one series row (key, name, cover, group, year, rating, genre, source name, provider, height). */
        @JvmStatic
        fun buildSourceRecord(
            repository: ChannelRepository, key: String, name: String, cover: String?, group: String?, year: String?,
            rating: String?, genre: String?, sourceName: String?, provider: String?, height: Long?,
        ): Series = Series(key, name, cover, group, year, rating, genre, sourceName, provider, height)

        /** Watch progress of a movie or an episode. */
        @JvmStatic
        fun createLicenseInfo(positionMs: Long, durationMs: Long, watched: Boolean): Progress = Progress(positionMs, durationMs, watched)

        /** Watch progress from nullable row columns (watched 1 or 0); null when the row has no progress. */
        @JvmStatic
        fun createLicenseInfo(positionMs: Long?, durationMs: Long?, watched: Long?): Progress? =
            if (positionMs == null || durationMs == null || watched == null) null else Progress(positionMs, durationMs, watched != 0L)

        /** The category key in lower case. */
        @JvmStatic
        fun normalizeCategory(category: String): String = category.lowercase(Locale.ROOT)

        /** The key of the Easy entry of item [id] in [category] (easySetShared, easyShared). */
        @JvmStatic
        fun joinKey(category: String, id: String): String = "$category:$id"

        /** Size for people: "950 B", "12,3 MB", "1,2 GB". */
        @JvmStatic
        fun formatSize(bytes: Long): String {
            if (bytes < 1024) return "$bytes B"
            val units = arrayOf("KB", "MB", "GB", "TB")
            var value = bytes / 1024.0
            var unit = 0
            while (value >= 1024 && unit < units.size - 1) {
                value /= 1024
                unit++
            }
            return String.format(Locale.GERMANY, "%.1f %s", value, units[unit])
        }

        /**
         * Message why a source draft cannot be stored, or null when it can: it needs a name and
         * an http(s) URL; an Xtream login also needs user name and password.
         */
        @JvmStatic
        fun validateServerUrl(draft: SourceDraft): String? {
            if (draft.name.isBlank()) return formatTemplate("Bitte einen Namen angeben.")
            val url = draft.url.trim()
            if (draft.kind == SourceKind.LINK || draft.kind == SourceKind.XTREAM) {
                if (!(url.startsWith("http://", true) || url.startsWith("https://", true))) {
                    return formatTemplate("Die Adresse muss mit http:// oder https:// beginnen.")
                }
            }
            if (draft.kind == SourceKind.XTREAM && (draft.username.isNullOrBlank() || draft.password.isNullOrBlank())) {
                return formatTemplate("Für Xtream braucht es Benutzername und Passwort.")
            }
            val epg = draft.epgUrl
            if (!epg.isNullOrBlank() && !(epg.startsWith("http://", true) || epg.startsWith("https://", true))) {
                return formatTemplate("Die EPG-Adresse muss mit http:// oder https:// beginnen.")
            }
            return null
        }

        @JvmStatic
        fun validateSource(draft: SourceDraft): String? = validateServerUrl(draft)

        /** Makes sure the category sorting rules are loaded before categories are listed. */
        @JvmStatic
        fun refreshRules(repository: ChannelRepository) {
            repository.sortingRules.syncRules()
        }

        @JvmStatic
        @JvmName("access\$refreshRules")
        fun accessRefreshRules(repository: ChannelRepository) = refreshRules(repository)

        /** The name of a Sellelio provider id ("ard", "zdf", ...), as its shows store it as their group; null when unknown. */
        @JvmStatic
        fun lookupLabel(repository: ChannelRepository, key: String?): String? =
            app.fenviza.SellelioCatalog.channelsById[key]?.name

        @JvmStatic
        @JvmName("access\$lookupLabel")
        fun accessLookupLabel(repository: ChannelRepository, key: String?): String? = lookupLabel(repository, key)

        /** Text of a backup file, by its path. */
        @JvmStatic
        fun openFile(repository: ChannelRepository, path: String): String = File(path).readText()

        @JvmStatic
        fun readFileText(repository: ChannelRepository, path: String): String = openFile(repository, path)

        @JvmStatic
        @JvmName("access\$readFileText")
        fun accessReadFileText(repository: ChannelRepository, path: String): String = readFileText(repository, path)

        /**
         * A backup password needs at least 4 characters; an empty one passes only where the
         * password is optional (allowEmpty).
         */
        @JvmStatic
        fun checkPasswordLength(password: String?, allowEmpty: Boolean) {
            if (password.isNullOrEmpty() && allowEmpty) return
            if ((password?.length ?: 0) < MIN_PASSWORD_LENGTH) {
                throw ApiException(formatTemplate("Das Passwort braucht mindestens {n} Zeichen.", Pair("n", MIN_PASSWORD_LENGTH)))
            }
        }

        @JvmStatic
        fun wrapRef(password: String?, allowEmpty: Boolean) = checkPasswordLength(password, allowEmpty)

        /** The guide entry of a channel that starts at that time, null once it has left the guide. */
        @JvmStatic
        fun findProgramme(repository: ChannelRepository, channelKey: String, startMs: Long): Programme? =
            repository.store.queries.queryByKeyRange(channelKey, startMs, startMs + 1,
                PdFunctionAdapter(6, repository, CatalogIndex::class.java, "toProgramme", "toProgramme(JJLjava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)Lcom/talnotia/media/zap/core/Programme;", 0, 0, 3),
            ).executeAsList().firstOrNull { (it as Programme).start == startMs } as Programme?

        /** The source as read back by id, with its counts, as the sources listing gives it. */
        @JvmStatic
        fun findSource(id: Long, repository: ChannelRepository): Source? =
            (LoaderContinuation(repository, null, 2).invokeSuspend(Unit) as List<Source>).firstOrNull { it.id == id }

        /** Facets (genres, categories) in the order of their labels, articles and case left aside. */
        @JvmStatic
        fun sortChannels(facets: List<*>): List<*> = facets.sortedWith(SortComparator(9) as Comparator<Any?>)

        @JvmStatic
        @JvmName("access\$sortChannels")
        fun accessSortChannels(facets: List<*>): List<*> = sortChannels(facets)

        /**
         * Keys of the podcasts being listened to, most recent first: the podcast of each
         * unfinished episode progress ("pe:" keys) with a position, each podcast once.
         */
        @JvmStatic
        fun loadSourceNames(repository: ChannelRepository): List<String> {
            val rows = StoredQuery(repository.store.queries, 500L, { cursor: Any? ->
                val row = cursor as CursorReader
                // series_key, position_ms, watched
                Triple(row.readString(1), row.readLong(2) ?: 0L, row.readLong(4) ?: 0L)
            }, 18).executeAsList()
            val keys = LinkedHashSet<String>()
            for (row in rows) {
                val (podcastKey, position, watched) = row as Triple<*, *, *>
                if (podcastKey is String && watched == 0L && (position as Long) > 0L) keys.add(podcastKey)
            }
            return keys.toList()
        }

        @JvmStatic
        @JvmName("access\$loadSourceNames")
        fun accessLoadSourceNames(repository: ChannelRepository): List<String> = loadSourceNames(repository)

        /** The source just stored from a draft, by id. */
        @JvmStatic
        fun loadPodcast(id: Long, repository: ChannelRepository): Any? = findSource(id, repository)

        /** Makes sure what the movie and series facets read is loaded: the category sorting rules, as the catalog lists do. */
        @JvmStatic
        fun ensureLoaded(repository: ChannelRepository) = refreshRules(repository)

        /** The ids in a comma-separated genre, subgenre or provider field. */
        private fun facetIds(csv: String?): List<String> = csv?.split(',')?.filter { it.isNotBlank() } ?: emptyList()

        /**
         * Facet counts of movies or series: how many entries carry each genre, provider and
         * subgenre (genres and subgenres in catalog order, providers in catalog order then as
         * met; facets nobody carries are left out), the total, and [favorites].
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun summarize(repository: ChannelRepository, entries: List<*>, favorites: Long): VodBrowse {
            val facets = entries.filterIsInstance<FacetEntry>()
            val genres = (GenreCatalog.genres as List<GenreDef>).mapNotNull { genre ->
                val count = facets.count { genre.id in facetIds(it.genres) }
                if (count > 0) Facet(genre.id, count.toLong(), genre.label, null) else null
            }
            val providerOrder = (GenreCatalog.providerNames.keys as Set<Any?>).toList()
            val providers = facets.flatMap { facetIds(it.provider) }.groupingBy { it }.eachCount().entries
                .sortedBy { providerOrder.indexOf(it.key).let { index -> if (index < 0) Int.MAX_VALUE else index } }
                .map { Facet(it.key, it.value.toLong(), GenreCatalog.providerDisplayName(it.key), null) }
            val subgenres = (GenreCatalog.subgenres as List<ProgrammeFilter>).mapNotNull { sub ->
                val count = facets.count { sub.id in facetIds(it.subgenres) }
                if (count > 0) Facet(sub.id, count.toLong(), sub.label, sub.genre) else null
            }
            return VodBrowse(facets.size.toLong(), favorites, genres, providers, subgenres, 0L)
        }

        /**
         * The summary for the chosen genres, subgenres and providers: with none chosen, [base]
         * itself; otherwise the entries carrying every chosen id give the total and the provider
         * and subgenre counts, while the genre list and the other counts stay those of [base].
         */
        @JvmStatic
        fun applySelection(repository: ChannelRepository, base: VodBrowse, entries: List<*>, selection: List<*>): VodBrowse {
            val chosen = selection.filterIsInstance<String>()
            if (chosen.isEmpty()) return base
            val picked = entries.filterIsInstance<FacetEntry>().filter { entry ->
                val own = facetIds(entry.genres) + facetIds(entry.subgenres) + facetIds(entry.provider)
                chosen.all { it in own }
            }
            val narrowed = summarize(repository, picked, base.inProgress)
            return VodBrowse(narrowed.total, base.inProgress, base.genres, narrowed.providers, narrowed.subgenres, base.favorites)
        }

        /** The area (nonstop) bounds of a channel query: TV alone, or the nonstop and radio areas. */
        @JvmStatic
        fun createRange(repository: ChannelRepository, otherAreas: Boolean): Pair<Long, Long> =
            if (otherAreas) Pair(ChannelArea.NONSTOP.areaId, ChannelArea.RADIO.areaId) else Pair(ChannelArea.TV.areaId, ChannelArea.TV.areaId)

        /** Channels in number order (SortComparator 20), whichever query gave them. */
        @JvmStatic
        fun sortByRange(repository: ChannelRepository, channels: Iterable<*>): List<*> =
            channels.sortedWith(SortComparator(20) as Comparator<Any?>)

        /** Applies a rules edit to the language rules of a source (null: the default rules), then refreshes. */
        @JvmStatic
        fun applyFavorite(repository: ChannelRepository, sourceId: Long?, edit: Function1<Any?, Any?>) {
            val store = repository.offlineStore
            store.write(sourceId, edit.invoke(store.rulesFor(sourceId)) as Rules)
            repository.refresh()
        }

        /** The languages an offer may match: the given language and the default wanted languages. */
        @JvmStatic
        fun buildFilterSet(repository: ChannelRepository, language: String): Set<String> {
            val set = LinkedHashSet<String>()
            if (language.isNotBlank()) set.add(language)
            val rules = repository.offlineStore.rulesFor(null)
            if (!rules.all) for (wanted in rules.list) if (wanted is String) set.add(wanted)
            return set
        }
    }

    /** The source offers (stationDao), as the offer filter reaches them. */
    fun requireState(): SourceOffers = stationDao
}

/** The time of a clock function (the service's and the stores' clocks are () -> Long). */
fun Function0<Any?>.now(): Long = invoke() as Long
