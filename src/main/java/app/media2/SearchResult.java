/*
 * Immutable grouping of one search's channels, movies, series and programmes, together with a map
 * of hidden entries; equality, hash and text form cover all five fields.
 */
package app.media2;

import java.util.List;
import java.util.Map;

import app.sync.BuilderHelper;
import kotlin.jvm.internal.Intrinsics;

public final class SearchResult {
    public final List channels;
    public final Map hidden;
    public final List movies;
    public final List programmes;
    public final List series;

    /**
     * Only hidden and programmes are null-checked here, but equals and hashCode call methods on
     * all five fields, so none may be null.
     */
    public SearchResult(List list, List list2, List list3, Map map, List list4) {
        map.getClass();

        list4.getClass();

        this.channels = list;
        this.movies = list2;
        this.series = list3;
        this.hidden = map;
        this.programmes = list4;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SearchResult) {
                SearchResult searchResult = (SearchResult) obj;
                // The three lists are compared with List.equals, in order, while hidden and
                // programmes go through Intrinsics.areEqual.
                if (this.channels.equals(searchResult.channels) && this.movies.equals(searchResult.movies) && this.series.equals(searchResult.series) && Intrinsics.areEqual(this.hidden, searchResult.hidden) && Intrinsics.areEqual(this.programmes, searchResult.programmes)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Channels start the hash, movies and series are folded in by
        // BuilderHelper.combineHashList, then hidden and programmes are added, with each step
        // multiplied by 31.
        int combineHashList = BuilderHelper.combineHashList(BuilderHelper.combineHashList(this.channels.hashCode() * 31, 31, this.movies), 31, this.series);

        return this.programmes.hashCode() + ((this.hidden.hashCode() + combineHashList) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("SearchResult(channels=");
        sb.append(this.channels);
        sb.append(", movies=");
        sb.append(this.movies);
        sb.append(", series=");
        sb.append(this.series);
        sb.append(", hidden=");
        sb.append(this.hidden);
        sb.append(", programmes=");
        sb.append(this.programmes);
        sb.append(")");
        return sb.toString();
    }
}
