/*
 * Immutable entry with an id, a label, five long counters (rank, channels, movies, series, shows)
 * and a tags list. Equality and hashing cover all eight fields, and toString prints them in
 * declaration order.
 */
package app.sync;

import common.ErrorFormatter;
import text.StringBuilders;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class LanguageEntryData {
    public final String id;
    public final String label;
    public final long rank;
    public final long channels;
    public final long movies;
    public final long series;
    public final long shows;
    public final List tags;

    /**
     * Nothing is validated: id, label and tags may be null, and the counters may be negative.
     */
    public LanguageEntryData(String id, String label, long rank, long channels, long movies, long series, long shows, List tags) {
        this.id = id;
        this.label = label;
        this.rank = rank;
        this.channels = channels;
        this.movies = movies;
        this.series = series;
        this.shows = shows;
        this.tags = tags;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != null && obj.getClass().equals(LanguageEntryData.class)) {
            if (this == obj) {
                return true;
            }
            LanguageEntryData languageEntryData = (LanguageEntryData) obj;
            // Each long counter is boxed for Intrinsics.areEqual; the chain returns false at the
            // first differing field, starting with id.
            return Intrinsics.areEqual(this.id, languageEntryData.id) && Intrinsics.areEqual(this.label, languageEntryData.label) && Intrinsics.areEqual(Long.valueOf(this.rank), Long.valueOf(languageEntryData.rank)) && Intrinsics.areEqual(Long.valueOf(this.channels), Long.valueOf(languageEntryData.channels)) && Intrinsics.areEqual(Long.valueOf(this.movies), Long.valueOf(languageEntryData.movies)) && Intrinsics.areEqual(Long.valueOf(this.series), Long.valueOf(languageEntryData.series)) && Intrinsics.areEqual(Long.valueOf(this.shows), Long.valueOf(languageEntryData.shows)) && Intrinsics.areEqual(this.tags, languageEntryData.tags);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Read from the inside out: the class hash times 31 takes id and label, then rank,
        // channels, movies, series and shows in turn, each with 31; tags is hashed alone and added
        // instead of mixed.
        return ErrorFormatter.hashCodeOf(this.tags) + Channel.mixLong(this.shows, Channel.mixLong(this.series, Channel.mixLong(this.movies, Channel.mixLong(this.channels, Channel.mixLong(this.rank, Channel.mixString(Channel.mixString(LanguageEntryData.class.hashCode() * 31, 31, this.id), 31, this.label), 31), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        // builderOf writes the prefix, id, label and the rank label; each appendLabeledLong call
        // writes one counter between its own label and the next label, so movies and shows are
        // appended bare on the following lines.
        StringBuilder builder = StringBuilders.builderOf("LanguageEntryData(id=", this.id, ", label=", this.label, ", rank=");
        builder.append(this.rank);
        StringBuilders.appendLabeledLong(builder, this.channels, ", channels=", ", movies=");
        builder.append(this.movies);
        StringBuilders.appendLabeledLong(builder, this.series, ", series=", ", shows=");
        builder.append(this.shows);
        builder.append(", tags=");
        builder.append(this.tags);
        builder.append(")");
        return builder.toString();
    }
}
