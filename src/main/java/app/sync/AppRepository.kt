package app.sync

import android.content.Context
import app.backup.BackupKind
import app.backup.BackupPartInfo
import app.backup.BackupPreview
import app.backup.BackupPreviewProfile
import app.backup.BackupRecord
import app.cash.sqldelight.db.SqlCursor
import app.content.Headline
import app.content.MusicMetadataClient
import app.content.PhraseRepository
import app.content.StoryTracker
import app.content.WeatherPlace
import app.db.TvQuery
import app.easy.EasyDevice
import app.easy.EasyEntry
import app.media2.ActionCoroutine
import app.media2.AddResult
import app.media2.ByteRange
import app.media2.CatalogIndex
import app.media2.Channel
import app.media2.ChannelFunction
import app.media2.ChannelRepository
import app.media2.ChannelSlot
import app.media2.ConnectResult
import app.media2.Download
import app.media2.DownloadRequest
import app.media2.Facet
import app.media2.FoundStation
import app.media2.Group
import app.media2.LibraryQuery
import app.media2.LiveOverview
import app.media2.LoaderContinuation
import app.media2.Movie
import app.media2.movieByKey
import app.media2.MovieVersion
import app.media2.NewsLocaleLookup
import app.media2.pairWithHomeCode
import app.media2.fetchDevices
import app.media2.PodcastBrowse
import app.media2.PodcastDirectoryClient
import app.media2.postRating
import app.media2.PresetCountry
import app.media2.ProfileRatingUpdate
import app.media2.ProfileTask
import app.media2.Programme
import app.media2.ProgrammeQuery
import app.media2.FacetLoadContinuation
import app.media2.FeedSyncer
import app.media2.CatalogLoadContinuation
import app.media2.RadioGuideSync
import app.media2.VodBrowse
import app.media2.ProgramLoadContinuation
import app.media2.RecordingPlan
import app.media2.EntryLambda
import app.media2.Recording
import app.media2.RepositoryOperation
import app.media2.searchPlaces
import app.media2.SellelioProvider
import app.media2.SellelioShow
import app.media2.Series
import app.media2.SlotBlock
import app.media2.Source
import app.media2.SourceDraft
import app.media2.SourceKind
import app.media2.SourcesUpdateAction
import app.media2.StartupCoroutine
import app.media2.StationSearch
import app.media2.PlanRecordingSuspend
import app.media2.RecordingCheck
import app.media2.Stream
import app.media2.UpdateRecordingPlanTimes
import app.media2.VisibilityOverride
import app.peer.NearbyDevice
import app.peer.PeerDevice
import app.photos.upload.SetupPage
import app.profile.ProfileRecord
import app.profile.ValidationResult
import app.recording.TapeState
import app.sync2.SyncScope
import app.zap.ZapHandler
import events.SubmissionListener
import iptv.xtream.ApiRequest
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.withContext
import rating.RatingResult
import rating.RatingTarget
import rating.ViewContext
import java.io.File
import java.util.Locale

/** Other name under which the handlers and tasks type the repository. */
typealias Repository = AppRepository

/**
 * The CoreApi implementation that CoreApiSetup hands to every handler: the app's side of the Dart
 * calls, built on the process-wide service.
 */
class AppRepository(@JvmField val context: Context, @JvmField val api: CatalogIndex) {

    /** The same process-wide service, under the type the media tasks take. */
    val channelRepository: ChannelRepository get() = api

    /** The same, under the name ResumableTask (setVisibility) reads. */
    val repository: CatalogIndex get() = api

    @JvmField val cacheDir: File = context.cacheDir

    /** Runs the work that outlives a single call (events to Dart, refreshes). */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /** Phone-input link server of startPhoneInput; stopPhoneInput stops and clears it. */
    @JvmField var session: ApiRequest? = null

    /** Rating-phone server of startRatingPhone; stopRatingPhone stops and clears it. */
    @JvmField var zapHandler: ZapHandler? = null

    /** Photo-phone server of startPhotoPhone; stopPhotoPhone stops and clears it. */
    @JvmField var queueStore: ZapHandler? = null

    /** Backup-phone page of startBackupPhone; stopBackupPhone stops and clears it. */
    @JvmField var settings: SetupPage? = null

    /** Photo-phone server of startPhotoPhone, made on first use and kept. */
    @JvmField var peerDevice: app.photos.upload.PhotoPhone? = null

    /** Music metadata lookups, kept for their cache and request throttling. */
    private val musicMetadata by lazy { MusicMetadataClient(api.channelHandler) }

    /** Story texts about the title playing, kept for their cache. */
    private val storyTracker by lazy { StoryTracker(api.zapServer) }

    /** The user's sources (sources). */
    @Suppress("UNCHECKED_CAST")
    suspend fun loadAttachments(): List<SourceData> =
        (ChannelRepository.withDispatcher(LoaderContinuation(api, null, 2)) as List<Source>).map { toSourceData(it) }

    /** Live channel counts and the groups with their channel counts (liveOverview). */
    suspend fun getAccount(): LiveOverviewData {
        val overview = ChannelRepository.withDispatcher(LibraryQuery(api, null, 13)) as LiveOverview
        return LiveOverviewData(overview.total, overview.favorites, (overview.groups as List<Group>).map { IndexedEntry(it.count, it.name) })
    }

    /** Movie counts and the movie groups with their counts (movieOverview). */
    suspend fun refreshSession(): VodOverview =
        toOverviewData(ChannelRepository.withDispatcher(LibraryQuery(api, null, 15)) as app.media2.VodOverview)

    /** Series counts and the series groups with their counts (seriesOverview). */
    suspend fun loadUser(): VodOverview =
        toOverviewData(ChannelRepository.withDispatcher(LibraryQuery(api, null, 29)) as app.media2.VodOverview)

    /** Podcast counts and categories (podcastBrowse). */
    suspend fun loadProfile(): PodcastBrowseData =
        toBrowseData(ChannelRepository.withDispatcher(LibraryQuery(api, null, 19)) as PodcastBrowse)

    /** Audio-drama counts and categories (dramaBrowse). */
    suspend fun fetchItems(): PodcastBrowseData =
        toBrowseData(ChannelRepository.withDispatcher(LibraryQuery(api, null, 6)) as PodcastBrowse)

    /** The profiles; profile 1 is the default one (profiles). */
    @Suppress("UNCHECKED_CAST")
    suspend fun loadHistory(): List<Profile> =
        (ChannelRepository.withDispatcher(LibraryQuery(api, null, 24)) as List<ProfileRecord>).map {
            Profile(it.profileId, it.name, it.color.toLong(), it.locked, it.active, it.profileId == 1L, it.email)
        }

    /** The state of the app licence, as the licence check gives it (license). */
    suspend fun loadSetup(): LicenseData {
        val status = api.errorHandler.checkLicense()
        return LicenseData(
            status.state.name.lowercase(Locale.ROOT), status.box, status.validUntil, status.online, status.trialEndsAt,
            status.contact, status.kind, status.code,
        )
    }

    /** This box's id (deviceId). */
    fun status(): String = api.serverAccess.box

    /** The paired devices this one may control (remoteTargets). */
    fun getStatus(): List<TrackRecord> = api.pairingApi.peers.value.filter { !it.remote }.map { toReply(it) }

    /** What this device plays now, as remoteReport last gave it; null until the first report. */
    @Volatile var remoteNow: RemoteNowData? = null

    /** Keeps what this device plays now for the remotes that ask (remoteReport). */
    fun applyConfig(now: RemoteNowData) {
        remoteNow = now
        api.pairingApi.now = app.peer.RemoteNow(
            now.title, now.subtitle, now.kind, now.positionMs, now.durationMs, now.paused, now.teletext,
            now.teletextPage.toInt(), now.teletextSub.toInt(), now.teletextSubs.toInt(), now.muted == true, now.prevChannel, now.nextChannel,
            now.liveStartMs ?: 0L, now.liveEndMs ?: 0L, now.liveAtMs ?: 0L, ArrayList(now.marks.map { app.peer.RemoteMark((it as RemoteMarkData).start, it.title) }),
        )
    }

    /** The paired devices linked with this one (licensePeers). */
    fun getZapLinks(): List<TrackRecord> = api.pairingApi.peers.value.filter { it.linked }.map { toReply(it) }

    /** The UI languages: each code the app names, with its own, German and English name; Arabic and Hebrew run right to left (uiLanguages). */
    @Suppress("UNCHECKED_CAST")
    fun details(): List<UiLanguageData> = (app.media2.LanguageCodes.languageNames as Map<String, String>).map { (code, german) ->
        val locale = Locale(code)
        UiLanguageData(code, locale.getDisplayLanguage(locale), german, locale.getDisplayLanguage(Locale.ENGLISH), code == "ar" || code == "he")
    }

    /** The own channel slots 1 to 99 (ownSlots). */
    @Suppress("UNCHECKED_CAST")
    suspend fun loadPairs(): List<ChannelSlotData> =
        (ChannelRepository.withDispatcher(LibraryQuery(api, null, 17)) as List<ChannelSlot>).map { ChannelSlotData(toChannelData(it.channel), it.category) }

    /** The channel-number blocks (slotBlocks). */
    @Suppress("UNCHECKED_CAST")
    suspend fun loadLinks(): List<SlotBlockData> =
        (ChannelRepository.withDispatcher(LoaderContinuation(api, null, 1)) as List<SlotBlock>).map { SlotBlockData(it.label, it.start, it.end, it.count) }

    /** The countries a preset order exists for (presetCountries). */
    @Suppress("UNCHECKED_CAST")
    suspend fun loadTimestamps(): List<PresetCountryData> =
        (ChannelRepository.withDispatcher(LibraryQuery(api, null, 21)) as List<PresetCountry>).map { PresetCountryData(it.matches, it.code) }

    /** The user's visibility overrides (visibilityOverrides). */
    @Suppress("UNCHECKED_CAST")
    suspend fun listItems(): List<VisibilityOverrideData> =
        (ChannelRepository.withDispatcher(LoaderContinuation(api, null, 7)) as List<VisibilityOverride>).map { VisibilityOverrideData(it.kind, it.key, it.name, it.show) }

    /** The streams behind a channel, the one to prefer flagged (streams). */
    @Suppress("UNCHECKED_CAST")
    suspend fun loadDetails(channelKey: String): List<StreamData> =
        (ChannelRepository.withDispatcher(ProgrammeQuery(api, channelKey, null, 27)) as List<Stream>).map {
            StreamData(
                it.key, it.sourceId, it.sourceName, it.name, it.quality, it.url, it.userAgent, it.referrer,
                it.measuredWidth, it.measuredHeight, it.audioCodec, it.audioBitrate, it.preferred,
            )
        }

    /** The programmes of a channel between two times (programmes). */
    @Suppress("UNCHECKED_CAST")
    suspend fun loadRange(channelKey: String, startMs: Long, endMs: Long): List<ProgrammeData> =
        withContext(Dispatchers.IO) { ChannelFunction(0, api).invoke(channelKey, startMs, endMs) as List<Programme> }.map {
            ProgrammeData(it.start, it.stop, it.title, it.subtitle, it.description, it.category)
        }

    /** The guide rows: each channel's programmes between two times (guide). */
    suspend fun fetchGroups(channelKeys: List<*>, startMs: Long, endMs: Long): List<GuideRowData> =
        channelKeys.map { GuideRowData(it as String, loadRange(it, startMs, endMs)) }

    /** Sets a planned recording's start and stop from its programme times and paddings (setRecordingPlanTimes). */
    suspend fun scheduleSync(planId: Long, startPadding: Long, endPadding: Long) {
        ChannelRepository.withDispatcher(UpdateRecordingPlanTimes(api, planId, startPadding, endPadding, null))
        AlarmScheduler.launchSync(api)
    }

    /** The buffered span of the running radio tape, or null when none runs (radioTape; Java calls it loadState). */
    @JvmName("loadState")
    fun radioTapeState(): RadioTapeData? = api.tapeCache.getCacheInfo()?.let { toTapeData(it) }

    /** All channels in number order, hidden ones too (channelsByNumber). */
    @Suppress("UNCHECKED_CAST")
    suspend fun loadAll(): List<ChannelData> =
        (ChannelRepository.withDispatcher(LibraryQuery(api, null, 2)) as List<Channel>).map { toChannelData(it) }

    /** The channel with that number, or null (channelByNumber). */
    @Suppress("UNCHECKED_CAST")
    suspend fun channelByNumber(number: Long): ChannelData? =
        (ChannelRepository.withDispatcher(LibraryQuery(api, null, 2)) as List<Channel>).firstOrNull { it.number == number }
            ?.let { toChannelData(it) }

    /** The favourite movies (favoriteMovies). */
    @Suppress("UNCHECKED_CAST")
    suspend fun loadState(): List<MovieData> =
        (ChannelRepository.withDispatcher(LibraryQuery(api, null, 11)) as List<Movie>).map { toMovieData(it) }

    /** The favourite series (favoriteSeries). */
    @Suppress("UNCHECKED_CAST")
    suspend fun loadChannels(): List<SeriesData> =
        (ChannelRepository.withDispatcher(LibraryQuery(api, null, 12)) as List<app.media2.SeriesInfo>).map {
            SeriesData(it.key, it.name, it.cover, it.group, it.year, it.rating, it.genre, it.sourceName, it.plot, it.provider, it.show, it.height?.toLong())
        }

    /** The Easy TVs paired with this box and what each plays now (easyDevices). */
    @Suppress("UNCHECKED_CAST")
    suspend fun loadFavorites(): List<EasyDeviceData> =
        (ChannelRepository.withDispatcher(LibraryQuery(api, null, 8)) as List<EasyDevice>).map { device ->
            val now = device.now
            EasyDeviceData(
                device.id, device.name, device.reachable, now != null, now?.item, now?.title, now?.subtitle, now?.image,
                now?.kind, now?.since, now?.positionMs, now?.durationMs, now?.today,
            )
        }

    /** The items shared with the Easy TVs, with their seasons (easyItems). */
    @Suppress("UNCHECKED_CAST")
    suspend fun loadRecordings(): List<EasyItem> = withContext(Dispatchers.IO) {
        api.builderFactory.getAllEntries().map { item ->
            val entries = item.entries as List<EasyEntry>
            EasyItem(
                item.key, item.kind, item.title, item.image, item.description, item.year, item.parts, entries.size.toLong(),
                entries.mapNotNull { it.season?.toLong() }.distinct().sorted(), item.addedAt,
            )
        }
    }

    /** The backups made so far (backupHistory). */
    @Suppress("UNCHECKED_CAST")
    suspend fun fetchDetails(): List<BackupRecordData> = withContext(Dispatchers.IO) {
        (api.backupParser.getBackupHistory() as List<BackupRecord>).map {
            BackupRecordData(it.at, it.target, it.label, it.sources.toLong(), it.allSources,
                it.parts.map { part -> (part as BackupKind).name.lowercase(Locale.ROOT) }, it.profiles.toLong())
        }
    }

    /** The recordings library (recordings). */
    suspend fun recordings(): List<RecordingData> = api.recordings.loadRecordings().map { toDownloadRecord(it) }

    /** The recordings running now (activeRecordings). */
    suspend fun activeRecordings(): List<RecordingData> {
        api.recordings.refreshActive()
        return api.recordings.recordings.value.map { toDownloadRecord(it) }
    }

    /** Stops a running recording (stopRecording). */
    suspend fun stopRecording(recordingId: Long) = api.recordings.stop(recordingId)

    /** Deletes a recording and its files (deleteRecording). */
    suspend fun deleteRecording(recordingId: Long) = api.recordings.delete(recordingId)

    /** Changes the stop time of a running recording; null clears it (setRecordingStop). */
    suspend fun setRecordingStop(recordingId: Long, stopAt: Long?) = api.recordings.setStopAt(recordingId, stopAt)

    /** Stores one app setting (putSetting). */
    suspend fun putSetting(key: String?, value: String?) {
        ChannelRepository.withDispatcher(RepositoryOperation(api, key, value, null, 5))
    }

    /** Makes the stream the one to prefer for the channel (chooseStream). */
    suspend fun chooseStream(channelKey: String?, streamKey: String?) {
        ChannelRepository.withDispatcher(RepositoryOperation(api, channelKey, streamKey, null, 0))
    }

    /** The keys of the items of that category and title an Easy TV may show (easyShared). */
    @Suppress("UNCHECKED_CAST")
    suspend fun easyShared(category: String?, title: String?): List<String> =
        ChannelRepository.withDispatcher(RepositoryOperation(api, category, title, null, 1)) as List<String>

    /** The nonstop (24/7) channels of a live category ("" for all) and a genre (nonstopChannels). */
    @Suppress("UNCHECKED_CAST")
    suspend fun nonstopChannels(category: String?, genre: String?): List<ChannelData> =
        (ChannelRepository.withDispatcher(RepositoryOperation(api, category, genre, null, 3)) as List<Channel>).map { toChannelData(it) }

    /** Opens and decrypts a backup file and hands back its preview (openBackupFile). */
    suspend fun openBackupFile(path: String?, password: String?): BackupPreviewData =
        toPreviewData(ChannelRepository.withDispatcher(RepositoryOperation(api, path, password, null, 4)) as BackupPreview)

    /** Renames a connection with a device elsewhere; a blank name removes the alias (renameConnection). */
    suspend fun renameConnection(connectionId: String?, name: String?) {
        ChannelRepository.withDispatcher(RepositoryOperation(api, connectionId, name, null, 6))
    }

    /** The channel with that key, or null (channelByKey). */
    suspend fun channelByKey(key: String): ChannelData? =
        (ChannelRepository.withDispatcher(ProgrammeQuery(api, key, null, 1)) as Channel?)?.let { toChannelData(it) }

    /** Stores the user's UI language choice; null or an unknown code clears it (chooseUiLanguage). */
    suspend fun chooseUiLanguage(code: String?) {
        ChannelRepository.withDispatcher(ProgrammeQuery(api, code, null, 2))
    }

    /** Accepts the licence terms and starts the trial (acceptTrial). */
    suspend fun acceptTrial() {
        StartupCoroutine(api).acceptLicense()
    }

    /** The shop prices, fresh or as last cached; null when there are none (shopPrices). */
    suspend fun shopPrices(): ShopPricesData? {
        val (license, family, currency, fresh, updatedAt) = StartupCoroutine(api).fetchPrices() ?: return null
        return ShopPricesData(license, family, currency, fresh, updatedAt)
    }

    /** Whether the user has chosen a UI language (uiLanguageChosen). */
    suspend fun uiLanguageChosen(): Boolean = withContext(Dispatchers.IO) {
        api.store.queries.queryByKeyE("ui.language").executeAsOneOrNull() != null
    }

    /** Renames the profile; only profile 1 may stay without a name (renameProfile). */
    suspend fun renameProfile(profileId: Long, name: String?) {
        ChannelRepository.withDispatcher(ProfileTask(api, profileId, name, null, 3))
    }

    /** Checks the profile's PIN: "ok", "wrong", or "wait" while five wrong tries lock it (checkProfilePin). */
    suspend fun checkProfilePin(profileId: Long, pin: String?): String =
        ChannelRepository.withDispatcher(ProfileTask(api, profileId, pin, null, 0)) as String

    /** Makes the profile the active one; a wrong PIN fails with its check result as code (switchProfile). */
    suspend fun switchProfile(profileId: Long, pin: String?) {
        val result = ChannelRepository.withDispatcher(ProfileTask(api, profileId, pin, null, 5)) as String
        if (result != "ok") throw ApiException(result, null, null)
    }

    /** Deletes the profile after checking its PIN; a wrong PIN fails with its check result as code (deleteProfile). */
    suspend fun deleteProfile(profileId: Long, pin: String?) {
        val result = withContext(Dispatchers.IO) { api.prefs.checkPin(profileId, pin) }
        if (result != ValidationResult.OK) throw ApiException(result.name.lowercase(Locale.ROOT), null, null)
        withContext(Dispatchers.IO) { api.prefs.deleteProfile(profileId) }
    }

    /** Removes a forgotten PIN when the code sent by e-mail matches; tells whether it did (resetProfilePin). */
    suspend fun resetProfilePin(profileId: Long, code: String): Boolean =
        withContext(Dispatchers.IO) { ProfileRatingUpdate(api).checkAndClear(profileId, code) }

    /** The latest headlines of the news feed set for the ambient screen, for a locale (headlines). */
    @Suppress("UNCHECKED_CAST")
    suspend fun fetchEntries(limit: Long, locale: String): List<HeadlineData> =
        (NewsLocaleLookup(api, locale, limit.toInt()).run() as List<Headline>).map { HeadlineData(it.publishedMs, it.title) }

    /** The Mediathek shows of a provider, of a category or its favourites (sellelioShows). */
    @Suppress("UNCHECKED_CAST")
    suspend fun sellelioShows(provider: String?, category: String?): List<SellelioShowData> =
        (ChannelRepository.withDispatcher(RepositoryOperation(api, provider, category, null, 2)) as List<SellelioShow>).map {
            SellelioShowData(it.key, it.name, it.episodes, it.latest, it.cover, it.provider, it.height?.toLong())
        }

    /** Radio stations of the radio-browser directory matching a name, of a genre when given (radioFind). */
    @Suppress("UNCHECKED_CAST")
    suspend fun radioFind(name: String?, genre: String?): List<FoundStationData> =
        withContext(Dispatchers.IO) { StationSearch(name ?: "", api, genre).invoke() as List<FoundStation> }.map { toFeedItem(it) }

    /** Places matching the query, for the weather forecast (searchWeatherPlaces). */
    @Suppress("UNCHECKED_CAST")
    suspend fun searchWeatherPlaces(query: String?, language: String?): List<WeatherPlaceData> =
        (searchPlaces(api, query ?: "", language ?: "") as List<WeatherPlace>).map { WeatherPlaceData(it.name, it.latitude, it.longitude) }

    /** Pairs an Easy TV by its code; refused without the licence code (easyPair). */
    suspend fun easyPair(code: String?, name: String?): String = pairWithHomeCode(api, code ?: "", name ?: "")

    /** Reports another user's rating (reportRating). */
    suspend fun reportRating(ratingId: String, reason: String): RatingResultData =
        toRatingResult(postRating(api, ratingId, reason) as RatingResult)

    /** Deletes the own rating of the item (unrate). */
    suspend fun unrate(key: String): RatingResultData = toRatingResult(api.cacheStore.deleteRating(key))

    /** A page of the ratings of the item, the own ones only when mine is set; no sort leaves the order to the server (ratingsOf). */
    @Suppress("UNCHECKED_CAST")
    suspend fun ratingsOf(key: String, sort: String?, mine: Boolean, offset: Long, limit: Long): RatingPageData {
        val page = api.cacheStore.fetchRatings(key, sort ?: "", mine, offset.toInt(), limit.toInt())
        return RatingPageData(page.total.toLong(), (page.entries as List<rating.RatingEntry>).map {
            RatingEntryData(it.id, it.name, it.former, it.authorRatings.toLong(), it.mine, it.stars.toLong(), it.tags, it.comment,
                it.spoiler, it.commentState, convertValue(it.context), it.updatedAt)
        })
    }

    /** Changes the rating profile's e-mail, sent with the UI language for the confirmation mail (changeProfileEmail; RepositoryCoroutine 1). */
    suspend fun changeProfileEmail(email: String): RatingResultData =
        toRatingResult(api.withDispatcher(app.media2.RepositoryCoroutine(api, email, 1)) as RatingResult)

    /** Deletes the rating profile, with the ratings when purge is set (deleteRatingProfile). */
    suspend fun deleteRatingProfile(purge: Boolean): RatingResultData = toRatingResult(api.cacheStore.deleteProfile(purge))

    /** Whether the item is a favourite (isFavorite). */
    suspend fun isFavorite(key: String): Boolean = ChannelRepository.withDispatcher(ProgrammeQuery(api, key, null, 14)) as Boolean

    /** Flips the channel's favourite mark and hands back the new state; an unknown channel stays false (toggleFavorite). */
    suspend fun toggleFavorite(key: String): Boolean = ChannelRepository.withDispatcher(ProgrammeQuery(api, key, null, 28)) as Boolean

    /** Sets or clears the favourite mark of the item (setFavorite). */
    suspend fun setFavorite(key: String, favorite: Boolean) {
        withContext(Dispatchers.IO) {
            val queries = api.store.queries
            if (favorite) queries.addFavorite(api.clock(), key) else queries.removeFavorite(key)
        }
    }

    /** Mails a code to reset the profile's forgotten PIN (sendProfilePinCode). */
    suspend fun sendProfilePinCode(profileId: Long) {
        ActionCoroutine(3, profileId, api, 0).run()
    }

    /** Sets the profile's colour (setProfileColor). */
    suspend fun setProfileColor(profileId: Long, color: Long) {
        withContext(Dispatchers.IO) { ActionCoroutine(4, profileId, api, color.toInt()).run() }
    }

    /** Whether to ask for a profile at start; only "0" turns it off (setProfilesAsk). */
    suspend fun setProfilesAsk(ask: Boolean) {
        withContext(Dispatchers.IO) { api.store.queries.putSetting("profiles.ask", if (ask) "1" else "0") }
    }

    /** Whether the profile choice shows at start (profileChoiceNeeded). */
    suspend fun profileChoiceNeeded(): Boolean = ChannelRepository.withDispatcher(LibraryQuery(api, null, 23)) as Boolean

    /** Whether to ask for a profile at start (profilesAsk). */
    suspend fun profilesAsk(): Boolean = ChannelRepository.withDispatcher(LibraryQuery(api, null, 25)) as Boolean

    /** The rating profile as Dart gets it (ratingProfile). */
    suspend fun ratingProfile(): RatingProfileData {
        val p = api.cacheStore.fetchProfile()
        return RatingProfileData(p.state, p.name, p.email, p.reminders, p.paused, p.ratings.toLong(), p.nameState, p.problem, p.notices, p.pendingEmail, p.emailProblem)
    }

    /** Drops the pending email change of the rating profile (cancelProfileEmailChange). */
    suspend fun cancelProfileEmailChange(): RatingResultData =
        toRatingResult(api.cacheStore.post("/api/v1/profile/email/cancel", "{}", null))

    /** Leaves the rating profile on this device (leaveRatingProfile). */
    suspend fun leaveRatingProfile(): RatingResultData = toRatingResult(api.cacheStore.leaveProfile())

    /** Syncs the ratings while the rating profile is active (syncRatings). */
    suspend fun syncRatings() = api.cacheStore.syncIfActive()

    /** Stores the measured video height of the stream (reportVideoHeight). */
    suspend fun reportVideoHeight(streamKey: String, height: Long) {
        withContext(Dispatchers.IO) { api.store.queries.saveVideoHeight(height, api.clock(), streamKey) }
    }

    /** Validates the draft, stores it over the source and hands back the stored source (updateSource). */
    suspend fun updateSource(sourceId: Long, draft: SourceDraftData): SourceData =
        executeAndWrap(ApiRequestCoroutine(this, sourceId, toSourceEntity(draft))) as SourceData

    /** The Mediathek providers with their show counts; null counts all, "favorites" the favourites (sellelioProviders). */
    @Suppress("UNCHECKED_CAST")
    suspend fun fetchSummaries(category: String?): List<SellelioProviderData> =
        (ChannelRepository.withDispatcher(ProgrammeQuery(api, category, null, 17)) as List<SellelioProvider>).map {
            SellelioProviderData(it.id, it.shows, it.label, it.logo)
        }

    /** The categories of a Mediathek provider, favourites first (sellelioCategories). */
    @Suppress("UNCHECKED_CAST")
    suspend fun listEntries(provider: String?): List<FacetData> =
        (ChannelRepository.withDispatcher(ProgrammeQuery(api, provider, null, 16)) as List<Facet>).map {
            FacetData(it.id, it.count, it.label, it.genre)
        }

    /** The genres of the nonstop channels with their counts, of a live category ("" for all, as nonstopChannels) (nonstopGenres). */
    @Suppress("UNCHECKED_CAST")
    suspend fun loadAlbums(category: String?): List<FacetData> =
        (ChannelRepository.withDispatcher(ProgrammeQuery(api, category?.ifEmpty { null }, null, 19)) as List<Facet>).map {
            FacetData(it.id, it.count, it.label, it.genre)
        }

    /** The channels as the country's preset would number them, 1 to 99 (presetPreview). */
    @Suppress("UNCHECKED_CAST")
    suspend fun loadGenres(country: String?): List<ChannelData> =
        (ChannelRepository.withDispatcher(ProgrammeQuery(api, country, null, 22)) as List<Channel>).map { toChannelData(it) }

    /** Turns the podcasts source on with that directory URL and hands back its id (enablePodcasts). */
    suspend fun loadDetail(url: String?): Long = ChannelRepository.withDispatcher(ProgrammeQuery(api, url, null, 10)) as Long

    /** Turns the audio-drama source on with that URL and hands back its id (enableDramas). */
    suspend fun loadChapter(url: String?): Long = ChannelRepository.withDispatcher(ProgrammeQuery(api, url, null, 9)) as Long

    /** Sets the profile's 4-digit PIN, or removes it with null, after checking the current one (setProfilePin). */
    suspend fun setProfilePin(profileId: Long, pin: String?, currentPin: String?) {
        withContext(Dispatchers.IO) {
            val check = api.prefs.checkPin(profileId, currentPin)
            if (check != ValidationResult.OK) throw ApiException(check.name.lowercase(Locale.ROOT), null, null)
            api.prefs.setPin(profileId, pin)
        }
    }

    /** The letter index of the podcast directory (podcastDirectoryLetters). */
    suspend fun podcastDirectoryLetters(token: String?, region: String?, language: String?, genre: String): Map<String, String> =
        PodcastDirectoryClient(checkNotNull(api.zapServer) { "no Zap server" }).fetchLetters(token, region, language, genre)

    /** Artist and recording info and the cover for the title playing, or null (trackInfo). */
    suspend fun trackInfo(artist: String, title: String, language: String): TrackInfoData? =
        musicMetadata.findRecording(artist, title, language)?.let {
            TrackInfoData(
                it.artist, it.title, it.album, it.year?.toLong(), it.cover, it.artistText, it.artistTextLanguage, it.artistImage,
                it.artistImageCredit,
            )
        }

    /** Runs the radio-tape save job off the main thread and hands back the recording it made (saveRadioTape). */
    suspend fun execute(job: SuspendFetchJob): Any? = withContext(Dispatchers.IO) { job.run() }

    /** A recording as Dart gets it, for the tasks that hold the repository. */
    fun toDownloadRecord(recording: Recording): RecordingData = Companion.toDownloadRecord(recording)

    /** The parts that sync between own devices, each on unless turned off (syncParts). */
    suspend fun loadSettings(): List<SyncPartData> = withContext(Dispatchers.IO) {
        SyncScope.values().map { SyncPartData(it.prefix, api.syncEngine.isScopeEnabled(it)) }
    }

    /** Turns syncing of one part on or off (setSyncPart). */
    suspend fun setSyncPart(part: String, enabled: Boolean) {
        withContext(Dispatchers.IO) {
            val queries = api.store.queries
            if (enabled) queries.removeSetting("sync.off.$part") else queries.putSetting("sync.off.$part", "1")
        }
    }

    /**
     * Numbers the channels in the country's preset order and keeps the country as the preset;
     * keepOwn appends them after the own slots instead of replacing the numbering (applyPreset).
     */
    suspend fun applyPreset(country: String, keepOwn: Boolean) {
        ChannelRepository.withDispatcher(CatalogLoadContinuation(country, api, keepOwn, null))
    }

    /** Accepts or denies a connect request from a device elsewhere (connectAnswer). */
    suspend fun connectAnswer(requestId: String, accept: Boolean) {
        checkNotNull(api.config2) { "no home service" }.postAnswer(requestId, accept)
    }

    /** Runs a task object of the service's suspend-lambda shape off the main thread and hands back its result. */
    @JvmName("executeTask")
    suspend fun executeAndWrap(task: Function1<Continuation<Any?>, Any?>): Any? = ChannelRepository.withDispatcher(task)


    /** The news feeds offered for a locale (newsFeeds). */
    fun callSync(locale: String): List<NewsFeedData> =
        PhraseRepository.feedsFor(locale).map { NewsFeedData(it.feedId, it.name) }

    /** Paths of the own photos uploaded from a phone (ownPhotos). */
    fun listPhotoPaths(): List<String> =
        File(cacheDir, "Fotos").listFiles()?.filter { it.isFile }?.map { it.path }?.sorted() ?: emptyList()

    /** The own photos, as counted for the photosChanged event. */
    fun photos(): List<String> = listPhotoPaths()

    /** The devices with the app found nearby (nearbyDevices). */
    fun currentStatus(): List<NearbyDeviceData> = api.pairingApi.items.value.map { toNearbyData(it) }

    /** Nearby devices that could be paired: not paired yet and not refused for suggestions (pairSuggestions). */
    suspend fun pairSuggestions(): List<NearbyDeviceData> = api.pairingApi.findCandidates().map { toNearbyData(it) }

    /** Accepts or refuses a device's request to join (answerJoin). */
    suspend fun answerJoin(requestId: String, accept: Boolean) = api.pairingApi.setPermission(requestId, accept)

    /** The recording plans (recordingPlans). */
    suspend fun fetchSummaries(): List<RecordingPlanData> =
        withContext(Dispatchers.IO) { api.recordingsRepo.listPlans() }.map { toPlanData(it) }

    /** The missed recording plans not seen yet (unseenMissedRecordingPlans). */
    @Suppress("UNCHECKED_CAST")
    suspend fun loadSummaries(): List<RecordingPlanData> =
        (ChannelRepository.withDispatcher(LoaderContinuation(api, null, 6)) as List<RecordingPlan>).map { toPlanData(it) }

    /** Plans the recording of the programme at startMs into dir, with the paddings, and hands back the plan id (planRecording). */
    suspend fun planRecording(channelKey: String, startMs: Long, dir: String, startPadding: Long, endPadding: Long): Long =
        (ChannelRepository.withDispatcher(ProgramLoadContinuation(api, channelKey, startMs, dir, startPadding, endPadding, null)) as RecordingPlan).id
            .also { AlarmScheduler.launchSync(api) }

    /** planRecording under the names FetchPagesCoroutine gives its arguments. */
    suspend fun fetchPages(key: String, pageOffset: Long, source: String, limit: Long, timeoutMillis: Long): Long =
        planRecording(key, pageOffset, source, limit, timeoutMillis)

    /** The rating summaries of the items (ratingSummaries). */
    @Suppress("UNCHECKED_CAST")
    suspend fun ratingSummaries(keys: List<String>): List<RatingSummary> = api.cacheStore.loadSummaries(keys).map {
        val tags = it.topTags as List<Pair<String, Int>>
        RatingSummary(
            it.key, it.count.toLong(), it.average, (it.histogram as List<Number>).map { n -> n.toLong() }, tags.map { t -> t.first },
            tags.map { t -> t.second.toLong() }, it.mostAudio, it.mostQuality, it.fullPercent.toLong(), it.myStars?.toLong(),
        )
    }

    /** The texts of that UI language pack (uiPack). */
    @Suppress("UNCHECKED_CAST")
    suspend fun uiPack(code: String): Map<String, String> =
        ChannelRepository.withDispatcher(EntryLambda(api, code, null, 1)) as Map<String, String>

    /** Loads the UI pack of that language for use (useUiLanguage). */
    suspend fun useUiLanguage(code: String) {
        ChannelRepository.withDispatcher(EntryLambda(api, code, null, 0))
    }

    /** The movie browse page for the chosen genres and filters (movieBrowse). */
    suspend fun movieBrowse(groups: List<String>): VodBrowseData =
        toBrowseData(ChannelRepository.withDispatcher(FacetLoadContinuation(2, api, groups, null)) as VodBrowse)

    /** The series browse page for the chosen genres and filters (seriesBrowse). */
    suspend fun seriesBrowse(groups: List<String>): VodBrowseData =
        toBrowseData(ChannelRepository.withDispatcher(FacetLoadContinuation(3, api, groups, null)) as VodBrowse)

    /** The programme running at atMs on each channel and the one after it (nowNext). */
    suspend fun nowNext(channelKeys: List<String>, atMs: Long): List<NowNextData> =
        withContext(Dispatchers.IO) { RadioGuideSync(api).buildNowNext(channelKeys, atMs, 1) }.map { entry ->
            @Suppress("UNCHECKED_CAST")
            NowNextData(entry.channelKey, entry.now?.let { toProgrammeData(it) }, (entry.next as List<Programme>).map { toProgrammeData(it) })
        }

    /** The live channels: the favourites only, else those of the group, or all without one (channels). */
    @Suppress("UNCHECKED_CAST")
    suspend fun channels(group: String?, favoritesOnly: Boolean): List<ChannelData> =
        (ChannelRepository.withDispatcher(CatalogLoadContinuation(api, favoritesOnly, group, null)) as List<Channel>).map { toChannelData(it) }

    /** The movies: those in progress when asked, else those of the group (movies). */
    @Suppress("UNCHECKED_CAST")
    suspend fun movies(group: String, inProgress: Boolean): List<MovieData> =
        (ChannelRepository.withDispatcher(CatalogLoadContinuation(inProgress, api, group, null, 4)) as List<Movie>).map { toMovieData(it) }

    /** The series: those in progress when asked, else those of the group (series). */
    @Suppress("UNCHECKED_CAST")
    suspend fun series(group: String, inProgress: Boolean): List<SeriesData> =
        (ChannelRepository.withDispatcher(CatalogLoadContinuation(inProgress, api, group, null, 5)) as List<Series>).map { toSeriesData(it) }

    /**
     * A series with its episodes and where to resume (seriesDetail): an Xtream series without
     * episodes loads its episode list from its server once; resume is at the episode watched last,
     * or at the one after it once that one is completed.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun seriesDetail(key: String): SeriesDetailData? = withContext(Dispatchers.IO) {
        val queries = api.store.queries
        var series = queries.queryByName(key).executeAsOneOrNull() as app.db.SeriesByKey? ?: return@withContext null
        var rows = queries.queryByIdB(series.id).executeAsList() as List<app.db.EpisodesOfSeries>
        if (rows.isEmpty() && series.xtreamSeriesId != null) {
            api.config.syncXtreamEpisodes(series.id, series.sourceId, series.xtreamSeriesId, series.name)
            rows = queries.queryByIdB(series.id).executeAsList() as List<app.db.EpisodesOfSeries>
            // The sync stores the series' own info (plot, cover, ...) too.
            series = queries.queryByName(key).executeAsOne() as app.db.SeriesByKey
        }
        val episodes = rows.map {
            EpisodeData(it.key, it.season, it.number, it.title, it.url, it.plot, it.durationSecs, it.still,
                it.positionMs?.let { position -> ProgressData(position, it.durationMs ?: 0L, it.watched == 1L) }, it.aired, it.subtitleUrl, it.height)
        }
        val last = app.db.MediaQuery(queries, key, { c: SqlCursor -> Pair(c.getString(0), c.getLong(1)) }, 12).executeAsOneOrNull() as Pair<String?, Long?>?
        val index = episodes.indexOfFirst { it.key == last?.first }
        val resume = if (index < 0) null else if (last?.second == 1L) (episodes.getOrNull(index + 1) ?: episodes[index]).key else episodes[index].key
        SeriesDetailData(
            SeriesData(series.key, series.name, series.cover, series.groupTitle, series.year, series.rating, series.genre,
                series.sourceName, series.plot, series.provider, series.show != 0L, series.height),
            episodes, resume, series.sourceUserAgent, null,
        )
    }

    /** Removes the channel's slot; compact moves the following own slots (1 to 99) up into the gap (clearChannelNumber). */
    suspend fun clearChannelNumber(channelKey: String, compact: Boolean) {
        ChannelRepository.withDispatcher(CatalogLoadContinuation(api, channelKey, compact, null, 2))
    }

    /**
     * Starts recording the channel's stream into dir now, until stopAt when given; followProgramme
     * keeps it going while the running programme runs late (startRecording).
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun startRecording(channelKey: String, dir: String, stopAt: Long?, streamKey: String, followProgramme: Boolean): RecordingData {
        val channel = checkNotNull(ChannelRepository.withDispatcher(ProgrammeQuery(api, channelKey, null, 1)) as Channel?) { "no channel $channelKey" }
        val streams = ChannelRepository.withDispatcher(ProgrammeQuery(api, channelKey, null, 27)) as List<Stream>
        val stream = checkNotNull(streams.firstOrNull { it.key == streamKey }) { "no stream $streamKey" }
        val programme = withContext(Dispatchers.IO) { ChannelRepository.findProgramme(api, channelKey, api.clock()) }
        return toDownloadRecord(api.recordings.start(channel, stream, programme, dir.trimEnd('/'), stopAt, false, followProgramme, RECORDING_PADDING_MS))
    }

    /** The best licence among the sibling apps: licensed before trial before expired, or null (siblingLicense). */
    @Suppress("UNCHECKED_CAST")
    suspend fun siblingLicense(): SiblingLicenseData? =
        withContext(Dispatchers.IO, app.sync.StartupCoroutine(this, null, 0) as suspend CoroutineScope.() -> Any?) as SiblingLicenseData?

    /**
     * Sends the crash reports written so far and deletes them, then the queued ones that could not
     * be sent before, unless crash reports are off ("crash.send" is "0") (sendPendingCrashes). It
     * replies once they are handed on, without the wait of the start-up send (SuspendTask 4).
     */
    suspend fun sendPendingCrashes() = withContext(Dispatchers.IO) {
        if (api.getSetting("crash.send") == "0") return@withContext
        // Each stored report holds a header and a body separated by "\n\u0000"; it is sent once and deleted.
        File(context.applicationContext.filesDir, "crashes").listFiles()?.sortedWith(SortComparator(1))?.forEach { file ->
            runCatching { file.readText().let { api.submitReport("android", it.substringBefore("\n\u0000"), it.substringAfter("\n\u0000", it)) } }
            file.delete()
        }
        api.crashReporter.value.flushPending()
    }

    /**
     * Stores the answer to the new free sources: stopAsking turns the question off, later asks
     * again in three days, otherwise the offers count as seen (answerNewFreeSources).
     */
    suspend fun answerNewFreeSources(stopAsking: Boolean, later: Boolean) {
        ChannelRepository.withDispatcher(SourcesUpdateAction(api, later, stopAsking, null))
    }

    /** Adds the user's own teletext address for the channel after checking its page 100; a refused one fails with the reason as code (addTeletext). */
    suspend fun addTeletext(channel: String, label: String, url: String) {
        val result = api.dataService.addOwnPage(channel, label, url)
        if (result != AddResult.ADDED) throw ApiException(result.name.lowercase(Locale.ROOT), null, null)
    }

    /** Imports the source anew; the stages go out through refreshStatus (refreshSource). */
    suspend fun refreshSource(sourceId: Long) {
        api.refreshSource(sourceId, null)
    }

    /** Refreshes the enabled sources not refreshed within maxAgeMs, one after the other (refreshStale). */
    @Suppress("UNCHECKED_CAST")
    suspend fun refreshStale(maxAgeMs: Long) {
        val staleBefore = api.clock() - maxAgeMs
        val sources = ChannelRepository.withDispatcher(LoaderContinuation(api, null, 2)) as List<Source>
        for (source in sources) {
            if (source.enabled && (source.refreshedAt ?: 0L) < staleBefore) api.refreshSource(source.id, null)
        }
    }

    /**
     * Takes back the ask to rate the item: forever keeps it from being asked again (state 3);
     * otherwise it may be asked again after the next complete view (state 0) (dismissRatingAsk).
     */
    suspend fun dismissRatingAsk(key: String, forever: Boolean) {
        withContext(Dispatchers.IO) { api.store.queries.setRatingAsk(if (forever) 3L else 0L, key) }
    }

    /** Reloads the podcast's episode list; without force only when older than two hours (refreshPodcast). */
    suspend fun refreshPodcast(key: String, force: Boolean) {
        withContext(Dispatchers.IO) {
            FeedSyncer(api.store, api.channelHandler, api.clock).refreshPodcastIfStale(if (force) 0L else PODCAST_MAX_AGE_MS, key)
        }
    }

    /** A short story text about the title playing, from the Zap server (trackStory). */
    suspend fun trackStory(artist: String, title: String, album: String, sources: List<String>, language: String): TrackStoryData =
        storyTracker.trackStory(artist, title, album, sources, language).let {
            TrackStoryData(
                it.status, it.kind, it.piece, it.person, it.personName, it.personRole, it.workTitle, it.composer, it.image,
                it.imageCredit, it.sources,
            )
        }

    /** Rates and comments the item (rate). */
    suspend fun rate(target: RatingTargetData, score: Long, tags: List<String>, comment: String, recommend: Boolean): RatingResultData =
        toRatingResult(api.cacheStore.submitRating(toRatingTarget(target), score.toInt(), tags, comment, recommend))

    /** updateRatingProfile: sets e-mail, reminders and notices of the member profile. */
    @Suppress("UNCHECKED_CAST")
    suspend fun submitWithList(email: String?, reminders: Boolean?, notices: List<*>?): RatingResultData =
        toRatingResult(api.cacheStore.updateProfile(email, reminders, notices as List<String>?))

    /**
     * The podcasts of a category; "new", "resume" and "favorites" pick those with new episodes,
     * those being listened to and the favourites (podcasts). The rows come as the query task gives them.
     */
    suspend fun loadSearchResults(category: String?): List<*> =
        (ChannelRepository.withDispatcher(ProgrammeQuery(api, category, null, 21)) as List<*>).map { toPodcastData(it) }

    /** The audio dramas, picked by category as the podcasts are (dramas). */
    suspend fun loadSeriesList(category: String?): List<*> =
        (ChannelRepository.withDispatcher(ProgrammeQuery(api, category, null, 4)) as List<*>).map { toPodcastData(it) }

    /** The podcast with its episodes and the episode to resume, or null (podcastDetail). */
    @Suppress("UNCHECKED_CAST")
    suspend fun loadPodcast(key: String?): Any? = (ChannelRepository.withDispatcher(ProgrammeQuery(api, key, null, 20)) as app.media2.PodcastDetail?)?.let {
        PodcastDetailData(toPodcastData(it.podcast), (it.episodes as List<app.media2.PodcastEpisode>).map { e ->
            PodcastEpisodeData(e.key, e.title, e.url, e.mime, e.description, e.image, e.durationSecs, e.published, e.season?.toLong(), e.number?.toLong(),
                (e.chapters as List<app.media2.Chapter>).map { c -> ChapterData(c.title, c.startMs, c.image, null) },
                toProgressData(e.progress), e.fresh)
        }, it.resumeKey, it.userAgent)
    }

    /** The downloads of the active profile, newest first (downloads). */
    suspend fun loadLatestEpisodes(): List<DownloadJob> {
        withContext(Dispatchers.IO) { api.downloadQueue.refresh() }
        return api.downloadQueue.items.value.map { toDownloadJob(it) }
    }

    /** Queues the downloads into dir and starts the queue (download). */
    suspend fun download(requests: List<DownloadRequestData>, dir: String) {
        withContext(Dispatchers.IO) { api.downloadQueue.enqueue(requests.map { toDownloadRequest(it) }, dir) }
    }

    /** The latest Mediathek episodes, newest first, of one provider when given (sellelioLatest). */
    @Suppress("UNCHECKED_CAST")
    suspend fun sellelioLatest(provider: String?, limit: Long): List<SellelioItemData> = withContext(Dispatchers.IO) {
        // The query compares the provider's label (series.group_title); an unknown provider has none, as in sellelioShows.
        val label = if (provider == null) "" else ChannelRepository.lookupLabel(api, provider) ?: return@withContext emptyList()
        TvQuery(api.store.queries, label, limit, { c: SqlCursor ->
            SellelioItemData(c.getString(0), c.getString(1), c.getLong(2), c.getString(3), c.getString(4), c.getString(5), c.getString(6))
        }).executeAsList() as List<SellelioItemData>
    }

    /** Runs a connect-page task off the main thread and hands back its result. */
    suspend fun executeAndWrap(task: PageLoadCoroutine): Any? = withContext(Dispatchers.IO) { task() }

    /** Runs a single-argument CoreApi operation off the main thread and hands back its result. */
    suspend fun executeAndWrap(task: PageOperation): Any? = withContext(Dispatchers.IO) { task() }

    /** Runs a licence call to the home server off the main thread (leaveLicense, newLicenseCode). */
    suspend fun runTask(task: RepositoryTask): Any? = withContext(Dispatchers.IO) { task() }

    /** Runs a home-server call of RequestRunner off the main thread (connectCode, resetLicense). */
    suspend fun runTask(task: RepositoryStep): Any? = withContext(Dispatchers.IO) { task() }

    /** Runs a profile task off the main thread and hands back its result. */
    suspend fun executeAndWrap(task: ProfileLoadJob): Any? = withContext(Dispatchers.IO) { task.run() }

    /** Runs an API request task off the main thread and hands back its result. */
    suspend fun executeAndWrap(task: ApiRequestCoroutine): Any? = withContext(Dispatchers.IO) { task.invokeSuspend() }

    /** Runs an account task off the main thread and hands back its result. */
    suspend fun executeAndWrap(task: AccountOperation): Any? = withContext(Dispatchers.IO) { task.run() }

    /** Runs the backup mail of SyncCoroutine off the main thread (backupToMail). */
    suspend fun executeAndWrap(task: SyncCoroutine): Any? = withContext(Dispatchers.IO) { task() }

    /** Runs a free-sources answer task off the main thread. */
    suspend fun executeAndWrap(task: BooleanActionJob): Any? = withContext(Dispatchers.IO) { task.run() }

    /** Runs [block] off the main thread and hands back its result. */
    suspend fun <T> executeAndWrap(block: suspend () -> T): T = withContext(Dispatchers.IO) { block() }

    /** Runs a blocking [task] off the main thread and hands back its result. */
    suspend fun <T> runTask(task: () -> T): T = withContext(Dispatchers.IO) { task() }

    /** Starts [block] in the repository's scope without waiting for it. */
    fun refresh(block: suspend () -> Any?): Job = scope.launch { block() }

    /** The events to the Dart side; MainActivity sets it on its messenger. */
    lateinit var events: CoreEvents

    /**
     * Starts the events to Dart once [events] is set (MainActivity): syncChanged whenever the paired or
     * nearby devices change (DiscoveryCoroutine variant 0), and remoteCommand for each command another
     * device sends (StatusUpdateTask). Each is sent in the repository's scope, so a send Dart does not
     * answer ends no collection.
     */
    fun startEvents() {
        scope.launch { DiscoveryCoroutine(this@AppRepository, 0).invoke(scope) }
        scope.launch { api.pairingApi.statusUpdates.collect { refresh(StatusUpdateTask(this@AppRepository, it, 0)) } }
    }

    /** A backup preview as the backup-phone event carries it. */
    fun previewEvent(preview: BackupPreview): BackupPreviewData = toPreviewData(preview)

    /** A teletext page of the channel as Dart draws it, or null when no source has it (teletextPage). */
    suspend fun loadRange2(channel: String, page: Long, subPage: Long): TeletextPageData? =
        api.dataService.fetchPage(channel, page.toInt(), subPage.toInt())?.let { p ->
            TeletextPageData(
                p.pageNumber.toLong(), p.subPageNumber.toLong(), p.subPageCount.toLong(),
                p.previousPageNumber?.toLong(), p.nextPageNumber?.toLong(),
                p.rows.map { row ->
                    TeletextRowData(
                        String(CharArray(row.size) { row[it].character }),
                        row.map { it.foreground.toLong() }, row.map { it.background.toLong() }, row.map { it.mosaic.toLong() },
                        // Bits: 1 separated mosaic, 2 double height, 4 flashing, 8 concealed.
                        row.map { c -> (if (c.separated) 1L else 0L) or (if (c.height > 1) 2L else 0L) or (if (c.flash) 4L else 0L) or (if (c.conceal) 8L else 0L) },
                    )
                },
            )
        }

    /** The stored weather place ("lat|lon|name" in ambient.place), or null when none is set (weatherPlace). */
    @Suppress("UNUSED_PARAMETER")
    suspend fun getTag(key: String?): WeatherPlaceData? {
        val place = api.dispatcher2.resolveAmbientPlace(null) ?: return null
        return WeatherPlaceData(place.name, place.latitude, place.longitude)
    }

    /** The podcast directory's themes for a region, each with its sub-themes (podcastDirectoryThemes). */
    @Suppress("UNCHECKED_CAST")
    suspend fun loadPodcastGroups(region: String?): List<DirectoryThemeData> =
        (PodcastDirectoryClient(checkNotNull(api.zapServer) { "no Zap server" }).getThemes(region).themes as List<app.media2.ThemeCount>)
            .map { toThemeData(it) }

    /** A theme as the directory names it (id, count, sub-theme ids with their counts); the id stands as its label. */
    @Suppress("UNCHECKED_CAST")
    private fun toThemeData(theme: app.media2.ThemeCount): DirectoryThemeData =
        DirectoryThemeData(theme.name, theme.name, theme.durationMs, (theme.items as Map<String, Long>).map { DirectoryThemeData(it.key, it.key, it.value, emptyList<Any?>()) })

    /**
     * Moves a language to position [rank] of the wanted languages: of the source when it has its own
     * rules, else of the default rules (moveLanguage).
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun moveLanguage(sourceId: Long?, language: String, rank: Long) = withContext(Dispatchers.IO) {
        val store = api.offlineStore
        val target = if (sourceId != null && store.hasRules(sourceId)) sourceId else null
        // Rules that want all languages are spelled out first, as the language toggles do.
        val rules = store.rulesFor(target).let { if (it.all) app.media2.Rules.copy(it, app.media2.LanguageCodes.languageNames.keys.toList(), null, false, 6) else it }
        val list = (rules.list as List<String>).filter { it != language }.toMutableList()
        list.add(rank.toInt().coerceIn(0, list.size), language)
        store.write(target, app.media2.Rules(list, rules.off, rules.unknown, false))
        api.reset()
    }

    /** The movies of a genre and subgenre ("" or null for any), of the given groups when any (moviesFiltered). */
    @Suppress("UNCHECKED_CAST")
    suspend fun searchMessages(genre: String?, groups: List<*>, subgenre: String?): List<MovieData> =
        (ChannelRepository.withDispatcher(app.media2.CatalogLoader(groups, api, genre, subgenre, null, 0)) as List<Movie>).map { toMovieData(it) }

    /** The series of a genre and subgenre ("" or null for any), of the given groups when any (seriesFiltered). */
    @Suppress("UNCHECKED_CAST")
    suspend fun fetchFilteredItems(genre: String?, groups: List<*>, subgenre: String?): List<SeriesData> =
        (ChannelRepository.withDispatcher(app.media2.CatalogLoader(groups, api, genre, subgenre, null, 1)) as List<Series>).map { toSeriesData(it) }

    /** The service, as SuspendTask's weather case names it. */
    val backend: CatalogIndex get() = api

    /** The languages with their counts and tags, for a source or (null) for all (languageSettings). */
    suspend fun fetchById(sourceId: Long?): LanguageSettings {
        val settings = ChannelRepository.withDispatcher(app.media2.MediaTask(api, sourceId, null, 1)) as app.media2.LanguageSettings
        val languages = settings.languages.map { entry ->
            entry as app.media2.LanguageEntry
            LanguageEntryData(entry.key, entry.title, entry.rank.toLong(), entry.channels, entry.movies, entry.series, entry.shows,
                entry.tags.map { (it as app.media2.LanguageTag).let { t -> LanguageTagData(t.tag, t.label, t.sample, t.channels, t.movies, t.series, t.shows, t.enabled) } })
        }
        return LanguageSettings(settings.sourceId, languages, settings.custom)
    }

    /** Turns a viewing report into a rating prompt where one is due (reportViewing). */
    suspend fun submit(report: ViewingReportData): RatingAskData? = toAskData(ChannelRepository.withDispatcher(app.media2.MediaTask(api,
        rating.ViewingReport(report.key, report.positionMs, report.durationMs, report.playedMs, report.audio, report.subtitles, report.special,
            report.height?.toInt(), report.stalls.toInt()), null, 3)) as rating.RatingAsk?)

    /** Records the live span startMs to endMs of the channel as viewed and hands back the rating ask due, if any (reportLive). */
    suspend fun fetchWithContext(channelKey: String, startMs: Long, endMs: Long, context: ViewContextData): RatingAskData? =
        toAskData(ChannelRepository.withDispatcher(app.media2.ClipLoader(api, channelKey, startMs, endMs, toViewContext(context), null)) as rating.RatingAsk?)

    /** A rating ask as Dart gets it (reportViewing, reportLive). */
    private fun toAskData(ask: rating.RatingAsk?): RatingAskData? =
        ask?.let { RatingAskData(toTargetData(it.target), it.then?.let { then -> toTargetData(then) }, it.seenAt) }

    /** An item to rate as Dart gets it (the rating ask of reportLive). */
    private fun toTargetData(target: RatingTarget): RatingTargetData = RatingTargetData(target.key, target.kind, target.title,
        target.subtitle, target.poster, target.tagSet, target.canRate, convertValue(target.context),
        target.mine?.let { MyRating(it.stars.toLong(), it.tags, it.comment, it.spoiler, it.commentState, it.updatedAt) })

    /** The backup parts with their counts over the profiles given, the active one when none (backupParts). */
    @Suppress("UNCHECKED_CAST")
    suspend fun loadNamedEntries(profileIds: List<Any?>): List<BackupPartInfoData> =
        (ChannelRepository.withDispatcher(FacetLoadContinuation(1, api, profileIds, null)) as List<BackupPartInfo>)
            .map { BackupPartInfoData(it.count, it.part.name.lowercase(Locale.ROOT)) }

    /** The backup files in the directories, by their time (backupFiles). */
    @Suppress("UNCHECKED_CAST")
    suspend fun fetchBatch2(dirs: List<Any?>): List<BackupFileData> =
        (ChannelRepository.withDispatcher(FacetLoadContinuation(0, api, dirs, null)) as List<app.backup.BackupFile>)
            .map { BackupFileData(it.path, it.name, it.modifiedAt, it.bytes) }

    /** Uploads the chosen parts, sources and profiles for another box and hands back the 8-digit code and its expiry (backupToBox). */
    suspend fun backupToBox(parts: List<String>, sourceIds: List<Long>, profileIds: List<Long>): TransferOfferData {
        val offer = app.media2.TransferUploader(api, sourceIds, toItemList(parts), profileIds.map { it.toString() }).run()
        return TransferOfferData(offer.expiresAt, offer.code)
    }

    /** The download of an item, or null when it has none (downloadOf). */
    suspend fun loadEpisode(key: String): DownloadJob? =
        (ChannelRepository.withDispatcher(ProgrammeQuery(api, key, null, 3)) as Download?)?.let { toDownloadJob(it) }

    /** The rows to continue watching, newest first, at most limit (continueWatching). */
    suspend fun loadItem(limit: Long): List<ResumeItemData> =
        app.media2.StartupCoroutine(api).loadRecordings(limit.toInt()).map {
            ResumeItemData(it.key, it.seriesKey, it.name, it.season?.toLong(), it.number?.toLong(), it.episodeTitle, it.image, it.poster,
                it.positionMs, it.durationMs, it.next, it.provider, it.updatedAt, it.height?.toLong())
        }

    /** The podcast episodes to continue listening, at most limit (continueListening). */
    suspend fun loadEpisodes(limit: Long): List<ListenItemData> =
        app.media2.StartupCoroutine(api).loadChannels(limit.toInt()).map {
            ListenItemData(it.key, it.podcastKey, it.name, it.title, it.image, it.positionMs, it.durationMs, it.next, it.fresh, it.updatedAt,
                it.channel?.let { channel -> toChannelData(channel) })
        }

    /** Channel counts and the categories of one area (0 TV, 1 nonstop, 2 radio) with their counts (liveBrowse). */
    @Suppress("UNCHECKED_CAST")
    suspend fun loadDetails(areaId: Long): LiveBrowseData {
        val area = app.media2.ChannelArea.values().first { it.areaId == areaId }
        val browse = ChannelRepository.withDispatcher(app.media2.MediaTask(api, area, null, 2)) as app.media2.LiveBrowse
        return LiveBrowseData(browse.total, browse.favorites, (browse.categories as List<Facet>).map { toFacetData(it) }, browse.recent)
    }

    /** The items seen after since that wait to be rated, newest first (ratingAsks). */
    @Suppress("UNCHECKED_CAST")
    suspend fun fetchRecords(since: Long): List<RatingAskData> = withContext(Dispatchers.IO) {
        // At most 50 asks, as one screen shows them.
        app.db.TvQuery3(api.store.queries, since, 50L, { c: SqlCursor ->
            val context = c.getString(7)?.let { convertValue(api.cacheStore.parseContext(it)) }
            RatingAskData(RatingTargetData(c.getString(0)!!, c.getString(1)!!, c.getString(2)!!, c.getString(3), c.getString(4), c.getString(5),
                true, context, null), null, c.getLong(11)!!)
        }, 3).executeAsList() as List<RatingAskData>
    }

    /** The address the player plays the radio tape from (radioTapeUrl). */
    suspend fun fetchAccount(tapeId: Long): String = api.tapeCache.getTapeUrl(tapeId)

    /** The recording with that id, or null (no handler case reads it). */
    suspend fun getStats(recordingId: Long): RecordingData? = recordings().firstOrNull { it.id == recordingId }

    /** Removes the finished downloads done before the time given (no handler case reads it). */
    suspend fun clearBefore(beforeMs: Long) {
        for (download in api.downloadQueue.items.value) {
            val doneAt = download.doneAt
            if (doneAt != null && doneAt < beforeMs) api.downloadQueue.deleteDownload(download.id)
        }
    }

    /** Where a source refresh reports its stages: to Dart as refreshStatus events, as the playlist import does. */
    fun report(status: app.media2.RefreshStatus) {
        refresh(SuspendLambdaBridge(this, status, 1))
    }

    /** The recordings of a channel, at most limit (no handler case reads it). */
    suspend fun fetchRecords(limit: Long, channelKey: String): List<RecordingData> =
        recordings().filter { it.channelKey == channelKey }.take(limit.toInt())

    /** Channels, movies, series and programmes matching the query, at most limit of each (search). */
    @Suppress("UNCHECKED_CAST")
    suspend fun loadDetails(limit: Long, query: String): SearchResult {
        val found = api.withDispatcher(app.media2.RepositoryCoroutine(limit.toInt(), 13, api, query)) as app.media2.SearchResult
        return SearchResult(
            (found.channels as List<Channel>).map { toChannelData(it) }, (found.movies as List<Movie>).map { toMovieData(it) },
            (found.series as List<Series>).map { toSeriesData(it) }, found.hidden,
            (found.programmes as List<app.media2.ProgrammeHit>).map { ProgrammeHitData(toChannelData(it.channel), toProgrammeData(it.programme), it.inTitle) },
        )
    }

    /** The Mediathek shows of the Sellelio sources matching the query, at most limit (sellelioSearch). */
    suspend fun fetchEntriesSince(limit: Long, query: String): List<SeriesData> =
        app.media2.SellelioRefresher(query, api, limit.toInt()).run().map {
            SeriesData(it.key, it.name, it.cover, it.group, it.year, it.rating, it.genre, it.sourceName, it.plot, it.provider, it.show, it.height?.toLong())
        }

    /** The live channels of a category ("" for all) in one area (0 TV, 1 nonstop, 2 radio) (liveChannels). */
    @Suppress("UNCHECKED_CAST")
    suspend fun listByKey(areaId: Long, category: String): List<ChannelData> = withContext(Dispatchers.IO) {
        TvQuery(api.store.queries, areaId, category, { c: SqlCursor ->
            ChannelData(c.getString(0)!!, c.getLong(1)!!, c.getString(2)!!, c.getString(3), c.getString(4), c.getLong(5)!!, c.getLong(7) != 0L, c.getLong(6)!!)
        }, 0).executeAsList() as List<ChannelData>
    }

    /** Moves an Easy TV plan to start at another time (easyMovePlan). */
    suspend fun loadBookList(at: Long, planId: String) = withContext(Dispatchers.IO) {
        val plans = api.builderFactory
        val plan = plans.getPlan(planId) ?: throw ApiException("not-found", "plan", null)
        plans.savePlan(app.easy.EasyPlan(plan.id, plan.item, at, plan.durationMs, plan.devices, plan.from, plan.entry, plan.results))
    }

    /** The kept podcasts whose name or author holds the query, at most limit (podcastSearch). */
    suspend fun loadSeriesPage(limit: Long, query: String): List<Any?> = withContext(Dispatchers.IO) {
        (api.listPodcasts(false) + api.listPodcasts(true)).filter {
            val podcast = it as app.media2.LargeRecord
            podcast.name.contains(query, true) || podcast.author?.contains(query, true) == true
        }.take(limit.toInt()).map { toPodcastData(it) }
    }

    /** The item to rate of that kind and key (a series season when season is given), or null (ratingTarget). */
    suspend fun submitWithNumber(kind: String, key: String, season: Long?): RatingTargetData? = withContext(Dispatchers.IO) {
        val media = api.cacheStore
        when {
            season != null -> media.seasonTarget(key, season.toInt())
            kind == "movie" -> media.movieTarget(key)
            kind == "series" -> media.seriesTarget(key)
            kind == "episode" -> media.episodeTarget(key)
            kind == "channel" -> media.channelTarget(key)
            kind == "podcast" -> media.podcastTarget(key)
            kind == "podcast_episode" -> media.podcastEpisodeTarget(key)
            else -> null
        }?.let { toTargetData(it) }
    }

    /** The member rating profile of the active profile (no handler case reads it). */
    suspend fun loadPrimary() = app.media2.StartupCoroutine(api).loadPrimaryState()

    /** The newest backup made, or null (no handler case reads it). */
    suspend fun loadRecord(): BackupRecordData? = fetchDetails().maxByOrNull { it.at }

    /** The buffered span of the running radio tape, or null (no handler case reads it). */
    suspend fun fetchRanges(): RadioTapeData? = radioTapeState()

    /** Why the downloads wait, or null when they don't (no handler case reads it). */
    suspend fun loadStatus(): String? = app.media2.StartupCoroutine(api).loadWifiHint()

    /** The profiles (no handler case reads it; profiles reads loadHistory). */
    suspend fun loadProfiles(): List<Profile> = loadHistory()

    /** The downloads of the active profile (no handler case reads it; downloads reads loadLatestEpisodes). */
    suspend fun loadDownloads(): List<DownloadJob> = loadLatestEpisodes()

    /** The connect requests waiting for an answer (connectPending). */
    suspend fun loadDevices(): List<ConnectRequestData> =
        api.getConnection().fetchPending().map {
            val request = it as app.home.ConnectRequest
            ConnectRequestData(request.req, request.name, request.model, request.from)
        }

    /** The planned Easy TV items (easyPlans). */
    suspend fun loadSchedule(): List<EasyPlanData> = withContext(Dispatchers.IO) {
        api.builderFactory.getAllPlans().map {
            EasyPlanData(it.id, it.item.title, null, it.item.image, it.item.kind, it.at, it.durationMs, it.devices, null, null, it.from)
        }
    }

    /** Reloads the listened podcasts older than two hours; returns how many were reloaded (refreshPodcasts). */
    suspend fun loadVersion(): Long = withContext(Dispatchers.IO) {
        FeedSyncer(api.store, api.channelHandler, api.clock).refreshStalePodcasts(PODCAST_MAX_AGE_MS).toLong()
    }

    /** Runs an API task off the main thread and hands back its result. */
    suspend fun execute(task: ApiTask): Any? = withContext(Dispatchers.IO) { task.run() }

    /** A newly created profile as createProfile hands it back (ApiRequestCoroutine kind 0). */
    fun profileResult(row: ProfileRecord): Profile =
        Profile(row.profileId, row.name, row.color.toLong(), row.locked, row.active, row.profileId == 1L, row.email)

    /** The draft as the source task (ProfileTask type 6) stores it (ApiRequestCoroutine kind 1). */
    fun toProfileRecord(draft: SourceDraft): SourceDraft = draft

    /** The source as read back after the update, as updateSource's callers see it. */
    fun storedProfileResult(stored: Source): SourceData = toSourceData(stored)

    /** Writes the backup file of the parts Dart names and hands back its path (backupToFile). */
    suspend fun execute(query: JoinedQuery): Any? = ChannelRepository.withDispatcher(
        app.media2.WriteBackupJob(api, query.password, toItemList(query.parts), ArrayList(query.sourceIds), query.profileIds,
            query.directory, query.label, null) as Function1<Continuation<Any?>, Any?>)

    /** Media kept on the reachable paired devices (peerMedia): each is asked for its list, one that fails adds nothing. */
    suspend fun loadPlaylists(): List<PeerMediaData> = api.pairingApi.fetchPeerMedia().map {
        PeerMediaData(it.peerBox, it.peerName, it.kind, it.id, it.title, it.subtitle, it.context, it.image, it.at,
            it.durationSecs, it.bytes, it.urls, it.subtitleUrl, it.live, it.source)
    }

    /** The connections with devices elsewhere (connections), under their alias where one is set. */
    suspend fun checkConnection(): List<ConnectionData> {
        val reachable = api.pairingApi.peers.value.filter { it.reachable }.map { it.box }.toSet()
        return api.getConnection().fetchDevices().map {
            // The shared parts each way are kept as comma-separated settings per connection.
            fun parts(key: String) = api.getSetting(key + it.other)?.split(',')?.filter { p -> p.isNotEmpty() }.orEmpty()
            ConnectionData(it.other, api.getSetting("link.alias." + it.other) ?: it.model, it.model, it.other in reachable,
                parts("link.give."), parts("link.gets."), it.since)
        }
    }

    // Members the handler tasks RecordingCallCoroutine, ProbeCoroutine, FetchPagesTask and ResultReporter call.
    /** A recording of this box by id (RecordingCallCoroutine 21); null for an id that is no number. */
    suspend fun lookupItem(id: String): RecordingData? = id.toLongOrNull()?.let { getStats(it) }

    /** The newest recording with that title (RecordingCallCoroutine 20). */
    suspend fun loadAccountFor(title: String): RecordingData? = recordings().filter { it.title == title }.maxByOrNull { it.id }

    /** A channel by its key (RecordingCallCoroutine 0). */
    suspend fun loadEntry(key: String): ChannelData? = channelByKey(key)

    /** Whether an item is a favourite (RecordingCallCoroutine 14). */
    suspend fun fetchStatus(key: String): Boolean = isFavorite(key)

    /**
     * The names of the guide's groups (guideGroups, TvQuery3 kind 2): groups of shown channels with a guide, of the TV
     * area, or of the nonstop and radio areas when asked, in the order of their lowest channel number.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun fetchFlags(otherAreas: Boolean): List<String> = withContext(Dispatchers.IO) {
        val range = ChannelRepository.createRange(api, otherAreas)
        val groups = app.db.TvQuery3(api.store.queries, range.first, range.second,
            { c: app.db2.CursorReader -> app.db.NamedLongFactory.INSTANCE.invoke(c.b(0), c.a(1)) }, 2).executeAsList()
        (groups as List<app.db.GuideGroups>).map { it.name }
    }

    /** Imports the sources anew: all of them when forced, else those last refreshed more than a day ago. */
    suspend fun loadFeed(force: Boolean) = refreshStale(if (force) 0L else 86_400_000L)

    /**
     * Starts the backup page for the phone (startBackupPhone) in mode SAVE, PUSH, MAIL or RESTORE with
     * the parts, sources and profiles chosen; its link, null without a local address.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun startAction(mode: String, parts: List<Any?>, sourceIds: List<Any?>, profileIds: List<Any?>): String? {
        val page = settings ?: SetupPage(api, events.messenger).also { settings = it }
        return page.resolveBaseUrl(
            app.photos.upload.BackupTarget.valueOf(mode), sourceIds as List<Long>, ArrayList(profileIds as List<Long>), parts as List<String>,
        )
    }

    /** A page of the movies of a genre and subgenre (as moviesFiltered) whose name holds the query (moviesPage). */
    suspend fun load(genre: String?, groups: List<String>, subgenre: String?, from: Long, to: Long, query: String?): MoviePageData {
        val found = searchMessages(genre, groups, subgenre).filter { query.isNullOrEmpty() || it.name.contains(query, ignoreCase = true) }
        return MoviePageData(found.size.toLong(), page(found, from, to), letters(found.map { it.name }))
    }

    /** A page of the series of a genre and subgenre (as seriesFiltered) whose name holds the query (seriesPage). */
    suspend fun loadMore(genre: String?, groups: List<String>, subgenre: String?, from: Long, to: Long, query: String?): SeriesPageData {
        val found = fetchFilteredItems(genre, groups, subgenre).filter { query.isNullOrEmpty() || it.name.contains(query, ignoreCase = true) }
        return SeriesPageData(found.size.toLong(), page(found, from, to), letters(found.map { it.name }))
    }

    /** The items from index from up to (not including) to. */
    private fun <T> page(items: List<T>, from: Long, to: Long): List<T> {
        val start = from.coerceIn(0L, items.size.toLong())
        return items.subList(start.toInt(), to.coerceIn(start, items.size.toLong()).toInt())
    }

    /** The index of the first name with each initial letter (upper case). */
    private fun letters(names: List<String>): Map<String, Long> {
        val first = LinkedHashMap<String, Long>()
        names.forEachIndexed { index, name ->
            val letter = name.take(1).uppercase(Locale.ROOT)
            if (letter.isNotEmpty() && letter !in first) first[letter] = index.toLong()
        }
        return first
    }

    /**
     * The hidden channels and the hidden movie/series groups of a content language, of one source
     * when given (hiddenItems). Channels carry their source id as detail, groups their item count; a group's key is
     * "<source id>:<group>", as setVisibility takes it.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun hiddenItems(language: String, sourceId: Long?): List<HiddenItemData> = withContext(Dispatchers.IO) {
        val source = sourceId ?: -1L
        val channels = TvQuery(api.store.queries, source, language, { c: SqlCursor ->
            HiddenItemData("channel", c.getString(0), c.getString(1), c.getLong(2)?.toString(), c.getString(3))
        }, 1).executeAsList() as List<HiddenItemData>
        val groups = TvQuery(api.store.queries, source, language, { c: SqlCursor ->
            HiddenItemData(c.getString(0), "${c.getLong(1)}:${c.getString(2)}", c.getString(2), c.getLong(3)?.toString(), c.getString(2))
        }, 2).executeAsList() as List<HiddenItemData>
        channels + groups
    }

    /** Copies a recording or download of another own device here: its file is queued as a download into dir (takeAlong). */
    suspend fun takeAlong(media: PeerMediaData, dir: String) {
        val url = media.urls.firstOrNull() as String? ?: throw ApiException("no-file", "Das Gerät bietet keine Datei dafür an.", null)
        val request = DownloadRequest(
            "${media.peerBox}:${media.kind}:${media.mediaId}", ByteRange.MOVIE, media.title, url, null, null, null, null,
            media.context, media.image, media.durationSecs, null, null, media.subtitleUrl,
        )
        withContext(Dispatchers.IO) { api.downloadQueue.enqueue(listOf(request), dir) }
    }

    /**
     * The guide's channels (LoadChannelsJob: those with a guide) of the TV area, or of the nonstop and radio areas
     * when asked: the favourites only when asked, else of a group when given (guideChannels).
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun searchItems(group: String?, favoritesOnly: Boolean, otherAreas: Boolean): List<ChannelData> =
        (ChannelRepository.withDispatcher(app.media2.LoadChannelsJob(api, otherAreas, favoritesOnly, group, null)) as List<Channel>).map { toChannelData(it) }

    /** Turns a language tag on or off in the language rules, then shows and hides anew (setLanguageTagEnabled). */
    @Suppress("UNCHECKED_CAST")
    suspend fun setLanguageTagEnabled(sourceId: Long?, tag: String, enabled: Boolean) {
        ChannelRepository.runRequest(app.media2.FavoriteToggler(api, sourceId, enabled, tag, null) as Function1<Continuation<Any?>, Any?>)
    }

    /**
     * One page of the podcast directory: language, theme and sub-theme, a query, popular first when
     * asked, from offset, at most limit (podcastDirectoryBrowse).
     */
    suspend fun searchPodcasts(language: String?, theme: String?, sub: String?, query: String, popular: Boolean, offset: Long, limit: Long): DirectoryPageData {
        val page = PodcastDirectoryClient(checkNotNull(api.zapServer) { "no Zap server" })
            .browsePodcasts(language, theme, sub, query, if (popular) "popular" else "", offset.toInt(), limit.toInt())
        return DirectoryPageData(page.seconds, page.tags.map { toFoundPodcast(it.toMediaItem(), language) })
    }

    /** Signs the rating profile up (/profile/signup): name, e-mail, reminder mails and notices (startRatingProfile). */
    suspend fun startRatingProfile(name: String, email: String, reminders: Boolean, notices: List<String>): RatingResultData =
        toRatingResult(AccountOperation(api, name, email, reminders, notices, java.util.TimeZone.getDefault().id).run() as RatingResult)

    /** SessionConnectTask's name for [startRatingProfile]. */
    suspend fun signIn(name: String, email: String, reminders: Boolean, notices: List<String>): RatingResultData =
        startRatingProfile(name, email, reminders, notices)

    /** Per UI language, how many of its texts are translated (uiLanguageProgress). */
    suspend fun uiLanguageProgress(): List<UiLanguageProgressData> =
        checkNotNull(api.zapServer) { "no Zap server" }.listLanguages().map { UiLanguageProgressData(it.season.toLong(), it.episode.toLong(), it.name) }

    /**
     * The Mediathek entries matching the query, of a provider (broadcaster) and a topic when given,
     * newest first, from the first enabled Sellelio source (sellelioFind).
     */
    suspend fun sellelioFind(query: String?, provider: String?, category: String?): List<SellelioItemData> {
        val source = withContext(Dispatchers.IO) {
            api.store.queries.allSources().executeAsList().filterIsInstance<app.db.AllSources>().firstOrNull { it.kind == "sellelio" && it.enabled != 0L }
        }
        // A blank or missing source URL falls back to the public SellelioViewWeb service, as SellelioRefresher does.
        val url = source?.url?.ifBlank { null } ?: "https://mediathekviewweb.de"
        val entries = app.sellelio.SellelioClient(api.backend, url)
            .search(provider?.ifEmpty { null }, category?.ifEmpty { null }, query?.ifEmpty { null }, 0L, 0)
        return entries.map { SellelioItemData(it.id, it.title, it.timestamp * 1000L, null, it.topic, it.topic, category?.ifEmpty { null }) }
    }

    /**
     * The movie with its details and versions, or null (movie). The stored row, read after the details load, gives
     * what the page's text leaves out: the duration in seconds, group, source, progress, stream headers, subtitle, height.
     */
    suspend fun fetchItem(key: String): MovieData? {
        val details = api.withDispatcher(app.media2.RepositoryCoroutine(api, key, 7)) as app.media2.MovieDetails? ?: return null
        val row = withContext(Dispatchers.IO) { api.database.queries.movieByKey(key).executeAsOneOrNull() } ?: return null
        return MovieData(
            details.key, details.name, details.poster, row.group_title, details.year, details.rating, details.genre,
            row.duration_secs, row.source_name, toProgressData(ChannelRepository.createLicenseInfo(row.position_ms, row.duration_ms, row.watched)),
            details.plot, details.url, row.user_agent, row.referrer, row.provider, details.added, row.subtitle_url,
            details.lang, details.variants.map { MovieVersionData(it.key, it.detail, it.label, it.source) }, row.height,
        )
    }

    /**
     * The next picture of a source ("space" when none is named) for the photo frame, or null
     * (framePicture): for space the whole Earth of the day from NASA EPIC first, then the archives.
     */
    suspend fun fetchDetails(source: String?): FramePictureData? =
        wallpapers.nextWallpaper(app.content.DataSource.valueOf((source ?: "space").uppercase(Locale.ROOT)))
            ?.let { FramePictureData(it.url, it.small, it.title, it.credit) }

    /** The wallpaper sources of the photo frame, kept for their queues. */
    private val wallpapers by lazy { app.content.WallpaperRepository(api.channelHandler) }

    /** The backup history, as MultiStepSyncJob case 2 names it (see [track]). */
    val eventTracker: AppRepository get() = this

    /**
     * Adds a backup event (kind "mailed", its target, label and detail) to the backup history; for
     * hand-written tasks that pass their continuation.
     */
    fun track(event: SyncEvent, completion: Continuation<Any?>): Any? = suspend {
        withContext(Dispatchers.IO) { api.saveBackupHistory(event.kind, event.label, listOf(event.detail), emptyList<Any?>(), emptyList<Any?>()) }
    }.startCoroutineUninterceptedOrReturn(completion)

    /**
     * The podcasts of the Zap server's directory matching the query (podcastFind); none in a build
     * without that directory.
     */
    suspend fun podcastFind(query: String?, language: String?): List<PodcastData> {
        val found = api.dispatcher2.podcastSearch?.invoke(query ?: "") ?: return emptyList()
        return found.map { toFoundPodcast(it, language) }
    }

    /** A podcast of the Zap server's directory as Dart gets it (podcastFind, podcastDirectoryBrowse). */
    private fun toFoundPodcast(it: app.catalog.CatalogPodcast, language: String?): PodcastData =
        PodcastData(it.feedUrl, it.name, it.author, it.image, emptyList<String>(), 0L, null, null, false, 0L, it.description, it.link, language, true)

    /**
     * The hourly forecast of the place, else of the stored ambient place (weatherForecast), from the
     * app's own server.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun getGroup(place: String?): WeatherForecastData? {
        val forecast = api.dispatcher2.fetchForecast(place) ?: return null
        return WeatherForecastData(forecast.place, (forecast.hours as List<app.content.WeatherHour>).map { WeatherHourData(it.timeMs, it.temperature, it.symbol) })
    }

    /** Fails a call whose service this build does not have. */
    private fun unavailable(call: String): Nothing =
        throw ApiException("unavailable", "$call: in dieser Ausgabe nicht vorhanden.", null)

    // No CoreApi method and no handler reaches PageLoadJob cases 0, 1, 4 and 5, so their calls have no service here.
    suspend fun syncSubscriptions(items: List<Any?>): Any? = unavailable("syncSubscriptions")
    suspend fun fetchBatch(items: List<Any?>): Any? = unavailable("fetchBatch")
    suspend fun saveList(items: List<Any?>): Any? = unavailable("saveList")
    suspend fun uploadList(items: List<Any?>): Any? = unavailable("uploadList")

    /**
     * Starts the rating form for the phone (startRatingPhone): the rating profile ("profile") or a
     * comment on the item targetKey, behind a token link (GET/POST /r/{token}); what the phone sends
     * goes to Dart as phoneRating. Null when the device has no local address.
     */
    suspend fun startRatingPhone(mode: String?, targetKey: String?): String? {
        val addr = common.ErrorFormatter.localAddresses().firstOrNull() ?: return null
        (zapHandler?.sender as io.ktor.server.engine.EmbeddedServer<*, *>?)?.stop(0L, 500L)
        val form = ZapHandler(mode ?: "profile", api.channelHandler, api.clock, 1)
        val token = app.media2.FeedSource.randomCode(10)
        form.buffer = token
        form.source = targetKey?.let {
            withContext(Dispatchers.IO) { (api.store.queries.queryByKey(it).executeAsOneOrNull() as app.db.RatingView?)?.title }
        } ?: ""
        form.values = io.ktor.http.HttpStatusCode.OK
        val toDart = SuspendFunctionAdapter(this, 0)
        form.listener = SubmissionListener { toDart.invoke(it) }
        val server = flow.FlowUtil.startTask(app.media2.TaskLambda(form, null, 7))
        server.start()
        form.sender = server
        zapHandler = form
        // The port is known only once the engine is bound.
        return "http://$addr:${server.engine.resolvedConnectors().first().port}/r/$token"
    }

    /**
     * The descriptions translated into the UI language by the Zap server (describe): each comes back
     * under its ref with the server's status and, once translated, the text.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun describe(requests: List<DescriptionRequestData>): List<DescriptionStateData> {
        val language = api.readPreference("ui.language") ?: Locale.getDefault().language
        val items = ArrayList<Any?>(requests.map { app.media2.CategoryEntry(it.ref, it.text, it.kind ?: "other", it.tmdbId?.toInt()) })
        val done = checkNotNull(api.zapServer) { "no Zap server" }.translate(language, items) as List<app.media2.Link>
        return done.map { DescriptionStateData(it.title, it.href, it.note) }
    }

    /** Probes the channel's streams and stores each one's measured codec and bitrate (probeStreams). */
    suspend fun probeStreams(channelKey: String) {
        api.loadStreams(channelKey as Any?)
    }

    /** The user's answer to a remote command another device sent (askId: the remoteCommand's from), the state its remote gets back (answerRemote). */
    fun answerRemote(askId: String?, answer: String?) {
        api.pairingApi.answerRemote(askId.orEmpty(), answer ?: "ok")
    }
    // A UI pack is loaded again and kept by the client of the UI packs.
    suspend fun refreshUiPack(code: String): UiPackStateData = withContext(Dispatchers.IO) { api.pendingJob.syncLanguagePack(code) }
    /** What planning the programme at startMs into the folder dir takes: space, source, overlaps (checkRecordingPlan). */
    @Suppress("UNCHECKED_CAST")
    suspend fun checkRecordingPlan(channelKey: String, startMs: Long, dir: String): RecordingPlanCheckData {
        // The stream a plan records: the preferred one, else the first (as StreamUrlResolver picks it).
        val streams = api.loadStreams(channelKey) as List<Stream>
        val stream = streams.firstOrNull { it.preferred } ?: streams.firstOrNull()
        val check = ChannelRepository.withDispatcher(PlanRecordingSuspend(api, channelKey, startMs, stream, dir, null)) as RecordingCheck
        return RecordingPlanCheckData(check.freeBytes, check.neededBytes, check.sourceName, check.singleConnection, check.overlaps.map { toPlanData(it) })
    }

    /** Runs the startRecording task of submitCrashReport. */
    suspend fun executeAndWrap(task: SubmitRequestJob): Any? = task.run()

    /** Runs the easyConflicts / easyPlay task of SafeCallRunner. */
    suspend fun executeAndWrap(task: ReleaseRequestJob): Any? = task.run()

    /** Runs the setChannelNumber task of NotifyRequestCoroutine off the main thread. */
    suspend fun executeAndWrap(task: ChannelNumberTask): Any? = withContext(Dispatchers.IO) { task.run() }

    /** Runs the backupToBox task of ResumableTask case 3. */
    suspend fun runTask(task: ListUpdateTask): Any? = task.run()

    companion object {
        /** The licence as the home server sends it back after a device is removed from it (removeFromLicense). */
        @JvmStatic
        fun handleStatusResult(owner: AppRepository, result: Any?): DeviceLicenseData2? = PageOperation.toLicenseData(result as app.home.LicenseInfo?)

        /** A paired device as Dart gets it (peerDevices). */
        @JvmStatic
        fun toReply(device: PeerDevice): TrackRecord = TrackRecord(
            device.box, device.name, device.model, device.reachable, device.syncedAt, device.seenAt,
            device.remote, device.linked, device.tv, device.id,
        )

        /** The backup parts as the Dart side names them (BackupKind names in lower case). */
        @JvmStatic
        fun toItemList(parts: List<*>): ArrayList<BackupKind> =
            parts.mapTo(ArrayList()) { BackupKind.valueOf((it as String).uppercase(Locale.ROOT)) }

        /** The same, under the name restoreBackup (AccountOperation) uses. */
        @JvmStatic
        fun toRequestItems(parts: List<*>): ArrayList<BackupKind> = toItemList(parts)

        /** How long a followed programme may run late, as the recording task gives it. */
        private const val RECORDING_PADDING_MS = 300000L

        /** ViewContext's field mask with all twelve fields present. */
        private const val VIEW_CONTEXT_ALL_FIELDS = 0xFFF

        /** Age after which a podcast's episode list is loaded again, as the podcast tasks use it. */
        private const val PODCAST_MAX_AGE_MS = 7200000L

        /** The source a draft from Dart describes. */
        @JvmStatic
        fun toSourceEntity(draft: SourceDraftData): SourceDraft = SourceDraft(
            draft.name, SourceKind.valueOf(draft.kind.name), draft.url, draft.username, draft.password,
            draft.epgUrl, draft.userAgent,
        )

        /** How far an item was watched or listened to, as Dart gets it. */
        private fun toProgressData(progress: app.media2.Progress?): ProgressData? =
            progress?.let { ProgressData(it.positionMs, it.durationMs, it.watched) }

        /** A podcast (or audio drama) as Dart gets it. */
        private fun toPodcastData(record: Any?): PodcastData = (record as app.media2.LargeRecord).let {
            PodcastData(it.key, it.name, it.author, it.image, it.categories, it.episodeCount, it.latestAt, it.sourceName, it.favorite,
                it.newCount.toLong(), it.description, it.link, it.language, it.directory)
        }

        /** A source as Dart gets it. */
        private fun toSourceData(source: Source): SourceData = SourceData(
            source.id, source.name, SourceType.valueOf(source.kind.name), source.url, source.username, source.password,
            source.epgUrl, source.userAgent, source.enabled, source.refreshedAt, source.lastError, source.streamCount,
            source.movieCount, source.seriesCount, source.programmeCount, source.plainCount, source.plainCount > 0,
            source.podcastCount, source.radioCount,
        )

        /** A VOD overview as Dart gets it. */
        @Suppress("UNCHECKED_CAST")
        private fun toOverviewData(overview: app.media2.VodOverview): VodOverview =
            VodOverview(overview.total, overview.inProgress, (overview.groups as List<Group>).map { IndexedEntry(it.count, it.name) })

        /** A podcast or drama browse page as Dart gets it. */
        @Suppress("UNCHECKED_CAST")
        private fun toBrowseData(browse: PodcastBrowse): PodcastBrowseData = PodcastBrowseData(
            browse.enabled, browse.total, browse.favorites, browse.inProgress, browse.fresh,
            (browse.categories as List<Facet>).map { FacetData(it.id, it.count, it.label, it.genre) },
        )

        /** A channel as Dart gets it. */
        private fun toChannelData(channel: Channel): ChannelData = ChannelData(
            channel.key, channel.number, channel.name, channel.logo, channel.country, channel.streamCount,
            channel.favorite, channel.area.areaId,
        )

        /** The tape's span and the titles heard in it. */
        private fun toTapeData(state: TapeState): RadioTapeData = RadioTapeData(
            state.cacheKey, state.oldestPosition, state.newestPosition,
            state.positionMap.map { TapeTitleData(it.at, it.title) },
        )

        /** A backup's preview as Dart gets it. */
        @Suppress("UNCHECKED_CAST")
        private fun toPreviewData(preview: BackupPreview): BackupPreviewData = BackupPreviewData(
            preview.token, preview.createdAt, preview.box,
            (preview.sources as List<app.backup.BackupPreviewSource>).map {
                BackupPreviewSource(it.id, it.name, SourceType.valueOf(it.kind.name), it.url, it.present, it.secret)
            },
            (preview.parts as List<BackupPartInfo>).map { BackupPartInfoData(it.count, it.part.name.lowercase(Locale.ROOT)) },
            (preview.profiles as List<BackupPreviewProfile>).map {
                BackupPreviewProfileData(it.id, it.name, it.color.toLong(), it.standard, it.locked, it.present)
            },
        )

        /** The preview of a backup fetched from another box (fetchTransfer). */
        @JvmStatic
        fun handlePreview(owner: AppRepository, result: Any?): BackupPreviewData = toPreviewData(result as BackupPreview)

        /** The preview of an opened backup file, as MultiStepSyncJob case 1 hands it back. */
        @JvmStatic
        fun applyResult(owner: AppRepository, result: BackupPreview): BackupPreviewData = toPreviewData(result)

        /** A connect answer as Dart gets it. */
        @JvmStatic
        fun handleConnectResult(owner: AppRepository, result: Any?): ConnectResultData {
            val answer = result as ConnectResult
            return ConnectResultData(answer.result, answer.other, answer.req, answer.message)
        }

        /** A found radio station as Dart gets it. */
        @JvmStatic
        fun toFeedItem(station: Any?): FoundStationData {
            val found = station as FoundStation
            return FoundStationData(found.key, found.name, found.logo, found.country, found.url, found.quality, found.tags)
        }

        /** A rating server answer as Dart gets it. */
        private fun toRatingResult(result: RatingResult): RatingResultData =
            RatingResultData(result.problem, result.commentState, result.ok)

        /** The item to rate, from what Dart sends. */
        private fun toRatingTarget(target: RatingTargetData): RatingTarget = RatingTarget(
            target.key, target.kind, target.title, target.subtitle, target.poster, target.tagSet, target.canRate,
            target.context?.let { toViewContext(it) },
            target.mine?.let { rating.MyRating(it.stars.toInt(), it.tags, it.comment, it.spoiler, it.commentState, it.updatedAt) },
        )

        /** The viewing context of a rating, from what Dart sends; every field counts as given. */
        private fun toViewContext(context: ViewContextData): ViewContext = ViewContext(
            VIEW_CONTEXT_ALL_FIELDS, context.audio, context.subtitles, context.special, context.height?.toInt(),
            context.stalls?.toInt(), context.via, context.station, context.watched, context.percent?.toInt(),
            context.episodes?.toInt(), context.episodesTotal?.toInt(), context.at,
        )

        /** The viewing context of a rating as Dart gets it. */
        @JvmStatic
        fun convertValue(context: ViewContext?): ViewContextData? = context?.let {
            ViewContextData(
                it.audio, it.subtitles, it.special, it.height?.toLong(), it.stalls?.toLong(), it.via, it.station, it.watched,
                it.percent?.toLong(), it.episodes?.toLong(), it.episodesTotal?.toLong(), it.at,
            )
        }

        /** A movie as Dart gets it. */
        @Suppress("UNCHECKED_CAST")
        private fun toMovieData(movie: Movie): MovieData = MovieData(
            movie.key, movie.name, movie.poster, movie.group, movie.year, movie.rating, movie.genre, movie.durationSecs,
            movie.sourceName, toProgressData(movie.progress), movie.plot,
            movie.url, movie.userAgent, movie.referrer, movie.provider, movie.aired, movie.subtitleUrl, movie.language,
            (movie.versions as List<MovieVersion>?)?.map { MovieVersionData(it.key, it.language, it.label, it.sourceName) },
            movie.height?.toLong(),
        )

        /** A series as Dart gets it; the list rows carry no plot and are no Mediathek shows. */
        private fun toSeriesData(series: Series): SeriesData = SeriesData(
            series.key, series.title, series.cover, series.group, series.year, series.rating, series.genre,
            series.sourceName, null, series.provider, false, series.height,
        )

        /** A programme as Dart gets it. */
        private fun toProgrammeData(programme: Programme): ProgrammeData = ProgrammeData(
            programme.start, programme.stop, programme.title, programme.subtitle, programme.description, programme.category,
        )

        /** A movie or series browse page as Dart gets it; FacetLoadContinuation keeps the favourite count second and the in-progress count last. */
        @Suppress("UNCHECKED_CAST")
        private fun toBrowseData(browse: VodBrowse): VodBrowseData = VodBrowseData(
            browse.total, browse.favorites, (browse.genres as List<Facet>).map { toFacetData(it) },
            (browse.providers as List<Facet>).map { toFacetData(it) }, (browse.subgenres as List<Facet>).map { toFacetData(it) },
            browse.inProgress,
        )

        private fun toFacetData(facet: Facet): FacetData = FacetData(facet.id, facet.count, facet.label, facet.genre)

        /** A nearby device as Dart gets it. */
        private fun toNearbyData(device: NearbyDevice): NearbyDeviceData = NearbyDeviceData(device.box, device.name, device.purchased)

        /** A recording plan as Dart gets it. */
        private fun toPlanData(plan: RecordingPlan): RecordingPlanData = RecordingPlanData(
            plan.id, plan.channelKey, plan.channelName, plan.logo, plan.title, plan.subtitle, plan.description,
            plan.programmeStart, plan.programmeStop, plan.startAt, plan.stopAt, plan.state.key, plan.reason, plan.recordingId,
        )

        /** A download as Dart gets it. */
        @JvmStatic
        fun toDownloadJob(download: Download): DownloadJob = DownloadJob(
            download.id, download.key, JobKind.valueOf(download.kind.name), download.seriesKey, download.seriesName,
            download.season?.toLong(), download.number?.toLong(), download.title, download.context, download.image,
            download.durationSecs, download.path, download.subtitlePath, download.bytes, download.total,
            DownloadState.valueOf(download.state.name), download.error, download.addedAt, download.doneAt,
            toProgressData(download.progress),
        )

        /** A download Dart asks for, as the download queue takes it. */
        private fun toDownloadRequest(request: DownloadRequestData): DownloadRequest = DownloadRequest(
            request.key, ByteRange.valueOf(request.kind.name), request.title, request.url, request.seriesKey, request.seriesName,
            request.season?.toInt(), request.number?.toInt(), request.context, request.image, request.durationSecs,
            request.userAgent, request.referrer, request.subtitleUrl,
        )

        /** A recording as Dart gets it. */
        fun toDownloadRecord(recording: Recording): RecordingData = RecordingData(
            recording.id, recording.channelKey, recording.channelName, recording.logo, recording.title,
            recording.subtitle, recording.description, recording.startedAt, recording.stopAt, recording.endedAt,
            recording.paths, recording.bytes, RecordingState.valueOf(recording.state.name), recording.error,
            toProgressData(recording.progress),
        )
    }
}

/** The download with that id as Dart gets it, or null (RefreshTask reads it through favouritesRepo). */
fun app.recording.DownloadManager.fetch(id: Long): DownloadJob? = findDownload(id)?.let { AppRepository.toDownloadJob(it) }

/**
 * Starts the phone-input link server once (GET/POST /s/{token}) and hands back the link the phone
 * opens, or null when the device has no local address (startPhoneInput). The server is kept in
 * extra and the link in value, which stopPhoneInput clears; data holds the token the routes check.
 */
suspend fun ApiRequest.fetch(): String? {
    (value as String?)?.let { return it }
    val addr = common.ErrorFormatter.localAddresses().firstOrNull() ?: return null
    val token = data ?: app.media2.FeedSource.randomCode(10).also { data = it }
    val server = flow.FlowUtil.startTask(app.media2.TaskLambda(this, null, 5))
    server.start()
    // The port is known only once the engine is bound.
    val port = server.engine.resolvedConnectors().first().port
    extra = server
    value = "http://$addr:$port/s/$token"
    return value as String
}
