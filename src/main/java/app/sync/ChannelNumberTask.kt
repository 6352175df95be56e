package app.sync

import app.db.ChannelSlot
import kotlin.coroutines.Continuation

/**
 * The setChannelNumber call as NotifyRequestCoroutine hands it to executeAndWrap: puts the channel
 * on its own place (1 to 99). With insert the channels in the way move up by one, up to the next
 * free place; otherwise the channel there swaps with it. The channels are then renumbered.
 */
class ChannelNumberTask(
    private val repository: AppRepository,
    private val channelKey: String,
    private val place: Long,
    private val insert: Boolean,
    completion: Continuation<*>?,
) {
    @Suppress("UNCHECKED_CAST")
    suspend fun run() {
        if (place < 1L || place > 99L) {
            throw ApiException("place", app.i18n.translate("Eigene Plätze gehen von 1 bis {max}.", Pair("max", 99L)), null)
        }
        val numbering = repository.api.playlistApi
        val queries = numbering.store.queries
        val slots = queries.allChannelSlots().executeAsList() as List<ChannelSlot>
        val current = slots.firstOrNull { it.channelKey == channelKey }?.number
        if (current == place) return
        val byNumber = slots.filter { it.number <= 99L }.associateTo(HashMap()) { it.number to it.channelKey }
        current?.let { byNumber.remove(it) }
        val occupant = byNumber[place]
        if (occupant != null) {
            if (insert) {
                // The run of taken places from the target moves up by one; past 99 the last one drops out.
                var last = place
                while (last < 99L && byNumber[last + 1] != null) last++
                for (n in last downTo place) {
                    val moved = byNumber.remove(n) ?: continue
                    if (n < 99L) byNumber[n + 1] = moved
                }
            } else if (current != null && current <= 99L) {
                byNumber[current] = occupant
            } else {
                byNumber.remove(place)
            }
        }
        byNumber[place] = channelKey
        queries.clearLowChannelSlots()
        queries.deleteChannelSlot(channelKey)
        for ((number, key) in byNumber) {
            queries.deleteChannelSlot(key)
            queries.saveChannelSlot(number, key)
        }
        numbering.reorderChannels()
    }
}
