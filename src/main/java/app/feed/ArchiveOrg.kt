package app.feed

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/** Reading the metadata JSON of archive.org items (`https://archive.org/metadata/{id}`). */
object ArchiveOrg {
    val json: Json = Json { ignoreUnknownKeys = true }

    // MP3 formats archive.org lists for an item, best first.
    val preferredFormats = listOf("VBR MP3", "128Kbps MP3", "64Kbps MP3")

    /** The text of a field; archive.org gives some fields as lists, then the first entry counts. Blank gives null. */
    fun string(obj: JsonObject, key: String): String? {
        var value: JsonElement? = obj[key]
        if (value is JsonArray) value = value.firstOrNull()
        val text = (value as? JsonPrimitive)?.takeIf { it !is JsonNull }?.content
        return text?.takeIf { it.isNotBlank() }
    }
}
