package app.sync

import app.backup.BackupCodec
import app.home.LicenseInfo
import app.home.Member
import app.media2.ChannelRepository
import app.media2.FreeSourceOffer
import app.media2.LoaderContinuation
import app.media2.NewFreeSources
import app.media2.RepositoryCoroutine
import app.media2.Source
import app.media2.SourceFilterCoroutine

/**
 * One CoreApi call on a single text argument (a key, code, path or filter), picked by
 * operation: 0 availableFreeSources, 1 backupFileNeedsPassword, 2 joinLicense, 3 newFreeSources,
 * 4 removeConnection, 5 requestJoin, 6 requestUnlock, 7 seriesDetail.
 */
class PageOperation(
    private val owner: Repository,
    private val key: String,
    private val operation: Int,
) {
    /** The task callers' form: the completion argument is unused, as invoke runs in the caller's coroutine. */
    constructor(owner: Repository, key: String, completion: kotlin.coroutines.Continuation<*>?, operation: Int) : this(owner, key, operation)

    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(): Any? {
        val api = owner.api
        return when (operation) {
            // The stored offers minus those the own sources already cover, in the offers' order.
            0 -> (ChannelRepository.withDispatcher(SourceFilterCoroutine(api, key, ownSources(), null)) as List<FreeSourceOffer>).map { toFreeSourceData(it) }
            // The envelope's password flag; a text that is no backup needs none.
            1 -> BackupCodec.parseEnvelope(ChannelRepository.readFileText(api, key))?.compressed == true
            // The home server decides on the code; the granted licence comes back as it sent it.
            2 -> toLicenseData(api.requireConfig().joinLicense(key))
            3 -> (ChannelRepository.withDispatcher(SourceFilterCoroutine(api, ownSources(), key, null)) as NewFreeSources).let { found ->
                NewFreeSourcesData((found.mine as List<FreeSourceOffer>).map { toFreeSourceData(it) }, (found.others as List<FreeSourceOffer>).map { toFreeSourceData(it) })
            }
            4 -> { api.withDispatcher(RepositoryCoroutine(api, key, null, 9)); null }
            5 -> api.withDispatcher(RepositoryCoroutine(api, key, null, 11))
            // As with joinLicense, the home server checks the code.
            6 -> toLicenseData(api.requireConfig().unlockLicense(key))
            else -> owner.seriesDetail(key)
        }
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun ownSources(): List<Source> = ChannelRepository.withDispatcher(LoaderContinuation(owner.api, null, 2)) as List<Source>

    companion object {
        private fun toFreeSourceData(offer: FreeSourceOffer): FreeSourceData = FreeSourceData(
            offer.id, offer.medium, offer.name, offer.description, offer.countries, offer.languages,
            offer.hasKnownOrigin(), offer.url, offer.origin,
        )

        /** A licence as the home server sends it, as Dart gets it. */
        @Suppress("UNCHECKED_CAST")
        fun toLicenseData(info: LicenseInfo?): DeviceLicenseData2? = info?.let {
            DeviceLicenseData2(it.code, it.places.toLong(), (it.members as List<Member>).map { m ->
                DeviceLicenseMemberData(m.box, m.model, m.you, m.covered, m.apps, m.owner)
            }, it.apps, it.family)
        }
    }
}
