/*
 * Pairs a video key with a height value, with value-based equals, hashCode and toString.
 */
package app.db;

import kotlin.jvm.internal.Intrinsics;

public final class VideoHeights {
    public final String key;
    public final long height;

    /**
     * height is the first argument even though key is the first field.
     */
    public VideoHeights(final long height, final String key) {
        this.key = key;
        this.height = height;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VideoHeights)) {
            return false;
        }
        final VideoHeights data = (VideoHeights)other;
        return Intrinsics.areEqual(this.key, data.key) && this.height == data.height;
    }

    @Override
    public int hashCode() {
        // key is hashed directly and must be non-null. For key "a" and height 2 the result is
        // 97*31+2 = 3009.
        return this.key.hashCode() * 31 + Long.hashCode(this.height);
    }

    @Override
    public String toString() {
        return "VideoHeights(key=" + this.key + ", height=" + this.height + ")";
    }
}
