package app.sellelio

import app.fenviza.MvwEntry
import app.i18n.formatTemplate
import app.media2.ApiException
import app.media4.ChannelHandler
import catalog.Catalog
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/** Query client of a SellelioViewWeb server at [baseUrl] (POST /api/query, pages of 1000). */
class SellelioClient(
    private val http: ChannelHandler,
    private val baseUrl: String,
) {
    /** The catalog whose visibility rows [isVisible] reads; set only by the constructor taking it. */
    private var catalog: app.media2.CatalogIndex? = null

    /** The stored show flags by scoped key, read once on the first [isVisible] call. */
    private val shown: Map<String, Long> by lazy {
        val rows = catalog?.media?.queries?.allVisibility()?.executeAsList() ?: emptyList<Any?>()
        rows.associate { (it as app.db.Visibility).key to it.show }
    }

    /** The language rules by source id, read once per source on its first [isVisible] call. */
    private val rulesBySource = HashMap<Long, app.media2.Rules>()

    /** The client as FamilyAppManager and the catalog visibility pass build it, on the catalog's HTTP handler. */
    constructor(index: app.media2.CatalogIndex) : this(index.channelHandler, "") {
        catalog = index
    }

    /**
     * Whether an item of a source is shown. A visibility row for [key] ("c:", "m:" or "s:" plus the
     * item key) decides first, then one for its group ("g:<source id>:<group>"); otherwise the language rules of the source do: with "all" everything
     * is shown, an unknown language follows the unknown flag, any other language must be listed, and
     * a tag that is off hides the item.
     */
    fun isVisible(sourceId: Long, key: String, groupTitle: String?, lang: String?, tag: String?): Boolean {
        shown[key]?.let { return it != 0L }
        if (groupTitle != null) shown["g:$sourceId:$groupTitle"]?.let { return it != 0L }
        val store = catalog?.offlineStore ?: return true
        val rules = rulesBySource.getOrPut(sourceId) { store.rulesFor(sourceId) }
        if (rules.all) return true
        val listed = if (lang.isNullOrEmpty()) rules.unknown else rules.list.contains(lang)
        return listed && (tag.isNullOrEmpty() || !rules.off.contains(tag))
    }

    /**
     * One page of entries, newest first, that last at least [minDuration] seconds; [channel],
     * [topic] and [query] narrow it when given.
     */
    suspend fun search(
        channel: String? = null,
        topic: String? = null,
        query: String? = null,
        minDuration: Long,
        offset: Int,
    ): List<MvwEntry> {
        val queries = JSONArray()
        if (channel != null) queries.put(field("channel", channel))
        if (topic != null) queries.put(field("topic", topic))
        if (query != null) queries.put(JSONObject().put("fields", JSONArray().put("topic").put("title")).put("query", query))
        val body = JSONObject()
            .put("queries", queries)
            .put("sortBy", "timestamp")
            .put("sortOrder", "desc")
            .put("future", false)
            .put("duration_min", minDuration)
            .put("offset", offset)
            .put("size", 1000)
        val (status, text) = http.post(baseUrl.trimEnd('/') + "/api/query", body.toString(), mapOf("Content-Type" to "text/plain"))
        if (status != 200) {
            throw ApiException(formatTemplate("Die Sellelio antwortet nicht (HTTP {status}).", Pair("status", status)), null, status, 0)
        }
        return try {
            parseResults(JSONObject(text).getJSONObject("result").getJSONArray("results"))
        } catch (e: JSONException) {
            throw ApiException(formatTemplate("Die Sellelio hat nichts geliefert."), e, null, 4)
        }
    }

    /** Entries of a feed text in the same form as the query answer (an object with result.results, or the bare list). */
    fun parseFeed(text: String): List<MvwEntry> {
        val trimmed = text.trim()
        val results = if (trimmed.startsWith("[")) JSONArray(trimmed) else JSONObject(trimmed).getJSONObject("result").getJSONArray("results")
        return parseResults(results)
    }

    private fun field(name: String, value: String): JSONObject =
        JSONObject().put("fields", JSONArray().put(name)).put("query", value)

    private fun parseResults(results: JSONArray): List<MvwEntry> {
        val entries = ArrayList<MvwEntry>(results.length())
        for (i in 0 until results.length()) {
            val item = results.getJSONObject(i)
            val url = item.optString("url_video")
            // Entries without a video address can't be played and are left out.
            if (url.isEmpty()) continue
            entries.add(
                MvwEntry(
                    item.optString("id"),
                    item.optString("channel"),
                    item.optString("topic"),
                    item.optString("title"),
                    item.optString("description").ifEmpty { null },
                    item.optLong("timestamp"),
                    item.optLong("duration"),
                    url,
                    item.optString("url_website").ifEmpty { null },
                    item.optString("url_subtitle").ifEmpty { null },
                ),
            )
        }
        return entries
    }

    /** UI language packs loaded so far, by language code; [uiPack] hands them out. */
    private val uiPacks = java.util.concurrent.ConcurrentHashMap<String, app.media2.UiPack>()

    /** Loads the UI language pack of [language] from the Zap server and keeps its labels (the pack's extras). */
    fun loadUiPackLanguages(language: String) {
        if (catalog?.bookmarks == null) return
        kotlinx.coroutines.runBlocking { syncLanguagePack(language) }
    }

    /** Where the family catalogue serves the APK of each app of [ids] (redirects followed), for the apps it has. */
    fun fetchCanonicalUrl(ids: List<String>): Map<String, String> =
        ids.mapNotNull { id -> askFamilyCatalog(id).takeIf { it.first == 200 }?.let { id to it.second } }.toMap()

    /** The size in bytes of the APK of each app of [ids] that the family catalogue has. */
    fun loadContent(ids: List<String>): Map<String, Long> =
        ids.mapNotNull { id -> askFamilyCatalog(id).takeIf { it.first == 200 }?.let { id to it.third } }.toMap()

    /** Checks that the family catalogue has the APK of every app of [ids]; the first it lacks fails with its HTTP status. */
    fun fetchPackages(ids: List<String>) {
        for (id in ids) {
            val status = askFamilyCatalog(id).first
            if (status != 200) throw app.sync.HttpStatusException(status)
        }
    }

    /** Asks the family catalogue for an app's APK (HEAD): the status, the address it ends at and its size. */
    private fun askFamilyCatalog(id: String): Triple<Int, String, Long> {
        val connection = java.net.URL(Catalog.urlFor(id)).openConnection() as java.net.HttpURLConnection
        connection.requestMethod = "HEAD"
        connection.connectTimeout = 15000
        connection.readTimeout = 30000
        connection.setRequestProperty("User-Agent", "Zap/1.1.0")
        try {
            return Triple(connection.responseCode, connection.url.toString(), connection.contentLengthLong)
        } finally {
            connection.disconnect()
        }
    }

    /**
     * Loads the UI language pack of [language] from the Zap server again and keeps its labels, also
     * in the setting ui.pack.<language>, so the pack is there after a restart (refreshUiPack): whether
     * they changed from the pack kept before, and how many of them have no text yet.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun syncLanguagePack(language: String): app.sync.UiPackStateData {
        val index = checkNotNull(catalog) { "no catalog" }
        val pack = checkNotNull(index.bookmarks) { "no Zap server" }.loadLanguagePack(language, "full")
        val labels = (pack.extras ?: emptyMap<String, String>()) as Map<String, String>
        val changed = uiPack(language)?.labels != labels
        uiPacks[language] = app.media2.UiPack(labels)
        index.store.queries.putSetting("ui.pack.$language", JSONObject(labels).toString())
        return app.sync.UiPackStateData(labels.values.count { it.isBlank() }.toLong(), changed)
    }

    /** The UI language pack of [language] loaded before, in this run or kept from an earlier one, or null. */
    fun uiPack(language: String): app.media2.UiPack? = uiPacks[language] ?: catalog?.getSetting("ui.pack.$language")?.let { text ->
        val kept = JSONObject(text)
        app.media2.UiPack(kept.keys().asSequence().associateWith { kept.getString(it) }).also { uiPacks[language] = it }
    }
}
