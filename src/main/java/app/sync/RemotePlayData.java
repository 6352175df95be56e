/*
 * Immutable description of an item to play: kind, key, titles, a URL with user agent and referrer,
 * an optional subtitle URL and a start offset. toList turns it into a nine-element positional
 * list, and equals, hashCode and toString compare and print all fields.
 */
package app.sync;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;
import common.ErrorFormatter;
import collections.Lists;

public final class RemotePlayData {
    public final String kind;
    public final String key;
    public final String title;
    public final String subtitle;
    public final String url;
    public final String userAgent;
    public final String referrer;
    public final String subtitleUrl;
    /**
     * Declared last and listed last by toList and toString, although the constructor takes it
     * first.
     */
    public final long startMs;

    /**
     * startMs comes first here, before the eight Strings, e.g. new RemotePlayData(5000L, kind,
     * key, ...) sets startMs to 5000; the String parameters then follow field order, so two
     * swapped Strings such as url and subtitleUrl compile without error.
     */
    public RemotePlayData(
            long startMs,
            String kind,
            String key,
            String title,
            String subtitle,
            String url,
            String userAgent,
            String referrer,
            String subtitleUrl) {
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

    /**
     * Returns fields in declaration order, not constructor order: kind at index 0, url at 4,
     * subtitleUrl at 7 and the boxed startMs at 8.
     */
    public final List toList() {
        List result = Lists.listOf(
                kind,
                key,
                title,
                subtitle,
                url,
                userAgent,
                referrer,
                subtitleUrl,
                Long.valueOf(startMs));
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == null || !other.getClass().equals(RemotePlayData.class)) return false;
        if (this == other) return true;
        RemotePlayData o = (RemotePlayData) other;
        return ErrorFormatter.areEqual(this.kind, o.kind)
                && ErrorFormatter.areEqual(this.key, o.key)
                && ErrorFormatter.areEqual(this.title, o.title)
                && ErrorFormatter.areEqual(this.subtitle, o.subtitle)
                && ErrorFormatter.areEqual(this.url, o.url)
                && ErrorFormatter.areEqual(this.userAgent, o.userAgent)
                && ErrorFormatter.areEqual(this.referrer, o.referrer)
                && ErrorFormatter.areEqual(this.subtitleUrl, o.subtitleUrl)
                && ErrorFormatter.areEqual(this.startMs, o.startMs);
    }

    @Override
    public final int hashCode() {
        // Seeded from the class hash times 31, which differs across runs; each String is folded
        // with the running value as the first argument, then finishLong closes with the primitive
        // startMs.
        int r = RemotePlayData.class.hashCode() * 31;
        r = HashSupport.mixString(r, 31, this.kind);
        r = HashSupport.mixString(r, 31, this.key);
        r = HashSupport.mixString(r, 31, this.title);
        r = HashSupport.mixString(r, 31, this.subtitle);
        r = HashSupport.mixString(r, 31, this.url);
        r = HashSupport.mixString(r, 31, this.userAgent);
        r = HashSupport.mixString(r, 31, this.referrer);
        r = HashSupport.mixString(r, 31, this.subtitleUrl);
        return HashSupport.finishLong(r, this.startMs);
    }

    @Override
    public final String toString() {
        return "RemotePlayData"
                + "(kind=" + kind
                + ", key=" + key
                + ", title=" + title
                + ", subtitle=" + subtitle
                + ", url=" + url
                + ", userAgent=" + userAgent
                + ", referrer=" + referrer
                + ", subtitleUrl=" + subtitleUrl
                + ", startMs=" + startMs + ")";
    }
}
