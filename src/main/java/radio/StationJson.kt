package radio

import app.catalog.CatalogChannel
import app.feed.StationParser
import kotlinx.serialization.json.JsonObject

/** A station of the radio directory's JSON, read by StationParser. */
object StationJson {
    fun toStation(obj: JsonObject): CatalogChannel? = StationParser.parseStation(obj)
}
