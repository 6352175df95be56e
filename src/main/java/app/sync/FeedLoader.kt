/*
 * Runs one of several jobs against a ChannelRepository, chosen by variant. It can be launched as a
 * suspend (CoroutineScope) lambda, which drops the result, or called directly to get the job's
 * value. The type that argument must have depends on the variant.
 */
package app.sync

import app.catalog.CatalogPodcast
import app.media2.ChannelRepository
import app.media2.RemoteRequest
import app.media2.StartupCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class FeedLoader(
    val variant: Int,
    val owner: ChannelRepository,
    val argument: Any?
) : suspend (CoroutineScope) -> Unit {
    /** The shape AppBootstrap launches it in: the service, the argument, then the variant. */
    constructor(owner: ChannelRepository, argument: Any?, variant: Int) : this(variant, owner, argument)

    /**
     * The scope is ignored and the job runs in the caller's coroutine.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        invoke()
    }

    suspend operator fun invoke(): Any? {
        return when (variant) {
            0 -> {
                owner.withDispatcher(RemoteRequest(owner, argument as String?, null))
            }
            1 -> {
                // The downloads queued in an earlier run are listed (pendingDownloads) and go on.
                runCatching { withContext(Dispatchers.IO) { StartupCoroutine(owner).refreshLibrary() } }
                try {
                    owner.withDispatcher(StartupCoroutine(owner, null, 23))
                    Unit
                } catch (_: Throwable) {
                    Unit
                }
            }
            2 -> {
                // Throws if argument is null or not a String.
                owner.scheduler.resolvePeerUrl(argument as String)
            }
            3 -> {
                try {
                    owner.pairingApi.syncRound()
                    Unit
                } catch (_: Throwable) {
                    Unit
                }
            }
            else -> {
                // Returns null while deferredSettings holds no value yet.
                val value = owner.deferredSettings.value ?: return null
                val result = value.browsePodcasts(argument as String, null, null, "", "popular", 0, 100)
                // Gives null when the browse result or its tags list is null; otherwise one
                // podcast per item, with the item's tags copied in as categories.
                result?.tags?.map { item ->
                    CatalogPodcast.copyWithCategories(item.toMediaItem(), item.tags)
                }
            }
        }
    }
}
