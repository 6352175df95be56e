/*
 * Keeps TextMatcher.defaultInstance set to the current sorting rules. syncRules loads the cached
 * payload from settings once per instance, and checkForUpdate calls it first, then at most fetches
 * fresh rules, stores the raw payload and fetch time, and installs them. Rules whose version is
 * below CategoryDefaults.defaultConfig's version are never installed, and the built-in config is
 * used in their place. Fetches are gated by a persisted daily timestamp and an in-memory hourly
 * one.
 */
package app.media2

import app.category.CategoryDefaults
import app.category.SortRules
import app.category.TextMatcher
import app.category.DispatchFunction as JsonSetup
import app.data.AppDatabase as AppRepository
import java.util.concurrent.CancellationException
import util2.JsonFactory

/**
 * Synchronizes server-hosted sorting rules.
 *
 * Notes:
 * - Applies the built-in rules if no cached payload exists or its version is older.
 * - Refreshes from the server at most once per day.
 */
class SortingRulesUpdater(val settings: AppRepository, val rulesLoader: ZapClient?, val timeSource: () -> Long) {
    /**
     * Set by the first syncRules call, so later calls return immediately.
     */
    var rulesLoaded = false
    /**
     * Kept only in memory, so a new instance may fetch again within the hour.
     */
    var lastCheck = 0L
    val json = JsonFactory.create(JsonSetup(5))

    fun syncRules() {
        if (rulesLoaded) return
        rulesLoaded = true
        val cached = (settings.queries.queryByKeyE("sorting.rules").executeAsOneOrNull() as String?)?.let { parseRules(it) }
        TextMatcher.defaultInstance = if (cached != null && cached.version >= CategoryDefaults.defaultConfig.version) cached else CategoryDefaults.defaultConfig
    }

    /**
     * A malformed payload yields null instead of throwing.
     */
    fun parseRules(raw: String): SortRules? = runCatching { json.decodeFromString(SortRules.serializer(), raw) }.getOrNull()

    /** Returns true when TextMatcher.defaultInstance changed after this check. */
    suspend fun checkForUpdate(): Boolean {
        syncRules()
        val loader = rulesLoader ?: return false
        if (!loader.hasValidUrl) return false

        val now = timeSource()
        val lastAt = (settings.queries.queryByKeyE("sorting.rulesAt").executeAsOneOrNull() as String?)?.toLongOrNull() ?: 0L
        // Both gates must pass: with lastAt 90,000,000 ms ago but lastCheck 1,000,000 ms ago, the
        // hourly gate still returns false.
        if (now - lastAt < 86400000L || now - lastCheck < 3600000L) return false
        // Recorded before the fetch, so a failing or unparseable response still waits an hour
        // before the next attempt.
        lastCheck = now

        return try {
            val raw = loader.post("/api/v1/sorting", "{}")
            val rules = parseRules(raw) ?: return false
            val old = TextMatcher.defaultInstance
            // The raw payload is stored even when its version is older, and syncRules will later
            // fall back to the built-in config for it.
            settings.queries.putSetting("sorting.rules", raw)
            settings.queries.putSetting("sorting.rulesAt", "$now")
            TextMatcher.defaultInstance =
                if (rules.version >= CategoryDefaults.defaultConfig.version) rules else CategoryDefaults.defaultConfig
            // Reports true only when the installed rules differ from the old ones both by identity
            // and by serialized content, so an identical refetch returns false.
            TextMatcher.defaultInstance !== old && json.encodeToString(SortRules.serializer(), TextMatcher.defaultInstance) != json.encodeToString(SortRules.serializer(), old)
        } catch (ce: CancellationException) {
            throw ce
        } catch (_: Exception) { false }
    }
}
