/*
 * Keeps a capped, JSON-encoded list of ChannelRef crash entries in one settings key and sends them
 * through the sender client. sendPending appends to this list and flushPending drains it. Both do
 * their read-modify-write inside sendMutex, so concurrent calls cannot overwrite each other's
 * changes.
 */
package crashreport

import app.data.AppDatabase
import app.home.HomeClient
import app.media2.ServerAccess
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.builtins.ListSerializer
import util2.JsonFactory
import kotlinx.coroutines.CoroutineScope

class CrashReporter(
    val settings: AppDatabase,
    private val sender: HomeClient?,
    private val transport: ServerAccess?,
    private val logger: () -> Any?,
    serializerHolder: CoroutineScope,
) {
    private val serializerHolder: CoroutineScope = serializerHolder
    private val json = JsonFactory.create { ignoreUnknownKeys = true }
    /**
     * Not reentrant, so code that holds it reads the list with loadPending, which takes no lock,
     * and never calls sendPending or flushPending.
     */
    private val sendMutex = Mutex()
    val pendingSet = mutableSetOf<String>()
    val sendSemaphore = Mutex()

    companion object {
        private val URL_PATTERN = Regex("""(?i)\b(?:https?|rtmp|rtsp|udp)://[^\s"'<>)\]]+""")
        @JvmField val CREDENTIALS_PATTERN = Regex("""^([a-z]+://)[^/@]*@""")
        @JvmField val PATH_PATTERN = Regex("""/(live|movie|series|timeshift)/[^/]+/[^/]+/""")
    }

    /** The text with each address in it made unreadable: credentials, query and the account parts of a path (ValueMapper 6). */
    fun scrub(text: String): String = URL_PATTERN.replace(text, app.backup.ValueMapper(6) as (MatchResult) -> CharSequence)

    suspend fun sendPending(channel: ChannelRef) {
        sendMutex.withLock {
            val current = loadPending().toMutableList()
            current.add(channel)
            // only the newest 30 entries are kept
            val trimmed = current.takeLast(30)
            settings.queries.putSetting("crash.pending",
                json.encodeToString(ListSerializer(ChannelRef.serializer()), trimmed))
        }
    }

    fun loadPending(): List<ChannelRef> {
        // A missing key gives an empty list. Stored text that fails to decode is also read as
        // empty, so the next write discards the corrupt value.
        val stored = settings.queries.queryByKeyE("crash.pending").executeAsOneOrNull() as String? ?: return emptyList()
        return runCatching {
            json.decodeFromString(ListSerializer(ChannelRef.serializer()), stored)
        }.getOrDefault(emptyList())
    }

    suspend fun trySend(channel: ChannelRef): Boolean {
        val url = sender ?: return false
        // Any exception from encoding or sending becomes false, which flushPending treats as a
        // sign to keep the entry.
        return runCatching {
            val jsonBlob = json.encodeToString(ChannelRef.serializer(), channel)
            url.reportCrash(jsonBlob)
            true
        }.getOrDefault(false)
    }

    suspend fun flushPending() {
        sendMutex.withLock {
            val pending = loadPending()
            // This return leaves flushPending entirely, and withLock still releases the mutex.
            if (pending.isEmpty()) return

            val crashSendSetting = settings.queries.queryByKeyE("crash.send").executeAsOneOrNull()
            if (crashSendSetting == "0") {
                settings.queries.removeSetting("crash.pending")
                return
            }
            // entries that could not be sent stay pending
            val remaining = mutableListOf<ChannelRef>()
            // Entries are sent one at a time in stored order, so remaining keeps that order for
            // the next flush.
            for (entry in pending) {
                if (!trySend(entry)) remaining.add(entry)
            }
            if (remaining.isEmpty()) {
                settings.queries.removeSetting("crash.pending")
            } else {
                settings.queries.putSetting("crash.pending",
                    json.encodeToString(ListSerializer(ChannelRef.serializer()), remaining))
            }
        }
    }
}
