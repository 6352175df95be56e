package app.kinds;

import app.media2.SourceKind;

public final class KindParser {
    /**
     * The kind stored under key. Stored keys always come from SourceKind, so an unknown one throws.
     */
    public static SourceKind parse(String key) {
        for (SourceKind kind : SourceKind.values()) {
            if (kind.key.equals(key)) {
                return kind;
            }
        }
        throw new IllegalArgumentException("Unknown source kind: " + key);
    }
}
