package app.media2

/** Loads connection data and maps it with the shared schedule mapper. */
class LoadStateCoroutine(val kind: Int, val app: ChannelRepository) {
    suspend fun run(): Any? {
        // Kind 0 maps the license details. Any other kind maps the license code.
        return when (kind) {
            0 -> scheduleMapper.toSchedule(app.getConnection().fetchLicenseDetails())
            else -> scheduleMapper.toSchedule(app.getConnection().fetchLicenseCode())
        }
    }
}
