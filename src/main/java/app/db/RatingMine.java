/*
 * Row for one user rating, holding key, kind, title, stars, tags, comment, spoiler flag, comment
 * state and update time. equals, hashCode and toString all follow that order.
 */
package app.db;

import kotlin.jvm.internal.Intrinsics;

public final class RatingMine {
    public final String key;
    public final String kind;
    public final String title;
    public final long stars;
    public final String tags;
    public final String comment;
    public final long spoiler;
    public final String comment_state;
    public final long updated_at;

    /**
     * The long fields stars, spoiler and updated_at are primitives and cannot be null. title,
     * tags, comment and comment_state may be null.
     */
    public RatingMine(final String key, final String kind, final String title, final long stars, final String tags, final String comment, final long spoiler, final String comment_state, final long updated_at) {
        this.key = key;
        this.kind = kind;
        this.title = title;
        this.stars = stars;
        this.tags = tags;
        this.comment = comment;
        this.spoiler = spoiler;
        this.comment_state = comment_state;
        this.updated_at = updated_at;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RatingMine)) {
            return false;
        }
        final RatingMine data = (RatingMine)other;
        // key and kind are compared with equals and must be non-null. The other strings use
        // Intrinsics.areEqual, where two nulls are equal, and the longs use ==.
        return this.key.equals(data.key) && this.kind.equals(data.kind) && Intrinsics.areEqual(this.title, data.title) && this.stars == data.stars && Intrinsics.areEqual(this.tags, data.tags) && Intrinsics.areEqual(this.comment, data.comment) && this.spoiler == data.spoiler && Intrinsics.areEqual(this.comment_state, data.comment_state) && this.updated_at == data.updated_at;
    }

    @Override
    public int hashCode() {
        // Calls hashCode directly on key and kind, which must be non-null; title, tags, comment
        // and comment_state hash to 0 when null.
        return (((((((this.key.hashCode() * 31 + this.kind.hashCode()) * 31 + (this.title == null ? 0 : this.title.hashCode())) * 31 + Long.hashCode(this.stars)) * 31 + (this.tags == null ? 0 : this.tags.hashCode())) * 31 + (this.comment == null ? 0 : this.comment.hashCode())) * 31 + Long.hashCode(this.spoiler)) * 31 + (this.comment_state == null ? 0 : this.comment_state.hashCode())) * 31 + Long.hashCode(this.updated_at);
    }

    @Override
    public String toString() {
        // The text label is "Rating_mine" rather than the class name, so logs show it under that
        // prefix.
        return "Rating_mine(key=" + this.key + ", kind=" + this.kind + ", title=" + this.title + ", stars=" + this.stars + ", tags=" + this.tags + ", comment=" + this.comment + ", spoiler=" + this.spoiler + ", comment_state=" + this.comment_state + ", updated_at=" + this.updated_at + ")";
    }
}
