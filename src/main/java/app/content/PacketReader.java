package app.content;

import java.util.Arrays;

/**
 * A growing byte buffer: array holds the bytes, the first size of them in use. Callers reset it
 * by setting size to 0.
 */
public final class PacketReader {
    public Object array;
    public int size;
    // the element kind of the buffer; the callers only use 7, bytes
    public final int kind;

    public PacketReader(int capacity, int kind) {
        this.array = new byte[capacity];
        this.kind = kind;
    }

    public final void append(byte b) {
        grow(this.size + 1);
        ((byte[]) this.array)[this.size++] = b;
    }

    public final void append(byte[] bytes, int offset, int length) {
        grow(this.size + length);
        System.arraycopy(bytes, offset, (byte[]) this.array, this.size, length);
        this.size += length;
    }

    private void grow(int needed) {
        byte[] bytes = (byte[]) this.array;
        if (needed > bytes.length) {
            this.array = Arrays.copyOf(bytes, Math.max(needed, bytes.length * 2));
        }
    }
}
