package app.sync;

import common.ErrorFormatter;
import platform.Util;

/**
 * Value for one series. Eleven text and flag fields plus height, which is a boxed Long and may be
 * null, unlike the primitive show flag.
 */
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
            // All twelve fields are compared. A series differs from another even when only the
            // plot or the provider differs.
            if (!ErrorFormatter.equal(this.key, seriesData.key) || !ErrorFormatter.equal(this.name, seriesData.name) || !ErrorFormatter.equal(this.cover, seriesData.cover) || !ErrorFormatter.equal(this.group, seriesData.group) || !ErrorFormatter.equal(this.year, seriesData.year) || !ErrorFormatter.equal(this.rating, seriesData.rating) || !ErrorFormatter.equal(this.genre, seriesData.genre) || !ErrorFormatter.equal(this.sourceName, seriesData.sourceName) || !ErrorFormatter.equal(this.plot, seriesData.plot) || !ErrorFormatter.equal(this.provider, seriesData.provider) || !ErrorFormatter.equal(this.show, seriesData.show) || !ErrorFormatter.equal(this.height, seriesData.height)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // The strings are folded innermost first, from key through provider, then show, with
        // height added last. A field added to equals must be inserted here too.
        return ErrorFormatter.hash(this.height) + DataClassSupport.hashWithBoolean(DataClassSupport.hashWithString(DataClassSupport.hashWithString(DataClassSupport.hashWithString(DataClassSupport.hashWithString(DataClassSupport.hashWithString(DataClassSupport.hashWithString(DataClassSupport.hashWithString(DataClassSupport.hashWithString(DataClassSupport.hashWithString(DataClassSupport.hashWithString(SeriesData.class.hashCode() * 31, 31, this.key), 31, this.name), 31, this.cover), 31, this.group), 31, this.year), 31, this.rating), 31, this.genre), 31, this.sourceName), 31, this.plot), 31, this.provider), 31, this.show);
    }

    public final String toString() {
        // Each call writes a value followed by the next label. The following call then supplies
        // the value for that label.
        StringBuilder sb = Util.beginWithStrings("SeriesData(key=", this.key, ", name=", this.name, ", cover=");
        DataClassSupport.appendStrings(sb, this.cover, ", group=", this.group, ", year=");
        DataClassSupport.appendStrings(sb, this.year, ", rating=", this.rating, ", genre=");
        DataClassSupport.appendStrings(sb, this.genre, ", sourceName=", this.sourceName, ", plot=");
        DataClassSupport.appendStrings(sb, this.plot, ", provider=", this.provider, ", show=");
        return sb.append(this.show).append(", height=").append(this.height).append(")").toString();
    }
}
