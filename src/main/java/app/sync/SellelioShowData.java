/*
 * Immutable record of a show with key, name, episode count, optional latest and height values, and
 * cover and provider strings; equality, hashing and printing cover all seven fields in declaration
 * order.
 */
package app.sync;

import common.ErrorFormatter;
import kotlin.jvm.internal.Intrinsics;

public final class SellelioShowData {
    public final String key;
    public final String name;
    public final long episodes;
    /**
     * latest and height are boxed and may be null, while episodes is a primitive that is always
     * set; nulls print as latest=null or height=null.
     */
    public final Long latest;
    public final String cover;
    public final String provider;
    public final Long height;

    public SellelioShowData(
            String key,
            String name,
            long episodes,
            Long latest,
            String cover,
            String provider,
            Long height) {
        this.key = key;
        this.name = name;
        this.episodes = episodes;
        this.latest = latest;
        this.cover = cover;
        this.provider = provider;
        this.height = height;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == null || !other.getClass().equals(SellelioShowData.class)) return false;
        if (this == other) return true;
        SellelioShowData o = (SellelioShowData) other;
        // Records with the same key but a different episode count or cover are unequal; matching a
        // show across refreshes needs key compared directly.
        return ErrorFormatter.areEqual(this.key, o.key)
                && ErrorFormatter.areEqual(this.name, o.name)
                && ErrorFormatter.areEqual(this.episodes, o.episodes)
                && ErrorFormatter.areEqual(this.latest, o.latest)
                && ErrorFormatter.areEqual(this.cover, o.cover)
                && ErrorFormatter.areEqual(this.provider, o.provider)
                && ErrorFormatter.areEqual(this.height, o.height);
    }

    @Override
    public final int hashCode() {
        // Seeded from the class hash times 31, which varies per run; mixString and mixLong differ
        // in argument order (running value first versus field first).
        int r = HashSupport.mixString(HashSupport.mixString(SellelioShowData.class.hashCode() * 31, 31, this.key), 31, this.name);
        r = HashSupport.mixLong(this.episodes, r, 31);
        r = HashSupport.mixString(HashSupport.mixString(HashSupport.mixBoxedLong(this.latest, r, 31), 31, this.cover), 31, this.provider);
        return ErrorFormatter.hashOf(this.height) + r;
    }

    @Override
    public final String toString() {
        return "SellelioShowData"
                + "(key=" + key
                + ", name=" + name
                + ", episodes=" + episodes
                + ", latest=" + latest
                + ", cover=" + cover
                + ", provider=" + provider
                + ", height=" + height + ")";
    }
}
