/*
 * Looks up titles and keyword lists on the TMDB web API and turns the JSON answers into matches,
 * tag strings and keyword lists. Every request goes through fetchJson, which swaps the public base
 * address for apiBase, parses the body and retries failures. resolveItem and fetchMetadata search
 * through searchTitle, which compares normalized title variants from titleVariants against the
 * normalized query. The companion's id and string extensions read fields leniently, so missing or
 * wrongly typed fields become null instead of errors.
 */
package app.media2

import app.media4.ChannelHandler
import catalog.TitleNormalizer
import java.util.concurrent.CancellationException
import kotlin.math.abs
import kotlinx.coroutines.delay
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonObject
import net.TextUtils
import util2.JsonFactory

class TmdbRepository(
    private val httpClient: ChannelHandler,
    private val apiKey: String
) {
    /**
     * Turns each response body into a JSON tree inside fetchJson.
     */
    private val limiter = JsonFactory.create(ChannelMapper(9))

    /** The API's address; a setting may point it elsewhere (the URLs below name the public one). */
    var apiBase: String = API

    // Up to three attempts: a rejected key aborts at once, a missing resource yields null.
    suspend fun fetchJson(url: String): JsonObject? {
        // Keeps the latest retryable failure so that the final exception can carry it as its
        // cause.
        var lastError: Throwable? = null
        repeat(3) { attempt ->
            try {
                // Every URL here is built from API, so this replace sends the request to apiBase
                // instead; when both are equal the URL stays the same.
                val body = httpClient.fetchMetadata(url.replace(API, apiBase), null)
                // Returning from inside repeat ends the whole function, so a success skips any
                // remaining attempts.
                return limiter.parseToJsonElement(body).jsonObject
            } catch (error: CancellationException) {
                // Cancellation is rethrown so that it never counts as a failed attempt.
                throw error
            } catch (error: ApiException) {
                val text = error.message.orEmpty()
                // Status 401 or 403, or a message containing "401" or the German denial text,
                // stops at once without another attempt.
                if (error.statusCode == 401 ||
                    error.statusCode == 403 ||
                    text.contains("401") ||
                    text.contains("Zugriff verweigert")
                ) {
                    throw FeedException("TMDB lehnt den API-Schlüssel ab.")
                }
                // A missing resource counts as a normal answer and becomes null, so callers return
                // empty results.
                if (error.statusCode == 404 || text.contains("404")) return null
                lastError = error
                // The wait grows with each attempt: 2 s after the first failure, 4 s after the
                // second and 6 s after the third, before giving up.
                delay(2_000L * (attempt + 1))
            } catch (error: IllegalArgumentException) {
                // Failures of this type, such as a body that is not valid JSON, are retried
                // without any wait.
                lastError = error
            }
        }
        // Reached only after all three attempts failed with retryable errors.
        throw FeedException("TMDB ist nicht erreichbar.", lastError)
    }

    suspend fun fetchKeywords(kind: MediaType, id: Int): List<String> {
        val url = "https://api.themoviedb.org/3/${kind.path}/$id/keywords?api_key=$apiKey"
        val json = fetchJson(url) ?: return emptyList()
        // Takes whichever of "keywords" or "results" is present. Names are lowercased and '|'
        // becomes a space, so "Time|Travel" turns into "time travel".
        val array = (json["keywords"] ?: json["results"]) as? JsonArray ?: return emptyList()
        return array.mapNotNull { element ->
            (element as? JsonObject)?.string("name")?.lowercase()?.replace('|', ' ')
        }
    }

    suspend fun resolveItem(
        kind: MediaType,
        title: String,
        year: String?,
        tmdbId: String?
    ): TmdbMatch? {
        // Only a non-empty, all-digit id other than "0" counts. For example, " 603 " becomes
        // "603", while "abc" or "0" falls through to the title search.
        val knownId = tmdbId?.trim()?.takeIf { it.isNotEmpty() && it.all(Char::isDigit) && it != "0" }
        if (knownId != null) {
            // A known id reads the details endpoint directly; a 404 there returns null without
            // trying the title search.
            val details = fetchJson(
                "https://api.themoviedb.org/3/${kind.path}/$knownId?api_key=$apiKey&language=de-DE"
            ) ?: return null
            // The details answer lists genres as objects with an id, while search results carry
            // bare genre_ids.
            val genreIds = (details["genres"] as? JsonArray)
                ?.mapNotNull { (it as? JsonObject)?.id() }
                ?: emptyList()
            return TmdbMatch(
                knownId.toInt(),
                TitleNormalizer.genreLabels(kind, genreIds),
                details.string("poster_path")?.let { "https://image.tmdb.org/t/p/w342$it" },
                genreIds
            )
        }

        val cleanTitle = TitleNormalizer.clean(title)
        if (cleanTitle.isEmpty()) return null
        // The first search puts the year into the request. If it finds nothing and a year exists,
        // the second search leaves the year out of the URL but still uses it to compare results.
        val match = searchTitle(kind, cleanTitle, year, true)
            ?: year?.let { searchTitle(kind, cleanTitle, it, false) }
            ?: return null
        return matchFromSearch(kind, match)
    }

    /**
     * Builds a match from a search result, whose genre ids arrive as plain numbers.
     */
    private fun matchFromSearch(kind: MediaType, item: JsonObject): TmdbMatch {
        val genreIds = (item["genre_ids"] as? JsonArray)
            ?.mapNotNull { (it as? JsonPrimitive)?.intOrNull }
            ?: emptyList()
        return TmdbMatch(
            item.id(),
            TitleNormalizer.genreLabels(kind, genreIds),
            item.string("poster_path")?.let { "https://image.tmdb.org/t/p/w342$it" },
            genreIds
        )
    }

    /**
     * Tries series first and then movies, with no year, and returns the id, the poster URL and a
     * comma-separated tag string that starts with "tv" or "movie".
     */
    suspend fun fetchMetadata(title: String): Triple<Int?, String?, String>? {
        var selectedKind: MediaType? = null
        var item: JsonObject? = null
        for (kind in listOf(MediaType.SERIES, MediaType.MOVIE)) {
            val found = searchTitle(kind, title, null, false)
            if (found != null) {
                selectedKind = kind
                item = found
                break
            }
        }
        val match = item ?: return null
        val kind = selectedKind ?: return null

        val genreIds = (match["genre_ids"] as? JsonArray)
            ?.mapNotNull { (it as? JsonPrimitive)?.intOrNull }
            ?: emptyList()
        val countries = (match["origin_country"] as? JsonArray)
            ?.mapNotNull { (it as? JsonPrimitive)?.contentOrNull }
            ?: emptyList()
        // A Japanese origin country or original language turns the animation tag into "anime".
        val isAni = countries.contains("JP") || match.string("original_language") == "ja"
        // Series carry first_air_date and movies carry release_date; the first four characters
        // give the year, so "1994-09-22" gives 1994.
        val dateText = match.string("first_air_date") ?: match.string("release_date")
        val year = dateText?.take(4)?.toIntOrNull()
        val id = match.id()
        val poster = match.string("poster_path")?.let { "https://image.tmdb.org/t/p/w342$it" }

        val isAnimation = 16 in genreIds
        val tags = mutableSetOf<String>()
        genreIds.forEach { genreId ->
            when (genreId) {
                10759, 28 -> tags += "action"
                12 -> tags += "adventure"
                35 -> tags += "comedy"
                80, 9648, 53 -> tags += "crime"
                99 -> tags += "documentary"
                18, 10766 -> tags += "drama"
                // Family ids add "family" only to titles that are not animation.
                10751, 10762 -> if (!isAnimation) tags += "family"
                10765, 878, 14 -> tags += "scifi"
                10749 -> tags += "romance"
                10764, 10767 -> tags += "reality"
                37 -> tags += "western"
                27 -> tags += "horror"
                10752, 10768 -> tags += "war"
            }
        }
        if (isAnimation) tags += if (isAni) "anime" else "animation"
        if (year != null && year < 1995) tags += "classic"
        // The set keeps insertion order and drops duplicates. For example, a JP series with genre
        // ids 16 and 35 dated 1990 yields "tv,comedy,anime,classic".
        val result = (listOf(if (kind == MediaType.SERIES) "tv" else "movie") + tags.toList())
            .joinToString(",")
        return Triple(id, poster, result)
    }

    suspend fun searchTitle(
        kind: MediaType,
        title: String,
        year: String?,
        safeYear: Boolean
    ): JsonObject? {
        // safeYear decides whether the year goes into the request; movies and series use different
        // parameters for it.
        val releaseYear = if (safeYear && year != null) {
            if (kind == MediaType.MOVIE) "&year=$year" else "&first_air_date_year=$year"
        } else ""
        val escapedTitle = TextUtils.encode(title, false)
        val url = "https://api.themoviedb.org/3/search/${kind.path}?api_key=$apiKey&language=de-DE&include_adult=false&query=$escapedTitle$releaseYear"
        val body = fetchJson(url) ?: return null
        val results = (body["results"] as? JsonArray)?.mapNotNull { it as? JsonObject } ?: emptyList()
        val expected = TitleNormalizer.normalize(title)
        val expectedYear = year?.toIntOrNull()

        // First pass looks for an exact normalized title match. When both years are known, a
        // result must lie within one year of the expected year: 2010 accepts 2009 to 2011 and
        // rejects 2012.
        results.firstOrNull { result ->
            val resultYear = (result.string("release_date") ?: result.string("first_air_date"))?.take(4)?.toIntOrNull()
            if (expectedYear != null && resultYear != null && abs(resultYear - expectedYear) > 1) return@firstOrNull false
            titleVariants(result).any { it == expected }
        }?.let { return it }

        // Fallback: same year and a title that is a partial match of the expected one.
        if (expectedYear == null) return null
        // Second pass needs the exact year. It accepts a title when one of them starts with the
        // other and both are at least four characters long.
        return results.firstOrNull { result ->
            val resultYear = (result.string("release_date") ?: result.string("first_air_date"))?.take(4)?.toIntOrNull()
            if (resultYear != expectedYear) return@firstOrNull false
            titleVariants(result).any { variant ->
                variant.length >= 4 && expected.length >= 4 &&
                    (variant.startsWith(expected) || expected.startsWith(variant))
            }
        }
    }

    /**
     * Collects whichever of the four title fields are present, normalized like the query so that
     * comparisons are like for like.
     */
    fun titleVariants(item: JsonObject): List<String> =
        listOfNotNull(
            item.string("title"),
            item.string("original_title"),
            item.string("name"),
            item.string("original_name")
        ).map { TitleNormalizer.normalize(it) }

    companion object {
        /** The public API's address, which the URLs name. */
        const val API = "https://api.themoviedb.org/3"

        /**
         * Maps genre ids to tag names for one media kind.
         */
        val movieGenres = mapOf(
            28 to "action", 12 to "adventure", 16 to "animation", 35 to "comedy",
            80 to "crime", 99 to "documentary", 18 to "drama", 10751 to "family",
            14 to "scifi", 36 to "war", 27 to "horror", 10402 to "music",
            9648 to "mystery", 10749 to "romance", 878 to "scifi", 53 to "crime",
            10752 to "war", 37 to "western"
        )
        /**
         * A value may hold several comma-separated tags, as "action,adventure" does.
         */
        val tvGenres = mapOf(
            10759 to "action,adventure", 16 to "animation", 35 to "comedy",
            80 to "crime", 99 to "documentary", 18 to "drama", 10751 to "family",
            10762 to "family", 9648 to "mystery", 10764 to "reality",
            10765 to "scifi", 10766 to "drama", 10768 to "war", 37 to "western"
        )
        /**
         * Matches an uppercase language marker after whitespace at the end, such as " DE" in "Dark
         * DE".
         */
        val languageSuffixRegex = Regex(
            """\s+(DE|GER|DEU|EN|ENG|MULTI|OMU|OV|DUAL)\s*$"""
        )
        /**
         * Case-sensitive, so it matches "the " in "the office" but not in "The Office" unless the
         * text is lowercased first.
         */
        val articleRegex = Regex("""^(the|a|an|der|die|das|le|la|les|el|il)\s+""")

        /**
         * Returns null when id is absent, not a primitive or not an integer.
         */
        fun JsonObject.id(): Int? = (this["id"] as? JsonPrimitive)?.intOrNull

        // Blank values and the literal text "null" count as missing.
        fun JsonObject.string(key: String): String? =
            (this[key] as? JsonPrimitive)?.contentOrNull?.takeIf { it.isNotBlank() && it != "null" }
    }
}
