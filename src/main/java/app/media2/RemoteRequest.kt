/*
 * Thin suspend wrappers that pass remote calls to the repository's pairing, cache, config and
 * dispatcher objects. Some turn failures into ApiException with localized text, and some turn them
 * into null.
 */
package app.media2

import i18n.localize
import kotlinx.coroutines.CancellationException
import rating.ReportBody

suspend fun removeRegistration(repo: ChannelRepository, p: String, q: String) {
    repo.pairingApi.removeRegistration(p, q)
}

suspend fun pairWithHomeCode(repo: ChannelRepository, p: String, q: String): String {
    // Any failure to fetch the license code ends pairing before pairWithEasy is called.
    val code = runCatching { repo.getConnection().fetchLicenseDetails().code }.getOrNull()
        ?: throw ApiException(localize("Home ist gerade nicht zu erreichen. Bitte gleich noch einmal."))
    return try {
        val id = repo.pairingApi.pairWithEasy(p, q, code)
        ChannelRepository.reindex(repo)
        id
    } catch (error: CancellationException) {
        throw error
    } catch (error: Exception) {
        throw ApiException(error.message ?: localize("Das hat nicht geklappt."))
    }
}

suspend fun postRating(repo: ChannelRepository, p: String, q: String): Any {
    return repo.cacheStore.postRequest(
        "/api/v1/ratings/report",
        repo.cacheStore.json.encodeToString(ReportBody.serializer(),ReportBody(p, q)),
        null,
    )
}

suspend fun checkSameDevice(repo: ChannelRepository, deviceId: String): String? {
    // Returns null when there is no config2, the transport is not secure, or the device check
    // fails.
    val home = repo.config2 ?: return null
    if (!home.secureTransport) return null
    val owner = runCatching { home.isSameDevice(deviceId) }.getOrNull() ?: return null
    // A failing license check is ignored, and the owner is returned anyway.
    runCatching { repo.errorHandler.checkLicense() }
    return owner
}

suspend fun searchPlaces(repo: ChannelRepository, p: String, q: String): Any {
    return repo.dispatcher2.searchPlaces(p, q)
}
