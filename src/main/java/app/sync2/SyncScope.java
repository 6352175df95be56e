package app.sync2;

/**
 * A sync toggle; the setting "sync.off." + prefix turns it off.
 */
public enum SyncScope {
    FAVORITES("favorites"),
    PROGRESS("progress"),
    PROFILES("profiles"),
    SOURCES("sources"),
    SLOTS("slots"),
    LANGUAGES("languages"),
    DISPLAY("display"),
    TELETEXT("teletext");

    public final String prefix;

    SyncScope(String prefix) {
        this.prefix = prefix;
    }
}
