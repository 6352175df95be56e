/*
 * Immutable triple of code, position and text. Only the first constructor takes exactly these
 * three. The others accept more values but store only these, and the nine-argument one takes
 * position from selectionBase.
 */
package platform;

import java.nio.ByteBuffer;

public final class Message {

    public final int code;
    public final int position;
    public final String text;

    public Message(int code, int position, String text) {
        this.code = code;
        this.position = position;
        this.text = text;
    }

    public Message(String text, int position, int code, int offset, long moduleId) {
        this.text = text;
        this.position = position;
        this.code = code;
    }

    public Message(int code, String text, double left, double top, double right, double bottom, int selectionBase, int flags, ByteBuffer _extra) {
        this.code = code;
        this.text = text;
        this.position = selectionBase;
    }
}
