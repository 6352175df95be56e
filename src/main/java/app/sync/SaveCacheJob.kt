package app.sync

import io.flutter.plugin.common.BasicMessageChannel
import app.peer.Codec
import app.peer.PeerClient
import app.peer.RemoteCall
import app.peer.RemoteCallSerializer
import app.sync2.WireItemSerializer
import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode
import io.ktor.server.request.receive
import io.ktor.server.response.respondText
import io.ktor.server.routing.RoutingContext
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlin.coroutines.Continuation

/**
 * The CoreApi calls nowNext (channel keys and a time) and updateSource (source id and draft).
 * Each variant runs the repository call of the CoreApi method named at its branch and replies with
 * the wrapped result or error. Built with a PeerClient, it is the POST /peer/v1/call route body.
 */
class SaveCacheJob private constructor(
    private val repository: AppRepository?,
    private val keys: List<*>?,
    private val number: Long,
    private val draft: SourceDraftData?,
    private val callback: BasicMessageChannel.Reply<Any?>?,
    private val variant: Int,
    private val peer: PeerClient? = null,
) : suspend (Any?) -> Unit {

    /** nowNext: the channel keys and the time. */
    constructor(
        repository: AppRepository,
        keys: List<*>,
        number: Long,
        callback: BasicMessageChannel.Reply<Any?>,
        completion: Continuation<*>?,
    ) : this(repository, keys, number, null, callback, 0)

    /** updateSource: the source id and the draft. */
    constructor(
        repository: AppRepository,
        number: Long,
        draft: SourceDraftData,
        callback: BasicMessageChannel.Reply<Any?>,
        completion: Continuation<*>?,
        variant: Int,
    ) : this(repository, null, number, draft, callback, variant)

    constructor(peer: PeerClient, completion: Continuation<*>?) : this(null, null, 0L, null, null, -1, peer)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: Any?) {
        when (variant) {
            // POST /peer/v1/call
            -1 -> peerCall(scope as RoutingContext)

            // nowNext
            0 -> deliver { repository!!.nowNext(keys as List<String>, number) }

            // updateSource
            else -> deliver { repository!!.updateSource(number, draft!!) }
        }
    }

    /**
     * A call of a paired device: "sync" pages this device's changes after the sequence number in
     * `value`; "media" lists its recordings and downloads (MediaServer.ownMedia); any other command is a remote command handed on to whoever shows it, answered with a RemoteReply. A sender that
     * is not a paired device gets 401.
     */
    private suspend fun peerCall(context: RoutingContext) {
        val client = peer!!
        val call = context.call
        val request = runCatching { Codec.json.decodeFromString(RemoteCallSerializer.INSTANCE, call.receive<String>()) as RemoteCall }.getOrNull()
        if (request == null) {
            call.respondText("", status = HttpStatusCode.BadRequest)
            return
        }
        if (client.peers.value.none { it.box == request.from }) {
            call.respondText("", status = HttpStatusCode.Unauthorized)
            return
        }
        val answer = if (request.cmd == "sync") {
            val page = client.syncPage(request.value)
            @Suppress("UNCHECKED_CAST")
            val items = Codec.json.encodeToJsonElement(ListSerializer(WireItemSerializer.INSTANCE), page.items as List<app.sync2.WireItem>)
            buildJsonObject {
                put("items", items)
                put("maxSeq", page.maxSeq)
                put("more", page.complete)
            }
        } else if (request.cmd == "media") {
            buildJsonObject { put("items", app.server.MediaServer(client).ownMedia()) }
        } else {
            @Suppress("UNCHECKED_CAST")
            Codec.json.encodeToJsonElement(app.peer.RemoteReply.Companion.serializer() as kotlinx.serialization.KSerializer<app.peer.RemoteReply>, client.answerCall(request.from, request))
        }
        call.respondText(answer.toString(), ContentType.Application.Json)
    }

    private suspend fun deliver(request: suspend () -> Any?) = replyOnce(callback!!, request)
}
