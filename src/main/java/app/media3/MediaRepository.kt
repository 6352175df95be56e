/*
 * Combines unrelated roles in one class: six untyped fields (owner, handle, provider, settings,
 * support, environment) hold different objects per constructor, and each method casts them to what
 * its role expects, so a method only works on an instance built by the matching constructor. In
 * the AppDatabase role, target builders turn catalog rows into rating keys, recordView tracks
 * watch time and a per-key prompt state, and post-based calls sync profile, ratings and statistics
 * with the rating server. In the module role it loads annotations and constants of Kotlin classes
 * through JVM member signatures. Other constructors serve a period-to-timeline map, process-text
 * activity results and an asset-backed list.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.media3

import android.app.Activity
import android.content.Intent
import android.media.MediaCrypto
import android.media.MediaFormat
import android.os.Build
import android.view.Surface
import androidx.media3.exoplayer.mediacodec.MediaCodecInfo as CodecInfo
import androidx.lifecycle.Lifecycle
import batching.Batches
import binary.AnnotationsStorage
import binary.KotlinBinarySource
import binary.MemberSignature
import binary.MetadataVersions
import binary.ParameterAnnotationsLoader
import binary.PropertyElement
import binary.StorageGetters
import builders.MapBuilder
import channels.PendingResult
import checks.UnsignedTypes
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectClassUtilKt as ClassIds
import codecs.LoudnessController
import collect.ImmutableList
import collect.ImmutableMap
import collect.RegularImmutableList
import common.CommonFunctions
import configs.JsonSetup
import constants.ByteValue
import constants.ConstantValue
import constants.IntValue
import constants.LongValue
import constants.ShortValue
import constants.UnsignedValue
import core.ApiClient
import core.ApiException
import core.ChannelType
import core.ClientInfo
import kotlin.reflect.jvm.internal.impl.resolve.constants.UByteValue
import kotlin.reflect.jvm.internal.impl.resolve.constants.UIntValue
import kotlin.reflect.jvm.internal.impl.resolve.constants.ULongValue
import kotlin.reflect.jvm.internal.impl.resolve.constants.UShortValue
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.components.ReflectKotlinClass
import kotlin.reflect.jvm.internal.impl.load.kotlin.AbstractBinaryClassAnnotationLoader
import kotlin.reflect.jvm.internal.impl.load.kotlin.AbstractBinaryClassAnnotationLoaderKt
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Annotation as AnnotationProto
import core.EntryComparator
import core.EpisodeTitles
import core.MediaKind
import core.ReflectSupport
import core.StatementBinder
import dates.Dates
import db.ChannelAlias
import db.ChannelRow
import db.ChannelRowMapper
import db.CountMapper
import db.EpisodeMapper
import db.EpisodeRow
import db.KeyCount
import db.KeyLookupQuery
import db.KeyQuery
import db.KeysQuery
import db.MovieRow
import db.MyRatingRow
import db.NotifyTables
import db.PodcastEpisodeRow
import db.PodcastRow
import db.QueryMapper
import db.RatingViewRow
import db.RowMapper
import db.SeasonCountQuery
import db.SeriesRow
import db.StatsCacheRow
import db.TmdbMatch
import deserial.AnnotationDeserializer
import descriptors.ModuleDescriptor
import enums.CallableKinds
import app.db.RowMapper4
import app.db.TvQuery3
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.AnnotatedCallableKind
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinClassFinderKt as ClassFinders
import util2.JsonFactory
import i18n.Strings
import ids.ClassId
import io.flutter.embedding.engine.plugins.lifecycle.HiddenLifecycleReference
import java.io.IOException
import java.util.Locale
import java.util.concurrent.CancellationException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicBoolean
import jobs.StatsFetchTask
import jvmnames.AnnotationIds
import jvmproto.JvmExtensions
import jvmproto.JvmPropertySignature
import kinds.ChannelTypes
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import loaders.AnnotationAndConstantLoader
import loaders.AnnotationLoader
import loaders.ClassProtoContainer
import loaders.ProtoContainer
import members.MemberSignatures
import metadata.Flags
import metadata.JvmMetadataVersion
import metadata.NameResolver
import modules.NotFoundClasses
import persistence.SqlDriver
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.ProtoBufUtilKt as ProtoLookups
import platform.ContextPlatform
import platform.PlatformHolder
import playback.Format
import playback.Period
import playback.Player
import playback.Timeline
import player.PlayerImpl
import plugins.ProcessTextPlugin
import prefs.ProfileSettings
import proto.ConstructorProto
import proto.EnumEntryProto
import proto.FunctionProto
import proto.PropertyProto
import proto.TypeParameterProto
import proto.TypeProto
import proto.ValueParameterProto
import protobuf.ExtendableMessage
import protobuf.MessageLite
import rating.DeleteProfileBody
import rating.KeyBody
import rating.ListRequest
import rating.ListResponse
import rating.ListItem
import rating.MyRating
import rating.NoticeBody
import rating.NoticeItem
import rating.PinBody
import rating.ProfileResponse
import rating.ProfileUpdateBody
import rating.LabelBody as NoticeLine
import rating.RateBody
import rating.RatingCategories
import rating.RatingKeys
import rating.RatingListEntry
import rating.RatingPage
import rating.RatingProfile
import rating.RatingPrompt
import rating.RatingResult
import rating.StatsItem as RatingStats
import rating.RatingSummary
import rating.RatingTarget
import rating.ReminderBody
import rating.StatusResponse
import rating.ViewContext
import rating.ViewingReport
import runtime.ClassFinder
import runtime.ReflectAnnotationSource
import signatures.ClassMapping
import signatures.JvmSignatures
import source.MediaPeriodId
import sources.SourceElement
import special.SpecialAnnotations
import storage.MemoizedFunction
import storage.StorageManager
import store.AppDatabase
import streams.BufferedSource
import streams.ByteString
import streams.InputSource
import streams.Timeout
import tables.TypeTable
import kotlin.reflect.jvm.internal.impl.descriptors.FindClassInModuleKt as ModuleLookup
import tasks.NoticeTask
import tasks.ReminderTask
import tasks.StorageLoader
import tasks.SyncTask
import tasks.Texts
import timing.TimeUnits
import types.KotlinType
import visitors.AnnotationArgumentsVisitor

/**
 * The two annotation loader interfaces are served only by instances from the four-argument module
 * constructor, because every override casts support to AnnotationDeserializer and the lookups cast
 * owner to ClassFinder and environment to JvmMetadataVersion.
 */
class MediaRepository : AnnotationLoader, AnnotationAndConstantLoader {

    /**
     * The only val among the role fields, so every constructor assigns it: the Activity, an
     * AtomicBoolean, the entry callback, the AppDatabase, the codec info, the ClassFinder or the
     * Period, depending on which constructor ran.
     */
    @JvmField
    val owner: Any?

    @JvmField
    var handle: Any? = null

    /**
     * Read as the asset name by openListSource, as the CoroutineScope that launches reminder and
     * notice tasks, as the JvmMetadataVersion of class lookups, and as a MediaPeriodId by
     * updateQueue's empty-queue branch.
     */
    @JvmField
    var environment: Any? = null

    /**
     * Read as the ProcessTextPlugin set by onActivityResult, as the () -> Long clock of the rating
     * methods, as the ModuleDescriptor of annotationVisitor, and as the period-to-timeline map
     * that updateQueue rebuilds; readDatabase stores the list bytes here.
     */
    @JvmField
    var provider: Any? = null

    /**
     * Read as the ProfileSettings of memberEmail and sendNotices, as the NotFoundClasses of
     * annotationVisitor, and as a MediaPeriodId by updateQueue; readDatabase stores the exception
     * bytes here.
     */
    @JvmField
    var settings: Any? = null

    /**
     * Read as the Json codec of the rating calls, as the AnnotationDeserializer of the proto-based
     * annotation loads, and as a MediaPeriodId by updateQueue.
     */
    @JvmField
    var support: Any? = null

    /** The plugins attached through this activity binding (the activity constructor's set; ServerEntry reads it). */
    @JvmField
    var clock: Any? = null

    /** The Json codec of the rating methods; needs the AppDatabase constructor. */
    val json: Json
        get() = support as Json

    /** The app database of the rating methods; set by the AppDatabase constructor (Java callers read the field). */
    lateinit var database: AppDatabase

    /** The rating server client, or null when the rating methods run offline. */
    val apiClient: ApiClient?
        get() = handle as ApiClient?

    /** The per-profile settings store the rating methods read (profile.email, rating.profile, ...). */
    val pinStore: ProfileSettings
        get() = settings as ProfileSettings

    /**
     * Activity-binding role: owner keeps the activity, and provider becomes the set that
     * onActivityResult copies and walks as ProcessTextPlugin instances, so plugins placed into
     * that set are the ones asked for request codes.
     */
    constructor(activity: Activity, lifecycle: Lifecycle) {
        handle = HashSet<Any?>()
        provider = HashSet<Any?>()
        settings = HashSet<Any?>()
        support = HashSet<Any?>()
        HashSet<Any?>()
        environment = HashSet<Any?>()
        owner = activity
        clock = HashSet<Any?>()
        HiddenLifecycleReference(lifecycle)
    }

    /**
     * List-loading role: readDatabase opens the asset named by environment, fills provider and
     * settings, and counts down the latch in handle whether loading succeeded or threw, so a
     * thread awaiting that latch is released in both cases.
     */
    constructor() {
        owner = AtomicBoolean(false)
        handle = CountDownLatch(1)
        environment = "PublicSuffixDatabase.list"
    }

    /**
     * The callback is kept both as owner and as onEntry, and tvgUrls starts as the very empty list
     * placed in handle.
     */
    constructor(node: (Any?) -> Any?) {
        owner = node
        handle = emptyList<Any?>()
        onEntry = node
        tvgUrls = handle
    }

    // The M3U line state of the (node) constructor, under the names PlaylistProcessor's line
    // handler uses: the entry callback, the header's guide URLs and the tags waiting for the next
    // stream line.
    @JvmField var onEntry: Any? = null
    @JvmField var tvgUrls: Any? = null
    @JvmField var extInf: Any? = null
    @JvmField var groupTitle: Any? = null
    @JvmField var userAgent: Any? = null
    @JvmField var referrer: Any? = null

    /**
     * Rating role: the database goes to owner, which most rating methods cast, and to database,
     * which json-based updateRatingStats uses; the profile settings likewise go to settings and
     * store. The SupervisorJob lets one failed reminder or notice task end without cancelling the
     * scope's other tasks, and Dispatchers.Default runs them off the caller's thread.
     */
    constructor(database: AppDatabase, api: ApiClient?, clock: () -> Long, profileSettings: ProfileSettings) {
        owner = database
        this.database = database
        handle = api
        provider = clock
        settings = profileSettings
        store = profileSettings
        support = JsonFactory.create(JsonSetup(24))
        environment = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    }

    /**
     * Codec role: the arguments are stored in field order owner, handle, provider, settings,
     * support, environment; surface, crypto and loudness controller simply stay null when absent.
     */
    constructor(
        codecInfo: CodecInfo,
        mediaFormat: MediaFormat,
        format: Format,
        surface: Surface?,
        crypto: MediaCrypto?,
        loudnessController: LoudnessController?,
    ) {
        owner = codecInfo
        handle = mediaFormat
        provider = format
        settings = surface
        support = crypto
        environment = loudnessController
    }

    /**
     * Annotation role: handle becomes a memoized function from a Kotlin binary class to its
     * AnnotationsStorage, so findAnnotations and loadConstant reuse one result per class instead
     * of scanning it again; support deserializes proto annotations against the module and
     * notFoundClasses, and environment is the metadata version passed to class lookups.
     */
    constructor(
        module: ModuleDescriptor,
        notFoundClasses: NotFoundClasses,
        storageManager: StorageManager,
        classFinder: ClassFinder,
    ) {
        owner = classFinder
        handle = storageManager.createMemoizedFunction(StorageLoader(23, this))
        provider = module
        settings = notFoundClasses
        support = AnnotationDeserializer(module, notFoundClasses)
        environment = JvmMetadataVersion.INSTANCE
    }

    /**
     * Period role: handle starts as an empty queue and provider as an empty period-to-timeline
     * map, which updateQueue replaces on each call.
     */
    constructor(period: Period) {
        owner = period
        handle = ImmutableList.of<Any?>()
        provider = ImmutableMap.of<MediaPeriodId, Timeline>()
    }

    /** The same repository, under the name the rating statistics loader (loadRatingStats) writes through. */
    val media: MediaRepository
        get() = this

    /**
     * Caches the statistics of [key] in rating_stats, fetched at [fetchedAt]; a key the server left
     * out is stored as an empty StatsItem, as the summary loader stores it.
     */
    fun updateRatingStats(key: String, item: rating.StatsItem?, fetchedAt: Long) {
        // A null item is replaced by StatsItem(key) before encoding, so the row still records
        // fetchedAt and later reads find a decodable entry rather than no row at all.
        val encoded = json.encodeToString(rating.StatsItem.serializer(), item ?: rating.StatsItem(key))
        // INSERT OR REPLACE makes a conflicting row be replaced instead of failing the insert, so
        // repeated fetches of one key refresh its json and time.
        database.queries.driver.getDatabase().execSQL(
            "INSERT OR REPLACE INTO rating_stats (key, json, fetched_at) VALUES (?, ?, ?)",
            arrayOf<Any?>(key, encoded, fetchedAt),
        )
        // The raw execSQL goes around the generated queries, so notifyQueries is called afterwards
        // to let observers of the cached statistics react; identifier and mapper argument are
        // passed on as given.
        database.queries.notifyQueries(-739360718, app.db.RowMapper(12))
    }

    companion object {

        /** The key holding more than half of all counts, or null when none does. */
        @JvmStatic
        fun dominantKey(counts: Map<String, Int>): String? {
            // Worked cases: {a=3, b=1, c=1} has total 5 and top 3, 6 > 5 so "a"; {a=2, b=2} gives
            // 4 > 4 false so null; an empty map has no maxByOrNull entry and an all-zero map has
            // total 0, both null.
            val total = counts.values.sum()
            val top = counts.entries.maxByOrNull { it.value } ?: return null
            return if (total > 0 && top.value * 2 > total) top.key else null
        }

        /**
         * Picks the queued MediaPeriodId that the player is currently in, comparing period uid, ad
         * position and next ad group through isMatchingPeriod; the cast means player must be a
         * PlayerImpl, and period is filled by getPeriod as scratch.
         */
        @JvmStatic
        fun findCurrentPeriodId(
            player: Player,
            queue: ImmutableList<MediaPeriodId?>,
            playingPeriod: MediaPeriodId?,
            period: Period,
        ): MediaPeriodId? {
            val playerImpl = player as PlayerImpl
            val timeline = playerImpl.currentTimeline
            val periodIndex = playerImpl.currentPeriodIndex
            // With an empty timeline the uid is null, so only period ids whose uid equals null can
            // match.
            val periodUid = if (timeline.isEmpty()) null else timeline.getUidOfPeriod(periodIndex)
            // The next ad group is only searched during content: the content position in ms
            // becomes µs and the period's offset in its window is subtracted, e.g. 5000 ms with
            // offset 0 looks for the ad group after 5,000,000 µs; during an ad or on an empty
            // timeline it stays -1.
            val nextAdGroupIndex = if (!playerImpl.isPlayingAd && !timeline.isEmpty()) {
                timeline.getPeriod(periodIndex, period, false)
                    .getAdGroupIndexAfterPositionUs(TimeUnits.msToUs(playerImpl.contentPosition) - period.positionInWindowUs)
            } else {
                -1
            }
            // The first matching id in queue order is returned, so when two queued ids could
            // match, the earlier one wins.
            for (i in 0 until queue.size) {
                val candidate = queue[i] as MediaPeriodId
                if (isMatchingPeriod(
                        candidate,
                        periodUid,
                        playerImpl.isPlayingAd,
                        playerImpl.currentAdGroupIndex,
                        playerImpl.currentAdIndexInAdGroup,
                        nextAdGroupIndex,
                    )
                ) {
                    return candidate
                }
            }
            // The separately tracked playing period is only consulted when the queue is empty;
            // with a non-empty queue that had no match the result is null.
            if (queue.isEmpty() && playingPeriod != null && isMatchingPeriod(
                    playingPeriod,
                    periodUid,
                    playerImpl.isPlayingAd,
                    playerImpl.currentAdGroupIndex,
                    playerImpl.currentAdIndexInAdGroup,
                    nextAdGroupIndex,
                )
            ) {
                return playingPeriod
            }
            return null
        }

        /**
         * Turns a constructor, function or property proto into the JVM member signature that keys
         * AnnotationsStorage.memberAnnotations; any other proto type, or a proto without its JVM
         * signature, gives null.
         */
        @JvmStatic
        fun callableSignature(
            proto: MessageLite,
            nameResolver: NameResolver,
            typeTable: TypeTable,
            kind: AnnotatedCallableKind,
            requireHasFieldFlag: Boolean,
        ): MemberSignature? {
            if (proto is ConstructorProto) {
                val signature = JvmSignatures.INSTANCE.getJvmConstructorSignature(proto, nameResolver, typeTable)
                if (signature != null) {
                    return (MemberSignatures).fromJvmMemberSignature(signature)
                }
            } else if (proto is FunctionProto) {
                val signature = JvmSignatures.INSTANCE.getJvmMethodSignature(proto, nameResolver, typeTable)
                if (signature != null) {
                    return (MemberSignatures).fromJvmMemberSignature(signature)
                }
            } else if (proto is PropertyProto) {
                val signature = ProtoLookups.getExtensionOrNull(
                    proto as ExtendableMessage<PropertyProto>,
                    JvmExtensions.propertySignature,
                ) as JvmPropertySignature?
                if (signature != null) {
                    // For properties the callable kind picks the member: ordinal 1 (PROPERTY, as
                    // loadPropertyConstant passes) goes through getPropertySignature with
                    // requireHasFieldFlag, ordinal 2 (PROPERTY_GETTER) reads the getter and
                    // ordinal 3 (PROPERTY_SETTER) the setter; other ordinals end in null.
                    val ordinal = kind.ordinal
                    if (ordinal == 1) {
                        return AbstractBinaryClassAnnotationLoaderKt.getPropertySignature(
                            proto,
                            nameResolver,
                            typeTable,
                            true,
                            true,
                            requireHasFieldFlag,
                        )
                    }
                    if (ordinal != 2) {
                        if (ordinal == 3) {
                            // bit 8 marks a setter signature
                            if (signature.hasSetter()) {
                                val setter = signature.setter
                                // The setter's name and descriptor are indexes into the string
                                // table, so both go through nameResolver before forming the
                                // signature.
                                return MemberSignatures.fromMethodNameAndDesc(nameResolver.getString(setter.name), nameResolver.getString(setter.desc))
                            }
                            return null
                        }
                    } else if (signature.hasGetter()) {
                        val getter = signature.getter
                        return MemberSignatures.fromMethodNameAndDesc(nameResolver.getString(getter.name), nameResolver.getString(getter.desc))
                    }
                }
            }
            return null
        }

        @JvmStatic
        fun isMatchingPeriod(
            periodId: MediaPeriodId,
            periodUid: Any?,
            isPlayingAd: Boolean,
            adGroupIndex: Int,
            adIndexInGroup: Int,
            nextAdGroupIndex: Int,
        ): Boolean {
            // Period uids are compared with equals, so two distinct but equal uid objects still
            // match.
            if (periodId.periodUid != periodUid) {
                return false
            }
            // During an ad the id must name the player's ad group and ad index; during content it
            // must be a content id (adGroupIndex -1) with the same next ad group, e.g. content
            // with next group 1 matches an id carrying nextAdGroupIndex 1 but not one carrying 2.
            return isPlayingAd && periodId.adGroupIndex == adGroupIndex && periodId.adIndexInAdGroup == adIndexInGroup ||
                !isPlayingAd && periodId.adGroupIndex == -1 && periodId.nextAdGroupIndex == nextAdGroupIndex
        }
    }

    fun parseContext(text: String): ViewContext {
        // runCatching turns malformed, empty or schema-mismatched text into the default
        // ViewContext, so callers reading stored context JSON never receive an exception from it.
        val result = runCatching {
            (support as Json).decodeFromString(ViewContext.serializer(), text)
        }
        return result.getOrDefault(ViewContext())
    }

    /**
     * The catalog key is used unchanged as the rating key; an episode without its own image falls
     * back to its podcast's image, and a history row for the key passes known as true, which lets
     * buildTarget mark it rateable.
     */
    fun podcastEpisodeTarget(key: String): RatingTarget? {
        val database = owner as AppDatabase
        val queries = database.queries
        val episode = KeyQuery(queries, key, QueryMapper(23)).executeAsOneOrNull() as PodcastEpisodeRow? ?: return null
        val hasHistory = database.queries.historyEntry(key).executeAsOneOrNull() != null
        val imageUrl = episode.imageUrl
        return buildTarget(
            key,
            "podcast_episode",
            episode.title,
            episode.podcastTitle,
            imageUrl ?: episode.podcastImageUrl,
            "podcast",
            hasHistory,
            database.queries.ratingView(key).executeAsOneOrNull() as RatingViewRow?,
        )
    }

    fun podcastTarget(key: String): RatingTarget? {
        val database = owner as AppDatabase
        val podcast = database.queries.podcastByKey(key).executeAsOneOrNull() as PodcastRow? ?: return null
        val queries = database.queries
        // A count above zero from the key query marks the podcast as known; a missing podcast row
        // has already returned null above.
        val hasHistory = (KeyQuery(queries, key, CountMapper(23), 26).executeAsOne() as Number).toLong() > 0L
        return buildTarget(
            key,
            "podcast",
            podcast.title,
            podcast.publisher ?: "",
            podcast.imageUrl,
            "podcast",
            hasHistory,
            database.queries.ratingView(key).executeAsOneOrNull() as RatingViewRow?,
        )
    }

    /**
     * Passes the PROPERTY kind, so callableSignature takes the property-signature branch, and the
     * constants getter selects the compile-time value from the class's cached storage.
     */
    override fun loadPropertyConstant(container: ProtoContainer, proto: PropertyProto, expectedType: KotlinType): Any? {
        return loadConstant(container, proto, AnnotatedCallableKind.PROPERTY, expectedType, StorageGetters.PROPERTY_CONSTANTS)
    }

    /**
     * Without a client, or after any failure other than cancellation, an "offline" profile comes
     * back and the stored settings stay as they were. On success four settings are written before
     * returning: the email is only stored while the status is "active" and blanked otherwise, and
     * notices are stored comma-joined.
     */
    suspend fun fetchProfile(): RatingProfile {
        val database = owner as AppDatabase
        val api = handle as ApiClient?
            ?: return RatingProfile("offline", "", "", false, false, 0, "", null, emptyList<String>(), null, null)
        try {
            val json = support as Json
            val response = api.post("/api/v1/profile", "{}", null)
            val profile = json.decodeFromString(ProfileResponse.serializer(), response)
            database.queries.putSetting("rating.profile", profile.status)
            database.queries.putSetting("rating.reminders", if (profile.reminders) "1" else "0")
            database.queries.putSetting("profile.email", if (profile.status == "active") profile.email else "")
            database.queries.putSetting("profile.notices", profile.notices.joinToString(","))
            return RatingProfile(
                profile.status,
                profile.nickname,
                profile.email,
                profile.reminders,
                profile.pinEnabled,
                profile.ratingCount,
                profile.since,
                profile.deleteAt,
                profile.notices,
                profile.plan,
                profile.validUntil,
            )
        } catch (e: CancellationException) {
            // Cancellation is rethrown so a cancelled coroutine stops instead of being reported as
            // an offline profile.
            throw e
        } catch (e: Exception) {
        }
        return RatingProfile("offline", "", "", false, false, 0, "", null, emptyList<String>(), null, null)
    }

    /**
     * Runs the block and drops every exception except cancellation; the caller learns nothing of a
     * failure, so the block must leave state usable when it stops midway.
     */
    suspend fun runQuietly(block: suspend () -> Unit) {
        try {
            block()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
        }
    }

    suspend fun submitRating(
        target: RatingTarget,
        score: Int,
        tags: List<String>,
        comment: String,
        recommend: Boolean,
    ): RatingResult {
        // Context source order: the stored view's context, then the target's own context, then a
        // default ViewContext.
        val view = (owner as AppDatabase).queries.ratingView(target.key).executeAsOneOrNull() as RatingViewRow?
        val context = view?.let { parseContext(it.contextJson) } ?: target.context ?: ViewContext()
        // Only the first three tags are sent and the comment is trimmed; the same trimmed values
        // are later stored locally from body, so server and local row agree.
        val body = RateBody(
            target.key,
            target.kind,
            target.title,
            score,
            tags.take(3),
            comment.trim(),
            recommend,
            ClientInfo.language,
            context,
        )
        val payload = (support as Json).encodeToString(RateBody.serializer(), body)
        val result = post("/api/v1/rate", payload, null)
        // Only a successful response is mirrored locally: the rating row gets the clock's time and
        // "none" when no rating id came back, an existing view moves to state 4, and the key's
        // cached statistics are deleted, so loadSummaries sees no fetch time and fetches them
        // again.
        if (result.ok) {
            val queries = (owner as AppDatabase).queries
            queries.insertMyRating(
                score.toLong(),
                target.key,
                if (recommend) 1L else 0L,
                (provider as () -> Long)(),
                target.kind,
                target.title,
                body.tags.joinToString(","),
                body.comment,
                result.ratingId ?: "none",
            )
            if (view != null) {
                (owner as AppDatabase).queries.setRatingState(4L, target.key)
            }
            (owner as AppDatabase).queries.deleteStatsCache(target.key)
        }
        return result
    }

    /**
     * The asset holds two blocks, each an Int length followed by that many bytes: first the list,
     * then the exceptions.
     */
    @Throws(IOException::class)
    fun readDatabase() {
        try {
            val input = BufferedSource(openListSource())
            val list: ByteString
            val exceptions: ByteString
            input.use {
                list = it.readByteString(it.readInt().toLong())
                exceptions = it.readByteString(it.readInt().toLong())
            }
            // Both byte strings are published together under the instance lock, so readers that
            // lock the same object never see a new list paired with old exceptions.
            synchronized(this) {
                provider = list
                settings = exceptions
            }
        } finally {
            (handle as CountDownLatch).countDown()
        }
    }

    /**
     * Worked case: 1,800,000 ms watched before plus 1,200,000 now, doubled, gives 6,000,000, at
     * least a 5,400,000 ms runtime, so an ended view is "full"; position 2,700,000 yields progress
     * 50. A view only counts when countable and the runtime reaches minDuration.
     */
    fun reportViewing(
        target: RatingTarget,
        source: String,
        context: ViewContext,
        report: ViewingReport,
        ended: Boolean,
        minDuration: Long,
        countable: Boolean,
    ): RatingPrompt? {
        val view = (owner as AppDatabase).queries.ratingView(target.key).executeAsOneOrNull() as RatingViewRow?
        val watchedBefore = view?.watchedMs ?: 0L
        val duration = report.duration
        // counts as completed once at least half of the runtime has been watched
        val completed = ended && (watchedBefore + report.watchedMs) * 2 >= duration
        val updated = context.copy(
            completion = if (completed) "full" else "partial",
            progress = (report.position * 100 / duration).toInt().coerceIn(0, 100),
        )
        val longEnough = countable && duration >= minDuration
        return recordView(target, source, updated, report.watchedMs, completed, longEnough)
    }

    /**
     * Seasons are only rated for series with showId ≤ 0 and a source other than "sellelio", and
     * only for season ≠ 0. Everything else returns null. The key is the non-show series key plus
     * ":s<season>", e.g. "tv:7:s2".
     */
    fun seasonTarget(key: String, season: Int): RatingTarget? {
        val database = owner as AppDatabase
        val series = database.queries.seriesByKey(key).executeAsOneOrNull() as SeriesRow?
        if (series != null) {
            val title = series.title
            if (series.showId <= 0L && series.source != "sellelio" && season != 0) {
                val year = series.year
                val externalId = series.externalId
                var hasActivity = false
                // The series itself is never treated as a show here, so the key always comes from
                // the non-show branch of seriesKey.
                val seasonKey = seriesKey(title, year, externalId, false) + ":s" + season
                val view = database.queries.ratingView(seasonKey).executeAsOneOrNull() as RatingViewRow?
                if (view == null) {
                    val queries = database.queries
                    val seriesId = series.id
                    if ((TvQuery3(queries, seriesId, season.toLong(), RowMapper4(20), 6).executeAsOne() as Number).toLong() > 0L) {
                        hasActivity = true
                    }
                } else {
                    hasActivity = true
                }
                // An empty display title falls back to the raw series title.
                val display = CommonFunctions.displayTitle(title)
                val name = display.ifEmpty { title }
                return buildTarget(
                    seasonKey,
                    "season",
                    name,
                    Strings.tr("Staffel {season}", "season" to season),
                    series.imageUrl,
                    RatingCategories.ofGenre(series.genres),
                    hasActivity,
                    view,
                )
            }
        }
        return null
    }

    /**
     * Annotations stored in the proto are deserialized directly; no class file is consulted.
     */
    override fun loadAnnotation(proto: AnnotationProto, nameResolver: NameResolver): Any {
        return (support as AnnotationDeserializer).deserializeAnnotation(proto, nameResolver)
    }

    /**
     * Type parameter annotations come from the proto's own annotation list, each resolved through
     * the same deserializer.
     */
    override fun loadTypeParameterAnnotations(proto: TypeParameterProto, nameResolver: NameResolver): List<Any?> {
        return proto.annotationList.map { (support as AnnotationDeserializer).deserializeAnnotation(it, nameResolver) }
    }

    /**
     * Key choice: a known tmdb id gives "tv:<id>"; otherwise shows get "show:<slug>" and series
     * "tt:<slug>:<year>", with "x" standing in for an empty slug, e.g. a title with an empty slug
     * and no year becomes "tt:x:".
     */
    fun seriesKey(title: String, year: String?, externalId: String?, isShow: Boolean): String {
        val tmdb = tmdbId(MediaKind.SERIES, title, year, externalId)
        if (tmdb != null) {
            return "tv:" + tmdb
        }
        val fallback = "x"
        if (isShow) {
            val slug = RatingKeys.slug(title, 80)
            return "show:" + slug.ifEmpty { fallback }
        }
        val slug = RatingKeys.slug(title, 80)
        val name = slug.ifEmpty { fallback }
        val suffix = year ?: ""
        return "tt:" + name + ":" + suffix
    }

    /**
     * A series counts as a show when showId > 0 or its source is "sellelio". Shows are
     * categorised by format, other series by genre.
     */
    fun seriesTarget(key: String): RatingTarget? {
        val database = owner as AppDatabase
        val series = database.queries.seriesByKey(key).executeAsOneOrNull() as SeriesRow? ?: return null
        val year = series.year
        val title = series.title
        // Activity starts true and is cleared only when there is no view row and the count query
        // for the catalog key returns zero or less.
        var hasActivity = true
        val isShow = !(series.showId <= 0L && series.source != "sellelio")
        val ratingKey = seriesKey(title, year, series.externalId, isShow)
        val view = database.queries.ratingView(ratingKey).executeAsOneOrNull() as RatingViewRow?
        if (view == null) {
            val queries = database.queries
            if ((KeyLookupQuery(queries, key, CountMapper(12), 5).executeAsOne() as Number).toLong() <= 0L) {
                hasActivity = false
            }
        }
        val category = if (isShow) RatingCategories.ofFormat(series.format) else RatingCategories.ofGenre(series.genres)
        val kind = if (isShow) "show" else "series"
        val display = CommonFunctions.displayTitle(title)
        return buildTarget(ratingKey, kind, display.ifEmpty { title }, year ?: "", series.imageUrl, category, hasActivity, view)
    }

    fun channelTarget(key: String): RatingTarget? {
        val database = owner as AppDatabase
        val queries = database.queries
        // A missing channel row ends the lookup with null.
        val channel = queries.channelByKey(key, ChannelRowMapper.INSTANCE).executeAsOneOrNull() as ChannelRow? ?: return null
        val aliasQueries = database.queries
        val alias = KeyQuery(aliasQueries, key, RowMapper(5)).executeAsOneOrNull() as ChannelAlias?
        val aliasName = alias?.name
        val country = channel.country
        // a usable alias is non-empty and free of whitespace and '|'
        val station = aliasName?.trim()?.takeIf { name ->
            name.isNotEmpty() && name.none { it.isWhitespace() || it == '|' }
        }
        val ratingKey = if (station != null) {
            "station:" + station.take(120)
        } else {
            val countryCode = country?.lowercase(Locale.ROOT)
                ?.takeIf { code -> code.length == 2 && code.all { Character.isLetter(it) } }
                ?: "xx"
            val cleaned = key.filterNot { it.isWhitespace() || it == '|' }.take(120)
            "station:" + countryCode + ":" + cleaned.ifEmpty { "x" }
        }
        val type = channel.type
        // The channel type decides both the kind and the subtitle, so radio channels get kind
        // "radio" and every other type "station".
        val isRadio = ChannelTypes.fromCode(type) == ChannelType.RADIO
        val view = database.queries.ratingView(ratingKey).executeAsOneOrNull() as RatingViewRow?
        val kind = if (isRadio) "radio" else "station"
        val subtitle = if (isRadio) Strings.tr("Radiosender") else Strings.tr("Fernsehsender")
        // rateable after ten minutes of watching
        return buildTarget(ratingKey, kind, channel.name, subtitle, channel.logoUrl, kind, false, view)
            .copy(canRate = (view?.watchedMs ?: 0L) >= 600000L)
    }

    suspend fun loadSummaries(keys: List<String>): List<RatingSummary> {
        val database = owner as AppDatabase
        // toSet keeps first-seen order, so duplicates are dropped without reordering, and keys
        // failing KEY_PATTERN are left out entirely; an empty result skips all queries.
        val wanted = keys.toSet().toList().filter { RatingKeys.KEY_PATTERN.matches(it) }
        if (wanted.isEmpty()) {
            return emptyList()
        }
        val now = (provider as () -> Long)()
        val cachedRows = ArrayList<StatsCacheRow>()
        // Cached rows are read in batches from Batches.of rather than one query over every key.
        for (batch in Batches.of(wanted)) {
            val queries = database.queries
            cachedRows.addAll(KeysQuery(queries, batch, CountMapper(9), 0).executeAsList() as List<StatsCacheRow>)
        }
        val cached = cachedRows.associateBy { it.key }
        // cached statistics older than six hours are fetched again
        val stale = wanted.filter { (cached[it]?.fetchedAt ?: 0L) < now - 21600000L }
        val fetched = HashMap<String, String>()
        val api = handle as ApiClient?
        if (stale.isNotEmpty() && api != null) {
            // The fetch task fills fetched with fresh JSON; a failure is swallowed by runQuietly
            // and the older cached JSON is used instead.
            runQuietly(StatsFetchTask(stale, this, api, now, fetched, null))
        }
        val countRows = ArrayList<KeyCount>()
        for (batch in Batches.of(wanted)) {
            val queries = database.queries
            countRows.addAll(KeysQuery(queries, batch, RowMapper(21), 2).executeAsList() as List<KeyCount>)
        }
        val counts = countRows.associateBy({ it.key }, { it.count.toInt() })
        val result = ArrayList<RatingSummary>()
        for (key in wanted) {
            // Freshly fetched JSON wins over cached JSON; with neither, a key that has a local
            // count still yields an all-zero summary carrying that count, and other keys are left
            // out.
            var json = fetched[key]
            val summary: RatingSummary?
            if (json == null) {
                json = cached[key]?.json
            }
            if (json == null) {
                val count = counts[key]
                summary = if (count != null) {
                    RatingSummary(key, 0, 0.0, List(5) { 0 }, emptyList<Pair<String, Int>>(), null, null, 0, count)
                } else {
                    null
                }
            } else {
                val stats = runCatching {
                    (support as Json).decodeFromString(RatingStats.serializer(), json)
                }.getOrNull()
                summary = if (stats != null) {
                    val count = counts[key]
                    val total = stats.total
                    // Tag shares are integer percentages of total: a tag with 3 of 8 ratings gives
                    // 37; a total below 1 divides by 1, so nothing divides by zero. Only the first
                    // three after sorting are kept.
                    val topTags = (stats.tags as Map<String, Int>).entries.sortedWith(EntryComparator(16)).take(3).map {
                        it.key to it.value * 100 / (if (total < 1) 1 else total)
                    }
                    val distribution = stats.distribution.ifEmpty { List(5) { 0 } }
                    RatingSummary(
                        stats.key,
                        stats.total,
                        stats.average,
                        distribution,
                        topTags,
                        dominantKey(stats.moods),
                        dominantKey(stats.audiences),
                        if (total == 0) 0 else stats.recommendCount * 100 / total,
                        count,
                    )
                } else {
                    // Stats JSON that fails to decode drops the key from the result instead of
                    // falling back to the count.
                    null
                }
            }
            if (summary != null) {
                result.add(summary)
            }
        }
        return result
    }

    /**
     * fetchProfile also refreshes the stored profile settings, so they are current even when no
     * sync follows; the sync only runs for an "active" profile and its failures are ignored.
     */
    suspend fun syncIfActive() {
        val api = handle as ApiClient? ?: return
        val profile = fetchProfile()
        if (profile.status != "active") {
            return
        }
        runQuietly(SyncTask(this, api, null))
    }

    fun buildTarget(
        key: String,
        kind: String,
        title: String,
        subtitle: String,
        imageUrl: String?,
        category: String,
        known: Boolean,
        view: RatingViewRow?,
    ): RatingTarget {
        // The passed image wins over the one stored in the view row; a target is rateable when the
        // caller knows it or a view row exists.
        val image = imageUrl ?: view?.imageUrl
        val canRate = known || view != null
        val context = if (view != null) parseContext(view.contextJson) else null
        val queries = (owner as AppDatabase).queries
        val mine = KeyQuery(queries, key, RowMapper(15), 0.toByte()).executeAsOneOrNull() as MyRatingRow?
        val myRating = if (mine != null) {
            MyRating(
                mine.score.toInt(),
                mine.tags.split(',').filter { it.length > 0 },
                mine.comment,
                mine.recommend != 0L,
                mine.ratingId,
                mine.ratedAt,
            )
        } else {
            null
        }
        return RatingTarget(key, kind, title, subtitle, image, category, canRate, context, myRating)
    }

    /**
     * Resolution order: a cached match with a non-null id, then the externalId parsed as a
     * positive number after trimming (" 42 " gives 42, while "0" or a non-numeric id gives null).
     */
    fun tmdbId(kind: MediaKind, title: String, year: String?, externalId: String?): Long? {
        val queries = (owner as AppDatabase).queries
        val lookupKey = CommonFunctions.lookupKey(kind, title, year, externalId)
        val match = KeyLookupQuery(queries, lookupKey, RowMapper(3), 10).executeAsOneOrNull() as TmdbMatch?
        if (match != null) {
            val id = match.tmdbId
            if (id != null) {
                return id
            }
        }
        if (externalId != null) {
            val parsed = externalId.trim().toLongOrNull()
            if (parsed != null && parsed > 0L) {
                return parsed
            }
        }
        return null
    }

    /**
     * The entry is looked up as a field named after the entry whose descriptor is the owning
     * class, since JVM enum entries are static fields of their own enum type.
     */
    override fun loadEnumEntryAnnotations(container: ProtoContainer, proto: EnumEntryProto): List<Any?> {
        val name = container.nameResolver.getString(proto.name)
        val desc = ClassMapping.mapClass((container as ClassProtoContainer).classId.asString())
        return findAnnotations(container, MemberSignatures.fromFieldNameAndDesc(name, desc))
    }

    override fun loadValueParameterAnnotations(
        container: ProtoContainer,
        callableProto: MessageLite,
        kind: AnnotatedCallableKind,
        parameterIndex: Int,
        proto: ValueParameterProto,
    ): List<Any?> {
        val flags = proto.flags
        // The loader is created on every call but only invoked when the parameter's
        // HAS_ANNOTATIONS flag is set; otherwise the result is an empty list without any class
        // lookup.
        val loader: () -> Any? = ParameterAnnotationsLoader(this, container, callableProto, kind, parameterIndex)
        return if (!Flags.HAS_ANNOTATIONS.get(flags)) emptyList() else loader() as List<Any?>
    }

    /**
     * On success the local rating row is deleted with an explicit notify, a view in state 4 goes
     * back to 0 so it can be rated again while other states stay, and the cached statistics are
     * dropped so the next load refetches them.
     */
    suspend fun deleteRating(key: String): RatingResult {
        val database = owner as AppDatabase
        val body = (support as Json).encodeToString(KeyBody.serializer(), KeyBody(key))
        val result = post("/api/v1/rate/delete", body, null)
        if (result.ok) {
            val queries = database.queries
            (queries.driver as SqlDriver).execute(
                1550362355,
                "DELETE FROM rating_mine WHERE key = ?",
                StatementBinder(key, 6),
            )
            queries.notifyQueries(1550362355, NotifyTables(4))
            val view = database.queries.ratingView(key).executeAsOneOrNull() as RatingViewRow?
            if (view != null && view.state == 4L) {
                database.queries.setRatingState(0L, key)
            }
            database.queries.deleteStatsCache(key)
        }
        return result
    }

    /**
     * Rebuilds provider with a timeline for each tracked period id. With a queue, every queued id
     * plus settings (when it is not queued) is added; without one, support, environment and
     * settings are added, each only if unequal to those before, so no id is put into the builder
     * twice.
     */
    fun updateQueue(timeline: Timeline) {
        val builder = ImmutableMap.builderWithExpectedSize<MediaPeriodId, Timeline>(4)
        val queue = handle as ImmutableList<MediaPeriodId?>
        if (!queue.isEmpty()) {
            for (i in 0 until queue.size) {
                addTimelineForPeriod(builder, queue[i] as MediaPeriodId, timeline)
            }
            if (!queue.contains(settings as MediaPeriodId?)) {
                addTimelineForPeriod(builder, settings as MediaPeriodId?, timeline)
            }
        } else {
            addTimelineForPeriod(builder, support as MediaPeriodId?, timeline)
            if (environment as MediaPeriodId? != support as MediaPeriodId?) {
                addTimelineForPeriod(builder, environment as MediaPeriodId?, timeline)
            }
            if (settings as MediaPeriodId? != support as MediaPeriodId? &&
                settings as MediaPeriodId? != environment as MediaPeriodId?
            ) {
                addTimelineForPeriod(builder, settings as MediaPeriodId?, timeline)
            }
        }
        // provider is only replaced after the builder is filled, because addTimelineForPeriod
        // still reads the previous map from provider as its fallback.
        provider = builder.buildOrThrow()
    }

    /**
     * A null argument leaves that setting unchanged on the server; locally only the given
     * reminders and notices are stored and only after success, while the email is not stored here.
     */
    suspend fun updateProfile(email: String?, reminders: Boolean?, notices: List<String>?): RatingResult {
        val database = owner as AppDatabase
        val body = (support as Json).encodeToString(
            ProfileUpdateBody.serializer(),
            ProfileUpdateBody(email, reminders, notices),
        )
        val result = post("/api/v1/profile/update", body, null)
        if (result.ok && reminders != null) {
            database.queries.putSetting("rating.reminders", if (reminders) "1" else "0")
        }
        if (result.ok && notices != null) {
            database.queries.putSetting("profile.notices", notices.joinToString(","))
        }
        return result
    }

    override fun loadContextParameterAnnotations(
        container: ProtoContainer,
        callableProto: MessageLite,
        kind: AnnotatedCallableKind,
        parameterIndex: Int,
        proto: ValueParameterProto?,
    ): List<Any?> {
        // A missing proto counts as flags 0, which has no annotations, so the result is empty.
        val flags = proto?.flags ?: 0
        return if (!Flags.HAS_ANNOTATIONS.get(flags)) emptyList() else parameterAnnotations(container, callableProto, kind, parameterIndex)
    }

    /**
     * Merges a view report into the stored rating view and returns a prompt when this report first
     * moves the key into state 1; stored watch time accumulates across calls.
     */
    fun recordView(
        target: RatingTarget,
        source: String,
        context: ViewContext,
        watchedMs: Long,
        completed: Boolean,
        countable: Boolean,
    ): RatingPrompt? {
        val database = owner as AppDatabase
        val queries = database.queries
        val key = target.key
        val kind = target.kind
        val view = queries.ratingView(key).executeAsOneOrNull() as RatingViewRow?
        val now = (provider as () -> Long)()
        val previous = if (view != null) parseContext(view.contextJson) else null
        val previousStart = previous?.firstSeenAt
        // Stations and radio keep their earliest first-seen time; every other kind takes now on
        // each report.
        val firstSeen = if ((kind == "station" || kind == "radio") && previousStart != null) previousStart else now
        val merged = context.copy(
            ageRating = listOfNotNull(context.ageRating, previous?.ageRating).maxOrNull(),
            firstSeenAt = firstSeen,
        )
        val hasMine = KeyQuery(database.queries, key, RowMapper(15), 0.toByte()).executeAsOneOrNull() != null
        val state = view?.state ?: 0L
        // state 1 asks for a rating, 4 means rated already
        val newState = if (hasMine) {
            4L
        } else if (state != 3L && state != 4L && completed && countable && state == 0L) {
            1L
        } else {
            state
        }
        val image = target.imageUrl ?: view?.imageUrl
        val contextJson = (support as Json).encodeToString(ViewContext.serializer(), merged)
        val totalWatched = (view?.watchedMs ?: 0L) + watchedMs
        // Once a view is stored as completed it stays completed even when later reports are
        // partial.
        val done = if (!completed && (view?.completed ?: 0L) == 0L) 0L else 1L
        database.queries.upsertRatingView(
            key,
            kind,
            target.title,
            target.subtitle,
            image,
            target.category,
            source,
            contextJson,
            totalWatched,
            done,
            newState,
            now,
        )
        // The prompt only fires on the transition into state 1, so repeated reports for the same
        // key return null after the first.
        if (newState == 1L && state != 1L) {
            val prompted = target.copy(canRate = true, context = merged)
            // A reminder is only sent with a client, an "active" rating profile and reminders set
            // to "1"; it is launched on the scope without waiting, so recordView returns before it
            // runs.
            val api = handle as ApiClient?
            if (api != null &&
                database.queries.setting("rating.profile").executeAsOneOrNull() == "active" &&
                database.queries.setting("rating.reminders").executeAsOneOrNull() == "1"
            ) {
                // Only an https image URL is sent; anything else becomes an empty string.
                val secureImage = prompted.imageUrl?.takeIf { it.startsWith("https://") }
                val body = ReminderBody(
                    prompted.key,
                    prompted.kind,
                    prompted.title,
                    prompted.subtitle,
                    secureImage ?: "",
                    prompted.category,
                    prompted.context ?: ViewContext(),
                    now,
                )
                (environment as CoroutineScope).launch(block = ReminderTask(this, api, body, null, 20))
            }
            return RatingPrompt(prompted, null, now)
        }
        return null
    }

    /**
     * Prefers the new timeline when it contains the period's uid, otherwise reuses the timeline
     * recorded for that id in the previous map; an id found in neither, or null, is left out.
     */
    fun addTimelineForPeriod(builder: MapBuilder<MediaPeriodId, Timeline>, periodId: MediaPeriodId?, timeline: Timeline) {
        if (periodId != null) {
            if (timeline.getIndexOfPeriod(periodId.periodUid) != -1) {
                builder.put(periodId, timeline)
                return
            }
            val known = (provider as ImmutableMap<MediaPeriodId, Timeline>)[periodId]
            if (known != null) {
                builder.put(periodId, known)
            }
        }
    }

    /**
     * Without a client a default RatingResult comes back; API errors, network errors and decode
     * errors all collapse into that default, and only cancellation propagates.
     */
    suspend fun post(path: String, body: String, profileId: Long?): RatingResult {
        val api = handle as ApiClient? ?: return RatingResult()
        try {
            val json = support as Json
            val response = api.post(path, body, profileId)
            val status = json.decodeFromString(StatusResponse.serializer(), response)
            return RatingResult(status.message, status.ratingId, status.ok)
        } catch (e: CancellationException) {
            throw e
        } catch (e: ApiException) {
        } catch (e: Exception) {
        }
        return RatingResult()
    }

    /** The rating server call under the name RemoteRequest and SuspendCollectContinuation use; see [post]. */
    suspend fun postRequest(path: String, body: String, profileId: Long?): RatingResult {
        return post(path, body, profileId)
    }

    /** ProfileRatingUpdate's and SuspendContinuation's name for [checkPin]; no PIN is checked as an empty one. */
    suspend fun checkPinCode(profileId: Long, pin: String?): Boolean {
        return checkPin(profileId, pin.orEmpty())
    }

    suspend fun checkPin(profileId: Long, pin: String): Boolean {
        // The pin is trimmed before sending; only the result's ok flag is returned.
        val body = (support as Json).encodeToString(PinBody.serializer(), PinBody(pin.trim()))
        return post("/api/v1/profile/pin-code/check", body, profileId).ok
    }

    /**
     * Class annotations are read by reflection from the loaded class, so only annotations retained
     * at runtime are seen; a container whose source is not a KotlinBinarySource ends in an error
     * rather than an empty list.
     */
    override fun loadClassAnnotations(container: ClassProtoContainer): List<Any?> {
        if (!Flags.HAS_ANNOTATIONS.get(container.classProto.flags)) {
            return emptyList()
        }
        val kotlinClass = (container.source as? KotlinBinarySource)?.binaryClass
        if (kotlinClass != null) {
            val result = ArrayList<Any?>(1)
            val annotations = (kotlinClass as ReflectKotlinClass).klass.declaredAnnotations
            for (annotation in annotations) {
                val annotationClass = annotation.annotationClass.java
                // Special annotations get no visitor, so their arguments are never processed; for
                // the others the visitor appends into result.
                val visitor = loadAnnotationIfNotSpecial(
                    ClassIds.getClassId(annotationClass),
                    ReflectAnnotationSource(annotation),
                    result,
                )
                if (visitor != null) {
                    ReflectSupport.processAnnotationArguments(visitor, annotation, annotationClass)
                }
            }
            return result
        }
        error("Class for loading annotations is not found: " + container.classId.asSingleFqName())
    }

    fun memberEmail(profileId: Long): String? {
        val store = settings as ProfileSettings
        val email = store.valueFor(profileId, "profile.email")
        // An email counts only when it is non-blank and the same profile's rating status is
        // "active".
        if (email != null && !email.isBlank() && store.valueFor(profileId, "rating.profile") == "active") {
            return email
        }
        return null
    }

    /**
     * The flag check comes first so properties without annotations never trigger a class lookup.
     */
    override fun loadPropertyDelegateFieldAnnotations(container: ProtoContainer, proto: PropertyProto): List<Any?> {
        return if (!Flags.HAS_ANNOTATIONS.get(proto.flags)) {
            emptyList()
        } else {
            propertyAnnotations(container, proto, PropertyElement.DELEGATE_FIELD)
        }
    }

    suspend fun deleteProfile(purge: Boolean): RatingResult {
        val body = (support as Json).encodeToString(DeleteProfileBody.serializer(), DeleteProfileBody(purge))
        // Local profile settings are cleared only after the server reports success.
        val result = post("/api/v1/profile/delete", body, null)
        if (result.ok) {
            clearProfile()
        }
        return result
    }

    fun episodeTarget(key: String): RatingTarget? {
        val database = owner as AppDatabase
        val queries = database.queries
        val episode = KeyQuery(queries, key, EpisodeMapper(5)).executeAsOneOrNull() as EpisodeRow? ?: return null
        val seriesImage = episode.seriesImageUrl
        val imageUrl = episode.imageUrl
        val season = episode.season
        val number = episode.number
        val seriesTitle = episode.seriesTitle
        // A title that EpisodeTitles.clean rejects is replaced by the numbered "Folge {number}"
        // text.
        var title = EpisodeTitles.clean(episode.title, seriesTitle)
        if (title == null) {
            title = Strings.tr("Folge {number}", "number" to number)
        }
        val hasHistory = database.queries.historyEntry(key).executeAsOneOrNull() != null
        // Catalog episodes get a key from the season key plus "e" and the number, e.g. "tv:7:s2"
        // with episode 5 gives "tv:7:s2e5"; season 0 is labelled "Extras".
        if (episode.showId <= 0L && episode.source != "sellelio") {
            val seasonKey = seriesKey(seriesTitle, episode.year, episode.externalId, false) + ":s" + season.toInt()
            val episodeKey = seasonKey + "e" + number
            val label = if (season == 0L) {
                Strings.tr("Extras")
            } else {
                Strings.tr("Staffel {season}, Folge {number}", "season" to season, "number" to number)
            }
            val subtitle = Texts.join(label, " \u00b7 ", title)
            val display = CommonFunctions.displayTitle(seriesTitle)
            return buildTarget(
                episodeKey,
                "episode",
                display.ifEmpty { seriesTitle },
                subtitle,
                imageUrl ?: seriesImage,
                RatingCategories.ofGenre(episode.genres),
                hasHistory,
                database.queries.ratingView(episodeKey).executeAsOneOrNull() as RatingViewRow?,
            )
        }
        val airedAt = episode.airedAt
        // The date part is the first ten characters of the formatted air time with dashes removed,
        // or "0" when no air time is known.
        val date = if (airedAt != null) Dates.format(airedAt.toLong()).take(10).replace("-", "") else "0"
        val seriesSlug = RatingKeys.slug(seriesTitle, 60).ifEmpty { "x" }
        val titleSlug = RatingKeys.slug(title, 60).ifEmpty { "x" }
        // Clip keys combine slugs of at most 60 characters, with "x" for an empty slug, so two
        // clips of one series on one day differ only by title slug.
        val clipKey = "clip:" + seriesSlug + ":" + date + ":" + titleSlug
        val display = CommonFunctions.displayTitle(seriesTitle)
        return buildTarget(
            clipKey,
            "clip",
            title,
            display.ifEmpty { seriesTitle },
            imageUrl ?: seriesImage,
            RatingCategories.ofFormat(episode.format),
            hasHistory,
            database.queries.ratingView(clipKey).executeAsOneOrNull() as RatingViewRow?,
        )
    }

    /**
     * First asks ReflectSupport for the JVM class that holds the member, then falls back to the
     * container's own binary class; annotations come from that class's memoized storage, and a
     * missing class or signature gives an empty list.
     */
    fun findAnnotations(
        container: ProtoContainer,
        signature: MemberSignature,
        property: Boolean = false,
        field: Boolean = false,
        isConst: Boolean? = null,
        isMovedFromInterfaceCompanion: Boolean = false,
    ): List<Any?> {
        var kotlinClass = ReflectSupport.findKotlinClass(
            container,
            property,
            field,
            isConst,
            isMovedFromInterfaceCompanion,
            owner as ClassFinder,
            environment as JvmMetadataVersion,
        )
        if (kotlinClass == null) {
            kotlinClass = if (container is ClassProtoContainer) {
                (container.source as? KotlinBinarySource)?.binaryClass
            } else {
                null
            }
        }
        if (kotlinClass != null) {
            val storage = (handle as MemoizedFunction).invoke(kotlinClass) as AnnotationsStorage
            val list = storage.memberAnnotations[signature] as List<Any?>?
            if (list != null) {
                return list
            }
        }
        return emptyList()
    }

    override fun loadTypeAnnotations(proto: TypeProto, nameResolver: NameResolver): List<Any?> {
        return proto.annotationList.map { (support as AnnotationDeserializer).deserializeAnnotation(it, nameResolver) }
    }

    /**
     * Resets the five profile settings to their signed-out values; local ratings and views are not
     * touched.
     */
    fun clearProfile() {
        val database = owner as AppDatabase
        database.queries.putSetting("rating.profile", "none")
        database.queries.putSetting("rating.reminders", "0")
        database.queries.putSetting("profile.email", "")
        database.queries.putSetting("profile.notices", "")
        database.queries.putSetting("rating.synced", "0")
    }

    override fun loadExtensionReceiverParameterAnnotations(
        container: ProtoContainer,
        proto: MessageLite,
        kind: AnnotatedCallableKind,
    ): List<Any?> {
        // The extension receiver comes after the context receivers in the JVM parameter list, so a
        // function with two context receivers uses index 2.
        val index = when (proto) {
            is FunctionProto -> proto.contextReceiverTypeList.size
            is PropertyProto -> proto.contextReceiverTypeList.size
            else -> 0
        }
        return parameterAnnotations(container, proto, kind, index)
    }

    override fun loadPropertyBackingFieldAnnotations(container: ProtoContainer, proto: PropertyProto): List<Any?> {
        return if (!Flags.HAS_ANNOTATIONS.get(proto.flags)) {
            emptyList()
        } else {
            propertyAnnotations(container, proto, PropertyElement.BACKING_FIELD)
        }
    }

    /**
     * Only nested classes named "Container" are candidates; one counts as repeatable when any of
     * its runtime annotations has the repeatable-container meta-annotation's class id.
     */
    fun isRepeatableContainer(classId: ClassId): Boolean {
        if (classId.outerClassId != null && classId.shortClassName.asString() == "Container") {
            val kotlinClass = ClassFinders.findKotlinClass(owner as ClassFinder, classId, environment as JvmMetadataVersion)
            if (kotlinClass != null) {
                val annotations = (kotlinClass as ReflectKotlinClass).klass.declaredAnnotations
                var repeatable = false
                for (annotation in annotations) {
                    if (ClassIds.getClassId(annotation.annotationClass.java) == AnnotationIds.INSTANCE.getREPEATABLE_ANNOTATION_CONTAINER_META_ANNOTATION()) {
                        repeatable = true
                    }
                }
                if (repeatable) {
                    return true
                }
            }
        }
        return false
    }

    override fun loadCallableAnnotations(container: ProtoContainer, proto: MessageLite, kind: AnnotatedCallableKind): List<Any?> {
        val flags = when (proto) {
            is ConstructorProto -> proto.flags
            is FunctionProto -> proto.flags
            is PropertyProto -> when (kind.ordinal) {
                // Getter and setter kinds use their own flags when the proto carries them,
                // otherwise the property's flags.
                2 -> if (proto.hasGetterFlags()) proto.getterFlags else proto.flags
                3 -> if (proto.hasSetterFlags()) proto.setterFlags else proto.flags
                else -> proto.flags
            }
            else -> 0
        }
        if (Flags.HAS_ANNOTATIONS.get(flags)) {
            // The PROPERTY kind is handled through propertyAnnotations, which passes the property,
            // const and moved-from-companion details to findAnnotations.
            if (kind == AnnotatedCallableKind.PROPERTY) {
                return propertyAnnotations(container, proto as PropertyProto, PropertyElement.PROPERTY)
            }
            val signature = callableSignature(proto, container.nameResolver, container.typeTable, kind, false)
            if (signature != null) {
                return findAnnotations(container, signature)
            }
        }
        return emptyList()
    }

    suspend fun leaveProfile(): RatingResult {
        val result = post("/api/v1/profile/leave", "{}", null)
        if (result.ok) {
            clearProfile()
        }
        return result
    }

    /**
     * Uses the getter kind because an annotation parameter is a JVM method, and its default value
     * belongs to that method's signature.
     */
    override fun loadAnnotationDefaultValue(container: ProtoContainer, proto: PropertyProto, expectedType: KotlinType): Any? {
        return loadConstant(container, proto, AnnotatedCallableKind.PROPERTY_GETTER, expectedType, StorageGetters.ANNOTATION_DEFAULTS)
    }

    /**
     * Unlike post, request and decode errors here are not caught and reach the caller; only a
     * missing client yields an empty page.
     */
    suspend fun fetchRatings(filter: String, sort: String, mine: Boolean, offset: Int, limit: Int): RatingPage {
        val api = handle as ApiClient? ?: return RatingPage(0, emptyList<RatingListEntry>())
        val json = support as Json
        val body = json.encodeToString(ListRequest.serializer(), ListRequest(filter, sort, mine, offset, limit))
        val response = api.post("/api/v1/ratings/list", body, null)
        val page = json.decodeFromString(ListResponse.serializer(), response)
        val entries = (page.items as List<ListItem>).map {
            RatingListEntry(
                it.id,
                it.name,
                it.former,
                it.authorRatings,
                it.mine,
                it.stars,
                it.tags as List<String>,
                it.comment,
                it.spoiler,
                it.commentState,
                it.context,
                it.updatedAt,
            )
        }
        return RatingPage(page.total, entries)
    }

    @Throws(IOException::class)
    fun openListSource(): InputSource {
        // Needs an application context from the installed ContextPlatform; without its assets one
        // of two errors is thrown, chosen by whether Build.FINGERPRINT is null.
        val platform = PlatformHolder.current as ContextPlatform?
        val context = platform?.applicationContext()
        val assets = context?.assets
        if (assets == null) {
            if (Build.FINGERPRINT == null) {
                error("Platform applicationContext not initialized. Possibly running Android unit test without Robolectric. Android tests should run with Robolectric and call OkHttp.initialize before test")
            }
            error("Platform applicationContext not initialized. Startup Initializer possibly disabled, call OkHttp.initialize before test.")
        }
        val stream = assets.open(environment as String)
        return InputSource(stream, Timeout())
    }

    fun liveTarget(
        title: String,
        episodeTitle: String?,
        channelName: String,
        imageUrl: String?,
        genre: String?,
    ): RatingTarget? {
        val titleSlug = RatingKeys.slug(title, 80)
        // Worked cases: an empty title slug gives no key and null; otherwise "live:<title>" or
        // "live:<title>:<episode>" when the episode slug is non-empty.
        val key: String? = if (titleSlug.length == 0) {
            null
        } else {
            val episodeSlug = (if (episodeTitle != null) RatingKeys.slug(episodeTitle, 80) else null) ?: ""
            if (episodeSlug.length == 0) {
                "live:" + titleSlug
            } else {
                "live:" + titleSlug + ":" + episodeSlug
            }
        }
        if (key == null) {
            return null
        }
        val view = (owner as AppDatabase).queries.ratingView(key).executeAsOneOrNull() as RatingViewRow?
        val subtitle = listOfNotNull(
            if (episodeTitle == null || episodeTitle.isBlank()) null else episodeTitle,
            channelName,
        ).joinToString(" \u00b7 ")
        val text = Texts.join(genre ?: "", " ", title).lowercase(Locale.ROOT)
        // Keywords are matched as substrings of lowercased genre and title, and the documentary
        // list is tested first, so a text containing both "sport" and "reportage" becomes "doc".
        val category = if (listOf("doku", "documentar", "reportage", "wissen", "natur", "magazin", "report").any { text.contains(it) }) {
            "doc"
        } else if (listOf("nachricht", "news", "talk", "show", "quiz", "sport", "unterhaltung", "comedy").any { text.contains(it) }) {
            "show"
        } else {
            "film"
        }
        // buildTarget's canRate is overridden: a live target is rateable only with a view row that
        // reached ten minutes or was completed.
        return buildTarget(key, "live", title, subtitle, imageUrl, category, false, view)
            .copy(canRate = view != null && (view.watchedMs >= 600000L || view.completed != 0L))
    }

    /**
     * Resolves the annotation class in the module and its dependencies, with notFoundClasses
     * supplying a placeholder when it is absent, and returns a visitor that appends the built
     * annotation to result.
     */
    fun annotationVisitor(classId: ClassId, source: SourceElement, result: MutableList<Any?>): AnnotationArgumentsVisitor {
        val descriptor = ModuleLookup.findNonGenericClassAcrossDependencies(
            provider as ModuleDescriptor,
            classId,
            settings as NotFoundClasses,
        )
        return AnnotationArgumentsVisitor(this, descriptor, classId, result, source)
    }

    fun loadAnnotationIfNotSpecial(
        classId: ClassId,
        source: ReflectAnnotationSource,
        result: MutableList<Any?>,
    ): AnnotationArgumentsVisitor? {
        if (SpecialAnnotations.INSTANCE.getSPECIAL_ANNOTATIONS().contains(classId)) {
            return null
        }
        return annotationVisitor(classId, source, result)
    }

    /**
     * Loads a property's constant value from the class's memoized storage through the given
     * getter; a missing class, signature or value gives null.
     */
    fun loadConstant(
        container: ProtoContainer,
        proto: PropertyProto,
        kind: AnnotatedCallableKind,
        expectedType: KotlinType,
        loader: (Any?, MemberSignature) -> Any?,
    ): Any? {
        var kotlinClass = ReflectSupport.findKotlinClass(
            container,
            true,
            true,
            Flags.IS_CONST.get(proto.flags),
            JvmSignatures.isMovedFromInterfaceCompanion(proto),
            owner as ClassFinder,
            environment as JvmMetadataVersion,
        )
        if (kotlinClass == null) {
            kotlinClass = if (container is ClassProtoContainer) {
                (container.source as? KotlinBinarySource)?.binaryClass
            } else {
                null
            }
        }
        if (kotlinClass != null) {
            val version = kotlinClass.classHeader.metadataVersion
            val minimum = (MetadataVersions).`getKOTLIN_1_3_RC_METADATA_VERSION$org_jetbrains_kotlin_descriptors_jvm`()
            // requireHasFieldFlag holds when the class's metadata version is at least the minimum
            // named by MetadataVersions, compared by major, minor and patch.
            val requireHasFieldFlag = version.isAtLeast(minimum.getMajor(), minimum.getMinor(), minimum.toArray()[2])
            val signature = callableSignature(proto, container.nameResolver, container.typeTable, kind, requireHasFieldFlag)
            if (signature != null) {
                val constant = loader((handle as MemoizedFunction).invoke(kotlinClass), signature)
                if (constant != null) {
                    // When the expected type is unsigned, a signed constant is rewrapped with the
                    // same bits, e.g. ByteValue(-1) becomes UByteValue holding -1, which reads as
                    // 255 unsigned; other constants are returned unchanged.
                    if (UnsignedTypes.isUnsignedType(expectedType)) {
                        val value = constant as ConstantValue
                        if (value is ByteValue) {
                            return UByteValue((value.value as Number).toByte())
                        }
                        if (value is ShortValue) {
                            return UShortValue((value.value as Number).toShort())
                        }
                        if (value is IntValue) {
                            return UIntValue((value.value as Number).toInt())
                        }
                        if (value is LongValue) {
                            return ULongValue((value.value as Number).toLong())
                        }
                    }
                    return constant
                }
            }
        }
        return null
    }

    /**
     * The parameter signature is the callable's method signature combined with the index; without
     * a method signature the result is empty.
     */
    fun parameterAnnotations(container: ProtoContainer, proto: MessageLite, kind: AnnotatedCallableKind, index: Int): List<Any?> {
        val signature = callableSignature(proto, container.nameResolver, container.typeTable, kind, false)
            ?: return emptyList()
        return findAnnotations(container, MemberSignatures.fromMethodSignatureAndParameterIndex(signature, index))
    }

    fun propertyAnnotations(container: ProtoContainer, proto: PropertyProto, element: PropertyElement): List<Any?> {
        val typeTable = container.typeTable
        val isConst = Flags.IS_CONST.get(proto.flags)
        val isMoved = JvmSignatures.isMovedFromInterfaceCompanion(proto)
        val nameResolver = container.nameResolver
        if (element == PropertyElement.PROPERTY) {
            val signature = AbstractBinaryClassAnnotationLoaderKt.getPropertySignature(proto, nameResolver, typeTable, false, true, true)
            if (signature != null) {
                return findAnnotations(
                    container,
                    signature,
                    property = true,
                    isConst = isConst,
                    isMovedFromInterfaceCompanion = isMoved,
                )
            }
        } else {
            val signature = AbstractBinaryClassAnnotationLoaderKt.getPropertySignature(proto, nameResolver, typeTable, true, false, true)
            // The field signature decides which element it belongs to: one containing "$delegate"
            // only answers DELEGATE_FIELD and any other only BACKING_FIELD, so a property yields
            // either delegate or backing-field annotations, never both.
            if (signature != null &&
                signature.signature.contains("\$delegate") == (element == PropertyElement.DELEGATE_FIELD)
            ) {
                return findAnnotations(container, signature, true, true, isConst, isMoved)
            }
        }
        return emptyList()
    }

    fun movieTarget(key: String): RatingTarget? {
        val database = owner as AppDatabase
        val movie = database.queries.movieByKey(key).executeAsOneOrNull() as MovieRow? ?: return null
        val year = movie.year
        val title = movie.title
        val tmdb = tmdbId(MediaKind.MOVIE, title, year, movie.externalId)
        // A tmdb id gives "movie:<id>"; otherwise "mt:<slug>:<year>" with "x" for an empty slug
        // and an empty year part when the year is unknown.
        val ratingKey = if (tmdb != null) {
            "movie:" + tmdb
        } else {
            val slug = RatingKeys.slug(title, 80)
            "mt:" + slug.ifEmpty { "x" } + ":" + (year ?: "")
        }
        val view = database.queries.ratingView(ratingKey).executeAsOneOrNull() as RatingViewRow?
        val known = view != null || database.queries.historyEntry(key).executeAsOneOrNull() != null
        // Genres are split on commas and must contain exactly "documentary"; a padded entry such
        // as " documentary" does not match.
        val category = if (movie.genres.split(',').contains("documentary")) "doc" else "film"
        val display = CommonFunctions.displayTitle(title)
        return buildTarget(ratingKey, "movie", display.ifEmpty { title }, year ?: "", movie.imageUrl, category, known, view)
    }

    fun sendNotices(topic: String, items: List<NoticeItem>, profileId: Long) {
        val api = handle as ApiClient?
        if (api != null && !items.isEmpty() && memberEmail(profileId) != null) {
            val subscribed = (settings as ProfileSettings).valueFor(profileId, "profile.notices")
            if ((subscribed ?: "").split(',').contains(topic)) {
                val lines = ArrayList(items.map { NoticeLine(it.title, it.detail, it.ok) })
                val body = NoticeBody(topic, lines, ClientInfo.language)
                (environment as CoroutineScope).launch(block = NoticeTask(profileId, api, this, null, body))
            }
        }
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?): Boolean {
        var handled = false
        // A copy of the set is walked, so the set may change during dispatch; every plugin holding
        // the request code gets the result, and the entry is removed so it is answered once.
        for (plugin in HashSet(provider as HashSet<ProcessTextPlugin>)) {
            val requests = plugin.requestsByCode
            if (requests.containsKey(requestCode)) {
                // Only result code -1 reads the processed text from the intent; any other code
                // answers with null.
                val text = if (resultCode == -1) intent!!.getStringExtra("android.intent.extra.PROCESS_TEXT") else null
                (requests.remove(requestCode) as PendingResult).success(text)
                handled = true
            }
        }
        return handled
    }

    // The rating targets and view reports under the names the Java callers (MediaTask,
    // MediaLookupAction) use.

    fun buildEpisode(key: String): RatingTarget? = podcastEpisodeTarget(key)

    fun buildPodcast(key: String): RatingTarget? = podcastTarget(key)

    fun buildSeason(key: String, season: Int): RatingTarget? = seasonTarget(key, season)

    fun buildShow(key: String): RatingTarget? = seriesTarget(key)

    fun buildMovie(key: String): RatingTarget? = movieTarget(key)

    /** A catalog episode, or a clip for the other series. */
    fun buildClip(key: String): RatingTarget? = episodeTarget(key)

    fun buildStation(key: String): RatingTarget? = channelTarget(key)

    fun buildLiveStream(title: String, episodeTitle: String?, channelName: String, imageUrl: String?, genre: String?): RatingTarget? =
        liveTarget(title, episodeTitle, channelName, imageUrl, genre)

    /**
     * Same as buildLiveStream; both hand the arguments unchanged to liveTarget.
     */
    fun toPlayItem(title: String, episodeTitle: String?, channelName: String, imageUrl: String?, genre: String?): RatingTarget? =
        liveTarget(title, episodeTitle, channelName, imageUrl, genre)

    /**
     * Alias of reportViewing, which works out completion and progress before recording.
     */
    fun buildPlaybackUpdate(
        target: RatingTarget,
        source: String,
        context: ViewContext,
        report: ViewingReport,
        ended: Boolean,
        minDuration: Long,
        countable: Boolean,
    ): RatingPrompt? = reportViewing(target, source, context, report, ended, minDuration, countable)

    /**
     * Unlike buildPlaybackUpdate, the caller supplies completed and countable directly, so no
     * half-runtime check or progress value is computed before recordView.
     */
    fun updatePlayback(
        target: RatingTarget,
        source: String,
        context: ViewContext,
        watchedMs: Long,
        completed: Boolean,
        countable: Boolean,
    ): RatingPrompt? = recordView(target, source, context, watchedMs, completed, countable)

    /** The profile store of the rating methods (the settings given to the AppDatabase constructor). */
    @JvmField
    var store: Any? = null

    /** The active email of a profile (memberEmail), as the library query reads it. */
    fun getProfileEmail(profileId: Long): String? = memberEmail(profileId)

    /** Sends notice lines on a topic for a profile (sendNotices), as the recording events call it. */
    fun pushNoticeUpdate(topic: String, items: List<NoticeItem>, profileId: Long) = sendNotices(topic, items, profileId)
}
