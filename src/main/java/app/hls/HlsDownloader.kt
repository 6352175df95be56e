package app.hls

import androidx.media3.common.C
import androidx.media3.common.Format
import androidx.media3.common.MimeTypes
import androidx.media3.common.util.ParsableByteArray
import androidx.media3.common.util.TimestampAdjuster
import androidx.media3.extractor.ExtractorOutput
import androidx.media3.extractor.TrackOutput
import androidx.media3.extractor.ts.SectionPayloadReader
import androidx.media3.extractor.ts.TsPayloadReader

import app.sync.ServerEntry as StreamPeerHost

import app.media2.ApiException

import app.media4.ChannelHandler as HttpClient
import app.net.channel.ChannelRef
import app.net.channel.GrowableByteArray

import app.output.BufferHolder as RecordingSession

import app.util.LruCache2

import app.errors.findRecordingException
import app.i18n.localized

import app.recording.HlsRendition as AudioRendition
import app.recording.HlsMedia
import app.recording.HlsSegment
import app.hls.playlist.PlaylistProbeSink
import app.recording.PlaylistWriter
import app.hls.playlist.StreamVariant

import java.lang.reflect.Method
import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HlsDownloader : SectionPayloadReader {
    // Je nach Konstruktor: Format, Zeitstempel-Anpassung und Spur; Client, Uhr und Warten; oder drei Methoden
    var first: Any? = null
    var second: Any? = null
    var third: Any? = null

    /**
     * Only the format is set here; the timestamp adjuster and track are filled in by init.
     */
    constructor(sampleMimeType: String) {
        first = Format.Builder()
            .setContainerMimeType(MimeTypes.VIDEO_MP2T)
            .setSampleMimeType(sampleMimeType)
            .build()
    }

    suspend fun recordMediaPlaylist(url: String, text: String?, writer: PlaylistWriter, request: ChannelRef) {
        var playlist = text ?: fetchText(url, request)
        // höchste bereits behandelte Sequenznummer, -1 vor dem ersten Durchlauf
        var lastSequence = -1L
        var refetchFailures = 0
        var segmentFailures = 0
        while (true) {
            val segments = ArrayList<HlsSegment>()
            var mediaSequence = 0L
            var targetDuration = 6
            var duration: Double? = null
            var endList = false
            var encrypted = false
            var mapUri: String? = null
            var discontinuity = false
            for (rawLine in playlist.lineSequence()) {
                val line = rawLine.trim()
                if (line.startsWith("#EXT-X-TARGETDURATION:")) {
                    val parsed = line.substringAfter(':').trim().toDoubleOrNull()
                    if (parsed != null) {
                        targetDuration = parsed.toInt()
                        // Fractional targets are truncated, so 6.9 becomes 6, and anything below 1
                        // becomes 1 so the wait computed from it is never zero.
                        if (targetDuration < 1) {
                            targetDuration = 1
                        }
                    }
                } else if (line.startsWith("#EXT-X-MEDIA-SEQUENCE:")) {
                    mediaSequence = line.substringAfter(':').trim().toLongOrNull() ?: 0L
                } else if (line.startsWith("#EXT-X-ENDLIST")) {
                    endList = true
                } else if (line.startsWith("#EXT-X-DISCONTINUITY") && !line.startsWith("#EXT-X-DISCONTINUITY-SEQUENCE")) {
                    discontinuity = true
                } else if (line.startsWith("#EXT-X-KEY:")) {
                    val method = LruCache2.parseAttributes(line.substringAfter(':'))["METHOD"]
                    if (method != null && method != "NONE") {
                        encrypted = true
                    }
                } else if (line.startsWith("#EXT-X-MAP:")) {
                    val uri = LruCache2.parseAttributes(line.substringAfter(':'))["URI"]
                    mapUri = if (uri != null) LruCache2.resolveUrl(url, uri) else null
                } else if (line.startsWith("#EXTINF:")) {
                    val value = line.substringAfter(':')
                    // A missing or unreadable duration falls back to the target duration known so
                    // far, which is 6 if that tag has not yet appeared.
                    duration = value.substringBefore(',').trim().toDoubleOrNull() ?: targetDuration.toDouble()
                } else if (line.isNotEmpty() && !line.startsWith("#") && duration != null) {
                    // Sequence numbers are the media sequence plus the segment's position in this
                    // list, so they stay comparable across refetches.
                    segments.add(HlsSegment(mediaSequence + segments.size, LruCache2.resolveUrl(url, line), duration, discontinuity))
                    duration = null
                    discontinuity = false
                }
            }
            val media = HlsMedia(targetDuration, segments, endList, encrypted, mapUri)
            if (encrypted) {
                throw ApiException(localized("Dieser Sender ist verschl\u00fcsselt \u2014 so etwas kann Zap nicht aufnehmen."))
            }
            // The init segment is fetched and written only once per writer, because initName is
            // set after it is stored.
            if (mapUri != null && writer.initUrl == null) {
                val bytes = fetchBytes(mapUri, request)
                val path = mapUri.substringBefore('?').substringBefore('#')
                var extension = path.substringAfterLast('/').substringAfterLast('.', "").lowercase(Locale.ROOT)
                // An extension that is not 2 to 4 letters or digits becomes mp4, as with
                // "init.m4s?x=1" giving "m4s", but "init" giving "mp4".
                if (extension.length !in 2..4 || !extension.all { it.isLetterOrDigit() }) {
                    extension = "mp4"
                }
                val host = writer.host
                val session = host.pendingServices as RecordingSession
                session.onWrite()
                StreamPeerHost.writeMasterPlaylist(host)
                val initName = "${writer.baseName}-init.$extension"
                val sink = session.openSink(host.folderPath as String + "/" + initName)
                try {
                    session.write(sink, bytes, 0, bytes.size)
                } finally {
                    try {
                        sink.close()
                    } catch (e: Throwable) {
                    }
                }
                writer.initUrl = initName
            }

            var pending: List<HlsSegment> = media.segments
            // Liste neu begonnen: ab ihrem Anfang weitermachen
            if (lastSequence >= 0L && media.segments.isNotEmpty() && pending.last().sequence < lastSequence) {
                lastSequence = pending.first().sequence - 1L
            }
            if (lastSequence >= 0L) {
                pending = media.segments.filter { it.sequence > lastSequence }
            } else if (!media.ended) {
                // Live-Einstieg: nur die letzten drei Segmente
                pending = pending.takeLast(3)
            }
            for (segment in pending) {
                if (isStopped(request.stopAt)) return
                try {
                    writer.addSegment(segment) { fetchBytes(segment.url, request) }
                    segmentFailures = 0
                } catch (e: ApiException) {
                    if (findRecordingException(e) != null) throw e
                    // Ten consecutive failed segments end the recording; a recording exception
                    // ends it at once.
                    if (++segmentFailures >= 10) throw e
                }
                // The mark advances even when a segment failed and was swallowed, so a failed
                // segment is skipped for good, not retried on the next pass.
                lastSequence = segment.sequence
            }
            if (media.ended || isStopped(request.stopAt)) return

            // With new segments the wait is one target duration, otherwise half of it, kept within
            // 1 to 10 s; target 6 gives 6000 ms, or 3000 ms when nothing was new, and target 30
            // gives 10000 ms.
            val waitMs = (media.targetDurationSecs * (if (pending.isEmpty()) 500L else 1000L)).coerceIn(1000L, 10000L)
            pause(waitMs, request.stopAt)
            if (isStopped(request.stopAt)) return
            try {
                playlist = fetchText(url, request)
                refetchFailures = 0
            } catch (e: ApiException) {
                // bei Fehlschlag wird die alte Liste erneut ausgewertet
                val attempt = refetchFailures
                if (++refetchFailures >= 8) throw e
                // Backoff doubles per consecutive failure: attempt 0 waits 1000 ms, 3 waits 8000
                // ms, and 4 or more would be 16000 ms, capped at 15000 ms.
                pause((1000L shl attempt.coerceIn(0, 4)).coerceAtMost(15000L), request.stopAt)
            }
        }
    }

    override fun init(
        timestampAdjuster: TimestampAdjuster,
        extractorOutput: ExtractorOutput,
        idGenerator: TsPayloadReader.TrackIdGenerator,
    ) {
        second = timestampAdjuster
        idGenerator.generateNewId()
        val output = extractorOutput.track(idGenerator.trackId, C.TRACK_TYPE_METADATA)
        third = output
        output.format(first as Format)
    }

    override fun consume(sectionData: ParsableByteArray) {
        val timestampAdjuster = second as TimestampAdjuster
        val sampleTimeUs = timestampAdjuster.lastAdjustedTimestampUs
        val offsetUs = timestampAdjuster.timestampOffsetUs
        // Sections that arrive before both timestamps are known are dropped.
        if (sampleTimeUs != C.TIME_UNSET && offsetUs != C.TIME_UNSET) {
            val format = first as Format
            // The format is sent again whenever the timestamp offset changes, so consumers see the
            // current offset.
            if (offsetUs != format.subsampleOffsetUs) {
                val updated = format.buildUpon().setSubsampleOffsetUs(offsetUs).build()
                first = updated
                (third as TrackOutput).format(updated)
            }
            val sampleSize = sectionData.bytesLeft()
            (third as TrackOutput).sampleData(sectionData, sampleSize)
            (third as TrackOutput).sampleMetadata(sampleTimeUs, C.BUFFER_FLAG_KEY_FRAME, sampleSize, 0, null)
        }
    }

    fun isStopped(stopAt: () -> Long?): Boolean {
        val end = stopAt()
        if (end != null) {
            // Here second must be the clock, so this works only on an instance built from client,
            // clock and sleeper.
            if ((second as () -> Long)() >= end) {
                return true
            }
        }
        return false
    }

    suspend fun fetchBytes(url: String, request: ChannelRef): ByteArray {
        val buffer = GrowableByteArray(65536)
        (first as HttpClient).fetch(url, request.userAgent, { chunk -> buffer.append(chunk) }, request.referer)
        // The copy is trimmed to the bytes actually received.
        return buffer.bytes.copyOf(buffer.size)
    }

    suspend fun fetchText(url: String, request: ChannelRef): String = fetchBytes(url, request).decodeToString()

    suspend fun record(
        url: String,
        userAgent: String?,
        referer: String?,
        preferLowest: Boolean,
        session: RecordingSession,
        stopAt: () -> Long?,
    ) {
        val previous = session.onWrite
        // After the stop time, write notifications are no longer passed on.
        session.onWrite = { if (!isStopped(stopAt)) previous() }
        try {
            download(ChannelRef(url, userAgent, referer, preferLowest, stopAt), session)
        } catch (e: Exception) {
            // Recording exceptions that carry no reason end the recording quietly; all other
            // exceptions propagate.
            val failure = findRecordingException(e) ?: throw e
            val reason = failure.message
            if (reason != null) {
                throw ApiException(reason)
            }
        }
    }

    suspend fun download(request: ChannelRef, session: RecordingSession) {
        var lastError: ApiException? = null
        var failures = 0
        while (true) {
            if (isStopped(request.stopAt)) return
            val sink = PlaylistProbeSink { chunk -> session.append(chunk) }
            val bytesBefore = session.bytesWritten
            try {
                (first as HttpClient).fetch(request.url, request.userAgent, sink, request.referer)
            } catch (e: ApiException) {
                if (findRecordingException(e) != null) throw e
                lastError = e
            }

            val buffer = sink.playlistBuffer
            // A null buffer means the response was not a playlist and its bytes went straight into
            // the session.
            val text = if (buffer != null) buffer.bytes.decodeToString(0, buffer.size) else null
            if (text != null) {
                var mediaUrl: String = request.url
                var mediaText: String? = text
                var rendition: AudioRendition? = null
                val attributes: Map<String, String>
                if (text.contains("#EXT-X-STREAM-INF")) {
                    val preferLowest = request.preferLowest
                    val base = request.url
                    // Variants are ranked by bandwidth, then height; a missing height ranks below
                    // any known one.
                    val order = compareBy<StreamVariant>({ it.bandwidth }, { it.height })
                    val variants = ArrayList<StreamVariant>()
                    var variantAttributes: HashMap<String, String>? = null
                    for (rawLine in text.lineSequence()) {
                        val line = rawLine.trim()
                        if (line.startsWith("#EXT-X-STREAM-INF:")) {
                            variantAttributes = LruCache2.parseAttributes(line.substringAfter(':'))
                        } else if (line.isNotEmpty() && !line.startsWith("#") && variantAttributes != null) {
                            val uri = LruCache2.resolveUrl(base, line)
                            // Average bandwidth is preferred, and a variant with neither value
                            // counts as 0.
                            val bandwidthText = variantAttributes["AVERAGE-BANDWIDTH"] ?: variantAttributes["BANDWIDTH"]
                            val bandwidth = bandwidthText?.toLongOrNull() ?: 0L
                            // "1280x720" gives 720; a missing or malformed resolution gives null.
                            val height = variantAttributes["RESOLUTION"]?.substringAfter('x', "")?.toIntOrNull()
                            variants.add(StreamVariant(uri, bandwidth, height, variantAttributes["AUDIO"], variantAttributes))
                            variantAttributes = null
                        }
                    }
                    val chosen = if (preferLowest) variants.minWithOrNull(order) else variants.maxWithOrNull(order)
                    if (chosen == null) {
                        throw ApiException(localized("Die Liste des Senders nennt keinen Stream."))
                    }
                    mediaUrl = chosen.uri
                    attributes = chosen.attributes
                    val audioGroup = chosen.audioGroup
                    rendition = if (audioGroup != null) {
                        val matching = text.lineSequence()
                            .map { it.trim() }
                            .filter { it.startsWith("#EXT-X-MEDIA:") }
                            .map { LruCache2.parseAttributes(it.substringAfter(':')) }
                            .filter { it["TYPE"] == "AUDIO" }
                            .map { AudioRendition.parse(it, base) }
                            .toList()
                            .filter { it.group == audioGroup }
                        // The default rendition of the chosen group wins, otherwise the first one
                        // listed for it.
                        matching.firstOrNull { it.isDefault } ?: matching.firstOrNull()
                    } else {
                        null
                    }
                    // die Master-Liste ist keine Media-Playlist
                    mediaText = null
                } else {
                    attributes = emptyMap()
                }
                // The host is created once per session and reused by later rounds.
                val host = session.host ?: StreamPeerHost(session, session.directory, attributes, rendition).also { session.host = it }
                withContext(Dispatchers.IO.limitedParallelism(1)) {
                    recordMediaPlaylist(mediaUrl, mediaText, host.lockOrLocation as PlaylistWriter, request)
                }
                // Once a playlist is found, the loop ends here, and retries are left to
                // recordMediaPlaylist.
                return
            }

            if (session.bytesWritten > bytesBefore) {
                failures = 0
            } else {
                failures += 1
            }
            // Only three fruitless rounds are allowed before any byte is stored, and eight once
            // something has been recorded; a round that stored bytes resets the count.
            if (failures >= (if (session.bytesWritten == 0L) 3 else 8)) {
                throw lastError ?: ApiException(localized("Der Sender liefert nichts mehr."))
            }
            // The first failure waits 1000 ms and the second 2000 ms; from the fifth on, the shift
            // gives 16000 ms, capped at 15000 ms.
            val delayMs = (1000L shl (failures - 1).coerceIn(0, 4)).coerceAtMost(15000L)
            pause(delayMs, request.stopAt)
        }
    }

    suspend fun pause(ms: Long, stopAt: () -> Long?) {
        val end = stopAt()
        // The pause never runs past the stop time, and a stop time already reached gives a zero
        // wait.
        val remaining = if (end != null) end - (second as () -> Long)() else ms
        val wait = if (ms > remaining) remaining else ms
        (third as suspend (Long) -> Unit)(if (wait < 0L) 0L else wait)
    }

    constructor(client: HttpClient, clock: () -> Long, sleeper: suspend (Long) -> Unit) {
        first = client
        second = clock
        third = sleeper
    }

    constructor(first: Method, second: Method, third: Method) {
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * All three slots stay null.
     */
    constructor()
}
