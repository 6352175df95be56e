package app.peer

import app.i18n.formatTemplate
import io.ktor.http.ContentType
import io.ktor.server.response.respondText
import io.ktor.server.routing.RoutingContext
import kotlin.coroutines.Continuation
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * The POST /peer/v1/easy/pair route body. This device holds no licence check for a licence code
 * another device sends, so it takes none: every request gets the error answer that
 * PeerClient.pairWithEasy reads (`{"error": ...}`), and nothing is stored.
 */
class LicenseSyncCoroutine(
    private val client: PeerClient,
    completion: Continuation<*>?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(p1: Any?) {
        val context = p1 as RoutingContext
        val answer = buildJsonObject {
            put("error", formatTemplate("Dieses Gerät nimmt keine Lizenz für Easy an."))
        }
        context.call.respondText(answer.toString(), ContentType.Application.Json)
    }
}
