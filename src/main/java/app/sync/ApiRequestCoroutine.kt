/*
 * Runs one of four background operations, chosen by the constructor that built it: creating a
 * profile, updating a stored profile, posting a notify request, or fetching ratings since the last
 * sync. Every constructor packs its arguments into the same five untyped fields, and invokeSuspend
 * reads kind to cast them back. The profile cases run their work through the channel repository's
 * withDispatcher and then turn the row into an AppRepository result. The network cases build JSON
 * bodies with the sync object's json.
 */
package app.sync

import app.media3.MediaRepository as SyncManager
import rating.NotifyBody as MarkWatchedRequestData
import rating.MineBody
import rating.MineAnswer as MineResponse
import app.media2.ZapClient as ApiClient
import app.media2.ProfileTask
import app.media2.ProfileTask as ProfileUpdateTask
import app.media3.RatingsUpdate
import app.media2.Source as StoredProfile
import app.profile.ProfileRecord as ProfileRow
import app.media2.SourceDraft

class ApiRequestCoroutine private constructor(
    private val kind: Int,
    private val client: Any?,
    private val source: Any?,
    private val userId: Long,
    private val payload: Any?
) {
    /**
     * Kind 0 stores position in userId and key in payload, which reverses the parameter order.
     */
    constructor(service: AppRepository, key: String, position: Long) : this(0, null, service, position, key)

    /** The task callers' form of kind 0: the completion argument is unused. */
    constructor(service: AppRepository, key: String, position: Long, completion: kotlin.coroutines.Continuation<*>?) : this(service, key, position)

    constructor(service: AppRepository, userId: Long, draft: SourceDraft) : this(1, null, service, userId, draft)

    constructor(
        timestamp: Long,
        client: ApiClient,
        sync: SyncManager,
        request: MarkWatchedRequestData
    ) : this(2, client, sync, timestamp, request)

    constructor(sync: SyncManager, client: ApiClient) : this(3, null, sync, 0L, client)

    suspend fun invokeSuspend(): Any? {
        when (kind) {
            0 -> {
                val service = source as AppRepository
                val repository = service.channelRepository
                // The lambda ignores its continuation. userId is narrowed with toInt, so a
                // position beyond the Int range wraps; for example, 4294967297 becomes 1.
                val row = repository.withDispatcher(
                    { _: kotlin.coroutines.Continuation<Any?> -> repository.prefs.createProfile(payload as String, userId.toInt()) }
                ) as ProfileRow
                return service.profileResult(row)
            }
            1 -> {
                val service = source as AppRepository
                val repository = service.channelRepository
                // The draft is converted to a record before withDispatcher is entered, so the
                // conversion runs in the caller's context.
                val record = service.toProfileRecord(payload as SourceDraft)
                val stored = repository.withDispatcher(
                    ProfileUpdateTask(6, userId, service.api, record, null)
                ) as StoredProfile
                return service.storedProfileResult(stored)
            }
            2 -> {
                val json = (source as SyncManager).json
                val body = json.encodeToString(
                    MarkWatchedRequestData.Companion.serializer() as kotlinx.serialization.KSerializer<MarkWatchedRequestData>,
                    payload as MarkWatchedRequestData
                )
                (client as ApiClient).post("/api/v1/notify", body, userId)
                return Unit
            }
            else -> {
                val sync = source as SyncManager
                // Last synced rating timestamp, 0 when missing or not a number
                val synced = (sync.database.queries.queryByKeyE("rating.synced")
                    .executeAsOneOrNull() as String?)?.toLongOrNull() ?: 0L
                // The current time is read before the request is sent, so the value given to
                // RatingsUpdate predates the response.
                val now = (sync.provider as () -> Long)()
                val json = sync.json
                val body = json.encodeToString(
                    MineBody.serializer(),
                    MineBody(synced)
                )
                val response = (payload as ApiClient).post("/api/v1/ratings/mine", body, null)
                val mine = json.decodeFromString(MineResponse.Companion.serializer() as kotlinx.serialization.KSerializer<MineResponse>, response)
                // The decoded ratings, the sync object and the earlier time are applied inside a
                // single database.transaction call.
                sync.database.transaction(RatingsUpdate(mine, sync, now, 2))
                return Unit
            }
        }
    }
}
