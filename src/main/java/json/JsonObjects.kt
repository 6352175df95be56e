package json

import jsonutil.JsonFields
import kotlinx.serialization.json.JsonObject

/** The text of a primitive member, or null when it is missing, JSON null or not a primitive. */
fun JsonObject.getString(name: String): String? = JsonFields.getString(this, name)

/** The member as an object, or null when it is missing or not an object. */
fun JsonObject.objectParam(name: String): JsonObject? = this[name] as? JsonObject
