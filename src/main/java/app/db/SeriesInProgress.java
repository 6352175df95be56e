/*
 * Immutable series summary with ten fields: key, name, cover, group title, year, rating, genre,
 * source name, provider and an optional numeric height. It has value-based equals, hashCode and
 * toString over all ten fields in declaration order. equals treats key, name, groupTitle and
 * sourceName as required, calling their own equals. The other six fields may be null.
 */
package app.db;

import app.sync.BuilderHelper;
import platform.Util;
import runtime.Equality;
import kotlin.jvm.internal.Intrinsics;

public final class SeriesInProgress {
    public final String key;
    public final String name;
    public final String cover;
    public final String groupTitle;
    public final String year;
    public final String rating;
    public final String genre;
    public final String sourceName;
    public final String provider;
    public final Long height;

    /**
     * The constructor checks nothing. A null key, name, groupTitle or sourceName is stored as is
     * and only throws later, when equals (or hashCode, for key) dereferences it.
     */
    public SeriesInProgress(String key, String name, String cover, String groupTitle, String year, String rating, String genre, String sourceName, String provider, Long height) {
        this.key = key;
        this.name = name;
        this.cover = cover;
        this.groupTitle = groupTitle;
        this.year = year;
        this.rating = rating;
        this.genre = genre;
        this.sourceName = sourceName;
        this.provider = provider;
        this.height = height;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SeriesInProgress)) {
            return false;
        }
        SeriesInProgress otherObject = (SeriesInProgress) other;
        // Fields are checked in declaration order, and the first difference returns false without
        // comparing the rest.
        if (!key.equals(otherObject.key) || !name.equals(otherObject.name) || !Equality.areEqual(cover, otherObject.cover) || !groupTitle.equals(otherObject.groupTitle) || !Equality.areEqual(year, otherObject.year) || !Equality.areEqual(rating, otherObject.rating) || !Equality.areEqual(genre, otherObject.genre) || !sourceName.equals(otherObject.sourceName) || !Equality.areEqual(provider, otherObject.provider) || !Equality.areEqual(height, otherObject.height)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // key.hashCode() * 31 seeds the hash. name, groupTitle and sourceName go through
        // Util.combineHash, while the nullable fields add their hash, or 0, and multiply by 31.
        // height is added last with no multiply, so a null height and a height of 0L give the same
        // hash.
        int withName = Util.combineHash(key.hashCode() * 31, 31, name);
        String cover = this.cover;
        int withGroupTitle = Util.combineHash((withName + (cover == null ? 0 : cover.hashCode())) * 31, 31, groupTitle);
        String year = this.year;
        int withYear = (withGroupTitle + (year == null ? 0 : year.hashCode())) * 31;
        String rating = this.rating;
        int withRating = (withYear + (rating == null ? 0 : rating.hashCode())) * 31;
        String genre = this.genre;
        int withSourceName = Util.combineHash((withRating + (genre == null ? 0 : genre.hashCode())) * 31, 31, sourceName);
        String provider = this.provider;
        int withProvider = (withSourceName + (provider == null ? 0 : provider.hashCode())) * 31;
        Long height = this.height;
        return withProvider + (height != null ? height.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = Util.newBuilder("SeriesInProgress(key=", key, ", name=", name, ", cover=");
        BuilderHelper.appendFour(sb, cover, ", group_title=", groupTitle, ", year=");
        BuilderHelper.appendFour(sb, year, ", rating=", rating, ", genre=");
        BuilderHelper.appendFour(sb, genre, ", source_name=", sourceName, ", provider=");
        sb.append(provider);
        sb.append(", height=");
        sb.append(height);
        sb.append(")");
        return sb.toString();
    }
}
