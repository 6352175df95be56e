package app.output

import app.recording.RecordingException
import app.recording.SegmentFileWriter
import app.sync.ServerEntry
import kotlinx.io.Sink
import kotlinx.io.buffered
import kotlinx.io.files.Path
import kotlinx.io.files.SystemFileSystem

/**
 * One recording's output: the folder its files go to, the base name of its parts, and the bytes
 * written so far. A plain stream goes through [segmentWriter] into part files; an HLS stream gets
 * a [host] that writes the playlists and segments.
 */
class BufferHolder(
    @JvmField val folder: String,
    @JvmField val baseName: String,
) {
    /** The folder of an HLS recording's playlists and segments: one of its own, named like the recording, so recordings in one folder keep apart. */
    val directory: String get() = "$folder/$baseName"
    // Runs before every write; the recorder replaces it to stop passing notifications on.
    @JvmField var beforeWrite: () -> Unit = {}
    var onWrite: () -> Unit
        get() = beforeWrite
        set(value) { beforeWrite = value }
    @JvmField var bytesWritten = 0L
    @JvmField var segmentWriter: SegmentFileWriter? = null
    // The HLS writer; RecordingPollTask reads it as singleFile.
    @JvmField var singleFile: ServerEntry? = null
    var host: ServerEntry?
        get() = singleFile
        set(value) { singleFile = value }
    // Told the byte count after every write.
    @JvmField var onProgress: (Long) -> Unit = {}

    /** An output for "<folder>/<base name>", the path without extension. */
    constructor(basePath: String) : this(basePath.substringBeforeLast('/'), basePath.substringAfterLast('/'))

    /** The file a player opens: an HLS recording's index.m3u8, else the first part (the next add "-2", "-3"); the base path until something is written. */
    fun currentPath(): String = when {
        singleFile != null -> "$directory/index.m3u8"
        segmentWriter != null -> "$folder/" + segmentWriter!!.segmentName(1)
        else -> "$folder/$baseName"
    }

    // The path and the bytes, and close as prepare, under the names the recording's finisher reads.
    val path: String get() = currentPath()
    val written: Long get() = bytesWritten
    fun prepare() = close()

    /** Writes out what is still buffered and closes the open part file. */
    fun close() {
        val writer = segmentWriter ?: return
        if (writer.extension == null) writer.flushBuffer()
        writer.output?.close()
        writer.output = null
    }

    /** Bytes of a stream that is not a playlist; they go into the part files. */
    fun append(chunk: ByteArray) {
        val writer = segmentWriter ?: SegmentFileWriter(this).also { segmentWriter = it }
        writer.write(chunk, 0, chunk.size)
    }

    fun openSink(path: String): Sink = SystemFileSystem.sink(Path(path)).buffered()

    fun write(sink: Sink, bytes: ByteArray, offset: Int, length: Int) {
        sink.write(bytes, offset, offset + length)
        bytesWritten += length
        onProgress(bytesWritten)
    }

    companion object {
        /** Opens the part file [name] in the output's folder, as SegmentFileWriter calls it. */
        @JvmStatic
        fun openPart(holder: BufferHolder, name: String): Sink = holder.openSink(holder.folder + "/" + name)

        /** [BufferHolder.write] under the name SegmentFileWriter calls. */
        @JvmStatic
        fun writePart(holder: BufferHolder, sink: Sink, bytes: ByteArray, offset: Int, length: Int) = holder.write(sink, bytes, offset, length)

        /** An I/O failure as the exception that ends a recording; the class name stands in for a missing message. */
        @JvmStatic
        fun wrap(e: Exception): RecordingException = RecordingException(e.message ?: e::class.java.simpleName)
    }
}
