/*
 * Looks up an item by three strings: variant 0 asks dataService, and any other variant calls
 * dataSource.findRecording.
 */
package app.media2

class SourceFetch(private val service: ChannelRepository, private val primary: String, private val secondary: String, private val tertiary: String, private val variant: Int) {
    suspend fun invoke(): Any? {
        return when (variant) {
            0 -> service.dataService.invoke(primary, secondary, tertiary)
            else -> service.dataSource.findRecording(primary, secondary, tertiary)
        }
    }
}
