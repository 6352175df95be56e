/*
 * Passes a byte stream on to downstream, gunzipping it when it starts with the two gzip magic
 * bytes and forwarding it unchanged otherwise. write drives a state machine over GzipState. The
 * first bytes wait in buffer until the magic is checked. The header is then reparsed from its
 * start after each added byte until its exact end is found, and the rest goes through the Inflater
 * kept in inflater. Input after the deflate stream ends is dropped. State lives in fields, so a
 * header or stream may span any number of write calls, and flush ends the Inflater, so flush
 * belongs after the last write.
 */
package gzip;

import app.content.PacketReader;

import app.media4.ChannelHandler;

import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

import common.Fallback;

import checks.Preconditions;

public final class GunzipSink implements Sink {

    /**
     * Receives the plain or inflated bytes; flush is forwarded to it after local cleanup.
     */
    public final Sink downstream;

    /**
     * Current decoding stage; it starts at UNKNOWN and write only moves it forward.
     */
    public GzipState state;
    /**
     * Holds the bytes seen before the stream is classified, then the gzip header bytes; it is used
     * as a growable array through append, array and size.
     */
    public final PacketReader buffer;
    /**
     * Created once the header ends; its primary is used as the Inflater and its secondary as the
     * output byte array that inflate fills.
     */
    public ChannelHandler inflater;

    public GunzipSink(Sink downstream) {
        this.downstream = downstream;
        this.state = GzipState.UNKNOWN;
        this.buffer = new PacketReader(64, 7);
    }

    @Override public final void flush() {
        // Here exactly one byte was written and the stream was never classified, so that byte is
        // passed on raw rather than lost; a partly read header in HEADER state is not forwarded.
        if (state == GzipState.UNKNOWN
                && buffer.size > 0) {
            downstream.write((byte[]) buffer.array, 0, buffer.size);
        }

        // Releases the Inflater's native resources; inflater is set only once a header has been
        // fully parsed.
        if (inflater != null) {
            ((Inflater) inflater.primary).end();
        }

        downstream.flush();
    }

    @Override
    public final void write(byte[] data, int offset, int length) {
        // Each pass handles the current state. Branches that take only part of the input leave the
        // switch, and the loop runs again with the updated state, offset and length.
        while (length > 0) {
            switch (state) {
                case UNKNOWN, HEADER -> {
                    // Header bytes are taken one at a time so the parser below can tell exactly
                    // which byte ends the header, leaving the following bytes for the inflater.
                    buffer.append(data[offset++]);
                    --length;
                    if (state == GzipState.UNKNOWN) {
                        if (buffer.size >= 2) {
                            byte[] bufData = (byte[]) buffer.array;
                            // 0x1f 0x8b is the gzip magic number. Anything else means plain data:
                            // both buffered bytes are sent first, and the PLAIN branch forwards
                            // the rest on the next pass.
                            if (bufData[0] == (byte) 0x1f
                                    && bufData[1] == (byte) 0x8b) {
                                state = GzipState.HEADER;
                            } else {
                                state = GzipState.PLAIN;
                                downstream.write(bufData, 0, buffer.size);
                                break;
                            }
                        } else {
                            // Only one byte has arrived so far, so it waits for the second.
                            break;
                        }
                    }
                    Integer status = null;
                    // The fixed gzip header is 10 bytes, with the flag byte at index 3. Optional
                    // fields follow in the order extra, name, comment, header CRC, and index
                    // tracks where the header would end. A break here means the header is still
                    // incomplete, and the loop fetches another byte.
                    if (buffer.size >= 10) {
                        byte[] bufData = (byte[]) buffer.array;
                        int index = 10;
                        byte flags = bufData[3];
                        if ((flags & 4) != 0) { // FEXTRA
                            if (buffer.size < 12) {
                                break;
                            }
                            // The extra field's length is two little-endian bytes; for bytes 0x05
                            // 0x00, fxlen is 5 and the header runs to at least index 17.
                            int fxlen = (bufData[10] & 0xFF) | ((bufData[11] & 0xFF) << 8);
                            index = 12 + fxlen;
                            if (buffer.size < index) {
                                break;
                            }
                        }
                        if ((flags & 8) != 0) { // FNAME
                            Integer nullPos = null;
                            // nullPos is set one past the terminating zero, so the field includes
                            // its terminator; for a name "a" at bytes 10 and 11, index becomes 12.
                            // The comment field below is handled the same way.
                            for (int i = index; i < buffer.size; ) {
                                if (((byte[]) buffer.array)[i++] == 0) {
                                    nullPos = i;
                                    break;
                                }
                            }
                            if (nullPos != null) {
                                index = nullPos;
                            } else {
                                break;
                            }
                        }
                        if ((flags & 16) != 0) { // FCOMMENT
                            Integer nullPos = null;
                            for (int i = index; i < buffer.size; ) {
                                if (((byte[]) buffer.array)[i++] == 0) {
                                    nullPos = i;
                                    break;
                                }
                            }
                            if (nullPos != null) {
                                index = nullPos;
                            } else {
                                break;
                            }
                        }
                        // The header CRC is two bytes that are skipped, not checked.
                        if ((flags & 2) != 0) { // FHCRC
                            index += 2;
                        }
                        // The header counts as complete only when the buffered size reaches its
                        // computed end exactly; a smaller size leaves status null and another byte
                        // is read.
                        if (buffer.size == index) {
                            status = index;
                        }
                    }
                    if (status != null) {
                        if (status != buffer.size) {
                            Preconditions.fail("Check failed.");
                            return;
                        }
                        // From here the buffered header is no longer used, and the next pass feeds
                        // the remaining input to the Inflater.
                        state = GzipState.DEFLATE;
                        inflater = new ChannelHandler(1);
                    }
                }
                case PLAIN -> {
                    // Plain data is passed through in one call, which ends the loop.
                    downstream.write(data, offset, length);
                    length = 0;
                }
                case DEFLATE -> {
                    ChannelHandler inflater = this.inflater;
                    Inflater primary = (Inflater) inflater.primary;
                    byte[] buffer = (byte[]) inflater.secondary;
                    // The whole remaining slice is offered; afterwards getRemaining shows how much
                    // the Inflater took.
                    primary.setInput(data, offset, length);
                    for (;;) {
                        if (primary.finished()) {
                            break;
                        }
                        int consumed;
                        try {
                            // The value is the number of output bytes produced, not input
                            // consumed; a full output array gives a positive count, so the loop
                            // inflates again.
                            consumed = primary.inflate(buffer);
                        } catch (DataFormatException e) {
                            throw sneakyThrow(e);
                        }
                        if (consumed > 0) {
                            downstream.write(buffer, 0, consumed);
                        }
                        // No output while the Inflater wants more input or a preset dictionary
                        // means this slice is used up for now, so the inner loop ends.
                        if (consumed == 0 && (primary.needsInput() || primary.needsDictionary())) {
                            break;
                        }
                    }
                    // Input use is measured from getRemaining: for a 100-byte slice with 40 bytes
                    // left unread, offset advances by 60 and length drops to 40.
                    int consumed = length - primary.getRemaining();
                    offset += consumed;
                    length -= consumed;
                    if (primary.finished()) {
                        // The bytes after the deflate stream, starting with the gzip trailer, fall
                        // to the TRAILER branch.
                        state = GzipState.TRAILER;
                    }
                    // Nothing taken and the stream not finished means looping again in this call
                    // cannot make progress, so it returns instead of spinning.
                    if (consumed == 0 && !primary.finished()) {
                        return;
                    }
                }
                case TRAILER -> {
                    // The trailer and any later bytes are dropped; the stored CRC and size are not
                    // checked.
                    return;
                }
                default -> {
                    Fallback.unreachable();
                    return;
                }
            }
        }
    }

    // Rethrows a checked exception unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so the original exception object is thrown as is; the
        // return type lets a caller write throw sneakyThrow(e) to end a branch.
        throw (T) thrown;
    }
}
