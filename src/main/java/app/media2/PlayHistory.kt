package app.media2

import app.data.AppDatabase

/**
 * What was played and the member profile it is synced with: the recent lists read from the app
 * database, the profile and its history through the Zap server client (ChannelRepository.lastPlayed).
 */
class PlayHistory(private val repository: ChannelRepository) {
    val store: AppDatabase get() = repository.store
    val clock: () -> Long get() = repository.clock

    /** Sends the items changed here to the user's other devices. */
    fun sync() = repository.syncEngine.syncPendingItems()

    suspend fun loadProfile() = repository.cacheStore.fetchProfile()

    /** Syncs the viewing history with the member profile, if it is active. */
    suspend fun syncHistory() = repository.cacheStore.syncIfActive()

    suspend fun post(path: String, body: String, profileId: Long?): String =
        checkNotNull(repository.bookmarks) { "zap server" }.post(path, body, profileId)

    /** The area (TV, nonstop, radio) stored as a channel's nonstop column. */
    fun stateOf(area: Long): ChannelArea = ChannelArea.values().firstOrNull { it.areaId == area } ?: ChannelArea.values()[0]
}
