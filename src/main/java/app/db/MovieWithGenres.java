/*
 * Immutable movie row with a numeric id, a name, an optional year and tmdbId, and genre and
 * subgenre strings, with equality, a hash and a labelled text form over all six fields. Only name,
 * genres and subgenres go through the null check, so year and tmdbId may be null, and hashCode
 * handles that case for both.
 */
package app.db;

import app.sync.BuilderHelper;
import platform.Util;
import runtime.Equality;
import kotlin.jvm.internal.Intrinsics;

public final class MovieWithGenres {
    public final long id;
    public final String name;
    public final String year;
    public final String tmdbId;
    public final String genres;
    public final String subgenres;

    /**
     * The id is the fifth parameter although it is the first field. Because the other arguments
     * are all strings, reordering them would still compile, so keep the order (name, year, tmdbId,
     * genres, id, subgenres).
     */
    public MovieWithGenres(String name, String year, String tmdbId, String genres, long id, String subgenres) {
        BuilderHelper.requireNonNulls(name, genres, subgenres);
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
        if (!(obj instanceof MovieWithGenres)) {
            return false;
        }
        MovieWithGenres movieWithGenres = (MovieWithGenres) obj;
        if (this.id != movieWithGenres.id) {
            return false;
        }
        if (!Equality.sameValue(this.name, movieWithGenres.name)) {
            return false;
        }
        if (!Equality.sameValue(this.year, movieWithGenres.year)) {
            return false;
        }
        if (!Equality.sameValue(this.tmdbId, movieWithGenres.tmdbId)) {
            return false;
        }
        if (!Equality.sameValue(this.genres, movieWithGenres.genres)) {
            return false;
        }
        return Equality.sameValue(this.subgenres, movieWithGenres.subgenres);
    }

    @Override
    public final int hashCode() {
        int afterName = Util.combineHash(Long.hashCode(this.id) * 31, 31, this.name);
        String year = this.year;
        // A null year adds 0 before the running value is multiplied by 31, so a movie without a
        // year still gets a defined hash.
        int afterYear = (afterName + (year == null ? 0 : year.hashCode())) * 31;
        String tmdbId = this.tmdbId;
        int afterGenres = Util.combineHash((afterYear + (tmdbId != null ? tmdbId.hashCode() : 0)) * 31, 31, this.genres);
        // subgenres is added last with no further multiply, which ends the chain id, name, year,
        // tmdbId, genres, subgenres.
        return this.subgenres.hashCode() + afterGenres;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("MoviesWithGenres(id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", year=");
        sb.append(this.year);
        sb.append(", tmdb_id=");
        sb.append(this.tmdbId);
        sb.append(", genres=");
        sb.append(this.genres);
        sb.append(", subgenres=");
        sb.append(this.subgenres);
        sb.append(")");
        return sb.toString();
    }
}
