package app.feed

import app.catalog.CatalogChannel
import app.catalog.CatalogChannelSerializer
import app.catalog.CatalogEpisode
import app.catalog.CatalogEpisodeSerializer
import app.catalog.CatalogMovie
import app.catalog.CatalogMovieSerializer
import app.catalog.CatalogSerializers
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive

/**
 * Reads a JSON catalogue that arrives in text chunks: one object with the lists "channels",
 * "movies" and "series" (entries in the catalogue's serial form) and optionally "groups" (names).
 * Entries of a series that appears more than once are gathered under its id. The empty chunk at
 * the end of the body starts the reading; every 1000th entry and the total go to progress.
 */
class CatalogJsonCollector(private val progress: (Long) -> Unit) {
    val channels = ArrayList<CatalogChannel>()
    val movies = ArrayList<CatalogMovie>()
    val series = LinkedHashMap<String, SeriesDraft>()
    val groups = GroupNames()
    private val text = StringBuilder()
    private var count = 0L

    /** A series as the catalogue names it, with the episodes gathered for it so far. */
    class SeriesDraft(val id: String, val name: String, val cover: String?, val plot: String?) {
        val episodes = ArrayList<CatalogEpisode>()
    }

    /** Group names in the order they first appear, each once. */
    class GroupNames {
        val items = ArrayList<String>()

        fun add(name: String?) {
            if (!name.isNullOrBlank() && !items.contains(name)) items.add(name)
        }
    }

    fun feed(chunk: String) {
        if (chunk.isNotEmpty()) {
            text.append(chunk)
            return
        }
        // An entry that does not fit the catalogue form is skipped; a body that is no JSON object
        // gives an empty catalogue.
        val root = runCatching { CatalogSerializers.json.parseToJsonElement(text.toString()) }.getOrNull() as? JsonObject
        text.setLength(0)
        if (root == null) return
        (root["groups"] as? JsonArray)?.forEach { groups.add(nameOf(it)) }
        for (element in root["channels"] as? JsonArray ?: emptyList<JsonElement>()) {
            val channel = decode(CatalogChannelSerializer.INSTANCE, element) as CatalogChannel? ?: continue
            channel.groups?.forEach { groups.add(it as String?) }
            channels.add(channel)
            counted()
        }
        for (element in root["movies"] as? JsonArray ?: emptyList<JsonElement>()) {
            val movie = decode(CatalogMovieSerializer.INSTANCE, element) as CatalogMovie? ?: continue
            groups.add(movie.group)
            movies.add(movie)
            counted()
        }
        for (element in root["series"] as? JsonArray ?: emptyList<JsonElement>()) {
            val entry = element as? JsonObject ?: continue
            val id = string(entry, "id") ?: continue
            val draft = series.getOrPut(id) {
                counted()
                SeriesDraft(id, string(entry, "name") ?: id, string(entry, "cover"), string(entry, "plot"))
            }
            for (episode in entry["episodes"] as? JsonArray ?: emptyList<JsonElement>()) {
                (decode(CatalogEpisodeSerializer.INSTANCE, episode) as CatalogEpisode?)?.let { draft.episodes.add(it) }
            }
        }
        progress(count)
    }

    private fun counted() {
        count++
        if (count % 1000 == 0L) progress(count)
    }

    @Suppress("UNCHECKED_CAST")
    private fun decode(serializer: Any, element: JsonElement): Any? =
        runCatching { CatalogSerializers.json.decodeFromJsonElement(serializer as KSerializer<Any?>, element) }.getOrNull()

    private fun string(entry: JsonObject, key: String): String? =
        (entry[key] as? JsonPrimitive)?.contentOrNull?.takeIf { it.isNotBlank() }

    private fun nameOf(element: JsonElement): String? =
        if (element is JsonObject) string(element, "name") else (element as? JsonPrimitive)?.contentOrNull
}
