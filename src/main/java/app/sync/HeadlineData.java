/*
 * Pairs a title with an optional timestamp in milliseconds, as an immutable value compared and
 * hashed by both fields.
 */
package app.sync;

import common.ErrorFormatter;
import kotlin.jvm.internal.Intrinsics;

public final class HeadlineData {

    public final String title;
    public final Long publishedMs;

    /**
     * Takes the timestamp first and the title second, which is the reverse of field order.
     * publishedMs may be null.
     */
    public HeadlineData(Long publishedMs, String title) {
        this.title = title;
        this.publishedMs = publishedMs;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == null || !HeadlineData.class.equals(other.getClass())) {
            return false;
        }
        if (this == other) {
            return true;
        }
        HeadlineData o = (HeadlineData) other;
        // Compares title before publishedMs and returns false on the first difference.
        return ErrorFormatter.equal(this.title, o.title) && ErrorFormatter.equal(this.publishedMs, o.publishedMs);
    }

    @Override
    public final int hashCode() {
        int hash = DataClassSupport.hashString(HeadlineData.class.hashCode() * 31, 31, this.title);
        return ErrorFormatter.hashOf(this.publishedMs) + hash;
    }

    @Override
    public final String toString() {
        return "HeadlineData(title=" + this.title + ", publishedMs=" + this.publishedMs + ")";
    }
}
