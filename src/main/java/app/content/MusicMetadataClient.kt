/*
 * Looks up track details on MusicBrainz by artist and title and picks an album and cover from the
 * matching release groups. It then adds an artist summary and image from Wikidata, Wikipedia and
 * Wikimedia Commons, and also loads weather places and forecasts from the app's server. The
 * control path runs findRecording, then searchRecording, then hasCoverArt and fetchArtistInfo,
 * then fetchWikiSummary, then fetchImageMetadata. MusicBrainz calls go through throttledGet, which
 * shares requestMutex and lastRequestTime. Lookup results, misses and artist details are kept in
 * per-instance caches, and forecasts are kept for half an hour under weatherMutex.
 */
package app.content

import app.html.htmlToPlainText
import json.objectParam as objectValue
import json.getString as stringValue
import app.media2.CoreUtils
import app.media2.TitleMatcher
import app.media4.ChannelHandler
import app.util2.CommonUtils
import io.ktor.http.encodeURLParameter
import io.ktor.http.encodeURLPathPart
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonPrimitive
import util2.JsonFactory
import java.util.concurrent.CancellationException

/**
 * Caches and throttle state live in the instance, so only calls made through the same instance
 * share them.
 */
class MusicMetadataClient(private val httpClient: ChannelHandler) {

    private val jsonParser = JsonFactory.create { ignoreUnknownKeys = true }
    /**
     * Epoch milliseconds at which the last MusicBrainz request finished, whether it succeeded or
     * failed; at 0 the first request never waits.
     */
    var lastRequestTime = 0L
    /**
     * Keyed by "normalized artist|normalized title|language"; missCache stores true under the same
     * key for searches that found nothing, while searches that threw leave no entry.
     */
    private val resultCache = LruCache2<TrackInfo>(400, 0)
    private val missCache = LruCache2<Boolean>(400, 0)
    /**
     * Keyed by "artistId|language"; it also stores an all-null ArtistInfo for artists that yielded
     * no summary or image.
     */
    private val artistCache = LruCache2<ArtistInfo>(200, 0)
    /**
     * Only throttledGet takes this lock, so Wikidata, Wikipedia, Commons and Cover Art Archive
     * requests are not spaced out.
     */
    private val requestMutex = Mutex()

    /**
     * Reads the artist's URL relations from MusicBrainz and takes the first relation of type
     * "wikidata"; the ID is the last path segment of its resource, so "a/b/Q1" gives "Q1". It then
     * asks fetchWikiSummary for text and image.
     */
    private suspend fun fetchArtistInfo(artistId: String, language: String): ArtistInfo? {
        val cacheKey = "$artistId|$language"
        // A hit returns the stored value directly, placeholder included, without the check at the
        // end of the method.
        artistCache.get(cacheKey)?.let { return it }
        var result = try {
            val resolved = throttledGet("https://musicbrainz.org/ws/2/artist/$artistId?inc=url-rels&fmt=json")
            val root = jsonParser.parseToJsonElement(resolved) as? JsonObject
            val relations = root?.get("relations") as? JsonArray
            val wikidataId = relations?.firstNotNullOfOrNull { relation ->
                val relationObject = relation as? JsonObject
                val resource = if (relationObject?.stringValue("type") == "wikidata") {
                    relationObject?.objectValue("url")?.stringValue("resource")
                } else {
                    null
                }
                resource?.substringAfterLast('/')
            }
            wikidataId?.let { fetchWikiSummary(it, language) }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            null
        }
        // The placeholder keeps the artist from being fetched again, yet callers get null when
        // neither a summary nor an image was found.
        if (result == null) result = ArtistInfo(null, null, null, null)
        artistCache.put(result, cacheKey)
        return result.takeIf { it.summary != null || it.imageUrl != null }
    }

    // Serialises requests and keeps at least 1100 ms between the end of one and the start of the next.
    private suspend fun throttledGet(url: String): String {
        return requestMutex.withLock {
            // Example: the last request ended at 10 000 and it is now 10 400, so 10 000 + 1100 -
            // 10 400 = 700 ms of delay.
            val waitMillis = lastRequestTime + 1100L - CoreUtils.nowEpochMillis()
            if (waitMillis > 0) delay(waitMillis)
            try {
                httpClient.fetchMetadata(url, "Zap/1.0 ( https://zap.example ; support@zap.example )")
            } finally {
                // The finally block also stamps failed requests, so a run of errors is still
                // spaced 1100 ms apart.
                lastRequestTime = CoreUtils.nowEpochMillis()
            }
        }
    }

    // Any request that completes without an exception counts as available cover art.
    private suspend fun hasCoverArt(releaseGroupId: String): Boolean {
        return try {
            // Asks for the release group's front image at size 250; the body is ignored.
            httpClient.fetchContent(
                1,
                "https://coverartarchive.org/release-group/$releaseGroupId/front-250",
                "Zap/1.0 ( https://zap.example ; support@zap.example )",
            )
            true
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Returns null when no recording with a score of at least 90 matches both artist and title and
     * supplies an artist id. The first such match fixes the artist and title. The releases of
     * every match are grouped by release-group id into SectionState, with index holding the best
     * rank and count the earliest year.
     */
    private suspend fun searchRecording(artist: String, title: String, language: String): TrackInfo? {
        val queryString = "recording:\"${CommonUtils.escapeQuery(title)}\" AND artist:\"${CommonUtils.escapeQuery(artist)}\""
        val encodedQuery = queryString.encodeURLParameter(false)
        val body = throttledGet("https://musicbrainz.org/ws/2/recording?query=$encodedQuery&fmt=json&limit=25")
        val recordings = (jsonParser.parseToJsonElement(body) as? JsonObject)?.get("recordings") as? JsonArray ?: return null
        val normalizedArtist = TitleMatcher.normalizeTitle(artist)
        val normalizedTitle = TitleMatcher.normalizeTitle(title)
        val sectionMap = LinkedHashMap<String, SectionState>()
        var resolvedArtistId: String? = null
        var resolvedArtistName: String? = null
        var resolvedTitle: String? = null

        for (recordingElement in recordings) {
            val recording = recordingElement as? JsonObject ?: continue
            val score = recording["score"]?.jsonPrimitive?.intOrNull ?: 0
            if (score < 90) continue
            val artistCredit = recording["artist-credit"] as? JsonArray ?: continue
            // Several credits are joined by spaces, so credits "A" and "B" compare as "A B".
            val creditName = artistCredit.joinToString(" ") { (it as? JsonObject)?.stringValue("name") ?: "" }
            val recordingTitle = recording.stringValue("title") ?: continue
            // A leading "the " is dropped from both sides. A match is then equality, a prefix
            // either way, or a whole-word contains: query "def" matches credit "abc def" because "
            // abc def " contains " def ".
            val normalizedCreditName = TitleMatcher.normalizeTitle(creditName).removePrefix("the ")
            val normalizedQueryArtist = normalizedArtist.removePrefix("the ")
            val matchesArtist = normalizedCreditName.isNotEmpty() && normalizedQueryArtist.isNotEmpty() &&
                (
                    normalizedCreditName == normalizedQueryArtist ||
                        normalizedCreditName.startsWith(normalizedQueryArtist) ||
                        normalizedQueryArtist.startsWith(normalizedCreditName) ||
                        " $normalizedCreditName ".contains(" $normalizedQueryArtist ")
                )
            if (!matchesArtist) continue
            val titleWords = TitleMatcher.normalizeTitle(CommonUtils.cleanTrackTitle(recordingTitle))
            val queryTitle = normalizedTitle
            // Titles match when equal or when one is the other followed by a space and more words,
            // so "song" matches "song live" but not "songs".
            val isTitleMatch = titleWords.isNotEmpty() && (titleWords == queryTitle || titleWords.startsWith("$queryTitle ") || queryTitle.startsWith("$titleWords "))
            if (!isTitleMatch) continue
            // Until some match yields an artist id, each match overwrites artist, name and title;
            // after that, later matches only add releases.
            if (resolvedArtistId == null) {
                val firstArtist = artistCredit.firstOrNull() as? JsonObject
                resolvedArtistId = firstArtist?.objectValue("artist")?.stringValue("id")
                resolvedArtistName = firstArtist?.stringValue("name")
                resolvedTitle = recordingTitle
            }
            // A recording without releases can still fix the artist but adds no sections.
            val releases = recording["releases"] as? JsonArray ?: continue
            releases.forEach { releaseElement ->
                val release = releaseElement as? JsonObject ?: return@forEach
                val releaseGroup = release.objectValue("release-group") ?: return@forEach
                val sectionKey = releaseGroup.stringValue("id") ?: return@forEach
                val section = sectionMap.getOrPut(sectionKey) {
                    SectionState(
                        sectionKey,
                        releaseGroup.stringValue("title") ?: release.stringValue("title") ?: "",
                    )
                }
                val previousIndex = section.index
                // Example ranks: an official Album scores 6 + 3 = 9, an official Single 7, and an
                // official live Album 6 + 3 - 5 = 4. index keeps the highest rank over all
                // releases of the group.
                val typeScore = when (releaseGroup.stringValue("primary-type")) {
                    "Album" -> 6
                    "Single" -> 4
                    "EP" -> 4
                    else -> 1
                }
                val statusBoost = if (release.stringValue("status") == "Official") 3 else 0
                val secondaryTypes = (releaseGroup["secondary-types"] as? JsonArray)
                    ?.mapNotNull { it.jsonPrimitive.contentOrNull }
                    ?: emptyList()
                val secondaryPenalty = if (secondaryTypes.any { it in setOf("Live", "Compilation", "DJ-mix", "Mixtape/Street", "Remix") }) 5 else 0
                section.index = maxOf(previousIndex, typeScore + statusBoost - secondaryPenalty)
                // The year is the first four characters of the date, so "1999-05-01" gives 1999;
                // count keeps the earliest year and skips dates that do not parse.
                release.stringValue("date")?.take(4)?.toIntOrNull()?.let { year ->
                    section.count = section.count?.let { currentYear -> minOf(currentYear, year) } ?: year
                }
            }
        }

        // Without an artist id the search yields null, even when sections were collected.
        val lockedArtistId = resolvedArtistId ?: return null
        val sectionStates = sectionMap.values
        // Groups are ordered by rank, highest first, then by earliest year, with a missing year
        // sorting as 9999, that is last. Only the top three are probed for cover art, one request
        // after another.
        val rankedSections = sectionStates.sortedWith(
            compareByDescending<SectionState> { it.index }
                .thenBy { it.count ?: 9999 }
        ).take(3)
        val coverReleaseGroup = rankedSections.firstOrNull { hasCoverArt(it.sectionKey) }
        // Without cover art the album falls back to the earliest-year group overall, with ties
        // going to the higher rank; the cover URL is then null.
        val albumReleaseGroup = coverReleaseGroup
            ?: sectionStates.minWithOrNull(compareBy<SectionState> { it.count ?: 9999 }.thenByDescending { it.index })
        val artistInfo = fetchArtistInfo(lockedArtistId, language)

        // Falls back to the caller's artist and title when MusicBrainz supplied none; a blank
        // album title becomes null.
        return TrackInfo(
            resolvedArtistName ?: artist,
            resolvedTitle ?: title,
            albumReleaseGroup?.sectionTitle?.takeIf { it.isNotBlank() },
            albumReleaseGroup?.count,
            coverReleaseGroup?.let { "https://coverartarchive.org/release-group/${it.sectionKey}/front-500" },
            artistInfo?.summary,
            artistInfo?.languageCode,
            artistInfo?.imageUrl,
            artistInfo?.imageCredit,
        )
    }

    /** Forecasts loaded by place, each with the time it was loaded; [weatherMutex] guards it. */
    private val weatherCache = HashMap<String, Pair<Long, WeatherForecast>>()
    private val weatherMutex = Mutex()

    /**
     * The places of the app's own server whose name matches [query], named in [language]: a JSON list
     * of name, lat and lon.
     */
    suspend fun searchPlaces(query: String, language: String): List<WeatherPlace> {
        val raw = httpClient.fetchMetadata(
            "https://api.example/api/v1/weather/places?q=${query.encodeURLParameter(false)}&lang=$language", null)
        // A body that is not an array gives an empty list; entries lacking a name or a numeric lat
        // or lon are dropped, and numbers sent as strings are accepted.
        return ((jsonParser.parseToJsonElement(raw) as? JsonArray) ?: return emptyList()).mapNotNull {
            val place = it as? JsonObject ?: return@mapNotNull null
            val lat = place["lat"]?.jsonPrimitive?.contentOrNull?.toDoubleOrNull() ?: return@mapNotNull null
            val lon = place["lon"]?.jsonPrimitive?.contentOrNull?.toDoubleOrNull() ?: return@mapNotNull null
            WeatherPlace(place.stringValue("name") ?: return@mapNotNull null, lat, lon)
        }
    }

    /**
     * The hourly forecast of [place] (as ambient.place keeps it, "lat|lon|name") in [language], from
     * the app's own server: an object with the place's name and its hours (time in ms, temperature,
     * symbol). Null for a place without a position.
     */
    suspend fun loadWeather(place: String, language: String): WeatherForecast? {
        // With limit 3 the name may itself contain '|', so "1.5|2.5|A|B" keeps "A|B" as the name;
        // parts[0] always exists because split returns at least one element.
        val parts = place.split('|', limit = 3)
        val lat = parts[0].toDoubleOrNull() ?: return null
        val lon = parts.getOrNull(1)?.toDoubleOrNull() ?: return null
        val raw = httpClient.fetchMetadata("https://api.example/api/v1/weather/forecast?lat=$lat&lon=$lon&lang=$language", null)
        val root = jsonParser.parseToJsonElement(raw) as? JsonObject ?: return null
        val hours = ArrayList<Any?>()
        // Hours without a numeric time or temperature are skipped, and a missing symbol becomes
        // "".
        for (element in (root["hours"] as? JsonArray).orEmpty()) {
            val hour = element as? JsonObject ?: continue
            val time = hour["time"]?.jsonPrimitive?.contentOrNull?.toLongOrNull() ?: continue
            val temperature = hour["temp"]?.jsonPrimitive?.contentOrNull?.toDoubleOrNull() ?: continue
            hours.add(WeatherHour(time, temperature, hour.stringValue("symbol").orEmpty()))
        }
        // The server's place name wins; otherwise the name from the place string is used, else "".
        return WeatherForecast(root.stringValue("place") ?: parts.getOrNull(2).orEmpty(), hours)
    }

    /** The forecast of [cityName] ("lat|lon|name") loaded in the last half hour, else loaded again. */
    suspend fun loadCached(cityName: String): WeatherForecast? = weatherMutex.withLock {
        val now = CoreUtils.nowEpochMillis()
        // 30 * 60 * 1000 = 1 800 000 ms, so an entry loaded at t is reused until t + 1 799 999.
        // The key is the place string alone, and null results are not stored, so they are retried.
        weatherCache[cityName]?.takeIf { now - it.first < 30 * 60 * 1000L }?.let { return it.second }
        // The network call runs while weatherMutex is held, so concurrent loads for any place wait
        // for one another.
        loadWeather(cityName, app.media2.AppLanguage.code)?.also { weatherCache[cityName] = now to it }
    }

    suspend fun findRecording(artist: String, title: String, language: String): TrackInfo? {
        // Strips featured and joint artists, list separators and bracketed parts: "A feat. B", "A
        // & B", "A, B" and "A (Live)" all become "A".
        val cleanedArtist = artist.replace(Regex("""\s+(feat\.?|ft\.?|featuring|vs\.?|x|&|und|and|with)\s+.*$""", RegexOption.IGNORE_CASE), "")
            .replace(Regex("""\s*[,;/].*$"""), "")
            .replace(Regex("""[\(\[].*?[\)\]]"""), "")
            .trim()
        val normalizedTitle = CommonUtils.cleanTrackTitle(title)
        if (cleanedArtist.isBlank() || normalizedTitle.isBlank()) return null
        val cacheKey = "${TitleMatcher.normalizeTitle(cleanedArtist)}|${TitleMatcher.normalizeTitle(normalizedTitle)}|$language"
        resultCache.get(cacheKey)?.let { return it }
        if (missCache.get(cacheKey) == true) return null
        // A thrown search returns null without recording a miss, so the next call tries the
        // network again.
        val result = try {
            searchRecording(cleanedArtist, normalizedTitle, language)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            return null
        }
        if (result == null) {
            missCache.put(true, cacheKey)
            return null
        }
        resultCache.put(result, cacheKey)
        return result
    }

    /**
     * Only Commons thumbnail URLs are handled. The path after the thumb marker is split on '/' and
     * the third segment is the file name, so "a/ab/Name.jpg/250px-Name.jpg" gives "Name.jpg". The
     * result is a 500px URL paired with "artist · license".
     */
    suspend fun fetchImageMetadata(url: String?): Pair<String, String>? {
        if (url == null || !url.contains("/wikipedia/commons/thumb/")) return null
        val baseUrl = url.substringBefore('?')
        val encodedFileName = baseUrl
            .substringAfter("/wikipedia/commons/thumb/")
            .split('/')
            .getOrNull(2)
            ?: return null
        // Percent-decodes the file name segment into its UTF-8 bytes.
        val decodedFileName = ArrayList<Byte>().apply {
            var i = 0
            while (i < encodedFileName.length) {
                val char = encodedFileName[i]
                // A '%' followed by two hex digits becomes one raw byte, and other characters add
                // their UTF-8 bytes, so multi-byte escapes such as "%C3%A9" rebuild "é" when the
                // bytes are decoded.
                if (char == '%' && i + 2 < encodedFileName.length && encodedFileName.substring(i + 1, i + 3).toIntOrNull(16) != null) {
                    add(encodedFileName.substring(i + 1, i + 3).toInt(16).toByte())
                    i += 3
                    continue
                }
                char.toString().encodeToByteArray().forEach { add(it) }
                i++
            }
        }.toByteArray().decodeToString()
        val metadataBody = httpClient.fetchMetadata(
            "https://commons.wikimedia.org/w/api.php?action=query&prop=imageinfo&iiprop=extmetadata&format=json&iiextmetadatafilter=Artist%7CLicenseShortName&titles=" + "File:$decodedFileName".encodeURLParameter(false),
            "Zap/1.0 ( https://zap.example ; support@zap.example )",
        )
        // Only the first entry under query.pages is read; a missing page or metadata gives null.
        val page = (jsonParser.parseToJsonElement(metadataBody) as? JsonObject)
            ?.objectValue("query")
            ?.objectValue("pages")
            ?.values
            ?.firstOrNull() as? JsonObject
            ?: return null
        val metadataNode = (page["imageinfo"] as? JsonArray)
            ?.firstOrNull() as? JsonObject
        val metadata = metadataNode
            ?.objectValue("extmetadata")
            ?: return null
        // A blank or missing license makes the whole result null. The artist is optional, stripped
        // of HTML and cut to 60 characters.
        val licenseText = metadata.objectValue("LicenseShortName")
            ?.stringValue("value")
            ?.htmlToPlainText()
            ?.takeIf { it.isNotBlank() }
            ?: return null
        val artistText = metadata.objectValue("Artist")
            ?.stringValue("value")
            ?.htmlToPlainText()
            ?.take(60)
            ?.takeIf { it.isNotBlank() }
        // The size segment is swapped, for example "/250px-" becomes "/500px-".
        val fullSizeUrl = baseUrl.replace(Regex("""/\d+px-"""), "/500px-")
        return fullSizeUrl to listOfNotNull(artistText, licenseText).joinToString(" · ")
    }

    private suspend fun fetchWikiSummary(wikidataId: String, language: String): ArtistInfo? {
        // "de-AT" gives the languages ["de", "en"], while "en-US" gives just ["en"] after
        // distinct; the site filter becomes "dewiki|enwiki".
        val primaryLanguage = language.substringBefore('-').lowercase()
        val fallbackLanguages = listOf(primaryLanguage, "en").distinct()
        val sitelinksUrl = buildString {
            append("https://www.wikidata.org/w/api.php?action=wbgetentities&ids=")
            append(wikidataId)
            append("&props=sitelinks&format=json&sitefilter=")
            append(fallbackLanguages.joinToString("|") { "${it}wiki" }.encodeURLParameter(false))
        }
        val root = jsonParser.parseToJsonElement(httpClient.fetchMetadata(sitelinksUrl, "Zap/1.0 ( https://zap.example ; support@zap.example )")) as? JsonObject ?: return null
        val sitelinks = root.objectValue("entities")?.objectValue(wikidataId)?.objectValue("sitelinks") ?: return null

        // The first language that has a sitelink and a summary object wins; spaces in the page
        // title become underscores. Request errors propagate to the caller.
        val summaryEntry = fallbackLanguages.firstNotNullOfOrNull { languageCode ->
            val title = sitelinks.objectValue("${languageCode}wiki")?.stringValue("title")?.replace(' ', '_') ?: return@firstNotNullOfOrNull null
            val summary = jsonParser.parseToJsonElement(
                httpClient.fetchMetadata(
                    "https://$languageCode.wikipedia.org/api/rest_v1/page/summary/${title.encodeURLPathPart()}",
                    "Zap/1.0 ( https://zap.example ; support@zap.example )",
                ),
            ) as? JsonObject ?: return@firstNotNullOfOrNull null
            languageCode to summary
        } ?: return null

        // Long extracts are cut after the last sentence end before 420 chars, or hard at 417 chars.
        val summaryText = summaryEntry.second.stringValue("extract")
            ?.replace(Regex("""\s+"""), " ")
            ?.trim()
            ?.takeIf { it.isNotEmpty() }
            ?.let {
                if (it.length <= 420) {
                    it
                } else {
                    // Example: a 500-character extract whose last ". " starts at 300 keeps 301
                    // characters. If it started at 100, at or below 120, the text is cut to 417
                    // characters, trimmed and given "…".
                    val sentenceEnd = it.lastIndexOf(". ", 420)
                    if (sentenceEnd > 120) {
                        it.substring(0, sentenceEnd + 1)
                    } else {
                        "${it.take(417).trimEnd()}…"
                    }
                }
            }
        // A thumbnail outside Commons or without a license yields no image. The language returned
        // is the one whose article supplied the summary.
        val image = fetchImageMetadata(summaryEntry.second.objectValue("thumbnail")?.stringValue("source"))
        return ArtistInfo(
            summaryText,
            summaryEntry.first,
            image?.first,
            image?.second,
        )
    }
}
