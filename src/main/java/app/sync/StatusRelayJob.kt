package app.sync

import app.peer.Codec
import app.peer.JoinStatus
import app.peer.PeerClient
import io.flutter.plugin.common.BasicMessageChannel
import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode
import io.ktor.server.response.respondText
import io.ktor.server.routing.RoutingContext
import kotlinx.coroutines.sync.withLock
import kotlin.coroutines.Continuation

/**
 * Runs the CoreApi call podcastDirectoryLetters through the repository and replies with its wrapped
 * result or error; built with a PeerClient, it is the GET /peer/v1/join/{req} route body instead.
 */
class StatusRelayJob private constructor(
    private val repository: AppRepository?,
    private val first: String?,
    private val second: String?,
    private val third: String?,
    private val fourth: String?,
    private val callback: BasicMessageChannel.Reply<Any?>?,
    private val peer: PeerClient?,
    private val variant: Int,
) : suspend (Any?) -> Unit {

    constructor(
        repository: AppRepository,
        first: String?,
        second: String?,
        third: String?,
        fourth: String,
        callback: BasicMessageChannel.Reply<Any?>,
        completion: Continuation<*>?,
        variant: Int,
    ) : this(repository, first, second, third, fourth, callback, null as PeerClient?, variant)

    constructor(peer: PeerClient, completion: Continuation<*>?) :
        this(null, null, null, null, null, null, peer, 1)

    override suspend fun invoke(p1: Any?) {
        when (variant) {
            // GET /peer/v1/join/{req}
            1 -> joinStatus(p1 as RoutingContext)
            // podcastDirectoryLetters
            else -> deliver { repository!!.podcastDirectoryLetters(first, second, third, fourth!!) }
        }
    }

    /**
     * The asking device polls here for the answer to its join request ({req} its id): "waiting"
     * while undecided, "accepted" or "refused" once the user answered; 404 for an unknown or
     * dropped request.
     */
    private suspend fun joinStatus(context: RoutingContext) {
        val client = peer!!
        val id = context.call.parameters["req"] ?: ""
        val decision = client.permissionMutex.withLock {
            val state = client.pendingJoins[id] ?: return@withLock null
            Result.success(state.decision)
        }
        if (decision == null) {
            context.call.respondText("", null, HttpStatusCode.NotFound)
            return
        }
        val state = when (decision.getOrNull()) {
            null -> "waiting"
            true -> "accepted"
            false -> "refused"
        }
        context.call.respondText(Codec.json.encodeToString(JoinStatus.serializer(), JoinStatus(state, null)), ContentType.Application.Json)
    }

    private suspend fun deliver(request: suspend () -> Any?) = replyOnce(callback!!, request)
}
