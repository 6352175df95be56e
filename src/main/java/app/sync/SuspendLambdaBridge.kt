/*
 * Runs one of many suspend bodies, chosen by kind: some send an event to the Dart side over a
 * Flutter message channel and wait for its reply, some hand a value to a callback, some run
 * ChannelRepository or MediaRepository work, and kinds 23 to 28 answer a Dart request. Each branch
 * casts receiver and source to the types its kind expects, so a pair that does not match the kind
 * throws a ClassCastException when the block runs. All three entry points go through runBody, and
 * only run passes its result back. A kind outside 0 to 12 and 23 to 28 falls through to the
 * reminder-cancel body.
 */
package app.sync

import app.sync.ChannelCallback as CoreEventsReply
import rating.KeyBody
import rating.PhoneRatingInput
import app.backup.BackupPreview
import app.bridge.Reply
import app.bridge.deliver
import app.db.StreamsOfChannel
import app.channels.ChannelHolder
import app.data.ChannelRepository
import app.data.LicenseState
import app.data.PhoneDraftData
import app.data.QueryData
import app.media2.RefreshStatus
import app.data.SearchDefaults
import app.media3.MediaRepository
import app.player.Function2Holder
import app.remote.PhoneCommandData
import app.streams.StreamRecord
import app.sync.AppRepository as SourceRepository
import io.flutter.plugin.common.BasicMessageChannel
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.CoroutineScope
import common.ErrorFormatter
import android.util.Log

/**
 * Suspend block shared by several repositories; [kind] selects which body runs.
 */
@Suppress("UNCHECKED_CAST")
class SuspendLambdaBridge(
    private val receiver: Any?,
    private val source: Any?,
    private val kind: Int
) : suspend () -> Unit, suspend (CoroutineScope) -> Unit, kotlin.jvm.internal.FunctionBase<Unit> {

    /** The form a coroutine starts this block in: with the scope (kinds 23 to 28, launched by the handlers) or without. */
    override val arity: Int get() = if (kind in 23..28) 2 else 1

    /**
     * Leaves receiver null, so it suits only kinds 7 and 8, which read just source; any kind that
     * casts receiver to a non-null type throws on the null.
     */
    constructor(repository: ChannelRepository, kind: Int) : this(null, repository, kind)

    /** The Java callers' form: the completion argument is unused, as invoke runs in the caller's coroutine. */
    constructor(receiver: Any?, source: Any?, completion: kotlin.coroutines.Continuation<*>?, kind: Int) : this(receiver, source, kind)

    /**
     * The form refresh runs. Both forms return Unit, as Java's launch takes only a block of that
     * type; the callers only wait for the kind to finish.
     */
    override suspend fun invoke() {
        runBody()
    }

    /** The body's result, for a caller that reads it (kind 10: the stream's first answer, for the stream probe). */
    suspend fun run(): Any? = runBody()

    /** The form the handlers launch: kinds 23 to 28 reply through the Reply in source. */
    override suspend fun invoke(scope: CoroutineScope) {
        runBody()
    }

    /**
     * Every branch returns on its own, so the result is whatever the chosen kind produced, or Unit
     * for kinds that only send or deliver.
     */
    private suspend fun runBody(): Any? {
        when (kind) {
            0 -> {
                val command = source as PhoneCommandData
                val client = (receiver as SourceRepository)
                val cmd = command.cmd
                val play = command.play
                val value = command.value
                val from = command.from
                val nav = command.nav
                // Copies the phone command field by field into the channel's own data type, and
                // copies the nested play data only when it is present.
                val payload = RemoteCommandData(cmd, play?.let { RemotePlayData(it.startMs, it.kind, it.key, it.title, it.subtitle, it.url, it.userAgent, it.referrer, it.subtitleUrl) }, value, from, nav)
                val tv = client.events
                // An empty suffix keeps the bare channel name; a suffix such as "tv2" makes the
                // route end in ".tv2", so it reaches the matching Dart instance.
                val suffix = if (tv.messageChannelSuffix.isEmpty()) "" else ".${tv.messageChannelSuffix}"
                // The coroutine stays suspended until the reply object resumes sink; if the caller
                // is cancelled first, the wait ends with a CancellationException.
                suspendCancellableCoroutine<Unit> { sink ->
                    val route = "dev.flutter.pigeon.zap.CoreEvents.remoteCommand$suffix"
                    val zap = BasicMessageChannel<Any?>(tv.binaryMessenger, route, CoreEvents.codec)
                    // The payload is sent as a one-element argument list, which is the shape the
                    // codec's message takes.
                    zap.send(listOf(payload), CoreEventsReply(sink, route, 11))
                }
                return Unit
            }
            1 -> {
                val client = (receiver as SourceRepository)
                val status = source as RefreshStatus
                // The stage is mapped by ordinal position, so ordinal 4 becomes EPG, reordering
                // the stage enum changes the mapping, and an ordinal above 7 throws
                // NoWhenBranchMatchedException.
                val payload = RefreshStatusData(
                    status.sourceId,
                    when (status.stage.ordinal) {
                        0 -> ImportStep.PLAYLIST
                        1 -> ImportStep.LIVE
                        2 -> ImportStep.MOVIES
                        3 -> ImportStep.SERIES
                        4 -> ImportStep.EPG
                        5 -> ImportStep.METADATA
                        6 -> ImportStep.DONE
                        7 -> ImportStep.FAILED
                        else -> throw NoWhenBranchMatchedException()
                    },
                    status.done,
                    status.error,
                )
                val tv = client.events
                val suffix = if (tv.messageChannelSuffix.isEmpty()) "" else ".${tv.messageChannelSuffix}"
                suspendCancellableCoroutine<Unit> { sink ->
                    val route = "dev.flutter.pigeon.zap.CoreEvents.refreshStatus$suffix"
                    val zap = BasicMessageChannel<Any?>(tv.binaryMessenger, route, CoreEvents.codec)
                    zap.send(listOf(payload), CoreEventsReply(sink, route, 9))
                }
                return Unit
            }
            2 -> {
                val client = (receiver as SourceRepository)
                val preview = source as BackupPreview
                // Builds an "opened" event from the converted preview and leaves the channel work
                // to sendPhoneEvent instead of opening a channel here.
                val payload = BackupPhoneEventData("opened", preview = client.previewEvent(preview))
                client.events.sendPhoneEvent(payload)
                return Unit
            }
            3 -> {
                val client = (receiver as SourceRepository)
                val draft = source as PhoneDraftData
                // The source type is matched by enum name, so a draft kind with no SourceType of
                // the same name throws IllegalArgumentException.
                val payload = SourceDraftData(draft.name, SourceType.valueOf(draft.kind.name), draft.url, draft.username, draft.password, draft.epgUrl, draft.userAgent)
                val tv = client.events
                val suffix = if (tv.messageChannelSuffix.isEmpty()) "" else ".${tv.messageChannelSuffix}"
                suspendCancellableCoroutine<Unit> { sink ->
                    val route = "dev.flutter.pigeon.zap.CoreEvents.phoneDraft$suffix"
                    val zap = BasicMessageChannel<Any?>(tv.binaryMessenger, route, CoreEvents.codec)
                    zap.send(listOf(payload), CoreEventsReply(sink, route, 5))
                }
                return Unit
            }
            4 -> {
                val client = (receiver as SourceRepository)
                val rating = source as PhoneRatingInput
                // Copies each rating field across unchanged before the send.
                val payload = PhoneRatingInputData(rating.mode, rating.name, rating.email, rating.reminders, rating.comment, rating.spoiler)
                val tv = client.events
                val suffix = if (tv.messageChannelSuffix.isEmpty()) "" else ".${tv.messageChannelSuffix}"
                suspendCancellableCoroutine<Unit> { sink ->
                    val route = "dev.flutter.pigeon.zap.CoreEvents.phoneRating$suffix"
                    val zap = BasicMessageChannel<Any?>(tv.binaryMessenger, route, CoreEvents.codec)
                    zap.send(listOf(payload), CoreEventsReply(sink, route, 6))
                }
                return Unit
            }
            5 -> {
                val delegate = (receiver as Function2Holder)
                val value = source as StreamRecord
                // Hands the record to the holder with a Unit second argument; nothing is awaited
                // afterwards.
                delegate.deliver(value, Unit)
                return Unit
            }
            6 -> {
                val client = (receiver as ChannelRepository)
                val state = source as ArrayList<*>
                // Stores the list under the search-defaults key and returns whatever the store
                // call gives back.
                return client.cache.store(SearchDefaults.key, state)
            }
            7 -> {
                val client = source as ChannelRepository
                // The license state is taken from the fetch before the session refresh and the
                // sync run, so the value returned reflects the fetch and not the sync.
                val state = LicenseState.from(client.licenseProvider().fetch())
                client.sessionStore.refresh()
                try {
                    client.syncer.sync()
                } catch (error: Throwable) {
                    // a failed sync does not change the returned state
                }
                return state
            }
            8 -> {
                val client = source as ChannelRepository
                // Reads the saved token first and returns the session loaded with it.
                return client.sessionStore.load(client.tokenStore.read())
            }
            9 -> {
                val delegate = (receiver as ChannelRepository)
                val query = (source as QueryData).items
                // Applies the query's item list through the companion helper and returns its
                // result.
                return ChannelRepository.applyQuery(delegate, query)
            }
            10 -> {
                val client = (receiver as ChannelRepository)
                val sources = source as StreamsOfChannel
                val initializer = CacheSession(client, sources, null, 8)
                // Fails with a TimeoutCancellationException if the cache session does not finish
                // within 5000 ms.
                return withTimeout(5000L, initializer)
            }
            11 -> {
                val delegate = (receiver as Reply<ChannelHolder>)
                val value = source as ChannelHolder
                // Passes the channel holder to its reply with a Unit second argument.
                delegate.deliver(value, Unit)
                return Unit
            }
            12 -> {
                val delegate = (receiver as Reply<Any?>)
                val value = source
                // Passes source to the reply unchanged, whatever its type, including null.
                delegate.deliver(value, Unit)
                return Unit
            }
            in 23..28 -> {
                val client = (receiver as SourceRepository)
                // The Flutter reply for the pending Dart call; it must receive exactly one answer.
                val reply = source as BasicMessageChannel.Reply<Any?>
                // Failures become an error list, so Dart gets a reply even when the call throws.
                val wrapped = try {
                    // The inner when matches the outer range, so kind 28 is the one that reaches
                    // syncRatings.
                    ErrorFormatter.wrapResult(
                        when (kind) {
                            23 -> client.profileChoiceNeeded()
                            24 -> client.profilesAsk()
                            25 -> client.ratingProfile()
                            26 -> client.cancelProfileEmailChange()
                            27 -> client.leaveRatingProfile()
                            else -> client.syncRatings()
                        }
                    )
                } catch (error: Throwable) {
                    if (error is ApiException) {
                        // An API failure keeps its own code, message and details as a three-item
                        // list.
                        listOf(error.code, error.message, error.details)
                    } else {
                        // For example, IllegalStateException("x") becomes
                        // ["IllegalStateException", "java.lang.IllegalStateException: x", "Cause:
                        // null, Stacktrace: ..."].
                        listOf(error.javaClass.simpleName, error.toString(), "Cause: " + error.cause + ", Stacktrace: " + Log.getStackTraceString(error))
                    }
                }
                // Called once per request on both the success and the failure path, so the Dart
                // call is always answered.
                reply.reply(wrapped)
                return Unit
            }
            else -> {
                val client = (receiver as MediaRepository)
                // When no API client is set, nothing is sent and the block still returns Unit.
                client.apiClient?.let { api ->
                    val reqJson = client.json.encodeToString(KeyBody.Companion.serializer(), KeyBody(source as String))
                    // Source must be a String; it is wrapped in a KeyBody and sent as a JSON body.
                    api.post("/api/v1/remind/cancel", reqJson, null)
                }
                return Unit
            }
        }
    }
}
