/*
 * Describes one download request with fourteen fields: an identifier, a JobKind, a title and media
 * URL, optional series, season and number, context, artwork, a duration, request header strings
 * and a subtitle URL. The object is immutable. asList exposes every field by position, and equals,
 * hashCode and toString cover all fourteen fields in the same order.
 */
package app.sync;
import collections.Lists;

import kotlin.collections.CollectionsKt;
import common.ErrorFormatter;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class DownloadRequestData {

    public final String key;
    public final JobKind kind;
    public final String title;
    public final String url;
    public final String seriesKey;
    public final String seriesName;
    /**
     * season and number are boxed Longs, so they can hold null, which equals only another null.
     */
    public final Long season;
    public final Long number;
    public final String context;
    public final String image;
    public final Long durationSecs;
    public final String userAgent;
    public final String referrer;
    public final String subtitleUrl;

    public DownloadRequestData(String key, JobKind kind, String title, String url, String seriesKey, String seriesName, Long season, Long number, String context, String image, Long durationSecs, String userAgent, String referrer, String subtitleUrl) {
        this.key = key;
        this.kind = kind;
        this.title = title;
        this.url = url;
        this.seriesKey = seriesKey;
        this.seriesName = seriesName;
        this.season = season;
        this.number = number;
        this.context = context;
        this.image = image;
        this.durationSecs = durationSecs;
        this.userAgent = userAgent;
        this.referrer = referrer;
        this.subtitleUrl = subtitleUrl;
    }

    /**
     * Returns the fourteen fields in constructor order, nulls included. Any code reading this list
     * by index depends on that order, so adding or moving a field shifts every later position.
     */
    public final List asList() {
        return Lists.listOf(this.key, this.kind, this.title, this.url, this.seriesKey, this.seriesName, this.season, this.number, this.context, this.image, this.durationSecs, this.userAgent, this.referrer, this.subtitleUrl);
    }

    @Override
    public final boolean equals(Object other) {
        if (other == null || !DownloadRequestData.class.equals(other.getClass())) {
            return false;
        }
        if (this == other) {
            return true;
        }
        DownloadRequestData o = (DownloadRequestData) other;
        // Fields are compared in declaration order with null-safe equality, and the && chain stops
        // at the first mismatch.
        return Intrinsics.areEqual(this.key, o.key) && Intrinsics.areEqual(this.kind, o.kind) && Intrinsics.areEqual(this.title, o.title) && Intrinsics.areEqual(this.url, o.url) && Intrinsics.areEqual(this.seriesKey, o.seriesKey) && Intrinsics.areEqual(this.seriesName, o.seriesName) && Intrinsics.areEqual(this.season, o.season) && Intrinsics.areEqual(this.number, o.number) && Intrinsics.areEqual(this.context, o.context) && Intrinsics.areEqual(this.image, o.image) && Intrinsics.areEqual(this.durationSecs, o.durationSecs) && Intrinsics.areEqual(this.userAgent, o.userAgent) && Intrinsics.areEqual(this.referrer, o.referrer) && Intrinsics.areEqual(this.subtitleUrl, o.subtitleUrl);
    }

    @Override
    public final int hashCode() {
        // The seed is the class's hashCode, which Class inherits from Object as an identity hash.
        // The results therefore vary between JVM runs and are meaningful only within one process.
        int hash = DataClassSupport.hashString(DownloadRequestData.class.hashCode() * 31, 31, this.key);
        // kind is folded in inline as its hash plus the running value, times 31. For example, 7 +
        // 100 gives 3317, and then the four strings follow.
        hash = DataClassSupport.hashString(DataClassSupport.hashString(DataClassSupport.hashString(DataClassSupport.hashString((ErrorFormatter.hashOf(this.kind) + hash) * 31, 31, this.title), 31, this.url), 31, this.seriesKey), 31, this.seriesName);
        // Boxed Long fields go through hashNullableLong. Primitive longs elsewhere use hashLong
        // instead.
        hash = DataClassSupport.hashNullableLong(this.season, hash, 31);
        hash = DataClassSupport.hashString(DataClassSupport.hashString(DataClassSupport.hashNullableLong(this.number, hash, 31), 31, this.context), 31, this.image);
        hash = DataClassSupport.hashString(DataClassSupport.hashString(DataClassSupport.hashNullableLong(this.durationSecs, hash, 31), 31, this.userAgent), 31, this.referrer);
        // The last field is added without a trailing multiply, so the result ends on subtitleUrl's
        // hash.
        return ErrorFormatter.hashOf(this.subtitleUrl) + hash;
    }

    @Override
    public final String toString() {
        return "DownloadRequestData(key=" + this.key + ", kind=" + this.kind + ", title=" + this.title + ", url=" + this.url + ", seriesKey=" + this.seriesKey + ", seriesName=" + this.seriesName + ", season=" + this.season + ", number=" + this.number + ", context=" + this.context + ", image=" + this.image + ", durationSecs=" + this.durationSecs + ", userAgent=" + this.userAgent + ", referrer=" + this.referrer + ", subtitleUrl=" + this.subtitleUrl + ")";
    }
}
