/*
 * Immutable record of a key, an optional TMDB id and genre, poster, keyword and TV-genre text,
 * with value-based equality, hashing and a readable string. equals, hashCode and toString all walk
 * the fields in one fixed order: key, tmdbId, genres, poster, keywords, tvGenres.
 */
package app.db;

import app.sync.BuilderHelper;
import platform.Util;
import runtime.Equality;
import kotlin.jvm.internal.Intrinsics;

public final class AllTmdbMatches {
    public final String key;
    public final Long tmdbId;
    public final String genres;
    public final String poster;
    public final String keywords;
    public final String tvGenres;

    /**
     * The parameter order puts tmdbId before key, unlike the field and equals order, so callers
     * must pass the id first. genres.getClass() throws NullPointerException for a null genres
     * before any field is assigned.
     */
    public AllTmdbMatches(Long tmdbId, String key, String genres, String poster, String keywords, String tvGenres) {
        genres.getClass();
        this.key = key;
        this.tmdbId = tmdbId;
        this.genres = genres;
        this.poster = poster;
        this.keywords = keywords;
        this.tvGenres = tvGenres;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AllTmdbMatches)) {
            return false;
        }
        AllTmdbMatches otherObject = (AllTmdbMatches) other;
        // key is compared with key.equals, so this object's key must be non-null. Every other
        // field goes through Equality.areEqual, and the first mismatch ends the check.
        if (!key.equals(otherObject.key) || !Equality.areEqual(tmdbId, otherObject.tmdbId) || !Equality.areEqual(genres, otherObject.genres) || !Equality.areEqual(poster, otherObject.poster) || !Equality.areEqual(keywords, otherObject.keywords) || !Equality.areEqual(tvGenres, otherObject.tvGenres)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each step adds one field's hash, or 0 for null, then multiplies by 31. A key of "a"
        // (hash 97) starts the value at 3007. tvGenres is added last with no multiply.
        int withKey = key.hashCode() * 31;
        Long tmdbId = this.tmdbId;
        int withGenres = Util.combineHash((withKey + (tmdbId == null ? 0 : tmdbId.hashCode())) * 31, 31, genres);
        String poster = this.poster;
        int withPoster = (withGenres + (poster == null ? 0 : poster.hashCode())) * 31;
        String keywords = this.keywords;
        int withKeywords = (withPoster + (keywords == null ? 0 : keywords.hashCode())) * 31;
        String tvGenres = this.tvGenres;
        return withKeywords + (tvGenres != null ? tvGenres.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AllTmdbMatches(key=");
        sb.append(key);
        sb.append(", tmdb_id=");
        sb.append(tmdbId);
        sb.append(", genres=");
        BuilderHelper.appendFour(sb, genres, ", poster=", poster, ", keywords=");
        return BuilderHelper.appendFourAndBuild(sb, keywords, ", tv_genres=", tvGenres, ")");
    }
}
