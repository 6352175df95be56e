// Stand-in for the Flutter engine's StandardMessageCodec under the name R8 gave it in this build:
// app/sync/ValueCodec extends it and overrides f (readValueOfType) and k (writeValue); e is readValue.
// It hands the work on to the io.flutter stand-in.
package p4;

import io.flutter.plugin.common.StandardMessageCodec;
import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;

public class q_2 extends StandardMessageCodec {
    @Override
    public ByteBuffer encodeMessage(Object message) {
        if (message == null) {
            return null;
        }
        p_2 stream = new p_2();
        k(stream, message);
        ByteBuffer buffer = ByteBuffer.allocateDirect(stream.size());
        buffer.put(stream.buffer(), 0, stream.size());
        buffer.flip();
        return buffer;
    }

    @Override
    protected final void writeValue(ByteArrayOutputStream stream, Object value) {
        k((p_2) stream, value);
    }

    @Override
    protected final Object readValueOfType(byte type, ByteBuffer buffer) {
        return f(type, buffer);
    }

    public void k(p_2 stream, Object value) {
        super.writeValue(stream, value);
    }

    public Object f(byte type, ByteBuffer buffer) {
        return super.readValueOfType(type, buffer);
    }

    public final Object e(ByteBuffer buffer) {
        return readValue(buffer);
    }
}
