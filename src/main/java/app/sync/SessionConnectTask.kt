/*
 * Runs one of three suspend jobs, chosen by a kind fixed by the constructor used. Kind 0 signs in
 * through the repository and kind 1 executes an AccountOperation through executeAndWrap. Both
 * reply once over a Flutter message channel, sending either the unwrapped result or a
 * three-element error list. Kind 2 handles a peer join HTTP call: it decodes and checks a ticket,
 * then holds permissionMutex while it prunes stale entries, caps the pending joins and stores the
 * new one. After the lock, it notifies the client and answers with a waiting status.
 */
package app.sync

import android.util.Log
import app.sync.PigeonReply as ChannelHandler
import io.flutter.plugin.common.BasicMessageChannel
import app.peer.Codec
import app.peer.JoinRequest
import app.peer.JoinState
import app.peer.JoinStatus
import app.peer.PeerClient
import app.peer.JoinTicket as PeerTicket
import app.text.TextSanitizer
import app.util.AppUtils
import io.ktor.http.HttpStatusCode
import io.ktor.http.ContentType
import io.ktor.server.routing.RoutingContext as RouteHolder
import io.ktor.server.request.receive
import io.ktor.server.response.respondText
import kotlinx.coroutines.sync.withLock
import app.sync.AccountOperation as RequestFetcher

/**
 * Each nullable field is set only by the constructors for its kind. The !! operators below rely on
 * the matching constructor having been used.
 */
class SessionConnectTask private constructor(private val kind: Int, private val repository: Repository?, private val label: String?, private val name: String?, private val route: String?, private val flag: Boolean, private val list: List<String>?, private val callback: BasicMessageChannel.Reply<Any?>?, private val client: PeerClient?) : suspend (Any?) -> Unit {

    constructor(repository: Repository, label: String, name: String, flag: Boolean, list: List<String>, callback: ChannelHandler) :
        this(0, repository, label, name, null, flag, list, callback, null)

    constructor(repository: Repository, label: String, name: String, route: String, flag: Boolean, callback: ChannelHandler) :
        this(1, repository, label, name, route, flag, null, callback, null)

    /** The handler's form: the completion argument is unused, as invoke runs in the launching coroutine. */
    constructor(repository: Repository, label: String, name: String, route: String, flag: Boolean, callback: BasicMessageChannel.Reply<Any?>, completion: kotlin.coroutines.Continuation<*>?) :
        this(repository, label, name, route, flag, callback)

    constructor(client: PeerClient) :
        this(2, null, null, null, null, false, null, null, client)

    /** The POST /peer/v1/join route body, as the peer server's routing builds it. */
    constructor(client: PeerClient, completion: kotlin.coroutines.Continuation<*>?) : this(client)

    /**
     * Being a suspend function type lets the instance be passed directly as a coroutine or route
     * body.
     */
    override suspend fun invoke(p1: Any?) = run(p1)

    // The receiver is the coroutine scope for kinds 0 and 1 and the route context for kind 2
    suspend fun run(receiver: Any?) {
        // Every kind other than 0 and 1 runs the connect path. The receiver must then be a
        // RoutingContext, or the cast throws.
        when (kind) {
            0 -> runSignIn()
            1 -> runExecute()
            else -> runConnect(receiver as RouteHolder)
        }
    }

    private suspend fun runSignIn() {
        // Any throwable, including one from unwrap, is turned into an error list, so the callback
        // is always answered exactly once.
        val result = try {
            AppUtils.unwrap(repository!!.signIn(label!!, name!!, flag, list!!))
        } catch (error: Throwable) {
            errorList(error)
        }
        callback!!.reply(result)
    }

    private suspend fun runExecute() {
        val result = try {
            AppUtils.unwrap(
                repository!!.executeAndWrap(
                    RequestFetcher(
                        repository = repository,
                        url = label!!,
                        key = name!!,
                        route = route!!,
                        refresh = flag
                    )
                )
            )
        } catch (error: Throwable) {
            errorList(error)
        }
        callback!!.reply(result)
    }

    /**
     * An ApiException yields its code, reason and details. Any other throwable yields its simple
     * class name, its toString text, and its cause together with the stack trace.
     */
    private fun errorList(error: Throwable): List<Any?> = when (error) {
        is ApiException -> listOf(error.code, error.reason, error.details)
        else -> listOf(
            error::class.java.simpleName,
            error.toString(),
            "Cause: ${error.cause}, Stacktrace: ${Log.getStackTraceString(error)}"
        )
    }

    private suspend fun runConnect(route: RouteHolder) {
        val stage = "connect"
        val peer = client!!
        // A failure to receive or decode the body becomes null, which leads to a 400 response.
        val ticket = runCatching {
            Codec.json.decodeFromString(PeerTicket.serializer(), route.call.receive<String>())
        }.getOrNull()

        // Ticket ids of fewer than 8 or more than 64 characters are rejected. A null keyBytes is
        // also rejected.
        if (ticket == null || ticket.id.length !in 8..64 || peer.keyBytes == null) {
            route.call.respondText("", null, HttpStatusCode.BadRequest)
            return
        }

        var accepted = true
        // Pruning, counting and inserting share one lock, so two concurrent joins cannot both pass
        // the limit.
        peer.permissionMutex.withLock {
            val now = peer.clock()
            // Requests older than two minutes are dropped
            val iterator = peer.pendingJoins.values.iterator()
            while (iterator.hasNext()) {
                // For example, with now at 200000 and requestedAt at 70000, the age is 130000,
                // which exceeds 120000, so the entry is removed.
                if (now - iterator.next().request.requestedAt > 120000L) {
                    iterator.remove()
                }
            }
            // At most three undecided requests are kept at a time
            val waiting = peer.pendingJoins.values.count { it.decision == null }
            // Only undecided entries count toward the cap. A fourth undecided request gets 429,
            // while entries that already have a decision never block new ones.
            if (waiting >= 3) {
                accepted = false
            } else {
                // Any ticket mode other than "connect", including an empty one, is stored as
                // "join".
                val mode = if (ticket.mode != "connect") "join" else stage
                val request = JoinRequest(
                    ticket.id,
                    TextSanitizer.clean(ticket.name).take(60),
                    TextSanitizer.clean(ticket.device).take(80),
                    mode,
                    now,
                    ticket.message.take(128)
                )
                // A repeated id replaces the earlier entry, which discards any decision it held.
                peer.pendingJoins[ticket.id] = JoinState(request)
            }
        }

        if (!accepted) {
            route.call.respondText("", null, HttpStatusCode.TooManyRequests)
            return
        }

        // The notification is made after the lock is released.
        peer.onJoinRequested()
        val status = Codec.json.encodeToString(JoinStatus.serializer(), JoinStatus("waiting", null))
        route.call.respondText(status, ContentType.Application.Json)
    }
}
