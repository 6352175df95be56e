package app.media

import app.catalog.CatalogMovie
import app.catalog.CatalogSeries
import app.catalog.SourceResult
import app.catalog.StreamHeaders
import app.catalog.YesNo
import app.media2.Category
import app.media2.MediaKeys
import app.media2.MediaKind
import app.media2.ResolutionParser
import app.media4.ChannelHandler
import app.sync2.SyncItemAction
import app.xtream.XtreamClient
import iptv.xtream.ApiRequest
import json.getString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull

/**
 * One class for several small jobs, chosen by [variant], which each constructor fixes:
 * 0 loads an Xtream-Codes account (live channels, movies, series), 1 is a pair of values,
 * 2 is the source snapshot of the sync (local source id to peer id and back) that rewrites
 * source-bound keys, 3 indexes the channels by reference id and by normalised name.
 */
class MediaBridge {
    @JvmField val variant: Int

    /** Variant 2: source id to peer id. */
    @JvmField var delegate: Any? = null

    /** Variant 2: peer id to source id. */
    @JvmField var helper: Any? = null

    @JvmField val first: Any?
    @JvmField val second: Any?

    /** Variant 3: normalised channel name to channel key. */
    @JvmField var byNormalized: HashMap<String, String>? = null

    /** Variant 3: lower-case reference id to channel key. */
    @JvmField var byLowercase: HashMap<String, String>? = null

    /** Variant 0: the app's HTTP client and the user agent the source asks for. */
    @JvmField var client: ChannelHandler? = null
    @JvmField var userAgent: String? = null

    constructor() {
        variant = 0
        first = null
        second = null
    }

    constructor(first: Any?, second: Any?) {
        variant = 1
        this.first = first
        this.second = second
    }

    constructor(peerIdsById: Map<*, *>, idsByPeerId: Map<*, *>) {
        variant = 2
        first = null
        second = null
        delegate = peerIdsById
        helper = idsByPeerId
    }

    constructor(channels: List<*>) {
        variant = 3
        first = null
        second = null
        val normalized = HashMap<String, String>()
        val lowercase = HashMap<String, String>()
        for (channel in channels) {
            // ChannelNumbering builds each Category as (key, name, ref id, categories, area).
            val entry = channel as Category
            val key = entry.title
            // The first channel of a name or reference id keeps it.
            normalized.putIfAbsent(MediaKeys.normalize(entry.type), key)
            entry.subtitle?.let { lowercase.putIfAbsent(it.lowercase(), key) }
        }
        byNormalized = normalized
        byLowercase = lowercase
    }

    /**
     * Logs in to the Xtream-Codes server of [request] and loads its live channels, movies and
     * series, reporting each stage with its count to [progress]. Episodes are loaded later, per
     * series, with get_series_info.
     */
    suspend fun load(request: ApiRequest, progress: (MediaKind, Long) -> Any?): SourceResult {
        val xtream = XtreamClient(client!!, userAgent ?: "")
        val account = xtream.login(request)
        val headers = StreamHeaders(userAgent, null)

        progress(MediaKind.LIVE, 0L)
        val channels = ArrayList<Any?>()
        val liveCategories = xtream.fetchMap(request, "get_live_categories")
        val liveCollector = SyncItemAction(liveCategories, channels, request, account, headers, progress)
        xtream.request(request, "get_live_streams") { liveCollector.invoke(it) }
        progress(MediaKind.LIVE, channels.size.toLong())

        progress(MediaKind.MOVIES, 0L)
        val movies = ArrayList<CatalogMovie>()
        val vodCategories = xtream.fetchMap(request, "get_vod_categories")
        xtream.request(request, "get_vod_streams") { item ->
            val movie = toMovie(item, vodCategories, request, headers) ?: return@request
            movies.add(movie)
            // Reported at every 1000th movie; the final count follows the last page.
            if (movies.size % 1000 == 0) progress(MediaKind.MOVIES, movies.size.toLong())
        }
        progress(MediaKind.MOVIES, movies.size.toLong())

        progress(MediaKind.SERIES, 0L)
        val series = ArrayList<CatalogSeries>()
        val seriesCategories = xtream.fetchMap(request, "get_series_categories")
        xtream.request(request, "get_series") { item ->
            val entry = toSeries(item, seriesCategories) ?: return@request
            series.add(entry)
            if (series.size % 1000 == 0) progress(MediaKind.SERIES, series.size.toLong())
        }
        progress(MediaKind.SERIES, series.size.toLong())

        return SourceResult(channels, movies, series, emptyList<Any?>())
    }

    /** The same load, under the name its suspended state calls. */
    suspend fun loadXmltvUrl(request: ApiRequest, progress: (MediaKind, Long) -> Any?): SourceResult =
        load(request, progress)

    /**
     * The peer form of a source-bound key: "3:movie|42" becomes "@<peer id of source 3>:movie|42".
     * A key without a source id is returned as it is; null when the source has no peer id.
     */
    fun toAlias(key: String): String? {
        val sourceId = key.substringBefore(':', "").toLongOrNull() ?: return key
        val peerId = (delegate as Map<*, *>)[sourceId] as String? ?: return null
        return "@" + peerId + key.substring(key.indexOf(':'))
    }

    /** The local form of a key that [toAlias] made; null when the peer's source is not here. */
    fun resolveAtPrefix(key: String): String? {
        if (!key.startsWith("@")) return key
        val peerId = key.substring(1).substringBefore(':')
        val sourceId = (helper as Map<*, *>)[peerId] as Long? ?: return null
        return sourceId.toString() + key.substring(1 + peerId.length)
    }

    fun resolveMediaKey(key: String): String? = resolveAtPrefix(key)

    fun resolveId(key: String): String? = resolveAtPrefix(key)

    /** The same, as the Easy shares resolve an "e:" recipient. */
    fun resolve(key: String): String? = resolveAtPrefix(key)

    /** A visibility key "m:", "s:" or "g:" followed by a media key; other keys pass unchanged. */
    fun resolveColonKey(key: String): String? {
        val kind = key.substringBefore(':', "")
        if (kind !in VISIBILITY_KINDS) return key
        val media = resolveAtPrefix(key.substringAfter(':')) ?: return null
        return "$kind:$media"
    }

    fun resolveVisibilityKey(key: String): String? = resolveColonKey(key)

    /** A setting key; "lang.@<peer id>.<rest>" becomes "lang.<source id>.<rest>", others pass unchanged. */
    fun resolveLangKey(key: String): String? {
        if (!key.startsWith("lang.@")) return key
        val peerId = key.removePrefix("lang.@").substringBefore('.')
        val sourceId = (helper as Map<*, *>)[peerId] as Long? ?: return null
        return "lang." + sourceId + key.removePrefix("lang.@" + peerId)
    }

    fun resolveSettingKey(key: String): String? = resolveLangKey(key)

    /**
     * Podcast store role (first: the app database, second: the clock): the stored podcasts whose
     * key is among [keys], one label each (feed, name, author, image), as the backup keeps them.
     */
    fun loadKeptPodcasts(keys: Set<*>): List<app.media2.LabelDto> {
        val store = first as app.data.AppDatabase
        val rows = app.db.queries.KeyedQuery(
            0, arrayOf("podcast"), store.queries.driver as app.db2.SqlDatabase, "keptPodcasts",
            "SELECT key, feed_url, name, author, image FROM podcast",
        ) { row: Any? ->
            val cursor = row as app.db2.CursorReader
            Pair(cursor.readString(0), app.media2.LabelDto(cursor.readString(1)!!, cursor.readString(2)!!, cursor.readString(3), cursor.readString(4)))
        }.executeAsList()
        return rows.map { it as Pair<*, *> }.filter { it.first in keys }
            .distinctBy { it.first }.map { it.second as app.media2.LabelDto }
    }

    /** Podcast store role: keeps [label] under its pod key in the "pod" scope of the easy table. */
    fun save(label: app.media2.LabelDto) {
        val store = first as app.data.AppDatabase
        val now = ((second as () -> Any?)() as Number).toLong()
        val json = kotlinx.serialization.json.Json.encodeToString(
            app.media2.LabelDto.Companion.serializer() as kotlinx.serialization.KSerializer<app.media2.LabelDto>, label,
        )
        store.queries.putEasyValue("pod", now, app.util.AppUtils.buildPodKey(label.key), json)
    }

    /** [save] under the name SyncEngine calls for a synced "pod" item. */
    fun handleHttpUrl(label: app.media2.LabelDto) = save(label)

    /** Podcast store role: every label kept in the "pod" scope (those under [keys] only, when given). */
    fun loadAll(keys: Set<*>?): ArrayList<app.media2.LabelDto> {
        val store = first as app.data.AppDatabase
        val rows = app.db.MediaQuery(store.queries, "pod", app.db.RowMapper4(19), 6).executeAsList()
        val labels = ArrayList<app.media2.LabelDto>()
        for (row in rows) {
            val easy = row as app.db.Easy
            if (keys != null && easy.key !in keys) continue
            // A row that does not decode is skipped.
            val label = runCatching {
                kotlinx.serialization.json.Json.decodeFromString(
                    app.media2.LabelDto.Companion.serializer() as kotlinx.serialization.KSerializer<app.media2.LabelDto>, easy.value,
                )
            }.getOrNull() ?: continue
            labels.add(label)
        }
        return labels
    }

    /**
     * Channel directory role (delegate: the app database, client: the app's HTTP client): the
     * directory's channels (ChannelCollector) and the first logo of each take the place of the
     * stored ones (ref_channel, ref_name: ProviderJob 1).
     */
    suspend fun fetchChannelLogos() {
        val channels = ArrayList<Any?>()
        val collector = app.media2.ChannelCollector(channels, this)
        for (item in Json.parseToJsonElement(client!!.fetchMetadata("$DIRECTORY/channels.json", null)) as JsonArray) collector.invoke(item)
        val logos = HashMap<String, String>()
        for (item in Json.parseToJsonElement(client!!.fetchMetadata("$DIRECTORY/logos.json", null)) as JsonArray) {
            logos.putIfAbsent((item as JsonObject).getString("channel") ?: continue, item.getString("url") ?: continue)
        }
        (delegate as app.data.AppDatabase).transaction(app.sync2.ProviderJob(this, channels, logos, 1))
    }

    companion object {
        private val VISIBILITY_KINDS = setOf("m", "s", "g")

        /** The channel directory whose fields ChannelCollector reads (id, name, alt_names, country, categories, is_nsfw, closed). */
        private const val DIRECTORY = "https://iptv-org.github.io/api"

        /** The string elements of the array [name] in [obj]; empty when it is missing or no array. */
        @JvmStatic
        fun extractStringList(obj: JsonObject, name: String): ArrayList<String> {
            val list = ArrayList<String>()
            for (element in obj[name] as? JsonArray ?: return list) {
                (element as? JsonPrimitive)?.contentOrNull?.let { list.add(it) }
            }
            return list
        }

        /** One get_vod_streams object as a movie; null without stream_id. */
        /** The movie of an Xtream-Codes VOD item, or null when it is none (CatalogWriter). */
        @JvmStatic
        fun movieOf(item: JsonObject, categories: Map<String, Any?>, request: ApiRequest, headers: StreamHeaders): CatalogMovie? =
            toMovie(item, categories, request, headers)

        private fun toMovie(item: JsonObject, categories: Map<String, Any?>, request: ApiRequest, headers: StreamHeaders): CatalogMovie? {
            val streamId = item.getString("stream_id") ?: return null
            // A missing or unknown category falls back to a fixed group name.
            val category = categories[item.getString("category_id")] as String? ?: "Ohne Gruppe"
            val extension = item.getString("container_extension") ?: "mp4"
            val url = "${request.baseUrl}/movie/${request.extra}/${request.value}/$streamId.$extension"
            return CatalogMovie(
                "movie|$streamId", MediaKeys.sanitizeTitle(item.getString("name") ?: streamId), url,
                item.getString("stream_icon"), category, item.getString("year"), item.getString("rating"),
                item.getString("plot"), headers, item.getString("genre"), null, streamId, null,
                item.getString("tmdb") ?: item.getString("tmdb_id"), null, null, null, null,
                ResolutionParser.parseFirstHeight(item.getString("name"), category), 0,
            )
        }

        /** One get_series object as a series without episodes; null without series_id. */
        @JvmStatic
        fun toSeries(item: JsonObject, categories: Map<String, Any?>): CatalogSeries? {
            val seriesId = item.getString("series_id") ?: return null
            val category = categories[item.getString("category_id")] as String? ?: "Ohne Gruppe"
            val year = item.getString("releaseDate")?.take(4) ?: item.getString("year")
            // Episodes, country, show and stations take their defaults (bits 128, 1024, 8192, 16384).
            return CatalogSeries(
                "series|$seriesId", MediaKeys.sanitizeTitle(item.getString("name") ?: seriesId), item.getString("cover"),
                category, item.getString("plot"), year, item.getString("rating"), null, seriesId,
                item.getString("genre"), null, item.getString("tmdb") ?: item.getString("tmdb_id"), YesNo.NO, null,
                ResolutionParser.parseFirstHeight(item.getString("name"), category), 128 or 1024 or 8192 or 16384,
            )
        }
    }
}
