package app.media2

import app.i18n.Strings

class StreamUrlResolver(
    private val repository: ChannelRepository,
) {
    /**
     * Plays the plan's channel using its preferred stream, falling back to the first one. Fails if
     * the channel or every stream is missing.
     */
    suspend fun run(source: RecordingPlan, fallbackQuality: Quality, offset: Long, name: String): Any? {
        val channel = repository.store.queries.channel(source.channelId, repository::toChannel)
            .z0()
            ?: throw AppException(Strings.tr("Diesen Sender gibt es nicht mehr."))
        val streams = repository.streams(source.channelId)
        // Prefer the flagged stream, else take the first one.
        val stream = streams.firstOrNull { it.preferred }
            ?: streams.firstOrNull()
            ?: throw AppException(
                Strings.tr("F\u00fcr {name} gibt es keinen Stream.", "name" to channel.name),
            )
        val player = repository.player
        val path = ca.p_2.w1(name, '/')
        val timestamp: Long? = source.timestamp
        val preference = repository.preference("stream.quality")
        // Only the exact value "low" selects low quality. Null or any other value does not.
        val lowQuality = preference == "low"
        return player.play(channel, stream, fallbackQuality, path, timestamp, lowQuality, true, offset)
    }
}
