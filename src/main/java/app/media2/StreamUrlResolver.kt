/*
 * Starts a recording for a plan by looking up the plan's channel, picking a stream and handing
 * both to the recordings player together with the quality setting. A translated ApiException is
 * thrown when the channel or every stream is missing.
 */
package app.media2

import app.i18n.Strings
import app.media2.ApiException as AppException

class StreamUrlResolver(
    private val repository: ChannelRepository,
) {
    suspend fun run(source: RecordingPlan, fallbackQuality: Programme?, offset: Long, name: String): Recording {
        val channel = repository.store.queries.queryByKeyWith(source.channelKey, repository::toChannel)
            .executeAsOneOrNull() as Channel?
            ?: throw AppException(Strings.tr("Diesen Sender gibt es nicht mehr."))
        val streams = ChannelRepository.withDispatcher(ProgrammeQuery(repository, source.channelKey, null, 27)) as List<Stream>
        // Prefer the flagged stream, else take the first one.
        val stream = streams.firstOrNull { it.preferred }
            ?: streams.firstOrNull()
            ?: throw AppException(
                Strings.tr("F\u00fcr {name} gibt es keinen Stream.", "name" to channel.name),
            )
        val player = repository.recordings
        // Trailing slashes are trimmed before name is used as the path; a stored stream.quality of
        // low selects low quality.
        val path = name.trimEnd('/')
        val timestamp: Long? = source.stopAt
        val preference = repository.preference("stream.quality")
        val lowQuality = preference == "low"
        return player.start(channel, stream, fallbackQuality, path, timestamp, lowQuality, true, offset)
    }
}
