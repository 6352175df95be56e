/*
 * Handles a handshake request: it decodes the JSON request body, answers it with the current peer
 * session and key, caches the result under its session nonce and replies with the encoded hello.
 * The cache and its timestamps live on the shared PeerClient, and pruning and insertion both run
 * under PeerClient's mutex.
 */
package app.peer

import app.peer.Codec.json as PetiteJson
import app.peer.ClientHello as RequestEnvelope
import app.peer.ServerHello as PeerInfo
import app.util2.CommonUtils
import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode
import io.ktor.server.request.receive
import io.ktor.server.response.respondText
import io.ktor.server.routing.RoutingContext
import kotlinx.coroutines.sync.withLock

internal class CachedResponseLoader(
    private val outer: PeerClient,
) : suspend (Any?) -> Unit {
    /** The POST /peer/v1/hello route body, as the peer server's routing builds it. */
    constructor(outer: PeerClient, completion: kotlin.coroutines.Continuation<*>?) : this(outer)

    /**
     * Bridges the function-type invoke to the typed overload; an argument that is not a
     * RoutingContext throws ClassCastException.
     */
    override suspend fun invoke(p1: Any?) = invoke(p1 as RoutingContext)

    suspend operator fun invoke(r: RoutingContext) {
        val session = outer.obtainPeerSession(false)
        val effectiveKey = outer.keyBytes
        val blob = runCatching {
            val str: String = r.call.receive<String>()
            PetiteJson.decodeFromString(RequestEnvelope.serializer(), str)
        }.getOrNull()
        // A missing session or key, or a body that failed to read or parse, gives an empty 400
        // before any handshake work is done.
        if (session == null || effectiveKey == null || blob == null) {
            r.call.respondText("", status = HttpStatusCode.BadRequest)
            return
        }
        val result = runCatching {
            CommonUtils.answerHandshake(session, blob, effectiveKey, outer.clock())
        }.getOrNull()
        // Any exception thrown while answering the handshake is swallowed by runCatching and
        // reported as an empty 401.
        if (result == null) {
            r.call.respondText("", status = HttpStatusCode.Unauthorized)
            return
        }
        // Entries older than 60000 ms by the PeerClient clock are dropped; for example, one stored
        // at 1000 is pruned once now exceeds 61000. A repeated nonce replaces the earlier entry.
        outer.mutex.withLock {
            // prune stale entries
            val now = outer.clock()
            val iter = outer.cache.iterator()
            while (iter.hasNext()) {
                val (_, ts) = iter.next().value
                if (now - ts > 60000L) iter.remove()
            }
            val id = result.hello.sessionNonce
            outer.cache[id] = result to now
        }
        val json = PetiteJson.encodeToString(PeerInfo.serializer(), result.hello)
        r.call.respondText(json, ContentType.Application.Json)
    }
}
