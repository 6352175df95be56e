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
    @JvmField val directory: String,
    @JvmField val baseName: String,
) {
    // Runs before every write; the recorder replaces it to stop passing notifications on.
    @JvmField var beforeWrite: () -> Unit = {}
    var onWrite: () -> Unit
        get() = beforeWrite
        set(value) { beforeWrite = value }
    @JvmField var bytesWritten = 0L
    @JvmField var segmentWriter: SegmentFileWriter? = null
    @JvmField var host: ServerEntry? = null
    // Told the byte count after every write.
    @JvmField var onProgress: (Long) -> Unit = {}

    /** An output for "<directory>/<base name>", the path without extension. */
    constructor(basePath: String) : this(basePath.substringBeforeLast('/'), basePath.substringAfterLast('/'))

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
        /** Opens the part file [name] in the output's directory, as SegmentFileWriter calls it. */
        @JvmStatic
        fun openPart(holder: BufferHolder, name: String): Sink = holder.openSink(holder.directory + "/" + name)

        /** [BufferHolder.write] under the name SegmentFileWriter calls. */
        @JvmStatic
        fun writePart(holder: BufferHolder, sink: Sink, bytes: ByteArray, offset: Int, length: Int) = holder.write(sink, bytes, offset, length)

        /** An I/O failure as the exception that ends a recording; the class name stands in for a missing message. */
        @JvmStatic
        fun wrap(e: Exception): RecordingException = RecordingException(e.message ?: e::class.java.simpleName)
    }
}
