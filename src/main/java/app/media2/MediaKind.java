package app.media2;

/**
 * The stage a source refresh has reached. Declaration order is the order of the import steps
 * reported to the UI.
 */
public enum MediaKind {
    PLAYLIST,
    LIVE,
    MOVIES,
    SERIES,
    EPG,
    METADATA,
    DONE,
    FAILED
}
