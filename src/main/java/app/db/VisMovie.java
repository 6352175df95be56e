/*
 * Immutable row holding a movie's id, key, source, group, language, optional tag and hidden value,
 * with value-based toString, hashCode and equals.
 */
package app.db;

import kotlin.jvm.internal.Intrinsics;
import app.sync.BuilderHelper;

public final class VisMovie {
    public final long id;
    public final String key;
    public final long source_id;
    public final String group_title;
    public final String lang;
    public final String tag;
    public final long hidden;

    /**
     * The longs come first in the constructor, then the strings. key, group_title and lang are
     * passed to requireNonNulls, and hashCode dereferences those three directly, while tag alone
     * is treated as nullable.
     */
    public VisMovie(long id, long source_id, long hidden, String key, String group_title, String lang, String tag) {
        BuilderHelper.requireNonNulls(key, group_title, lang);
        this.id = id;
        this.key = key;
        this.source_id = source_id;
        this.group_title = group_title;
        this.lang = lang;
        this.tag = tag;
        this.hidden = hidden;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // The printed label is VisMovies, which differs from the class name.
        sb.append("VisMovies(id=").append(this.id).append(", key=").append(this.key);
        sb.append(", source_id=").append(this.source_id).append(", group_title=").append(this.group_title);
        sb.append(", lang=").append(this.lang).append(", tag=").append(this.tag);
        sb.append(", hidden=").append(this.hidden).append(")");
        return sb.toString();
    }

    @Override
    public final int hashCode() {
        int hashCode = Long.hashCode(this.id) * 31;
        int hashCode2 = (hashCode + this.key.hashCode()) * 31;
        long sourceId = this.source_id;
        // source_id is hashed inline as (int)(v ^ (v >>> 32)), the same formula Long.hashCode
        // uses, so a source_id of 7 adds 7. The fold still multiplies by 31 between every pair of
        // fields.
        int hashCode3 = ((hashCode2 + ((int) (sourceId ^ (sourceId >>> 32)))) * 31) + this.group_title.hashCode();
        int hashCode4 = ((hashCode3 * 31) + this.lang.hashCode()) * 31;
        String tag = this.tag;
        return ((hashCode4 + (tag != null ? tag.hashCode() : 0)) * 31) + Long.hashCode(this.hidden);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VisMovie)) {
            return false;
        }
        VisMovie visMovie = (VisMovie) other;
        // Longs compare with == and strings with the null-safe areEqual, so two rows with null
        // tags are equal if every other field matches.
        return this.id == visMovie.id && Intrinsics.areEqual(this.key, visMovie.key) && this.source_id == visMovie.source_id && Intrinsics.areEqual(this.group_title, visMovie.group_title) && Intrinsics.areEqual(this.lang, visMovie.lang) && Intrinsics.areEqual(this.tag, visMovie.tag) && this.hidden == visMovie.hidden;
    }
}
