/*
 * Packs a RelayHead and a body into one byte frame and unpacks it again, and also serves as the
 * RelayHead companion that provides RelayHeadSerializer. The header is carried as JSON through
 * RelayHead.json. decodeFrame returns null for a malformed frame instead of throwing.
 */
package app.peer;

import kotlin.Pair;
import kotlin.Result;
import kotlin.collections.ArraysKt;
import kotlin.text.StringsKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;

public final class FrameCodec {

    public final KSerializer serializer() {
        return RelayHeadSerializer.instance;
    }

    // Frame layout: 4-byte big-endian header length, JSON header, then the body bytes.
    public static Pair<RelayHead, byte[]> decodeFrame(byte[] frame) {
        Object result;
        try {
            int byte1 = (frame[1] & 0xFF) << 16;
            int byte0 = (frame[0] & 0xFF) << 24;
            int byte2 = (frame[2] & 0xFF) << 8;
            int byte3 = frame[3] & 0xFF;
            // The length is assembled big-endian, so bytes 00 00 01 02 give 258. Lengths below 1,
            // above 65536, or longer than the bytes after the prefix are rejected, and a frame
            // shorter than four bytes throws on indexing. Both failures land in the catch and
            // return null.
            int headerLen = byte0 | byte1 | byte2 | byte3;
            if (1 > headerLen || headerLen >= 65537 || headerLen > frame.length - 4) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            Json json = RelayHead.json;
            String headerJson = StringsKt.decodeToString(frame, 4, headerLen + 4, false);
            json.getClass();
            Object head = json.decodeFromString((KSerializer) RelayHead.Companion.serializer(), headerJson);
            // Whatever follows the header, possibly nothing, becomes the body.
            byte[] body = ArraysKt.copyOfRange(frame, headerLen + 4, frame.length);
            result = new Pair(head, body);
        } catch (Throwable error) {
            result = new Result.Failure(error);
        }
        return (Pair) (!(result instanceof Result.Failure) ? result : null);
    }

    public static byte[] encodeFrame(RelayHead head, byte[] body) {
        head.getClass();
        body.getClass();
        Json json = RelayHead.json;
        json.getClass();
        byte[] headerBytes = StringsKt.encodeToByteArray(json.encodeToString((KSerializer) RelayHead.Companion.serializer(), head));
        byte[] out = new byte[4 + headerBytes.length + body.length];
        // Writes the header length big-endian, most significant byte first. A 16-byte header with
        // a 5-byte body gives a 25-byte frame starting 00 00 00 10.
        out[0] = (byte) (headerBytes.length >>> 24);
        out[1] = (byte) (headerBytes.length >>> 16);
        out[2] = (byte) (headerBytes.length >>> 8);
        out[3] = (byte) headerBytes.length;
        ArraysKt.copyInto(headerBytes, out, 4, 0, headerBytes.length);
        ArraysKt.copyInto(body, out, headerBytes.length + 4, 0, body.length);
        return out;
    }
}
