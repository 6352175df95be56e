/*
 * Immutable value holding one series entry's display data, with equality, hashing and text form
 * covering all twelve fields. key, name, group and sourceName must be non-null, while the other
 * strings and height may be null. A second constructor takes a mask in place of show and always
 * sets show to false.
 */
package app.media2;

import app.sync.BuilderHelper;
import kotlin.jvm.internal.Intrinsics;
import platform.Util;
import runtime.Equality;

public final class SeriesInfo {
    public final String key;
    public final String name;
    public final String cover;
    public final String group;
    public final String year;
    public final String rating;
    public final String genre;
    public final String sourceName;
    public final String plot;
    public final String provider;
    public final boolean show;
    public final Integer height;

    public SeriesInfo(String key, String name, String cover, String group, String year, String rating, String genre, String sourceName, String plot, String provider, boolean show, Integer height) {
        // getClass() on each required argument throws a NullPointerException before any field is
        // set, whenever that argument is null.
        key.getClass();
        name.getClass();
        group.getClass();
        sourceName.getClass();
        this.key = key;
        this.name = name;
        this.cover = cover;
        this.group = group;
        this.year = year;
        this.rating = rating;
        this.genre = genre;
        this.sourceName = sourceName;
        this.plot = plot;
        this.provider = provider;
        this.show = show;
        this.height = height;
    }

    /**
     * Fields are compared one by one: the object fields with Equality.areEqual, which also handles
     * nulls, and show with ==. Two entries that differ only in height are unequal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SeriesInfo)) {
            return false;
        }
        SeriesInfo other = (SeriesInfo) obj;
        if (!Equality.areEqual(this.key, other.key)) {
            return false;
        }
        if (!Equality.areEqual(this.name, other.name)) {
            return false;
        }
        if (!Equality.areEqual(this.cover, other.cover)) {
            return false;
        }
        if (!Equality.areEqual(this.group, other.group)) {
            return false;
        }
        if (!Equality.areEqual(this.year, other.year)) {
            return false;
        }
        if (!Equality.areEqual(this.rating, other.rating)) {
            return false;
        }
        if (!Equality.areEqual(this.genre, other.genre)) {
            return false;
        }
        if (!Equality.areEqual(this.sourceName, other.sourceName)) {
            return false;
        }
        if (!Equality.areEqual(this.plot, other.plot)) {
            return false;
        }
        if (!Equality.areEqual(this.provider, other.provider)) {
            return false;
        }
        if (this.show != other.show) {
            return false;
        }
        if (!Equality.areEqual(this.height, other.height)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields in declaration order with multiplier 31, a null string contributing 0.
     * height is added last without a further multiply, so a null height leaves the hash as it
     * stands. Equal objects get equal hashes because the same fields feed both methods.
     */
    @Override
    public final int hashCode() {
        int n = Util.addHash(this.key.hashCode() * 31, 31, this.name);
        String cover = this.cover;
        int n2 = Util.addHash((n + (cover == null ? 0 : cover.hashCode())) * 31, 31, this.group);
        String year = this.year;
        int withYear = (n2 + (year == null ? 0 : year.hashCode())) * 31;
        String rating = this.rating;
        int withRating = (withYear + (rating == null ? 0 : rating.hashCode())) * 31;
        String genre = this.genre;
        int n3 = Util.addHash((withRating + (genre == null ? 0 : genre.hashCode())) * 31, 31, this.sourceName);
        String plot = this.plot;
        int withPlot = (n3 + (plot == null ? 0 : plot.hashCode())) * 31;
        String provider = this.provider;
        int hash = BuilderHelper.addBooleanHash((withPlot + (provider == null ? 0 : provider.hashCode())) * 31, 31, this.show);
        Integer height = this.height;
        if (height != null) {
            return hash + height.intValue();
        }
        return hash;
    }

    /**
     * Output starts with "Series(" and lists every field as name=value, nulls included.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Series(key=");
        sb.append(this.key);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", cover=");
        sb.append(this.cover);
        sb.append(", group=");
        sb.append(this.group);
        sb.append(", year=");
        sb.append(this.year);
        sb.append(", rating=");
        sb.append(this.rating);
        sb.append(", genre=");
        sb.append(this.genre);
        sb.append(", sourceName=");
        sb.append(this.sourceName);
        sb.append(", plot=");
        sb.append(this.plot);
        sb.append(", provider=");
        sb.append(this.provider);
        sb.append(", show=");
        sb.append(this.show);
        sb.append(", height=");
        sb.append(this.height);
        sb.append(')');
        return sb.toString();
    }

    // bit 0x100 of mask means plot was left out and defaults to null
    public SeriesInfo(String key, String name, String cover, String group, String year, String rating, String genre, String sourceName, String plot, String provider, Integer height, int mask) {
        // show is fixed to false. Every other argument passes straight through to the main
        // constructor, including its null checks.
        this(key, name, cover, group, year, rating, genre, sourceName, (mask & 256) != 0 ? null : plot, provider, false, height);
    }
}
