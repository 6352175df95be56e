/*
 * Runs one of three suspend bodies, chosen by an integer variant fixed at construction: a joined
 * query answered over a message reply, the serving of one incoming connection, and the final
 * bookkeeping of a download. Each public constructor stores its arguments in the shared untyped
 * fields and picks the variant. invoke casts the fields back to that constructor's types, so a
 * field means only what its constructor put in it. Variants 0 and 1 catch any Throwable instead of
 * rethrowing it, and variant 2 has no handler.
 */
package app.sync

import android.util.Log
import app.sync.PigeonReply as ChannelHandler
import io.flutter.plugin.common.BasicMessageChannel
import app.server.ConnectionHandler
import app.db.RowMapper2 as TableEmitter
import app.db.DownloadDoneWriter as UpdateDownloadBinder
import app.recording.DownloadManager
import io.ktor.server.cio.backend.ServerIncomingConnection as Address
import kotlin.jvm.internal.Ref.BooleanRef as FlagHolder
import app.sync.HostScreen
import io.ktor.utils.io.ByteWriteChannel as k_2
import io.ktor.utils.io.close
import io.ktor.utils.io.ByteReadChannel as t_2
import java.net.SocketAddress
import kotlin.coroutines.coroutineContext
import common.ErrorFormatter as Replies
import app.media2.Download as DownloadRecord
import io.ktor.http.cio.Request
import app.sync.CompletionSignal

@OptIn(io.ktor.utils.io.InternalAPI::class)
class DownloadRecordCoroutine : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    val variant: Int
    var owner: Any?
    var session: Any?
    var stream: Any?
    val client: Any?
    val config: Any?
    val key: Any?
    val target: Any?
    val listener: Any?

    private constructor(
        variant: Int,
        owner: Any?,
        session: Any?,
        stream: Any?,
        client: Any?,
        config: Any?,
        key: Any?,
        target: Any?,
        listener: Any?,

    ) {
        this.variant = variant
        this.owner = owner
        this.session = session
        this.stream = stream
        this.client = client
        this.config = config
        this.key = key
        this.target = target
        this.listener = listener
    }

    /**
     * Variant 0: these arguments are later passed unchanged and in this order to JoinedQuery,
     * together with the repository itself.
     */
    constructor(
        owner: Repository,
        session: List<String>,
        stream: List<*>,
        client: String,
        config: String,
        key: String,
        target: List<String?>,
        listener: ChannelHandler,
    ) : this(0, owner, session, stream, client, config, key, target, listener)

    /** The handler's form of variant 0: the completion argument is unused. */
    constructor(
        owner: Repository, session: List<String>, stream: List<*>, client: String, config: String, key: String,
        target: List<String?>, listener: BasicMessageChannel.Reply<Any?>, completion: kotlin.coroutines.Continuation<*>?,
    ) : this(owner, session, stream, client, config, key, target, listener)

    /**
     * Variant 1: owner stays null, the read channel goes to stream, the write channel to target,
     * the connection to client, the optional signal to config, the handler to key and the request
     * to listener.
     */
    constructor(
        session: HostScreen,
        stream: t_2,
        target: k_2,
        client: Address,
        config: CompletionSignal?,
        key: suspend (ConnectionHandler, Request) -> Unit,
        listener: Request,
    ) : this(1, null, session, stream, client, config, key, target, listener)

    /**
     * Variant 2: target's element holds a Triple of state, byte count and total when there is a
     * result, and listener's element holds an error message. When key's flag is set, both the
     * failure write and the completed-id record are skipped.
     */
    constructor(
        target: HostScreen,
        client: DownloadManager,
        config: DownloadRecord,
        key: FlagHolder,
        listener: HostScreen,
    ) : this(2, null, null, null, client, config, key, target, listener)

    /**
     * The scope argument is ignored, and the body runs in the caller's coroutine context.
     */
    override suspend fun invoke(p1: kotlinx.coroutines.CoroutineScope) = invoke()

    suspend operator fun invoke(): Unit {
        when (variant) {
            0 -> {
                try {
                    (owner as Repository).let {
                        Replies.ofResult(it.execute(JoinedQuery(
                            it, session as List<String>, stream as List<*>,
                            client as String, config as String, key as String,
                            target as List<String?>
                        )))
                    }
                } catch (e: Throwable) {
                    // Errors reach the reply as three items: an ApiException's code, message and
                    // details, or else the simple class name, the exception's toString, and a line
                    // with the cause and full stack trace.
                    if (e is ApiException) listOf(e.code, e.message, e.details)
                    else listOf(
                        e.javaClass.simpleName, e.toString(),
                        "Cause: ${e.cause}, Stacktrace: ${Log.getStackTraceString(e)}",
                    )
                }.let { (listener as ChannelHandler).reply(it) }
            }
            1 -> {
                val holder = session as HostScreen
                val completion = config as CompletionSignal?
                val io = target as k_2
                val address = client as Address
                val call = ConnectionHandler(
                    coroutineContext,
                    stream as t_2,
                    io,
                    address.localAddress as SocketAddress?,
                    address.remoteAddress as SocketAddress?,
                    completion,
                )
                // The connection is published before the handler runs, so code sharing the same
                // HostScreen can reach it while it is being served.
                holder.element = call
                try {
                    (key as suspend (ConnectionHandler, Request) -> Unit)(call, listener as Request)
                } catch (e: Throwable) {
                    // On failure the write channel is closed with the cause and the signal is
                    // completed exceptionally, and the finally block still runs afterwards.
                    io.close(e)
                    completion?.completeExceptionally(e)
                } finally {
                    // Runs on success and failure alike, so flushAndClose and complete(false) are
                    // attempted after every handler run.
                    io.flushAndClose()
                    completion?.complete(false)
                }
            }
            else -> {
                val failed = key as FlagHolder
                val download = config as DownloadRecord
                val manager = client as DownloadManager
                // A null element means no result was produced, which leads to the failure write
                // unless the flag is set.
                val result = (target as HostScreen).element as Triple<*, *, *>?
                if (result != null) {
                    val queries = manager.queries()
                    val state = result.first as String?
                    val bytes = (result.second as Number).toLong()
                    val total = result.third as Long?
                    val doneAt = manager.clock() as Long?
                    queries.driver.execute(
                        -1919396870,
                        "UPDATE download SET state = ?, error = ?, path = ?, bytes = ?, total = ?, done_at = ? WHERE id = ?",
                        UpdateDownloadBinder(state, bytes, total, doneAt, download.id),
                    )
                    // Listeners are notified with the same identifier as the update statement,
                    // right after it runs.
                    queries.notifyQueries(-1919396870, TableEmitter(7))
                } else if (!failed.element) {
                    manager.queries().setDownloadState(
                        download.id, "failed", (listener as HostScreen).element as String?
                    )
                }
                // Completion is recorded under the manager's lock, and only when the flag is
                // clear, whether the download was updated or marked failed.
                if (!failed.element) {
                    val lock = manager.lock
                    lock.lock(null)
                    try {
                        manager.completedIds.add(download.id)
                    } finally {
                        lock.unlock(null)
                    }
                }
                // The refresh runs in every case, even when the flag suppressed both writes.
                manager.refresh()
            }
        }
    }
}
