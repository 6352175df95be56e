/*
 * Runs one of four jobs picked by the constructor used: starting or scheduling media on targets,
 * searching a public radio directory, fetching recommendations, or sending a binary POST. Each
 * constructor packs its arguments into the same six generic slots, and the method for that variant
 * casts them back. Playback returns either scheduling conflicts or an empty list. Search returns
 * at most 40 stations that match every token, with already saved stations and duplicates left out.
 */
package app.media2

import io.ktor.client.request.header
import io.ktor.client.request.preparePost
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.content.ByteArrayContent
import io.ktor.http.encodeURLParameter
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import net.HttpService
import app.media2.Crypto as Ids
import playback.ScheduledPlayback
import radio.StationJson

class StationSearch private constructor(private val variant: Int, private val service: Any?, private val term: String, private val option: Any?, private var payload: Any?, private val extra: Any?) { constructor(service: ChannelRepository, firstValue: Long?, term: String, option: String?, detail: String?, payload: List<String>) : this(0, service, term, option, payload, firstValue) {
        this.detail = detail
    }

    private var detail: Any? = null

    constructor(term: String, service: ChannelRepository, option: String?) : this(1, service, term, option, null, null) {
    }

    constructor(service: ChannelRepository, term: String, option: String, detail: String, payload: List<String>, extra: String) : this(2, service, term, option, payload, extra) {
        this.detail = detail
    }

    /**
     * Slot layout for this variant: headers go in service, url in term, body in option, http in
     * payload, handler in extra and result in detail.
     */
    constructor(http: HttpService, url: String, headers: Map<String, String>, body: ByteArray, result: Ref.ObjectRef<Any?>, handler: suspend (HttpResponse, Ref.ObjectRef<Any?>) -> Unit) : this(3, headers, url, body, http, handler) {
        this.detail = result
    }

    suspend fun invoke(): Any? {
        return when (variant) {
            0 -> playOrSchedule()
            1 -> searchStations()
            2 -> fetchAll()
            else -> sendRequest()
        }
    }

    // Without a start time the media plays at once on every target; with one it is scheduled unless targets conflict.
    private suspend fun playOrSchedule(): Any? {
        val service = service as ChannelRepository
        val startAt = extra as Long?
        val detail = detail as String?
        val targets = payload as List<String>
        // With no targets, nothing is loaded or saved.
        if (targets.isEmpty()) return emptyList<Any>()
        val media = service.loadMedia(term, option as String?, detail)
        var sourceId = media.sources.firstOrNull()?.id
        // A source id is passed on only when a detail was given.
        if (detail == null) sourceId = null
        if (startAt == null) {
            for (target in targets) {
                service.dispatcher.addCommand(target, "play", service.pairingApi.getPeerName(), media, sourceId)
            }
        } else {
            val duration = service.estimateDuration(media, sourceId)
            val conflicts = service.dispatcher.findConflicts(targets, startAt, duration, service::easyName, null)
            // Any conflict aborts scheduling, and the state is not saved.
            if (!conflicts.isEmpty()) return conflicts
            // Eight random bytes become 16 lowercase hex characters, two per byte. For example,
            // 0x0a gives "0a".
            val id = Ids.randomBytes(8).joinToString("") { "%02x".format(it) }
            service.dispatcher.enqueue(
                ScheduledPlayback(id, media, startAt, duration, targets, service.pairingApi.getPeerName(), sourceId, emptyMap<String, Any?>()))
        }
        // Reached after either immediate play or successful scheduling.
        service.saveState()
        return emptyList<Any>()
    }

    private suspend fun searchStations(): Any? {
        val service = service as ChannelRepository
        val genre = option as String?
        val tokens = NameMatcher.tokenize(term)
        var letters = 0
        for (token in tokens) {
            letters += token.length
        }
        // A query such as "a" has one letter and returns before any network call. This also
        // ensures that tokens is non-empty for maxBy below.
        if (letters < 2) return emptyList<FoundStation>()
        // Stations already saved as channels are left out of the results.
        val saved = HashSet<String>()
        for (channel in service.database.channelQueries.selectByKind(2L, "", service::toChannel).executeAsList()) {
            saved.add(NameMatcher.normalize(channel.name))
        }
        // Only the longest token goes to the API. The other tokens are checked locally by
        // matchesAll.
        val longest = tokens.maxBy { it.length }
        val url = "https://all.api.radio-browser.info/json/stations/search?name=" +
            longest.encodeURLParameter(false) +
            "&hidebroken=true&order=clickcount&reverse=true&limit=300"
        val stations = try {
            Json.parseToJsonElement(service.httpService.fetchText(url, null)) as? JsonArray
        } catch (e: CancellationException) {
            // Coroutine cancellation must propagate. Any other failure, or a reply that is not a
            // JSON array, yields an empty list.
            throw e
        } catch (e: Exception) {
            null
        }
        if (stations == null) return emptyList<FoundStation>()
        val results = ArrayList<FoundStation>()
        val seen = HashSet<String>()
        for (element in stations) {
            val station = (element as? JsonObject)?.let { StationJson.toStation(it) } ?: continue
            val tags = station.tags
            var name = station.name
            val cleaned = StationTags.noisePattern.replace(name, "").trim()
            // If stripping noise leaves nothing, the raw name is kept.
            if (cleaned.length != 0) {
                name = cleaned
            }
            val key = NameMatcher.normalize(name)
            // The seen set keeps only the first station for each normalized name. The optional
            // genre must appear in the tags derived from the station's tags and name.
            if (NameMatcher.matchesAll(key, tokens) && !saved.contains(key) && seen.add(key) &&
                (genre == null || StationTags.tagsFor(tags, name).contains(genre))) {
                // At most three tags are shown, and an empty join becomes null.
                val shownTags = tags.take(3).joinToString(", ")
                results.add(FoundStation(station.id, name, station.favicon, station.country, station.url, station.quality,
                    if (shownTags.length == 0) null else shownTags))
                if (results.size >= 40) return results
            }
        }
        return results
    }

    private suspend fun fetchAll(): Any? = (service as ChannelRepository).recommender.value
        .fetchRecommendations(term, option as String, detail as String, payload as List<String>, extra as String)

    private suspend fun sendRequest(): Any? {
        val client = (payload as HttpService).client
        val headers = service as Map<String, String>
        val body = option as ByteArray
        val result = detail as Ref.ObjectRef<Any?>
        val handler = extra as suspend (HttpResponse, Ref.ObjectRef<Any?>) -> Unit
        // Posts to the URL held in term. The fixed User-Agent is added first, then each caller
        // header, then the body as an octet stream. The response is only handed to the handler
        // inside execute, which reports back through the shared Ref.
        client.preparePost(term) {
            header("User-Agent", "Zap/0.1.0")
            for ((key, value) in headers) {
                header(key, value)
            }
            setBody(ByteArrayContent(body, ContentType.Application.OctetStream))
        }.execute { response -> handler(response, result) }
        return Unit
    }
}
