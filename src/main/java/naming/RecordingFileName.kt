package naming

import common.ErrorFormatter

/**
 * File name (without extension) of a recording: start time, channel and title, e.g.
 * "2026-12-16 20-15-00 Das Erste - Tagesschau". Characters not allowed in file names become '_'.
 */
fun recordingFileName(startedAt: Long, channelName: String, title: String): String {
    val name = if (title == channelName) channelName else "$channelName - $title"
    return "${ErrorFormatter.formatTimestamp(startedAt)} $name".replace(Regex("[\\\\/:*?\"<>|\\p{Cntrl}]"), "_").trim()
}
