/*
 * Immutable snapshot of live overview figures, three counts and a category list, with value
 * equality, hashing and a text form over all four fields.
 */
package app.sync;

import java.util.List;
import common.ErrorFormatter;

import kotlin.jvm.internal.Intrinsics;

/// Kopfzahlen der Live-Übersicht als Transport-Objekt.
public final class LiveBrowseData {
    public final long total;
    public final long favorites;
    public final List categories;
    public final long recent;

    /**
     * Parameters follow field order, and three of them are long, so swapping total and recent
     * still compiles without complaint.
     */
    public LiveBrowseData(long total, long favorites, List categories, long recent) {
        this.total = total;
        this.favorites = favorites;
        this.categories = categories;
        this.recent = recent;
    }

    @Override
    public boolean equals(Object o) {
        return this == o || (o != null && o.getClass().equals(LiveBrowseData.class) && o instanceof LiveBrowseData) && (this == o || (ErrorFormatter.areEqual(this.total, ((LiveBrowseData)o).total) && ErrorFormatter.areEqual(this.favorites, ((LiveBrowseData)o).favorites) && ErrorFormatter.areEqual(this.categories, ((LiveBrowseData)o).categories) && ErrorFormatter.areEqual(this.recent, ((LiveBrowseData)o).recent)));
    }


    @Override
    public int hashCode() {
        // Starts from the class hash times 31, folds in total, favorites and categories, and
        // finishes with recent; the class hash is identity-based, so values may differ between
        // processes.
        return Channel.hashLastLong(Channel.hashObject(Channel.hashLong(this.favorites, Channel.hashLong(this.total, LiveBrowseData.class.hashCode() * 31, 31), 31), 31, this.categories), this.recent);
    }

    @Override
    public String toString() {
        return "LiveBrowseData(total=" + total + ", favorites=" + favorites + ", categories=" + categories + ", recent=" + recent + ")";
    }

}
