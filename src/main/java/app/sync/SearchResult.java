/*
 * Immutable search result grouping channels, movies, series and programmes lists plus a hidden
 * map. Equality, hashing and text output cover all five.
 */
package app.sync;

import common.ErrorFormatter;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;
import java.util.Map;

public final class SearchResult {
    public final List channels;
    public final Map hidden;
    public final List movies;
    public final List programmes;
    public final List series;

    /**
     * Parameter order is channels, movies, series, hidden, programmes. Callers must not swap the
     * lists, since all four share the raw List type and the compiler cannot tell them apart.
     */
    public SearchResult(List channels, List movies, List series, Map hidden, List programmes) {
        this.channels = channels;
        this.movies = movies;
        this.series = series;
        this.hidden = hidden;
        this.programmes = programmes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null || !obj.getClass().equals(SearchResult.class)) {
            return false;
        }
        if (this == obj) {
            return true;
        }

        SearchResult that = (SearchResult) obj;
        return Intrinsics.areEqual(this.channels, that.channels) && Intrinsics.areEqual(this.movies, that.movies) && Intrinsics.areEqual(this.series, that.series) && Intrinsics.areEqual(this.hidden, that.hidden) && Intrinsics.areEqual(this.programmes, that.programmes);
    }

    @Override
    public final int hashCode() {
        // Mixes channels, movies and series onto the class hash times 31, adds the hidden map's
        // hash, multiplies that sum by 31, and finally adds the programmes hash, so all five
        // collections affect the result.
        return ErrorFormatter.hashCodeOf(this.programmes) + (ErrorFormatter.hashCodeOf(this.hidden) + Channel.mixObject(Channel.mixObject(Channel.mixObject(SearchResult.class.hashCode() * 31, 31, this.channels), 31, this.movies), 31, this.series)) * 31;
    }

    @Override
    public final String toString() {
        return "SearchResultData(channels=" + this.channels + ", movies=" + this.movies + ", series=" + this.series + ", hidden=" + this.hidden + ", programmes=" + this.programmes + ")";
    }
}
