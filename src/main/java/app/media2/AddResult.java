package app.media2;

/**
 * The outcome of adding an own teletext source: added; the address could not be read; its format
 * is not known; or its page 100 did not read as a teletext page.
 */
public enum AddResult {
    ADDED,
    UNREACHABLE,
    UNKNOWN_FORMAT,
    INVALID
}
