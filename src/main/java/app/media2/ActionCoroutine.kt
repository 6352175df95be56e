package app.media2

import app.sync.EventBridge
import app.sync.ReplyCallback
import app.util.Codecs
import app.sellelio.SellelioClient
import app.db.IdBinder
import app.db.QueryNotifier
import app.db.ValueBinder
import kotlinx.coroutines.suspendCancellableCoroutine
import rating.PinCodeRequest

/**
 * Background actions selected by [caseIndex]: download queue and recording updates,
 * PIN code request, profile color update and the sync-changed event.
 */
class ActionCoroutine(val caseIndex: Int, val state: Long, val app: Any, val color: Int) {
    /**
     * Case 3 is the only branch that returns a value; every other branch ends in Unit.
     */
    suspend fun run(): Any? {
        // Any caseIndex outside 0 to 5 takes the else branch, which needs app to be an EventBridge
        // rather than a ChannelRepository.
        when (caseIndex) {
            0 -> {
                (app as ChannelRepository).downloadQueue.deleteDownload(state)
            }
            1 -> {
                (app as ChannelRepository).episodes.cancelRecording(state)
            }
            2 -> {
                val downloadQueue = (app as ChannelRepository).downloadQueue
                val transacter = downloadQueue.transacter()
                (transacter.i as t2.f_2).b(1369332615, "UPDATE download SET state = 'queued', error = NULL WHERE id = ?", IdBinder(state, 4))
                // Uses the same statement identifier as the update above.
                transacter.C0(1369332615, QueryNotifier(20))
                // Refreshes after the row update so the queue reflects the new state.
                downloadQueue.refresh()
            }
            3 -> {
                val cacheStore = (app as ChannelRepository).cacheStore
                val request = PinCodeRequest("", ClientIdentity.value)
                return cacheStore.fetchPinCode("/api/v1/profile/pin-code", cacheStore.json.b(PinCodeRequest.serializer(), request), state)
            }
            4 -> {
                val transacter = (app as ChannelRepository).prefs.database.transacter
                (transacter.i as t2.f_2).b(138657501, "UPDATE profile SET color = ? WHERE id = ?", ValueBinder(0, color, state))
                transacter.C0(138657501, QueryNotifier(29))
            }
            5 -> {
                (app as ChannelRepository).episodes.deleteRecording(state)
            }
            else -> {
                val channelList = (app as EventBridge).channelList
                // An empty name adds no suffix. A name "main" gives the suffix ".main".
                val methodName = channelList.let { if (it.name.isNotEmpty()) ".${it.name}" else "" }
                // Suspends until the reply callback resumes the continuation.
                suspendCancellableCoroutine<Unit> { continuation ->
                    val channelName = "dev.flutter.pigeon.zap.CoreEvents.syncChanged$methodName"
                    SellelioClient(channelList.messenger, channelName, Codecs.pigeonCodec(), 21)
                        .send(listOf(state), ReplyCallback(continuation, channelName, 12))
                }
            }
        }
        return Unit
    }
}
