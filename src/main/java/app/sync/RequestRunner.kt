/*
 * RequestRunner runs one repository or channel-store operation, picked by caseId, and sends its
 * outcome back through a Flutter BasicMessageChannel reply. invoke switches on caseId, and each
 * branch hands a suspend block to deliver. deliver wraps a normal result with
 * ErrorFormatter.wrapResult or turns a thrown error into a list, then replies. The loadCache
 * branch creates the peer device only when the repository has none and stores it there, so later
 * runs reuse that instance.
 */
package app.sync

import android.util.Log
import app.media2.ChannelRepository
import app.media2.LibraryQuery
import app.media2.PlanCleanup
import app.media2.StartupCoroutine
import app.media2.flushPending
import app.sync.PigeonReply as ChannelHandler
import io.flutter.plugin.common.BasicMessageChannel
import app.photos.upload.PhotoPhone as PeerDevice
import app.peer.PeerDevice as ZapHandler
import app.peer.snapshot
import kotlinx.coroutines.CoroutineScope
import common.ErrorFormatter

/**
 * Because the class implements suspend (CoroutineScope) -> Unit, an instance can serve directly as
 * a suspending block that takes a scope. caseId selects the operation and callback receives the
 * reply.
 */
class RequestRunner(private val repository: Repository, private val callback: BasicMessageChannel.Reply<Any?>, private val caseId: Int) : suspend (CoroutineScope) -> Unit {
    /** The shape the handlers launch it in: the launch's completion before the case. */
    constructor(repository: Repository, callback: BasicMessageChannel.Reply<Any?>, completion: kotlin.coroutines.Continuation<*>?, caseId: Int) :
        this(repository, callback, caseId)

    /**
     * The scope argument is ignored, and the work runs exactly as the no-argument invoke does.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    /**
     * Cases 0 to 28 map to fixed operations, and any other value, including a negative one, falls
     * to loadVersion. For example, caseId 0 replies with the wrapped result of loadState.
     */
    public suspend operator fun invoke(): Unit = when (this.caseId) {
        0 -> this.deliver { repository.loadState() }
        1 -> this.deliver { repository.runTask(RepositoryTask(repository, null, 1)) }
        2 -> this.deliver {
            // The result of runTask is discarded, and the block returns null, so the caller
            // receives the wrapped null.
            repository.runTask(RepositoryStep(repository, null, 1))
            null
        }
        3 -> this.deliver { repository.runTask(RepositoryTask(repository, null, 2)) }
        4 -> this.deliver {
            // Each catalog entry is converted with Repository.toReply. The reply is a list with
            // one element per entry, and an empty catalog yields an empty list.
            val entries = repository.channelRepository.catalog.entries.snapshot() as Iterable<ZapHandler>
            entries.map { Repository.toReply(it) }
        }
        5 -> this.deliver {
            val store = repository.channelRepository
            ChannelRepository.execute(PlanCleanup(store, null, 27))
            null
        }
        6 -> this.deliver { repository.loadSettings() }
        7 -> this.deliver {
            val store = repository.channelRepository
            ChannelRepository.execute(LibraryQuery(store, null, 3))
        }
        8 -> this.deliver {
            val store = repository.channelRepository
            ChannelRepository.execute(LibraryQuery(store, null, 4))
        }
        9 -> this.deliver { repository.loadChannels() }
        10 -> this.deliver { repository.loadPlaylists() }
        11 -> this.deliver { repository.currentStatus() }
        12 -> this.deliver { repository.channelRepository.catalog.refresh() }
        13 -> this.deliver { repository.pairSuggestions() }
        14 -> this.deliver { repository.checkConnection() }
        15 -> this.deliver { repository.runTask(RepositoryStep(repository, null, 0)) }
        16 -> this.deliver { repository.loadDevices() }
        17 -> this.deliver {
            val store = repository.channelRepository
            ChannelRepository.execute(LibraryQuery(store, null, 18))
        }
        18 -> this.deliver { repository.loadFavorites() }
        19 -> this.deliver { repository.loadRecordings() }
        20 -> this.deliver { repository.loadSchedule() }
        21 -> this.deliver {
            val store = repository.channelRepository
            // Pending work on the store's dispatcher is flushed against pairingApi, and the reply
            // carries only the wrapped null.
            store.dispatcher.flushPending(store.pairingApi)
            null
        }
        22 -> this.deliver { repository.loadProfile() }
        23 -> this.fetchItems()
        24 -> this.fetchDetails()
        25 -> this.loadFeed()
        26 -> this.loadCache()
        27 -> this.refreshSession()
        28 -> this.loadUser()
        else -> this.deliver { repository.loadVersion() }
    }

    private suspend fun fetchItems() {
        this.deliver { repository.fetchItems() }
    }

    private suspend fun fetchDetails() {
        this.deliver { repository.fetchDetails() }
    }

    private suspend fun loadFeed() {
        this.deliver { repository.channelRepository.loadFeed() }
    }

    private suspend fun loadCache() {
        this.deliver {
            // The peer device is created once and kept on the repository.
            var device = repository.peerDevice
            if (device == null) {
                device = PeerDevice(PeerStatusProvider(0, repository), PeerEventHandler(repository, 0), PeerEventHandler(repository, 1))
                repository.peerDevice = device
            }
            device.load()
        }
    }

    private suspend fun refreshSession() {
        this.deliver { repository.refreshSession() }
    }

    private suspend fun loadUser() {
        this.deliver { repository.loadUser() }
    }

    // Replies with the wrapped result, or with a description of the error.
    private suspend fun deliver(block: suspend () -> Any?) {
        // Both block() and wrapResult run inside the try, so any Throwable from either becomes an
        // error reply instead of leaving this method.
        val url = try {
            ErrorFormatter.wrapResult(block())
        } catch (error: Throwable) {
            if (error is ApiException) {
                // An ApiException becomes a three-element list: code, reason and body.
                listOf(error.code, error.reason, error.body)
            } else {
                // Any other error becomes three strings: the class's simple name, its toString,
                // and one text that joins the cause with the full stack trace.
                listOf<String>(error.javaClass.simpleName, error.toString(), Channel.concat("Cause: ", error.cause, ", Stacktrace: ", Log.getStackTraceString(error)))
            }
        }
        // This reply follows both the success path and the error path, so each deliver call
        // replies exactly once.
        callback.reply(url)
    }
}
