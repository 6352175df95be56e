package app.peer

import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode
import io.ktor.server.request.receive
import io.ktor.server.response.respondText
import io.ktor.server.routing.RoutingContext
import kotlinx.coroutines.sync.withLock

internal class CachedResponseLoader(
    private val outer: PeerClient,
) {
    suspend operator fun invoke(r: RoutingContext) {
        val session = outer.obtainPeerSession(false)
        val effectiveKey = outer.keyBytes
        val blob = runCatching {
            val str: String = r.call.receive<String>()
            PetiteJson.decodeFromString(RequestEnvelope.serializer(), str)
        }.getOrNull()
        if (session == null || effectiveKey == null || blob == null) {
            r.call.respondText("", status = HttpStatusCode.BadRequest)
            return
        }
        val result = runCatching {
            CachedResult.decode(session, blob, effectiveKey, outer.clock())
        }.getOrNull()
        if (result == null) {
            r.call.respondText("", status = HttpStatusCode.Unauthorized)
            return
        }
        outer.mutex.withLock {
            // prune stale entries
            val now = outer.clock()
            val iter = outer.cache.iterator()
            while (iter.hasNext()) {
                val (_, ts) = iter.next().value
                if (now - ts > 60000L) iter.remove()
            }
            val id = result.info.id
            outer.cache[id] = result to now
        }
        val json = PetiteJson.encodeToString(PeerInfo.serializer(), result.info)
        r.call.respondText(json, ContentType.Application.Json)
    }
}
