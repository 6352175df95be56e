package gzip;

/**
 * Byte consumer; flush is a no-op unless a sink has buffered state to release.
 */
public interface Sink {

    void write(byte[] data, int offset, int length);

    default void flush() {}
}
