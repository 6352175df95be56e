package gzip;

/**
 * Byte consumer; flush is a no-op unless a sink has buffered state to release.
 */
public interface Sink {

    void write(byte[] data, int offset, int length);

    default void flush() {}

    /** The end of the input: releases what is buffered, as flush does. */
    default void finish() {
        flush();
    }
}
