/*
 * Immutable value with an id, name, release year and tmdbKey; equals, hashCode and toString are
 * all defined over those four fields.
 */
package app.db;

import kotlin.jvm.internal.Intrinsics;

public final class MoviesWithoutGenres {
    public final String name;
    public final String tmdbKey;
    public final long id;
    public final String releaseYear;

    /**
     * Parameter order (name, id, releaseYear, tmdbKey) differs from field order, so callers must
     * pass the long id second.
     */
    public MoviesWithoutGenres(String name, long id, String releaseYear, String tmdbKey) {
        super();
        this.id = id;
        this.name = name;
        this.releaseYear = releaseYear;
        this.tmdbKey = tmdbKey;
    }

    @Override
    public boolean equals(Object other) {
        // Compares id first, then the three strings null-safely; any object that is not a
        // MoviesWithoutGenres, null included, is unequal.
        if (this == other) return true;
        if (!(other instanceof MoviesWithoutGenres)) return false;
        MoviesWithoutGenres that = (MoviesWithoutGenres)other;
        if (this.id != that.id) {
            return false;
        } else if (!Intrinsics.areEqual(this.name, that.name)) {
            return false;
        } else if (!Intrinsics.areEqual(this.releaseYear, that.releaseYear)) {
            return false;
        } else if (!Intrinsics.areEqual(this.tmdbKey, that.tmdbKey)) {
            return false;
        } else {
            return true;
        }
    }

    @Override
	public int hashCode() {
        // name must be non-null; a null releaseYear or tmdbKey contributes 0, so with both null
        // the result is (Long.hashCode(id) * 31 + name.hashCode()) * 31 * 31.
        int result = Long.hashCode(this.id) * 31 + this.name.hashCode();
        result = result * 31 + (this.releaseYear == null ? 0 : this.releaseYear.hashCode());
        return result * 31 + (this.tmdbKey == null ? 0 : this.tmdbKey.hashCode());
    }

    @Override
	public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("MoviesWithoutGenres(id=").append(this.id).append(", name=").append(this.name);
        builder.append(", year=").append(this.releaseYear).append(", tmdb_id=").append(this.tmdbKey);
        return builder.append(")").toString();
    }
}
