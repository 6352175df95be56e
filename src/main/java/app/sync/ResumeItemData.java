/*
 * Immutable resume entry: a required key, an optional series key, name, season and episode number,
 * title and image, a poster flag, position and duration in milliseconds, a next flag, a provider,
 * an update time and an optional height. All fourteen fields take part in equals, hashCode and
 * toString, in declaration order. Season, number and height are boxed Longs, so null marks them
 * absent and the hash passes them through a nullable-aware helper.
 */
package app.sync;

import common.ErrorFormatter;
import text.StringBuilders;
import kotlin.jvm.internal.Intrinsics;

public final class ResumeItemData {
    public final String key;
    public final String seriesKey;
    public final String name;
    public final Long season;
    public final Long number;
    public final String episodeTitle;
    public final String image;
    public final boolean poster;
    public final long positionMs;
    public final long durationMs;
    public final boolean next;
    public final String provider;
    public final long updatedAt;
    public final Long height;

    /**
     * Only key is null-checked. Nothing relates positionMs to durationMs, so a position beyond the
     * duration is stored as given.
     */
    public ResumeItemData(String key, String seriesKey, String name, Long season, Long number, String episodeTitle, String image, boolean poster, long positionMs, long durationMs, boolean next, String provider, long updatedAt, Long height) {
        if (key == null) {
            throw new NullPointerException();
        }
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

    @Override
    public final boolean equals(Object obj) {
        if (obj != null && obj.getClass().equals(ResumeItemData.class)) {
            if (this == obj) {
                return true;
            }
            ResumeItemData resumeItemData = (ResumeItemData) obj;
            // Boxed Long fields compare by value, so a null season and season 0 differ; the chain
            // stops at the first mismatch, starting with key.
            return ErrorFormatter.areEqual(this.key, resumeItemData.key) && ErrorFormatter.areEqual(this.seriesKey, resumeItemData.seriesKey) && ErrorFormatter.areEqual(this.name, resumeItemData.name) && ErrorFormatter.areEqual(this.season, resumeItemData.season) && ErrorFormatter.areEqual(this.number, resumeItemData.number) && ErrorFormatter.areEqual(this.episodeTitle, resumeItemData.episodeTitle) && ErrorFormatter.areEqual(this.image, resumeItemData.image) && ErrorFormatter.areEqual(Boolean.valueOf(this.poster), Boolean.valueOf(resumeItemData.poster)) && ErrorFormatter.areEqual(Long.valueOf(this.positionMs), Long.valueOf(resumeItemData.positionMs)) && ErrorFormatter.areEqual(Long.valueOf(this.durationMs), Long.valueOf(resumeItemData.durationMs)) && ErrorFormatter.areEqual(Boolean.valueOf(this.next), Boolean.valueOf(resumeItemData.next)) && ErrorFormatter.areEqual(this.provider, resumeItemData.provider) && ErrorFormatter.areEqual(Long.valueOf(this.updatedAt), Long.valueOf(resumeItemData.updatedAt)) && ErrorFormatter.areEqual(this.height, resumeItemData.height);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Key, seriesKey and name seed the hash, starting from the class hash times 31 with 31
        // passed at each step.
        int hash = Channel.mixString(Channel.mixString(Channel.mixString(ResumeItemData.class.hashCode() * 31, 31, this.key), 31, this.seriesKey), 31, this.name);
        // Season may be null, hence mixNullableLong; its result is the input for the number step
        // below.
        int seasonHash = Channel.mixNullableLong(this.season, hash, 31);
        // Number, episodeTitle, image and poster are mixed in that order on top of the season
        // result.
        int posterHash = Channel.mixBoolean(Channel.mixString(Channel.mixString(Channel.mixNullableLong(this.number, seasonHash, 31), 31, this.episodeTitle), 31, this.image), 31, this.poster);
        int positionHash = Channel.mixLong(this.positionMs, posterHash, 31);
        // DurationMs, next and provider follow positionMs. Each intermediate value feeds the next
        // line, so the order of these statements fixes the hash.
        int providerHash = Channel.mixString(Channel.mixBoolean(Channel.mixLong(this.durationMs, positionHash, 31), 31, this.next), 31, this.provider);
        int updatedHash = Channel.mixLong(this.updatedAt, providerHash, 31);
        // Height is hashed alone and added last instead of mixed.
        return ErrorFormatter.hashCodeOf(this.height) + updatedHash;
    }

    @Override
    public final String toString() {
        // builderOf writes key, seriesKey and the name label; every later field is appended after
        // its own label, giving for example ResumeItemData(key=k, seriesKey=null, name=n,
        // season=1, and so on to height.
        StringBuilder builder = StringBuilders.builderOf("ResumeItemData(key=", this.key, ", seriesKey=", this.seriesKey, ", name=");
        builder.append(this.name);
        builder.append(", season=");
        builder.append(this.season);
        builder.append(", number=");
        builder.append(this.number);
        builder.append(", episodeTitle=");
        builder.append(this.episodeTitle);
        builder.append(", image=");
        builder.append(this.image);
        builder.append(", poster=");
        builder.append(this.poster);
        builder.append(", positionMs=");
        builder.append(this.positionMs);
        builder.append(", durationMs=");
        builder.append(this.durationMs);
        builder.append(", next=");
        builder.append(this.next);
        builder.append(", provider=");
        builder.append(this.provider);
        builder.append(", updatedAt=");
        builder.append(this.updatedAt);
        builder.append(", height=");
        builder.append(this.height);
        builder.append(")");
        return builder.toString();
    }
}
