/*
 * Immutable series record: ten string fields from key to provider, a show flag and an optional
 * height, with value-based equals, hashCode and toString covering all twelve fields.
 */
package app.sync;

import common.ErrorFormatter;
import kotlin.jvm.internal.Intrinsics;
import platform.Util;

public final class SeriesData {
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
    /**
     * Boxed Long, so it may be null; equals treats two nulls as equal.
     */
    public final Long height;

    public SeriesData(String key, String name, String cover, String group, String year, String rating, String genre, String sourceName, String plot, String provider, boolean show, Long height) {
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

    public final boolean equals(Object obj) {
        if (obj == null || !obj.getClass().equals(SeriesData.class)) {
            return false;
        }
        if (this != obj) {
            SeriesData seriesData = (SeriesData) obj;
            // Fields are compared in declaration order, and the first mismatch returns false. The
            // strings and height use null-aware equality.
            if (!Intrinsics.areEqual(this.key, seriesData.key) || !Intrinsics.areEqual(this.name, seriesData.name) || !Intrinsics.areEqual(this.cover, seriesData.cover) || !Intrinsics.areEqual(this.group, seriesData.group) || !Intrinsics.areEqual(this.year, seriesData.year) || !Intrinsics.areEqual(this.rating, seriesData.rating) || !Intrinsics.areEqual(this.genre, seriesData.genre) || !Intrinsics.areEqual(this.sourceName, seriesData.sourceName) || !Intrinsics.areEqual(this.plot, seriesData.plot) || !Intrinsics.areEqual(this.provider, seriesData.provider) || !Intrinsics.areEqual(this.show, seriesData.show) || !Intrinsics.areEqual(this.height, seriesData.height)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // Ten nested string folds run from key outward to provider, followed by show, and height's
        // hash is added last. A new field needs a fold inserted at its position, and the Class
        // identity seed makes values differ between runs.
        return ErrorFormatter.hash(this.height) + DataClassSupport.hashWithBoolean(DataClassSupport.hashWithString(DataClassSupport.hashWithString(DataClassSupport.hashWithString(DataClassSupport.hashWithString(DataClassSupport.hashWithString(DataClassSupport.hashWithString(DataClassSupport.hashWithString(DataClassSupport.hashWithString(DataClassSupport.hashWithString(DataClassSupport.hashWithString(SeriesData.class.hashCode() * 31, 31, this.key), 31, this.name), 31, this.cover), 31, this.group), 31, this.year), 31, this.rating), 31, this.genre), 31, this.sourceName), 31, this.plot), 31, this.provider), 31, this.show);
    }

    public final String toString() {
        // Each appendStrings call adds a value, a heading, a second value and the next heading, so
        // the builder ends with an open heading. After the plot/provider call it ends with ",
        // show=", which the plain appends below fill in.
        StringBuilder sb = Util.beginWithStrings("SeriesData(key=", this.key, ", name=", this.name, ", cover=");
        DataClassSupport.appendStrings(sb, this.cover, ", group=", this.group, ", year=");
        DataClassSupport.appendStrings(sb, this.year, ", rating=", this.rating, ", genre=");
        DataClassSupport.appendStrings(sb, this.genre, ", sourceName=", this.sourceName, ", plot=");
        DataClassSupport.appendStrings(sb, this.plot, ", provider=", this.provider, ", show=");
        // An absent height prints as "null", since StringBuilder.append(Object) writes null that
        // way.
        return sb.append(this.show).append(", height=").append(this.height).append(")").toString();
    }
}
