/*
 * Immutable record of a programme's id, title, subtitle and description, with value equality,
 * hashing and a text form over all four fields.
 */
package app.db;

import kotlin.jvm.internal.Intrinsics;

public final class ProgrammesWithoutWords {
    public final long id;
    public final String title;
    public final String subtitle;
    public final String description;

    /**
     * The constructor takes title first and id second, unlike the field order, so positional
     * callers must keep that order.
     */
    public ProgrammesWithoutWords(String title, long id, String subtitle, String description) {
        this.id = id;
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ProgrammesWithoutWords)) return false;
        
        ProgrammesWithoutWords that = (ProgrammesWithoutWords) other;
        if (this.id != that.id) return false;
        if (!Intrinsics.areEqual(this.title, that.title)) return false;
        if (!Intrinsics.areEqual(this.subtitle, that.subtitle)) return false;
        if (!Intrinsics.areEqual(this.description, that.description)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Title is dereferenced directly, while subtitle and description hash as 0 when null, so
        // title must be non-null for hashCode to succeed; equals accepts null in all three string
        // fields.
        int result = Long.hashCode(id);
        result = 31 * result + title.hashCode();
        result = 31 * result + (subtitle == null ? 0 : subtitle.hashCode());
        result = 31 * result + (description == null ? 0 : description.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        return "ProgrammesWithoutWords(id=" + this.id + ", title=" + this.title + ", subtitle=" + this.subtitle + ", description=" + this.description + ")";
    }
}
