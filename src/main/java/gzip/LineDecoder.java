/*
 * Splits a byte stream at '\n' and hands each line, converted by x_2.x0, to listener. buffer
 * carries a partial line across write calls, and flush emits a final line that has no newline.
 */
package gzip;

import app.content.PacketReader;

import app.playlist.PlaylistProcessor;

import ca.x_2;

public final class LineDecoder implements Sink {

    public final PlaylistProcessor listener;
    public final PacketReader buffer;
    public boolean atStart;

    public LineDecoder(PlaylistProcessor listener) {
        this.listener = listener;
        this.buffer = new PacketReader(1024, 7);
        this.atStart = true;
    }

    @Override
    public final void flush() {
        if (buffer.size > 0) {
            emitLine();
        }
    }

    public final void emitLine() {
        int n = buffer.size;
        // A trailing \r is dropped so that CRLF lines match LF lines; every newline emits a line,
        // so an empty line yields an empty string.
        if (n > 0 && ((byte[]) buffer.array)[n - 1] == '\r') {
            --n;
        }
        int start = 0;
        // A UTF-8 byte order mark is skipped on the first line only; atStart is cleared even when
        // that line is shorter than three bytes.
        if (atStart && n >= 3) {
            byte[] data = (byte[]) buffer.array;
            if ((data[0] == (byte) 0xEF) && (data[1] == (byte) 0xBB) && (data[2] == (byte) 0xBF)) {
                start = 3;
            }
        }
        atStart = false;
        String line = x_2.x0((byte[]) buffer.array, start, n);
        listener.invoke(line);
        buffer.size = 0;
    }

    @Override
    public final void write(byte[] data, int offset, int length) {
        int n = offset + length;
        for (int i = offset; i < n; ++i) {
            byte b = data[i];
            if (b == '\n') {
                emitLine();
            } else {
                buffer.append(b);
            }
        }
    }
}
