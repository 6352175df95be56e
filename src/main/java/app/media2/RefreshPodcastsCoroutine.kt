package app.media2

/** Suspend block that passes [forceRefresh] to one of the owner's stores, picked by [variant]. */
class RefreshPodcastsCoroutine(
    private val owner: ChannelRepository,
    private val forceRefresh: Boolean,
    private val variant: Int,
) {
    /** The shape the handler tasks build it in; the completion is not kept. */
    constructor(owner: ChannelRepository, forceRefresh: Boolean, completion: kotlin.coroutines.Continuation<*>?, variant: Int) :
        this(owner, forceRefresh, variant)

    /**
     * The result is Unit for variant 0 and otherwise whatever deleteProfile returns, so callers
     * must cast it.
     */
    suspend fun run(): Any? {
        return when (variant) {

            // Variant 0 goes to the pairing API and returns nothing.
            0 -> {
                owner.pairingApi.updatePeerSearch(forceRefresh)
                Unit
            }

            // Any other variant goes to the cache store and returns its result.
            else -> owner.cacheStore.deleteProfile(forceRefresh)
        }
    }
}
