package app.sync

/**
 * The startRecording call as submitCrashReport hands it to executeAndWrap: records the channel's
 * stream into dir now, until stopAt when given; followProgramme keeps it going while the programme
 * runs late.
 */
class SubmitRequestJob(
    private val repository: AppRepository,
    private val channelKey: String,
    private val dir: String,
    private val stopAt: Long?,
    private val streamKey: String,
    private val followProgramme: Boolean,
) {
    suspend fun run(): RecordingData = repository.startRecording(channelKey, dir, stopAt, streamKey, followProgramme)
}
