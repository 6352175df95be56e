/*
 * Decoding stages that GunzipSink.write steps through, in forward order.
 */
package gzip;

public enum GzipState {
    UNKNOWN,
    PLAIN,
    HEADER,
    DEFLATE,
    TRAILER
}
