/*
 * Describes one episode in thirteen fields: identifier, title, media URL and MIME type,
 * description, image, optional duration, published value, season and number, a chapter list,
 * progress and a fresh flag. It is immutable. equals, hashCode and toString cover all thirteen
 * fields in declaration order.
 */
package app.sync;

import common.ErrorFormatter;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class PodcastEpisodeData {

    public final String key;
    public final String title;
    public final String url;
    public final String mime;
    public final String description;
    public final String image;
    /**
     * The four Long fields are boxed and may be null, unlike fresh, which is a primitive boolean.
     */
    public final Long durationSecs;
    public final Long published;
    public final Long season;
    public final Long number;
    public final List chapters;
    public final ProgressData progress;
    public final boolean fresh;

    /**
     * Stores each argument as given, including the chapters list by reference, with no validation.
     */
    public PodcastEpisodeData(String key, String title, String url, String mime, String description, String image, Long durationSecs, Long published, Long season, Long number, List chapters, ProgressData progress, boolean fresh) {
        this.key = key;
        this.title = title;
        this.url = url;
        this.mime = mime;
        this.description = description;
        this.image = image;
        this.durationSecs = durationSecs;
        this.published = published;
        this.season = season;
        this.number = number;
        this.chapters = chapters;
        this.progress = progress;
        this.fresh = fresh;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == null || !PodcastEpisodeData.class.equals(other.getClass())) {
            return false;
        }
        if (this == other) {
            return true;
        }
        PodcastEpisodeData o = (PodcastEpisodeData) other;
        // fresh is boxed for Intrinsics.areEqual, which then compares the two Boolean values by
        // equals.
        return Intrinsics.areEqual(this.key, o.key) && Intrinsics.areEqual(this.title, o.title) && Intrinsics.areEqual(this.url, o.url) && Intrinsics.areEqual(this.mime, o.mime) && Intrinsics.areEqual(this.description, o.description) && Intrinsics.areEqual(this.image, o.image) && Intrinsics.areEqual(this.durationSecs, o.durationSecs) && Intrinsics.areEqual(this.published, o.published) && Intrinsics.areEqual(this.season, o.season) && Intrinsics.areEqual(this.number, o.number) && Intrinsics.areEqual(this.chapters, o.chapters) && Intrinsics.areEqual(this.progress, o.progress) && Intrinsics.areEqual(this.fresh, o.fresh);
    }

    @Override
    public final int hashCode() {
        int hash = DataClassSupport.hashString(DataClassSupport.hashString(DataClassSupport.hashString(DataClassSupport.hashString(DataClassSupport.hashString(DataClassSupport.hashString(PodcastEpisodeData.class.hashCode() * 31, 31, this.key), 31, this.title), 31, this.url), 31, this.mime), 31, this.description), 31, this.image);
        // Each boxed Long gets its own hashNullableLong step, in the order durationSecs,
        // published, season, number.
        hash = DataClassSupport.hashNullableLong(this.durationSecs, hash, 31);
        hash = DataClassSupport.hashNullableLong(this.published, hash, 31);
        hash = DataClassSupport.hashNullableLong(this.season, hash, 31);
        // The inner call runs first, so number is folded before chapters goes through hashList.
        hash = DataClassSupport.hashList(DataClassSupport.hashNullableLong(this.number, hash, 31), 31, this.chapters);
        // progress is folded inline. For hashOf(progress) = 2 and a running hash of 10, this gives
        // (2 + 10) * 31 = 372.
        hash = (ErrorFormatter.hashOf(this.progress) + hash) * 31;
        // fresh is added last without a multiply, which closes the chain.
        return ErrorFormatter.hashOf(this.fresh) + hash;
    }

    @Override
    public final String toString() {
        return "PodcastEpisodeData(key=" + this.key + ", title=" + this.title + ", url=" + this.url + ", mime=" + this.mime + ", description=" + this.description + ", image=" + this.image + ", durationSecs=" + this.durationSecs + ", published=" + this.published + ", season=" + this.season + ", number=" + this.number + ", chapters=" + this.chapters + ", progress=" + this.progress + ", fresh=" + this.fresh + ")";
    }
}
