/*
 * Immutable chapter record holding a start offset, a title and two image strings, with value
 * equality, hashing and a text form over all four fields.
 */
package app.sync;

import common.ErrorFormatter;
import kotlin.jvm.internal.Intrinsics;

/// Kapitel als Transport-Objekt.
public final class ChapterData {
    public final long startMs;
    public final String title;
    public final String image;
    public final String large;

    /**
     * Arguments come in the order title, startMs, image, large, which is not the field order, so
     * positional callers must pass the title first.
     */
    public ChapterData(String title, long startMs, String image, String large) {
        this.startMs = startMs;
        this.title = title;
        this.image = image;
        this.large = large;
    }

    @Override
    public boolean equals(Object o) {
        return this == o || (o != null && o.getClass().equals(ChapterData.class) && o instanceof ChapterData) && (this == o || (Intrinsics.areEqual(this.startMs, ((ChapterData)o).startMs) && Intrinsics.areEqual(this.title, ((ChapterData)o).title) && Intrinsics.areEqual(this.image, ((ChapterData)o).image) && Intrinsics.areEqual(this.large, ((ChapterData)o).large)));
    }


    @Override
    public int hashCode() {
        // Starts from the class hash times 31, folds in startMs, title and image in that order,
        // then adds the hash of large; Class.hashCode is identity-based, so results may differ
        // between processes and should not be stored.
        return ErrorFormatter.hashCodeOf(this.large) + Channel.hashString(Channel.hashString(Channel.hashLong(this.startMs, ChapterData.class.hashCode() * 31, 31), 31, this.title), 31, this.image);
    }

    @Override
    public String toString() {
        return "ChapterData(startMs=" + startMs + ", title=" + title + ", image=" + image + ", large=" + large + ")";
    }

}
