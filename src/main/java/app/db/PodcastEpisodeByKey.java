/*
 * Immutable row holding one podcast episode together with its podcast's key, name, image and id,
 * with value equality, hashing and a readable string. equals and hashCode cover all thirteen
 * fields, so rows that compare equal always share a hash. mime, description, image, chapters,
 * podcastImage and both Long fields may be null; hashCode turns each null into 0.
 */
package app.db;

import app.sync.BuilderHelper;
import platform.Util;
import runtime.Checks;
import kotlin.jvm.internal.Intrinsics;

public final class PodcastEpisodeByKey {
    public final String chapters;
    public final String description;
    /**
     * Boxed rather than primitive, so null is a possible value; equals, hashCode and toString all
     * handle it.
     */
    public final Long durationSecs;
    public final String image;
    public final String key;
    public final String mime;
    public final String podcastImage;
    public final String podcastKey;
    public final String podcastName;
    public final long podcastId;
    public final Long publishedAt;
    public final String title;
    public final String url;

    public PodcastEpisodeByKey(String key, String title, String url, String mime, String description, String image, Long durationSecs, Long publishedAt, String chapters, String podcastKey, String podcastName, String podcastImage, long podcastId) {
        this.key = key;
        this.title = title;
        this.url = url;
        this.mime = mime;
        this.description = description;
        this.image = image;
        this.durationSecs = durationSecs;
        this.publishedAt = publishedAt;
        this.chapters = chapters;
        this.podcastKey = podcastKey;
        this.podcastName = podcastName;
        this.podcastImage = podcastImage;
        this.podcastId = podcastId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof PodcastEpisodeByKey) {
            PodcastEpisodeByKey podcastEpisodeByKey = (PodcastEpisodeByKey) obj;
            // key, title and url call equals directly and so must be non-null. Every other
            // reference field goes through Checks.areEqual, and podcastId compares as a primitive.
            if (this.key.equals(podcastEpisodeByKey.key) && this.title.equals(podcastEpisodeByKey.title) && this.url.equals(podcastEpisodeByKey.url) && Checks.areEqual(this.mime, podcastEpisodeByKey.mime) && Checks.areEqual(this.description, podcastEpisodeByKey.description) && Checks.areEqual(this.image, podcastEpisodeByKey.image) && Checks.areEqual(this.durationSecs, podcastEpisodeByKey.durationSecs) && Checks.areEqual(this.publishedAt, podcastEpisodeByKey.publishedAt) && Checks.areEqual(this.chapters, podcastEpisodeByKey.chapters) && Checks.areEqual(this.podcastKey, podcastEpisodeByKey.podcastKey) && Checks.areEqual(this.podcastName, podcastEpisodeByKey.podcastName) && Checks.areEqual(this.podcastImage, podcastEpisodeByKey.podcastImage) && this.podcastId == podcastEpisodeByKey.podcastId) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // Starts from key, then folds in title and url with the multiplier 31.
        int combineHash = Util.combineHash(Util.combineHash(this.key.hashCode() * 31, 31, this.title), 31, this.url);
        String str = this.mime;
        int podcastImageHash = 0;
        // Each nullable field adds 0 when null before the running value is multiplied by 31. For
        // example, a null mime and a null description give withDescription = combineHash * 31 *
        // 31.
        int withMime = (combineHash + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.description;
        int withDescription = (withMime + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.image;
        int withImage = (withDescription + (str3 == null ? 0 : str3.hashCode())) * 31;
        Long duration = this.durationSecs;
        int withDuration = (withImage + (duration == null ? 0 : duration.hashCode())) * 31;
        Long published = this.publishedAt;
        int withPublished = (withDuration + (published == null ? 0 : published.hashCode())) * 31;
        String str4 = this.chapters;
        // chapters is folded in the same way, then podcastKey and podcastName go through
        // combineHash.
        int combineHash2 = Util.combineHash(Util.combineHash((withPublished + (str4 == null ? 0 : str4.hashCode())) * 31, 31, this.podcastKey), 31, this.podcastName);
        String str5 = this.podcastImage;
        if (str5 != null) {
            podcastImageHash = str5.hashCode();
        }
        // podcastId's hash is added last, without a further multiply.
        return Long.hashCode(this.podcastId) + (combineHash2 + podcastImageHash) * 31;
    }

    public final String toString() {
        // Each helper call appends a value followed by the next label, which keeps every label
        // paired with its value in order.
        StringBuilder builder = Util.buildString5("PodcastEpisodeByKey(key=", this.key, ", title=", this.title, ", url=");
        BuilderHelper.appendFour(builder, this.url, ", mime=", this.mime, ", description=");
        BuilderHelper.appendFour(builder, this.description, ", image=", this.image, ", duration_secs=");
        // StringBuilder.append(Object) writes "null" when the duration or the publish time is
        // missing.
        builder.append(this.durationSecs);
        builder.append(", published_at=");
        builder.append(this.publishedAt);
        builder.append(", chapters=");
        BuilderHelper.appendFour(builder, this.chapters, ", podcast_key=", this.podcastKey, ", podcast_name=");
        BuilderHelper.appendFour(builder, this.podcastName, ", podcast_image=", this.podcastImage, ", podcast_id=");
        return Util.appendLongAndString(builder, this.podcastId, ")");
    }
}
