/*
 * Small value row with a series id, name, year and tmdb id, with value-based equals, hashCode and
 * toString.
 */
package app.db;

import kotlin.jvm.internal.Intrinsics;

public final class SeriesWithoutGenres {
    public final long id;
    public final String name;
    public final String year;
    public final String tmdb_id;

    /**
     * name comes before id in the arguments even though id is declared first.
     */
    public SeriesWithoutGenres(final String name, final long id, final String year, final String tmdb_id) {
        this.id = id;
        this.name = name;
        this.year = year;
        this.tmdb_id = tmdb_id;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SeriesWithoutGenres)) {
            return false;
        }
        final SeriesWithoutGenres data = (SeriesWithoutGenres)other;
        // id is compared with ==, and the strings are compared null-tolerantly.
        return this.id == data.id && Intrinsics.areEqual(this.name, data.name) && Intrinsics.areEqual(this.year, data.year) && Intrinsics.areEqual(this.tmdb_id, data.tmdb_id);
    }

    @Override
    public int hashCode() {
        // name is hashed directly and must be non-null here, while a null year or tmdb_id adds 0.
        // With id 0, name "A", year and tmdb_id null, the result is ((0*31+65)*31+0)*31+0 = 62465.
        return ((Long.hashCode(this.id) * 31 + this.name.hashCode()) * 31 + ((this.year == null) ? 0 : this.year.hashCode())) * 31 + ((this.tmdb_id != null) ? this.tmdb_id.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "SeriesWithoutGenres(id=" + this.id + ", name=" + this.name + ", year=" + this.year + ", tmdb_id=" + this.tmdb_id + ")";
    }
}
