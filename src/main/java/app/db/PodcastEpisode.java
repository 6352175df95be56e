/*
 * Immutable fifteen-field record of one episode, with value equality over every field. key, title
 * and url are compared with equals and so are expected non-null; the other strings and the boxed
 * Long fields may be null, and serial is a primitive long. hashCode folds the same fields in the
 * same order as equals, and toString prints them under snake_case labels.
 */
package app.db;

import app.sync.BuilderHelper;
import platform.Util;
import kotlin.jvm.internal.Intrinsics;

public final class PodcastEpisode {
    public final String key;
    public final String title;
    public final String url;
    public final String mime;
    public final String description;
    public final String image;
    /**
     * Boxed, so a missing value stays null rather than becoming 0; the same holds for each Long
     * field down to watched.
     */
    public final Long durationSecs;
    public final Long publishedAt;
    public final Long season;
    public final Long number;
    public final String chapters;
    public final Long positionMs;
    public final Long durationMs;
    public final Long watched;
    /**
     * Primitive, so it always carries a value and is compared with == in equals.
     */
    public final long serial;

    public PodcastEpisode(String key, String title, String url, String mime, String description, String image,
                          Long durationSecs, Long publishedAt, Long season, Long number, String chapters,
                          Long positionMs, Long durationMs, Long watched, long serial) {
        this.key = key;
        this.title = title;
        this.url = url;
        this.mime = mime;
        this.description = description;
        this.image = image;
        this.durationSecs = durationSecs;
        this.publishedAt = publishedAt;
        this.season = season;
        this.number = number;
        this.chapters = chapters;
        this.positionMs = positionMs;
        this.durationMs = durationMs;
        this.watched = watched;
        this.serial = serial;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PodcastEpisode)) {
            return false;
        }
        PodcastEpisode other = (PodcastEpisode) obj;
        // Intrinsics.areEqual compares the boxed Longs by value, so two separate Long objects
        // holding 5 are equal, and two nulls are equal too.
        return this.key.equals(other.key) && this.title.equals(other.title) && this.url.equals(other.url) && Intrinsics.areEqual(this.mime, other.mime) && Intrinsics.areEqual(this.description, other.description) && Intrinsics.areEqual(this.image, other.image) && Intrinsics.areEqual(this.durationSecs, other.durationSecs) && Intrinsics.areEqual(this.publishedAt, other.publishedAt) && Intrinsics.areEqual(this.season, other.season) && Intrinsics.areEqual(this.number, other.number) && Intrinsics.areEqual(this.chapters, other.chapters) && Intrinsics.areEqual(this.positionMs, other.positionMs) && Intrinsics.areEqual(this.durationMs, other.durationMs) && Intrinsics.areEqual(this.watched, other.watched) && this.serial == other.serial;
    }

    @Override
    public final int hashCode() {
        // key.hashCode is called directly, so a null key throws here; title and url are folded in
        // through Util.combineHash with multiplier 31.
        int combineHash = Util.combineHash(Util.combineHash(this.key.hashCode() * 31, 31, this.title), 31, this.url);
        // Each nullable field adds 0 when null and the total is then multiplied by 31; a running
        // total of 4 with a null mime gives (4 + 0) * 31 = 124.
        int hashCode = (combineHash + (this.mime == null ? 0 : this.mime.hashCode())) * 31;
        hashCode = (hashCode + (this.description == null ? 0 : this.description.hashCode())) * 31;
        hashCode = (hashCode + (this.image == null ? 0 : this.image.hashCode())) * 31;
        hashCode = (hashCode + (this.durationSecs == null ? 0 : this.durationSecs.hashCode())) * 31;
        hashCode = (hashCode + (this.publishedAt == null ? 0 : this.publishedAt.hashCode())) * 31;
        hashCode = (hashCode + (this.season == null ? 0 : this.season.hashCode())) * 31;
        hashCode = (hashCode + (this.number == null ? 0 : this.number.hashCode())) * 31;
        hashCode = (hashCode + (this.chapters == null ? 0 : this.chapters.hashCode())) * 31;
        hashCode = (hashCode + (this.positionMs == null ? 0 : this.positionMs.hashCode())) * 31;
        hashCode = (hashCode + (this.durationMs == null ? 0 : this.durationMs.hashCode())) * 31;
        hashCode = (hashCode + (this.watched == null ? 0 : this.watched.hashCode())) * 31;
        // serial comes last and is added without a further multiply, matching its final place in
        // equals.
        return Long.hashCode(this.serial) + hashCode;
    }

    @Override
    public final String toString() {
        // The printed label uses a different record name than the class.
        StringBuilder buildString5 = Util.buildString5("EpisodesOfPodcast(key=", this.key, ", title=", this.title, ", url=");
        BuilderHelper.appendFour(buildString5, this.url, ", mime=", this.mime, ", description=");
        BuilderHelper.appendFour(buildString5, this.description, ", image=", this.image, ", duration_secs=");
        // A null Long is appended as the text "null" by StringBuilder.append(Object), so absent
        // values still print.
        buildString5.append(this.durationSecs);
        buildString5.append(", published_at=");
        buildString5.append(this.publishedAt);
        buildString5.append(", season=");
        buildString5.append(this.season);
        buildString5.append(", number=");
        buildString5.append(this.number);
        buildString5.append(", chapters=");
        BuilderHelper.appendWithLong(buildString5, this.chapters, ", position_ms=", this.positionMs, ", duration_ms=");
        return Util.appendLongAndString(buildString5.append(this.durationMs).append(", watched=").append(this.watched).append(", serial="), this.serial, ")");
    }
}
