/*
 * Immutable row of twelve values, eight strings then four longs, with value-based toString,
 * hashCode and equals over every field. The constructor checks nothing, so the null rules live in
 * hashCode and equals. poster and local_key may be null. key, kind, title, subtitle, tag_set and
 * context are dereferenced directly there and must be non-null before either method is called.
 */
package app.db;
import runtime.Equality;

import kotlin.jvm.internal.Intrinsics;

public final class RatingView {
    public final String key;
    public final String kind;
    public final String title;
    public final String subtitle;
    public final String poster;
    public final String tag_set;
    public final String local_key;
    public final String context;
    public final long played_ms;
    public final long finished;
    public final long ask;
    public final long seen_at;

    /**
     * Arguments map to fields in the same order. No null check is made, so a null is only caught
     * when hashCode or equals dereferences it.
     */
    public RatingView(String key, String kind, String title, String subtitle, String poster, String tag_set, String local_key, String context, long played_ms, long finished, long ask, long seen_at) {
        this.key = key;
        this.kind = kind;
        this.title = title;
        this.subtitle = subtitle;
        this.poster = poster;
        this.tag_set = tag_set;
        this.local_key = local_key;
        this.context = context;
        this.played_ms = played_ms;
        this.finished = finished;
        this.ask = ask;
        this.seen_at = seen_at;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Rating_view(key=").append(this.key).append(", kind=").append(this.kind);
        sb.append(", title=").append(this.title).append(", subtitle=").append(this.subtitle);
        sb.append(", poster=").append(this.poster).append(", tag_set=").append(this.tag_set);
        sb.append(", local_key=").append(this.local_key).append(", context=").append(this.context);
        sb.append(", played_ms=").append(this.played_ms).append(", finished=").append(this.finished);
        sb.append(", ask=").append(this.ask).append(", seen_at=").append(this.seen_at).append(")");
        return sb.toString();
    }

    @Override
    public final int hashCode() {
        // Each step multiplies the running value by 31 before adding the next field's hash, in
        // declaration order. poster and local_key add 0 when null. Each long adds Long.hashCode,
        // so a played_ms of 5 adds 5 at its step.
        int hashCode = this.key.hashCode() * 31;
        int hashCode2 = (hashCode + this.kind.hashCode()) * 31;
        int hashCode3 = (hashCode2 + this.title.hashCode()) * 31;
        int hashCode4 = (hashCode3 + this.subtitle.hashCode()) * 31;
        String poster = this.poster;
        int hashCode5 = (hashCode4 + (poster != null ? poster.hashCode() : 0)) * 31;
        int hashCode6 = (hashCode5 + this.tag_set.hashCode()) * 31;
        String localKey = this.local_key;
        int hashCode7 = (hashCode6 + (localKey != null ? localKey.hashCode() : 0)) * 31;
        return ((((((((hashCode7 + this.context.hashCode()) * 31) + Long.hashCode(this.played_ms)) * 31) + Long.hashCode(this.finished)) * 31) + Long.hashCode(this.ask)) * 31) + Long.hashCode(this.seen_at);
    }

    @Override
    public final boolean equals(Object other) {
        // The same reference returns true at once. Otherwise the result is equal only for another
        // RatingView whose strings match by equals, null-safe for poster and local_key only, and
        // whose four longs match exactly.
        if (this != other) {
            if (other instanceof RatingView) {
                RatingView ratingView = (RatingView) other;
                if (this.key.equals(ratingView.key) && this.kind.equals(ratingView.kind) && this.title.equals(ratingView.title) && this.subtitle.equals(ratingView.subtitle) && Equality.areEqual(this.poster, ratingView.poster) && this.tag_set.equals(ratingView.tag_set) && Equality.areEqual(this.local_key, ratingView.local_key) && this.context.equals(ratingView.context) && this.played_ms == ratingView.played_ms && this.finished == ratingView.finished && this.ask == ratingView.ask && this.seen_at == ratingView.seen_at) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
}
