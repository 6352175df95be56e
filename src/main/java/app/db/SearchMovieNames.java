/*
 * Immutable value of seven fields (key, name, hidden, lang, tag, sourceId, groupTitle) with
 * equality, hash and text form built over all of them; RowMapper4 builds it from a seven-column
 * cursor row.
 */
package app.db;

import kotlin.jvm.internal.Intrinsics;

public final class SearchMovieNames {
    public final String name;
    public final String tag;
    public final String key;
    public final long hidden;
    public final long sourceId;
    public final String lang;
    public final String groupTitle;

    /**
     * The two longs come first, so arguments differ from field order; RowMapper4 passes hidden
     * then sourceId, then the five strings from key to groupTitle.
     */
    public SearchMovieNames(long hidden, long sourceId, String key, String name, String lang, String tag, String groupTitle) {
        super();
        this.key = key;
        this.name = name;
        this.hidden = hidden;
        this.lang = lang;
        this.tag = tag;
        this.sourceId = sourceId;
        this.groupTitle = groupTitle;
    }

    @Override
    public boolean equals(Object other) {
        // key is compared with String.equals, so this.key must be non-null; the other strings go
        // through null-safe Intrinsics.areEqual and the longs through !=, and the first mismatch
        // returns false.
        if (this != other) {
            if (other instanceof SearchMovieNames) {
                SearchMovieNames that = (SearchMovieNames)other;
                if (this.key.equals(that.key)) {
                    if (!Intrinsics.areEqual(this.name, that.name)) {
                        return false;
                    }

                    if (this.hidden != that.hidden) {
                        return false;
                    }

                    if (!Intrinsics.areEqual(this.lang, that.lang)) {
                        return false;
                    }

                    if (!Intrinsics.areEqual(this.tag, that.tag)) {
                        return false;
                    }

                    if (this.sourceId != that.sourceId) {
                        return false;
                    }

                    if (!Intrinsics.areEqual(this.groupTitle, that.groupTitle)) {
                        return false;
                    }

                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
	public int hashCode() {
        // key, name, lang and groupTitle are dereferenced and must be non-null; only a null tag is
        // allowed, and it contributes 0. Fields mix in equals order with multiplier 31.
        int result = this.key.hashCode() * 31 + this.name.hashCode();
        result = (result * 31 + Long.hashCode(this.hidden)) * 31 + this.lang.hashCode();
        result = result * 31 + (this.tag == null ? 0 : this.tag.hashCode());
        return (result * 31 + Long.hashCode(this.sourceId)) * 31 + this.groupTitle.hashCode();
    }

    @Override
	public String toString() {
        // Labels source_id and group_title differ from the field names; null fields print as
        // "null".
        StringBuilder builder = new StringBuilder();
        builder.append("SearchMovieNames(key=");
        builder.append(this.key);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", hidden=");
        builder.append(this.hidden);
        builder.append(", lang=");
        builder.append(this.lang);
        builder.append(", tag=");
        builder.append(this.tag);
        builder.append(", source_id=");
        builder.append(this.sourceId);
        builder.append(", group_title=");
        builder.append(this.groupTitle);
        builder.append(")");
        return builder.toString();
    }
}
