package app.xtream

import app.dispatch.DispatchFunction
import app.i18n.formatTemplate
import app.media2.ApiException
import gzip.JsonObjectSplitter
import iptv.xtream.ApiRequest
import app.media4.ChannelHandler
import json.getString
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import util2.JsonFactory
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Talks the Xtream-Codes API: account check, streamed list calls and the detail calls for series
 * and movies.
 */
class XtreamClient(
    val httpClient: ChannelHandler,
    val baseUrl: String?,
) {
    /**
     * Fetches [request] and collects what the streamed JSON objects produce into a map, without
     * parsing the answer as one document. Used for the list calls.
     */
    suspend fun fetchMap(request: ApiRequest, key: String): LinkedHashMap<String, Any?> {
        val index = LinkedHashMap<String, Any?>()
        val callback = JsonObjectSplitter(DispatchFunction(12, index))
        httpClient.sendRequest(request.buildUrl(key), baseUrl, callback, null)
        return index
    }

    /**
     * Fetches [request] and hands the JSON object(s) it produced to [onObject], streamed — never
     * parsed as one document.
     */
    suspend fun request(request: ApiRequest, key: String, onObject: (JsonObject) -> Unit) {
        val callback = JsonObjectSplitter(onObject)
        httpClient.sendRequest(request.buildUrl(key), baseUrl, callback, null)
    }

    /** [fetchMap] for a caller that runs its own state machine and passes its continuation. */
    fun requestMap(request: ApiRequest, key: String, completion: Continuation<Any?>): Any? =
        suspend { fetchMap(request, key) }.startCoroutineUninterceptedOrReturn(completion)

    /** [request] for a caller that runs its own state machine and passes its continuation. */
    fun requestEach(request: ApiRequest, key: String, onObject: (JsonObject) -> Unit, completion: Continuation<Any?>): Any? =
        suspend { this.request(request, key, onObject) }.startCoroutineUninterceptedOrReturn(completion)

    /**
     * Logs in without an action and returns the account. This is the credential check, so it throws
     * [ApiException] on anything but a working login: an answer that is no JSON object, one without
     * `user_info`, an `auth` of `0`, or a status other than Active.
     */
    suspend fun login(config: ApiRequest): Account {
        val raw = httpClient.fetchMetadata(config.buildUrl(null), baseUrl)
        val response = runCatching { json.parseToJsonElement(raw) }.getOrNull() as? JsonObject
            ?: throw ApiException(formatTemplate("Das ist kein Xtream-Codes-Server (die Antwort ist kein JSON)."))
        val userInfo = response["user_info"] as? JsonObject
            ?: throw ApiException(formatTemplate("Das ist kein Xtream-Codes-Server (keine Kontodaten in der Antwort)."))
        // A missing `auth` does not count as a refusal. Only the exact string "0" rejects the
        // login.
        if (userInfo.getString("auth") == "0") throw ApiException(formatTemplate("Anmeldung abgelehnt — Benutzername oder Passwort stimmen nicht."))

        val status = userInfo.getString("status")
        // A missing status is accepted. Only a present status other than Active, in any letter
        // case, is refused.
        if (status != null && !status.equals("Active", ignoreCase = true)) {
            throw ApiException(formatTemplate("Das Konto ist nicht aktiv (Status: {status}).", "status" to status))
        }
        return Account(
            status = status,
            expiryMs = userInfo.getString("exp_date")?.toLongOrNull()?.times(1000),
            maxConnections = userInfo.getString("max_connections")?.toIntOrNull(),
            allowedFormats = (userInfo["allowed_output_formats"] as? JsonArray).orEmpty()
                .mapNotNull { (it as? JsonPrimitive)?.contentOrNull },
        )
    }

    /**
     * Returns a series' description, genre, cover, release year, rating and the full episode list
     * in one call. Episodes without an id are skipped.
     */
    suspend fun getSeriesInfo(api: ApiRequest, seriesId: String): SeriesInfo {
        val raw = httpClient.fetchMetadata(api.buildUrl("get_series_info", "series_id" to seriesId), baseUrl)
        // Broken JSON and a non-object answer both end in the same ApiException.
        val obj = runCatching { json.parseToJsonElement(raw).jsonObject }.getOrNull()
            ?: throw ApiException(formatTemplate("Der Server liefert zu dieser Serie nichts Lesbares."))
        val info = obj["info"] as? JsonObject

        // `episodes` is either all episodes grouped under season keys, or a plain array.
        val episodesJson: List<JsonElement> = when (val episodes = obj["episodes"]) {
            is JsonObject -> episodes.values.toList()
            is JsonArray -> episodes.toList()
            else -> emptyList()
        }
        val collected = mutableListOf<Episode>()
        // Only arrays are opened. A season value that is not an array, and any element that is not
        // an object, is dropped.
        for (ep in episodesJson.flatMap { it as? JsonArray ?: emptyList() }) {
            val epObj = ep as? JsonObject ?: continue
            val id = epObj.getString("id") ?: continue
            val epInfo = epObj["info"] as? JsonObject
            collected += Episode(
                id = id,
                season = epObj.getString("season")?.toIntOrNull() ?: 1,
                // Without a number, an episode counts on from the ones collected so far.
                number = epObj.getString("episode_num")?.toIntOrNull() ?: (collected.size + 1),
                title = epObj.getString("title") ?: "Folge ${epObj.getString("episode_num").orEmpty()}".trim(),
                containerExtension = epObj.getString("container_extension") ?: "mp4",
                plot = epInfo?.getString("plot"),
                durationSeconds = epInfo?.parseDuration(),
                thumbnail = epInfo?.getString("movie_image"),
                videoHeight = epInfo?.parseVideoHeight(),
            )
        }
        // The sort is stable, so episodes with the same season and number keep the order the
        // server sent them.
        val episodes = collected.sortedWith(compareBy(Episode::season, Episode::number))

        return SeriesInfo(
            plot = info?.getString("plot"),
            genre = info?.getString("genre"),
            cover = info?.getString("cover"),
            year = info?.getString("releaseDate")?.take(4) ?: info?.getString("year"),
            rating = info?.getString("rating"),
            episodes = episodes,
        )
    }

    /** Description, running time and other details of one movie; all null if the answer has no `info`. */
    suspend fun getVodInfo(api: ApiRequest, vodId: String): VodInfo {
        val raw = httpClient.fetchMetadata(api.buildUrl("get_vod_info", "vod_id" to vodId), baseUrl)
        val info = (runCatching { json.parseToJsonElement(raw) }.getOrNull() as? JsonObject)
            ?.get("info") as? JsonObject
            ?: return VodInfo(null, null, null, null, null, null, null)
        return VodInfo(
            plot = info.getString("plot") ?: info.getString("description"),
            genre = info.getString("genre"),
            durationSeconds = info.parseDuration(),
            year = info.getString("releasedate")?.take(4) ?: info.getString("year"),
            rating = info.getString("rating"),
            // The cover comes as `movie_image` or, failing that, `cover_big`.
            cover = info.getString("movie_image") ?: info.getString("cover_big"),
            videoHeight = info.parseVideoHeight(),
        )
    }

    companion object {
        /** Parser for the small answers that are read as one document. */
        val json = JsonFactory.create { isLenient = true }

        /**
         * Running time in seconds: `duration_secs` if positive, else the `duration` string read as
         * colon-separated parts. An unparseable or non-positive value gives null.
         */
        fun JsonObject.parseDuration(): Long? {
            // A missing, unreadable, zero or negative `duration_secs` falls through to the
            // `duration` string.
            getString("duration_secs")?.toLongOrNull()?.takeIf { it > 0 }?.let { return it }

            // Each part multiplies the running total by 60, so "01:30:00" gives 1, then 90, then
            // 5400 seconds, and "1:30" gives 90. A part that is not a number, including the one
            // empty part from an empty string, returns null from the whole function.
            val total = getString("duration")
                ?.split(':')
                ?.map { it.toLongOrNull() ?: return null }
                ?.fold(0L) { acc, timePart -> acc * 60 + timePart } ?: return null
            // A total of zero, such as from "00:00", gives null, like an unreadable value.
            return total.takeIf { it > 0 }
        }

        /**
         * The source's video height, from the stream's `video` block. Only plausible heights are
         * kept.
         */
        fun JsonObject.parseVideoHeight(): Int? =
            (this["video"] as? JsonObject)
                ?.getString("height")
                ?.toIntOrNull()
                ?.takeIf { it in 144..4320 }
    }
}
