package app.media2

import app.cash.sqldelight.ExecutableQuery
import app.db.AppQueries
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.Json

// Calls StartupCoroutine makes, under its names.

/** One app setting, null when unset. */
@Suppress("UNCHECKED_CAST")
fun AppQueries.selectSetting(key: String): ExecutableQuery<String> = queryByKeyE(key) as ExecutableQuery<String>

/** Reads a JSON text with the serializer. */
fun <T> Json.decode(text: String, deserializer: DeserializationStrategy<T>): T = decodeFromString(deserializer, text)

/** The app settings the licence is kept in. */
fun LicenseManager.settings(): AppQueries = getPreferences()
