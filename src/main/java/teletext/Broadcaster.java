/*
 * Lists three broadcasters as constants in a fixed declaration order.
 */
package teletext;

public enum Broadcaster {
    SRF,
    ZDF,
    ARD
}
