package app.sync

import app.data.SearchDefaults
import app.home.HomeClient
import app.media2.ChannelRepository
import app.media2.LicenseManager
import app.media2.LicenseStatus
import app.peer.LocalIdentity
import app.peer.PeerClient
import app.peer.TicketDecoder

// The calls SuspendLambdaBridge kinds 6 to 9 make on the service.

/** The per-profile state cache (cleared when the profile changes). */
internal val ChannelRepository.cache: MutableMap<Any?, Any?> get() = profileCache

/** Keeps [value] under [key]; the value it replaces, or null. */
internal fun MutableMap<Any?, Any?>.store(key: Any?, value: Any?): Any? = put(key, value)

/** The search query items, kept as the search state; returns them. */
internal fun ChannelRepository.Companion.applyQuery(repository: ChannelRepository, items: List<Any?>): List<Any?> {
    repository.profileCache[SearchDefaults.key] = items
    return items
}

/** The licence state as checked now. */
internal fun ChannelRepository.licenseProvider(): LicenseManager = errorHandler

internal suspend fun LicenseManager.fetch(): LicenseStatus = checkLicense()

/** The paired devices: read again (refresh) and synced (sync). */
internal val ChannelRepository.sessionStore: PeerClient get() = pairingApi

internal val ChannelRepository.syncer: PeerClient get() = pairingApi

internal suspend fun PeerClient.sync() = syncRound()

/** The home service, which keeps this device's pass. */
internal val ChannelRepository.tokenStore: HomeClient get() = getConnection()

/** The stored pass, or null when there is none. */
internal suspend fun HomeClient.read(): String? = ensurePassword(false)

/** This device as a pairing partner with [pass]: null without a pass, a key or a pass that checks. */
internal fun PeerClient.load(pass: String?): LocalIdentity? {
    pass ?: return null
    val credential = TicketDecoder.decode(pass, keyBytes ?: return null, clock()) ?: return null
    return LocalIdentity(pass, loadOrCreateKeyPair().first, credential)
}
