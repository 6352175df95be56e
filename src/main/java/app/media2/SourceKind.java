package app.media2;

import app.kinds.KindParser;

/**
 * The kind of a content source; key is what the source table stores.
 */
public enum SourceKind {
    LINK("link"),
    XTREAM("xtream"),
    SELLELIO("sellelio"),
    PODCASTS("podcasts"),
    DRAMAS("dramas");

    public static final KindParser parser = new KindParser();
    public final String key;

    SourceKind(String key) {
        this.key = key;
    }
}
