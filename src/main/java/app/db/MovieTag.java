/*
 * Immutable nine-field tag record with value equality, so two instances built from the same values
 * compare and hash alike. equals, hashCode and toString all walk the fields in declaration order.
 * groupTitle and subgenres are required to be non-null at construction, while year, tmdbId, genre
 * and provider may be null.
 */
package app.db;

import app.sync.BuilderHelper;
import platform.Util;
import kotlin.jvm.internal.Intrinsics;

public final class MovieTag {
    public final long id;
    public final String name;
    public final String year;
    public final String tmdbId;
    public final String groupTitle;
    public final String genre;
    public final String genres;
    public final String provider;
    public final String subgenres;

    public MovieTag(long id, String name, String year, String tmdbId, String groupTitle, String genre, String genres, String provider, String subgenres) {
        // A null groupTitle or subgenres throws NullPointerException here, which is what lets
        // hashCode call subgenres.hashCode directly.
        groupTitle.getClass();
        subgenres.getClass();
        this.id = id;
        this.name = name;
        this.year = year;
        this.tmdbId = tmdbId;
        this.groupTitle = groupTitle;
        this.genre = genre;
        this.genres = genres;
        this.provider = provider;
        this.subgenres = subgenres;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MovieTag)) {
            return false;
        }
        MovieTag other = (MovieTag) obj;
        // name and genres are compared with equals on this instance, so they are expected
        // non-null; the nullable fields use Intrinsics.areEqual, under which two nulls count as
        // equal.
        return this.id == other.id && this.name.equals(other.name) && Intrinsics.areEqual(this.year, other.year) && Intrinsics.areEqual(this.tmdbId, other.tmdbId) && Intrinsics.areEqual(this.groupTitle, other.groupTitle) && Intrinsics.areEqual(this.genre, other.genre) && this.genres.equals(other.genres) && Intrinsics.areEqual(this.provider, other.provider) && Intrinsics.areEqual(this.subgenres, other.subgenres);
    }

    @Override
    public final int hashCode() {
        // Every field compared in equals contributes here, so equal objects get equal hashes; a
        // nullable field adds 0 when null before the running total is multiplied by 31, e.g. a
        // total of 10 with a null year becomes (10 + 0) * 31 = 310.
        int combineHash = Util.combineHash(Long.hashCode(this.id) * 31, 31, this.name);
        int hashCode = (combineHash + (this.year == null ? 0 : this.year.hashCode())) * 31;
        int combineHash2 = Util.combineHash((hashCode + (this.tmdbId == null ? 0 : this.tmdbId.hashCode())) * 31, 31, this.groupTitle);
        int combineHash3 = Util.combineHash((combineHash2 + (this.genre == null ? 0 : this.genre.hashCode())) * 31, 31, this.genres);
        int hashCode2 = (combineHash3 + (this.provider != null ? this.provider.hashCode() : 0)) * 31;
        return this.subgenres.hashCode() + hashCode2;
    }

    @Override
    public final String toString() {
        // The printed label uses a plural record name and snake_case field names rather than the
        // Java field names.
        StringBuilder sbStartRecord = BuilderHelper.startRecord("MovieTagRows(id=", this.id, ", name=", this.name);
        BuilderHelper.appendFour(sbStartRecord, ", year=", this.year, ", tmdb_id=", this.tmdbId);
        BuilderHelper.appendFour(sbStartRecord, ", group_title=", this.groupTitle, ", genre=", this.genre);
        BuilderHelper.appendFour(sbStartRecord, ", genres=", this.genres, ", provider=", this.provider);
        return Util.appendThree(sbStartRecord, ", subgenres=", this.subgenres, ")");
    }
}
