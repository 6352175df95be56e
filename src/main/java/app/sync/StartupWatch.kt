package app.sync

import app.data.AppDatabase
import app.peer.PeerClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

/** The stored settings (key to value) as StartupTask follows them, read (off the main thread) when collected. */
val AppDatabase.values: Flow<Map<String, String?>>
    get() = flow {
        val settings = LinkedHashMap<String, String?>()
        queries.driver.getDatabase().query("SELECT key, value FROM setting", arrayOf<Any?>()).use { cursor ->
            while (cursor.moveToNext()) settings[cursor.getString(0)] = cursor.getString(1)
        }
        emit(settings)
    }.flowOn(Dispatchers.IO)

/** Whether peer sync is set up, read again whenever the list of paired devices changes. */
val PeerClient.status: Flow<Boolean>
    get() = peers.map { isConfigured() }
