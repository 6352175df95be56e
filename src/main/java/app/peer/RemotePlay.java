/*
 * Value object of nine fields: a kind that defaults to "vod", a key, title and url, and the
 * optional subtitle, userAgent, referrer, subtitleUrl and startMs. One constructor fills in
 * defaults from a presence mask, and the other takes every value directly. equals, hashCode and
 * toString cover all nine fields.
 */
package app.peer;

import kotlin.jvm.internal.Intrinsics;

public final class RemotePlay {

    public static final RemotePlayCompanion Companion = new RemotePlayCompanion();
    public final String kind;
    public final String key;
    public final String title;
    public final String subtitle;
    public final String url;
    public final String userAgent;
    public final String referrer;
    public final String subtitleUrl;
    public final long startMs;

    /**
     * Each bit of flags marks one field as present, from kind (1) to startMs (256). An absent kind
     * becomes "vod", an absent key, title or url becomes "", the other strings become null, and
     * startMs becomes 0. Flags 20 (4+16) keeps title and url and yields kind "vod" and an empty
     * key.
     */
    public RemotePlay(int flags, String kind, String key, String title,
                      String subtitle, String url, String userAgent,
                      String referrer, String subtitleUrl, long startMs) {
        this.kind = (flags & 1) == 0 ? "vod" : kind;
        if ((flags & 2) == 0) {
            this.key = "";
        } else {
            this.key = key;
        }
        if ((flags & 4) == 0) {
            this.title = "";
        } else {
            this.title = title;
        }
        if ((flags & 8) == 0) {
            this.subtitle = null;
        } else {
            this.subtitle = subtitle;
        }
        if ((flags & 16) == 0) {
            this.url = "";
        } else {
            this.url = url;
        }
        if ((flags & 32) == 0) {
            this.userAgent = null;
        } else {
            this.userAgent = userAgent;
        }
        if ((flags & 64) == 0) {
            this.referrer = null;
        } else {
            this.referrer = referrer;
        }
        if ((flags & 128) == 0) {
            this.subtitleUrl = null;
        } else {
            this.subtitleUrl = subtitleUrl;
        }
        if ((flags & 256) == 0) {
            this.startMs = 0L;
        } else {
            this.startMs = startMs;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RemotePlay)) {
            return false;
        }
        RemotePlay o = (RemotePlay) other;
        if (!Intrinsics.areEqual(kind, o.kind)) return false;
        if (!Intrinsics.areEqual(key, o.key)) return false;
        if (!Intrinsics.areEqual(title, o.title)) return false;
        if (!Intrinsics.areEqual(subtitle, o.subtitle)) return false;
        if (!Intrinsics.areEqual(url, o.url)) return false;
        if (!Intrinsics.areEqual(userAgent, o.userAgent)) return false;
        if (!Intrinsics.areEqual(referrer, o.referrer)) return false;
        if (!Intrinsics.areEqual(subtitleUrl, o.subtitleUrl)) return false;
        // Two instances are equal only when all nine fields match, with null counting as equal to
        // null.
        return startMs == o.startMs;
    }

    /**
     * Folds the fields in declaration order as h*31 plus each field's hash, with nullable fields
     * contributing 0 when null. kind, key, title and url are hashed directly, so they must not be
     * null.
     */
    @Override
    public final int hashCode() {
        int h = kind.hashCode();
        h = h * 31 + key.hashCode();
        h = h * 31 + title.hashCode();
        h = h * 31 + (subtitle == null ? 0 : subtitle.hashCode());
        h = h * 31 + url.hashCode();
        h = h * 31 + (userAgent == null ? 0 : userAgent.hashCode());
        h = h * 31 + (referrer == null ? 0 : referrer.hashCode());
        h = h * 31 + (subtitleUrl == null ? 0 : subtitleUrl.hashCode());
        return h * 31 + Long.hashCode(startMs);
    }

    @Override
    public final String toString() {
        return "RemotePlay(kind=" + kind + ", key=" + key + ", title=" + title
                + ", subtitle=" + subtitle + ", url=" + url + ", userAgent="
                + userAgent + ", referrer=" + referrer + ", subtitleUrl="
                + subtitleUrl + ", startMs=" + startMs + ")";
    }

    /**
     * Takes startMs first and rejects a null kind, key, title or url through getClass(), which
     * throws NullPointerException. The four nullable strings are stored as given, with no defaults
     * applied.
     */
    public RemotePlay(long startMs, String kind, String key, String title,
                      String subtitle, String url, String userAgent,
                      String referrer, String subtitleUrl) {
        kind.getClass();
        key.getClass();
        title.getClass();
        url.getClass();
        this.kind = kind;
        this.key = key;
        this.title = title;
        this.subtitle = subtitle;
        this.url = url;
        this.userAgent = userAgent;
        this.referrer = referrer;
        this.subtitleUrl = subtitleUrl;
        this.startMs = startMs;
    }
}
