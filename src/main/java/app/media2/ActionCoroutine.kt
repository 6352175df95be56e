/*
 * Runs one of several one-shot background actions picked by caseIndex against app, which is cast
 * to ChannelRepository for indices 0 to 5 and to EventBridge for any other value. Cases 0, 1 and 5
 * delegate to the download queue or episodes, cases 2 and 4 run SQL updates through the
 * transacter's driver and then notify listeners, and case 3 posts a PIN-code request. Any other
 * index sends state over a Flutter message channel and suspends until the reply arrives. Only case
 * 3 returns a value other than Unit.
 */
package app.media2

import app.sync.CoreEvents as EventBridge
import app.sync.ChannelCallback as ReplyCallback
import app.sync.CoreEvents.Companion as Codecs
import io.flutter.plugin.common.BasicMessageChannel
import app.db.IdBinder
import app.db.QueryDispatcher2 as QueryNotifier
import app.db.LongPairBinder as ValueBinder
import kotlinx.coroutines.suspendCancellableCoroutine
import rating.TextPairBody as PinCodeRequest
import app.db2.SqlDatabase
import app.db.RowMapperFactory

/**
 * Background actions selected by [caseIndex]: download queue and recording updates,
 * PIN code request, profile color update and the sync-changed event.
 */
class ActionCoroutine(val caseIndex: Int, val state: Long, val app: Any, val color: Int) {
    suspend fun run(): Any? {
        when (caseIndex) {
            0 -> {
                (app as ChannelRepository).downloadQueue.deleteDownload(state)
            }
            1 -> {
                (app as ChannelRepository).episodes.cancelRecording(state)
            }
            2 -> {
                val downloadQueue = (app as ChannelRepository).downloadQueue
                // Resets the download row whose id is state to queued and clears its error; the
                // identifier passed to execute is passed again to notifyQueries so observers keyed
                // by it are told of the change.
                val transacter = downloadQueue.transacter()
                (transacter.driver as SqlDatabase).execute(1369332615, "UPDATE download SET state = 'queued', error = NULL WHERE id = ?", IdBinder(state, 4))
                transacter.notifyQueries(1369332615, RowMapperFactory(20))
                downloadQueue.refresh()
            }
            3 -> {
                val cacheStore = (app as ChannelRepository).cacheStore
                // The request body carries the current Localizer language and is posted with
                // state.
                val request = PinCodeRequest("", Localizer.language)
                return cacheStore.postRequest("/api/v1/profile/pin-code", cacheStore.json.encodeToString(PinCodeRequest.serializer(), request), state)
            }
            4 -> {
                val transacter = (app as ChannelRepository).prefs.context.queries
                (transacter.driver as SqlDatabase).execute(138657501, "UPDATE profile SET color = ? WHERE id = ?", ValueBinder(0, color.toLong(), state))
                transacter.notifyQueries(138657501, QueryNotifier(28))
            }
            5 -> {
                (app as ChannelRepository).episodes.deleteRecording(state)
            }
            else -> {
                val channelList = app as EventBridge
                // A non-empty name appends a dotted suffix, so name "tv" gives ".tv"; an empty
                // name leaves the base channel name unchanged.
                val methodName = channelList.let { if (it.name.isNotEmpty()) ".${it.name}" else "" }
                // Suspends until ReplyCallback resumes the continuation with the reply, and
                // cancelling the caller cancels the wait.
                suspendCancellableCoroutine<Unit> { continuation ->
                    val channelName = "dev.flutter.pigeon.zap.CoreEvents.syncChanged$methodName"
                    BasicMessageChannel<Any?>(channelList.messenger, channelName, Codecs.pigeonCodec())
                        .send(listOf(state), ReplyCallback(continuation, channelName, 12))
                }
            }
        }
        // Reached by every branch except case 3, which returns early.
        return Unit
    }
}
