/*
 * Immutable record of one resume entry: a key and name, an optional series key, season, number,
 * episode title, image, provider and height, a poster flag, a position and duration in
 * milliseconds, a next flag and an update time. The constructor stores all fourteen values without
 * checks, and equals, hashCode and toString go over them in declaration order.
 */
package app.media2;

import app.sync.BuilderHelper;
import kotlin.jvm.internal.Intrinsics;
import platform.Util;

public final class ResumeItem {

    public final String key;

    public final String seriesKey;

    public final String name;

    /**
     * Season and number are nullable, and equals treats two nulls as equal.
     */
    public final Integer season;

    public final Integer number;

    public final String episodeTitle;

    public final String image;

    public final boolean poster;

    /**
     * Nothing checks that the position is within durationMs or that either value is non-negative.
     */
    public final long positionMs;

    public final long durationMs;

    public final boolean next;

    public final String provider;

    public final long updatedAt;

    public final Integer height;

    public ResumeItem(String key, String seriesKey, String name, Integer season, Integer number, String episodeTitle, String image, boolean poster, long positionMs, long durationMs, boolean next, String provider, long updatedAt, Integer height) {

        this.key = key;
        this.seriesKey = seriesKey;
        this.name = name;
        this.season = season;
        this.number = number;
        this.episodeTitle = episodeTitle;
        this.image = image;
        this.poster = poster;
        this.positionMs = positionMs;
        this.durationMs = durationMs;
        this.next = next;
        this.provider = provider;
        this.updatedAt = updatedAt;
        this.height = height;
    }

    
    public final boolean equals(Object obj) {

        boolean ret = true;

        if(this != obj) {

            if(!(obj instanceof ResumeItem)) {
                ret = false;
            } else {

                ResumeItem item = (ResumeItem) obj;

                // Every field but name is compared null-safely; name uses equals and must be
                // non-null. key must also be non-null because hashCode dereferences it directly.
                if(!Intrinsics.areEqual(this.key, item.key) || !Intrinsics.areEqual(this.seriesKey, item.seriesKey) || !this.name.equals(item.name) || !Intrinsics.areEqual(this.season, item.season) || !Intrinsics.areEqual(this.number, item.number) || !Intrinsics.areEqual(this.episodeTitle, item.episodeTitle) || !Intrinsics.areEqual(this.image, item.image) || this.poster != item.poster) {
                    ret = false;
                } else if(this.positionMs != item.positionMs || this.durationMs != item.durationMs || this.next != item.next || !Intrinsics.areEqual(this.provider, item.provider) || this.updatedAt != item.updatedAt || !Intrinsics.areEqual(this.height, item.height)) {
                    ret = false;
                }
            }
        }

        return ret;
    }

    public final int hashCode() {

        // Fields are folded in declaration order with multiplier 31, and each nullable field adds
        // 0 when null.
        int i = this.key.hashCode() * 31;

        String seriesKey = this.seriesKey;
        int hash = Util.mixString((i + (seriesKey == null ? 0 : seriesKey.hashCode())) * 31, 31, this.name);

        Integer season = this.season;
        hash = (hash + (season == null ? 0 : season.hashCode())) * 31;

        Integer number = this.number;
        hash = (hash + (number == null ? 0 : number.hashCode())) * 31;

        String episodeTitle = this.episodeTitle;
        hash = (hash + (episodeTitle == null ? 0 : episodeTitle.hashCode())) * 31;

        String image = this.image;
        // The poster flag is folded in through mixBoolean right after the image, and the next flag
        // the same way after durationMs.
        hash = BuilderHelper.mixBoolean((hash + (image == null ? 0 : image.hashCode())) * 31, 31, this.poster);

        hash = BuilderHelper.mixLong(this.positionMs, hash, 31);
        hash = BuilderHelper.mixBoolean(BuilderHelper.mixLong(this.durationMs, hash, 31), 31, this.next);

        String provider = this.provider;
        hash = (hash + (provider == null ? 0 : provider.hashCode())) * 31;

        hash = BuilderHelper.mixLong(this.updatedAt, hash, 31);

        Integer height = this.height;

        // The height is added last without being multiplied, and a null height adds 0.
        return hash + (height != null ? height.hashCode() : 0);
    }

    public final String toString() {
        // Prints all fourteen fields in declaration order.
        return Util.builderOf("ResumeItem(key=", this.key, ", seriesKey=", this.seriesKey, ", name=") + this.name + ", season=" + this.season + ", number=" + this.number + ", episodeTitle=" + this.episodeTitle + ", image=" + this.image + ", poster=" + this.poster + ", positionMs=" + this.positionMs + ", durationMs=" + this.durationMs + ", next=" + this.next + ", provider=" + this.provider + ", updatedAt=" + this.updatedAt + ", height=" + this.height + ")";
    }
}
