/*
 * Holds one movie's details in twenty fields: name, artwork, group, year, rating and genre text,
 * duration, source name, progress, plot, stream URL with request header strings, provider, aired
 * value, subtitle URL and language, a versions list and a height. It is immutable. Equality,
 * hashing and toString all walk the twenty fields in declaration order and treat nulls as ordinary
 * values.
 */
package app.sync;

import common.ErrorFormatter;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class MovieData {

    public final String key;
    public final String name;
    public final String poster;
    public final String group;
    public final String year;
    public final String rating;
    public final String genre;
    /**
     * durationSecs, aired and height are boxed Longs and may be null. year and rating are kept as
     * strings, not numbers.
     */
    public final Long durationSecs;
    public final String sourceName;
    /**
     * progress is a ProgressData object, and its own equals and hashCode take part in this class's
     * equality and hash.
     */
    public final ProgressData progress;
    public final String plot;
    public final String url;
    public final String userAgent;
    public final String referrer;
    public final String provider;
    public final Long aired;
    public final String subtitleUrl;
    public final String language;
    /**
     * versions is a raw List held by reference, so equality and hash depend on the list's contents
     * at the time of the call.
     */
    public final List versions;
    public final Long height;

    /**
     * Every argument is stored as given with no checks, so nulls and empty strings pass through
     * unchanged.
     */
    public MovieData(String key, String name, String poster, String group, String year, String rating, String genre, Long durationSecs, String sourceName, ProgressData progress, String plot, String url, String userAgent, String referrer, String provider, Long aired, String subtitleUrl, String language, List versions, Long height) {
        this.key = key;
        this.name = name;
        this.poster = poster;
        this.group = group;
        this.year = year;
        this.rating = rating;
        this.genre = genre;
        this.durationSecs = durationSecs;
        this.sourceName = sourceName;
        this.progress = progress;
        this.plot = plot;
        this.url = url;
        this.userAgent = userAgent;
        this.referrer = referrer;
        this.provider = provider;
        this.aired = aired;
        this.subtitleUrl = subtitleUrl;
        this.language = language;
        this.versions = versions;
        this.height = height;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == null || !MovieData.class.equals(other.getClass())) {
            return false;
        }
        if (this == other) {
            return true;
        }
        MovieData o = (MovieData) other;
        // Twenty null-safe comparisons run in field order, starting with key, and stop at the
        // first mismatch.
        return Intrinsics.areEqual(this.key, o.key) && Intrinsics.areEqual(this.name, o.name) && Intrinsics.areEqual(this.poster, o.poster) && Intrinsics.areEqual(this.group, o.group) && Intrinsics.areEqual(this.year, o.year) && Intrinsics.areEqual(this.rating, o.rating) && Intrinsics.areEqual(this.genre, o.genre) && Intrinsics.areEqual(this.durationSecs, o.durationSecs) && Intrinsics.areEqual(this.sourceName, o.sourceName) && Intrinsics.areEqual(this.progress, o.progress) && Intrinsics.areEqual(this.plot, o.plot) && Intrinsics.areEqual(this.url, o.url) && Intrinsics.areEqual(this.userAgent, o.userAgent) && Intrinsics.areEqual(this.referrer, o.referrer) && Intrinsics.areEqual(this.provider, o.provider) && Intrinsics.areEqual(this.aired, o.aired) && Intrinsics.areEqual(this.subtitleUrl, o.subtitleUrl) && Intrinsics.areEqual(this.language, o.language) && Intrinsics.areEqual(this.versions, o.versions) && Intrinsics.areEqual(this.height, o.height);
    }

    @Override
    public final int hashCode() {
        // The seven leading strings are folded one after another, starting from the class hash
        // times 31.
        int hash = DataClassSupport.hashString(DataClassSupport.hashString(DataClassSupport.hashString(DataClassSupport.hashString(DataClassSupport.hashString(DataClassSupport.hashString(DataClassSupport.hashString(MovieData.class.hashCode() * 31, 31, this.key), 31, this.name), 31, this.poster), 31, this.group), 31, this.year), 31, this.rating), 31, this.genre);
        hash = DataClassSupport.hashString(DataClassSupport.hashNullableLong(this.durationSecs, hash, 31), 31, this.sourceName);
        // progress is folded inline as hashOf(progress) plus the running hash, times 31. With 4
        // and 50 that gives 1674, and then plot through provider are chained.
        hash = DataClassSupport.hashString(DataClassSupport.hashString(DataClassSupport.hashString(DataClassSupport.hashString(DataClassSupport.hashString((ErrorFormatter.hashOf(this.progress) + hash) * 31, 31, this.plot), 31, this.url), 31, this.userAgent), 31, this.referrer), 31, this.provider);
        // aired, subtitleUrl and language are chained inside the hashList call, so versions is
        // folded last in this step.
        hash = DataClassSupport.hashList(DataClassSupport.hashString(DataClassSupport.hashString(DataClassSupport.hashNullableLong(this.aired, hash, 31), 31, this.subtitleUrl), 31, this.language), 31, this.versions);
        // height's hash is added without a final multiply, which ends the chain.
        return ErrorFormatter.hashOf(this.height) + hash;
    }

    @Override
    public final String toString() {
        return "MovieData(key=" + this.key + ", name=" + this.name + ", poster=" + this.poster + ", group=" + this.group + ", year=" + this.year + ", rating=" + this.rating + ", genre=" + this.genre + ", durationSecs=" + this.durationSecs + ", sourceName=" + this.sourceName + ", progress=" + this.progress + ", plot=" + this.plot + ", url=" + this.url + ", userAgent=" + this.userAgent + ", referrer=" + this.referrer + ", provider=" + this.provider + ", aired=" + this.aired + ", subtitleUrl=" + this.subtitleUrl + ", language=" + this.language + ", versions=" + this.versions + ", height=" + this.height + ")";
    }
}
