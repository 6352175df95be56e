package app.backup;

/**
 * The parts of a backup. Declaration order sets the labels MappingFunction gives them.
 */
public enum BackupKind {
    FAVORITES,
    PODCASTS,
    SLOTS,
    LANGUAGES,
    DISPLAY,
    PROGRESS,
    TELETEXT
}
