package app.feed

import app.catalog.CatalogChannel
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject

/** A radio directory's JSON list of stations (radio-browser style), read with [StationParser.parseStation]. */
object RadioJson {
    /** The stations of a whole JSON array; text that is not an array gives none. */
    fun stations(text: String): List<CatalogChannel> {
        val root = runCatching { Json.parseToJsonElement(text) }.getOrNull() as? JsonArray ?: return emptyList()
        return root.filterIsInstance<JsonObject>().mapNotNull { StationParser.parseStation(it) }
    }
}
