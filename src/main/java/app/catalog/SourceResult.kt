package app.catalog

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

/**
 * What loading one source gave: its channels, movies, series and podcasts, the groups a catalogue
 * names, and the audio series (podcast-type links).
 */
class SourceResult(
    @JvmField val channels: List<Any?> = emptyList(),
    @JvmField val movies: List<Any?> = emptyList(),
    @JvmField val series: List<Any?> = emptyList(),
    podcasts: List<Any?> = emptyList(),
    @JvmField val groups: List<Any?> = emptyList(),
    @JvmField val audioSeries: List<Any?> = emptyList(),
    /** Format tag and version of a stream catalogue ("stream-catalog", 1); null and 0 otherwise. */
    @JvmField val format: String? = null,
    @JvmField val version: Int = 0,
) {
    /** The podcasts to import: those of a feed or catalogue and the audio series of a podcast or drama list. */
    @JvmField val podcasts: List<Any?> = podcasts + audioSeries

    fun isEmpty(): Boolean =
        channels.isEmpty() && movies.isEmpty() && series.isEmpty() && podcasts.isEmpty()

    companion object {
        fun serializer(): KSerializer<SourceResult> = SourceResultSerializer
    }
}

/**
 * A stream catalogue as JSON: format, version, and the lists channels, movies, series, podcasts
 * and groups (names), each entry in the catalogue's own serial form. Absent lists are empty.
 */
object SourceResultSerializer : KSerializer<SourceResult> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("SourceResult")

    @Suppress("UNCHECKED_CAST")
    private fun lists(): List<Pair<String, KSerializer<Any?>>> = listOf(
        "channels" to (CatalogChannelSerializer.INSTANCE as KSerializer<Any?>),
        "movies" to (CatalogMovieSerializer.INSTANCE as KSerializer<Any?>),
        "series" to (CatalogSeriesSerializer.INSTANCE as KSerializer<Any?>),
        "podcasts" to (CatalogPodcastSerializer.INSTANCE as KSerializer<Any?>),
        "groups" to (String.serializer() as KSerializer<Any?>),
    )

    override fun deserialize(decoder: Decoder): SourceResult {
        val input = decoder as JsonDecoder
        val root = input.decodeJsonElement().jsonObject
        val read = lists().associate { (key, serializer) ->
            key to (root[key]?.let { input.json.decodeFromJsonElement(ListSerializer(serializer), it) } ?: emptyList())
        }
        return SourceResult(
            channels = read.getValue("channels"), movies = read.getValue("movies"), series = read.getValue("series"),
            podcasts = read.getValue("podcasts"), groups = read.getValue("groups"),
            format = root["format"]?.jsonPrimitive?.contentOrNull,
            version = root["version"]?.jsonPrimitive?.intOrNull ?: 0,
        )
    }

    override fun serialize(encoder: Encoder, value: SourceResult) {
        val output = encoder as JsonEncoder
        val values = mapOf("channels" to value.channels, "movies" to value.movies, "series" to value.series,
            "podcasts" to value.podcasts, "groups" to value.groups)
        output.encodeJsonElement(buildJsonObject {
            value.format?.let { put("format", it) }
            put("version", value.version)
            for ((key, serializer) in lists()) {
                put(key, output.json.encodeToJsonElement(ListSerializer(serializer), values.getValue(key)))
            }
        })
    }
}
