/*
 * Immutable series row holding an id plus name, year, tmdbId, groupTitle, genre, genres, provider
 * and subgenres strings. It provides field-by-field equality, a matching hash and a labelled
 * string form.
 */
package app.db;

import kotlin.jvm.internal.Intrinsics;
import platform.Util;
import app.sync.BuilderHelper;
import runtime.Equality;

public final class SeriesTagRows {
    public final long id;
    public final String name;
    public final String year;
    public final String tmdbId;
    public final String groupTitle;
    public final String genre;
    public final String genres;
    public final String provider;
    public final String subgenres;

    /**
     * Only groupTitle and subgenres are null-checked through getClass, throwing
     * NullPointerException when null. The other strings are stored as given.
     */
    public SeriesTagRows(long id, String name, String year, String tmdbId, String groupTitle, String genre, String genres, String provider, String subgenres) {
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
        if (this != obj) {
            if (obj instanceof SeriesTagRows) {
                SeriesTagRows seriesTagRows = (SeriesTagRows) obj;
                // name and genres are compared with their own equals, so both must be non-null on
                // this side. id uses ==, and the remaining strings go through Equality.areEqual.
                if (this.id == seriesTagRows.id && this.name.equals(seriesTagRows.name) && Equality.areEqual(this.year, seriesTagRows.year) && Equality.areEqual(this.tmdbId, seriesTagRows.tmdbId) && Equality.areEqual(this.groupTitle, seriesTagRows.groupTitle) && Equality.areEqual(this.genre, seriesTagRows.genre) && this.genres.equals(seriesTagRows.genres) && Equality.areEqual(this.provider, seriesTagRows.provider) && Equality.areEqual(this.subgenres, seriesTagRows.subgenres)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // id's hash times 31 seeds the chain. name, groupTitle and genres go through
        // Util.hashWith, while year, tmdbId, genre and provider add 0 when null.
        int withName = Util.hashWith(Long.hashCode(this.id) * 31, 31, this.name);
        String year = this.year;
        int withYear = (withName + (year == null ? 0 : year.hashCode())) * 31;
        String tmdbId = this.tmdbId;
        int withGroupTitle = Util.hashWith((withYear + (tmdbId == null ? 0 : tmdbId.hashCode())) * 31, 31, this.groupTitle);
        String genre = this.genre;
        int withGenres = Util.hashWith((withGroupTitle + (genre == null ? 0 : genre.hashCode())) * 31, 31, this.genres);
        String provider = this.provider;
        // subgenres is added last by calling its hashCode directly, which relies on the
        // constructor's null check of subgenres.
        return this.subgenres.hashCode() + ((withGenres + (provider != null ? provider.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        // Labels use snake_case, such as tmdb_id and group_title, and fields appear in declaration
        // order.
        StringBuilder builder = BuilderHelper.startBuilderWithLong("SeriesTagRows(id=", this.id, ", name=", this.name);
        BuilderHelper.appendFour(builder, ", year=", this.year, ", tmdb_id=", this.tmdbId);
        BuilderHelper.appendFour(builder, ", group_title=", this.groupTitle, ", genre=", this.genre);
        BuilderHelper.appendFour(builder, ", genres=", this.genres, ", provider=", this.provider);
        return Util.finishWithString(builder, ", subgenres=", this.subgenres, ")");
    }
}
