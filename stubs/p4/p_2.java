// Stand-in for the Flutter engine's StandardMessageCodec.ExposedByteArrayOutputStream under the name R8
// gave it in this build: the stream app/sync/ValueCodec writes its values to.
package p4;

import java.io.ByteArrayOutputStream;

public class p_2 extends ByteArrayOutputStream {
    byte[] buffer() {
        return buf;
    }
}
