/*
 * StreamLoader sends a GET through the session's HttpClient, with host as the user agent, an
 * optional Referer and a Range header when resuming, and lets StreamCopier stream the body into
 * target. loadRatingStats posts each key batch to the ratings stats endpoint. It then records
 * every key's result, or null, both in context and in the media store inside repository.database.
 */
package app.stream

import app.i18n.invoke
import app.media2.ZapClient
import app.media3.MediaRepository
import app.media4.ChannelHandler
import gzip.Sink
import io.ktor.client.HttpClient
import io.ktor.client.request.header
import io.ktor.client.request.prepareGet
import kotlin.jvm.internal.Ref
import rating.ItemsBody
import rating.StatsBody
import rating.StatsItem

/**
 * Lädt `url` per GET, optional mit Referer und ab `offset` per Range-Header,
 * und reicht die Antwort an [StreamCopier] weiter.
 */
internal class StreamLoader(
    private val session: ChannelHandler,
    private val url: String,
    private val host: String,
    private val payload: String?,
    private val offset: Long,
    private val listener: (wasRange: Boolean, totalBytes: Long?) -> Unit,
    private val target: Sink,
    private val context: Ref.LongRef
) {
    suspend fun download() {
        val config = session.primary as HttpClient
        config.prepareGet(url) {
            ChannelHandler.setUserAgent(this, host)
            // A null, empty or blank payload sends no Referer header.
            payload?.takeIf { it.isNotBlank() }?.let { header("Referer", it) }
            // With offset 0 no Range is sent and the whole resource is requested; offset 500 sends
            // "bytes=500-".
            if (offset > 0) header("Range", "bytes=$offset-")
        }.execute { StreamCopier(offset, listener, target, context)(it) }
    }
}

/**
 * Fragt für jede Schlüsselgruppe die Bewertungsstatistik ab und übernimmt
 * die Ergebnisse über `repository.database`.
 */
internal suspend fun loadRatingStats(
    payload: ArrayList<List<String>>,
    repository: MediaRepository,
    zapClient: ZapClient,
    offset: Long,
    context: HashMap<String, StatsItem?>
) {
    // The loop iterates a snapshot taken by toList, so changes to payload during the suspending
    // calls do not affect it.
    for (batch in payload.toList()) {
        val body = repository.json.encodeToString(
            StatsBody.serializer(),
            StatsBody(batch)
        )
        val responseJson = zapClient.fetchBody("/api/v1/ratings/stats", body, null)
        val items = repository.json.decodeFromString(
            ItemsBody.serializer(),
            responseJson
        ).items as List<StatsItem>
        // Keys missing from the response map to null, and for duplicate keys in items the last one
        // wins.
        val itemMap = items.associateBy { it.key }
        // Each batch gets its own database block, which runs only after that batch's request and
        // decoding have succeeded.
        repository.database.invoke {
            for (key in batch) {
                val item = itemMap[key]
                context[key] = item
                repository.media.updateRatingStats(key, item, offset)
            }
        }
    }
}
