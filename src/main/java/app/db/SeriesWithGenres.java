/*
 * Immutable record of a series with id, name, year, tmdbId, genres and subgenres, giving value
 * equality, a hash built with multiplier 31, and a text form over all six fields.
 */
package app.db;

import kotlin.jvm.internal.Intrinsics;

public final class SeriesWithGenres {
    public final long id;
    public final String name;
    public final String year;
    public final String tmdbId;
    public final String genres;
    public final String subgenres;

    /**
     * Parameter order is name, year, tmdbId, genres, id, subgenres, so the id sits fifth even
     * though it is the first field.
     */
    public SeriesWithGenres(String name, String year, String tmdbId, String genres, long id, String subgenres) {
        this.id = id;
        this.name = name;
        this.year = year;
        this.tmdbId = tmdbId;
        this.genres = genres;
        this.subgenres = subgenres;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SeriesWithGenres)) {
            return false;
        }
        SeriesWithGenres seriesWithGenres = (SeriesWithGenres) obj;
        // Compares id first, then each string field with a null-tolerant check, and returns false
        // at the first difference.
        if (this.id != seriesWithGenres.id || !Intrinsics.areEqual(this.name, seriesWithGenres.name) || !Intrinsics.areEqual(this.year, seriesWithGenres.year) || !Intrinsics.areEqual(this.tmdbId, seriesWithGenres.tmdbId) || !Intrinsics.areEqual(this.genres, seriesWithGenres.genres) || !Intrinsics.areEqual(this.subgenres, seriesWithGenres.subgenres)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Gives the same value as folding h = h * 31 + next over id, name, year, tmdbId, genres
        // and subgenres in that order; name, genres and subgenres are dereferenced directly and
        // must be non-null.
        int result = Long.hashCode(this.id) * 31;
        int nameResult = (result + this.name.hashCode()) * 31;
        String year = this.year;
        // Holds the year hash and is then reused for tmdbId, each counting as 0 when null.
        int fieldHash;
        if (year == null) {
            fieldHash = 0;
        } else {
            fieldHash = year.hashCode();
        }
        result = (nameResult + fieldHash) * 31;
        String tmdbId = this.tmdbId;
        if (tmdbId == null) {
            fieldHash = 0;
        } else {
            fieldHash = tmdbId.hashCode();
        }
        // Writes the last two fold steps inline: the total through tmdbId is multiplied by 31,
        // genres is added, the sum is multiplied by 31 again, and subgenres is added.
        return this.subgenres.hashCode() + ((this.genres.hashCode() + ((result + fieldHash) * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("SeriesWithGenres(id=");
        stringBuilder.append(this.id);
        stringBuilder.append(", name=");
        stringBuilder.append(this.name);
        stringBuilder.append(", year=");
        stringBuilder.append(this.year);
        stringBuilder.append(", tmdb_id=");
        stringBuilder.append(this.tmdbId);
        stringBuilder.append(", genres=");
        stringBuilder.append(this.genres);
        stringBuilder.append(", subgenres=");
        stringBuilder.append(this.subgenres);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
