@file:JvmName("CommonUtilsKt")
@file:JvmMultifileClass

package app.i18n

import app.sync.ChannelData
import app.sync.EpisodeData
import app.sync.ProgressData
import app.sync.RecordingData
import app.sync.RecordingState
import app.sync.TrackRecord
import app.sync.ViewingReportData

/** Rebuilds a ChannelData from the list ValueCodec writes for it. */
fun parseFirstRecord(fields: List<Any?>): ChannelData = ChannelData(fields[0] as String?, fields[1] as Long, fields[2] as String?, fields[3] as String?, fields[4] as String?, fields[5] as Long, fields[6] as Boolean, fields[7] as Long)

/** Rebuilds a EpisodeData from the list ValueCodec writes for it. */
fun parseSecondRecord(fields: List<Any?>): EpisodeData = EpisodeData(fields[0] as String?, fields[1] as Long, fields[2] as Long, fields[3] as String?, fields[4] as String?, fields[5] as String?, fields[6] as Long?, fields[7] as String?, fields[8] as ProgressData?, fields[9] as Long?, fields[10] as String?, fields[11] as Long?)

/** Rebuilds a RecordingData from the list ValueCodec writes for it. */
fun parseThirdRecord(fields: List<Any?>): RecordingData = RecordingData(fields[0] as Long, fields[1] as String?, fields[2] as String?, fields[3] as String?, fields[4] as String?, fields[5] as String?, fields[6] as String?, fields[7] as Long, fields[8] as Long?, fields[9] as Long?, fields[10] as List<Any?>?, fields[11] as Long, fields[12] as RecordingState?, fields[13] as String?, fields[14] as ProgressData?)

/** Rebuilds a ViewingReportData from the list ValueCodec writes for it. */
fun parseFifthRecord(fields: List<Any?>): ViewingReportData = ViewingReportData(fields[0] as String?, fields[1] as Long, fields[2] as Long, fields[3] as Long, fields[4] as String?, fields[5] as String?, fields[6] as String?, fields[7] as Long?, fields[8] as Long)

/** Rebuilds a TrackRecord from the list ValueCodec writes for it. */
fun parseFourthRecord(fields: List<Any?>): TrackRecord = TrackRecord(fields[0] as String?, fields[1] as String?, fields[2] as String?, fields[3] as Boolean, fields[4] as Long?, fields[5] as Long?, fields[6] as Boolean?, fields[7] as Boolean?, fields[8] as Boolean?, fields[9] as String?)
