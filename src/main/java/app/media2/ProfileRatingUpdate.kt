/*
 * Sends a profile's formatted rating limit to the server when that profile's rating setting is
 * active. It also checks an entered PIN and clears the stored PIN when it matches.
 */
package app.media2

import common.ErrorFormatter
import rating.Filter

internal class ProfileRatingUpdate(private val service: CatalogIndex) {
    suspend fun syncProfileRating(profileId: Long, rating: String?) {
        // The rating filter is only sent when the profile's rating setting is active.
        val store = service.pinStore
        // A null rating is formatted as an empty string, and a null result from format becomes an
        // empty filter value below.
        val maxRating = ErrorFormatter.format(rating ?: "")
        if (store.pinStore.getSetting(profileId, "rating.profile") == "active") {
            val json = store.json
            val filter = Filter(maxRating ?: "", null, null)
            val body = json.encodeToString(Filter.serializer(), filter)
            store.postRequest("/api/v1/profile/update", body, profileId)
        }
    }

    suspend fun checkAndClear(profileId: Long, enteredPin: String?): Boolean {
        val matches = service.pinStore.checkPinCode(profileId, enteredPin)
        // The PIN is cleared only after a successful match; a wrong entry leaves it in place.
        if (matches) service.prefs.setPin(profileId, null)
        return matches
    }
}
