/*
 * Mutable record whose key, timestamp and name are fixed at construction; every other field is
 * public and writable.
 */
package app.media2;

import app.category.Placement;
import java.util.LinkedHashSet;

public final class MutableSession {
    public String title;
    public String subtitle;
    public long position;
    public Long durationMs;
    public String language;
    public boolean selected;
    public StreamRecord options;
    public Placement provider;
    public String url;
    public String path;
    public final String key;
    public final long timestamp;
    public final String name;
    public final LinkedHashSet pendingIds;
    public boolean enabled;
    public boolean visible;
    public final LinkedHashSet seenIds;
    public String query;

    public MutableSession(long j, String str, String str2) {
        // Key and name must be non-null. enabled and visible start true, query starts empty, and
        // both id sets start empty and keep insertion order; the remaining references stay null
        // and position stays 0.
        str.getClass();
        str2.getClass();
        this.key = str;
        this.timestamp = j;
        this.name = str2;
        this.pendingIds = new LinkedHashSet();
        this.enabled = true;
        this.visible = true;
        this.seenIds = new LinkedHashSet();
        this.query = "";
    }
}
