/*
 * Immutable value for one podcast episode: key, title, url, optional media type, description,
 * artwork, duration, publish time, season and number, its chapter list, optional playback progress
 * and a fresh flag. Equality, hash and text form cover all thirteen fields in declaration order.
 */
package app.media2;

import java.util.List;

import app.sync.BuilderHelper;
import text.StringBuilders;
import kotlin.jvm.internal.Intrinsics;
import platform.Util;

public final class PodcastEpisode {
    public final List chapters;
    public final String description;
    public final Long durationSecs;
    public final boolean fresh;
    public final String image;
    public final String key;
    public final String mime;
    public final Integer number;
    public final Long published;
    public final Progress progress;
    public final Integer season;
    public final String title;
    public final String url;

    /**
     * No null checks run here, but equals and hashCode call methods on key, title, url and
     * chapters directly, so those four must be non-null.
     */
    public PodcastEpisode(String str, String str2, String str3, String str4, String str5, String str6, Long l, Long l2, Integer num, Integer num2, List list, Progress progress, boolean z) {
        this.key = str;
        this.title = str2;
        this.url = str3;
        this.mime = str4;
        this.description = str5;
        this.image = str6;
        this.durationSecs = l;
        this.published = l2;
        this.season = num;
        this.number = num2;
        this.chapters = list;
        this.progress = progress;
        this.fresh = z;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PodcastEpisode) {
                PodcastEpisode podcastEpisode = (PodcastEpisode) obj;
                // Chapters are compared with List.equals, element by element in order, and fresh
                // with ==; the nullable fields go through Intrinsics.areEqual, where two nulls are
                // equal.
                if (this.key.equals(podcastEpisode.key) && this.title.equals(podcastEpisode.title) && this.url.equals(podcastEpisode.url) && Intrinsics.areEqual(this.mime, podcastEpisode.mime) && Intrinsics.areEqual(this.description, podcastEpisode.description) && Intrinsics.areEqual(this.image, podcastEpisode.image) && Intrinsics.areEqual(this.durationSecs, podcastEpisode.durationSecs) && Intrinsics.areEqual(this.published, podcastEpisode.published) && Intrinsics.areEqual(this.season, podcastEpisode.season) && Intrinsics.areEqual(this.number, podcastEpisode.number) && this.chapters.equals(podcastEpisode.chapters) && Intrinsics.areEqual(this.progress, podcastEpisode.progress) && this.fresh == podcastEpisode.fresh) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Key starts the hash, and title and url are folded in through Util.combineHash; after
        // that each nullable field adds its hash, or 0 when null, and the total is multiplied by
        // 31.
        int combineHash = Util.combineHash(Util.combineHash(this.key.hashCode() * 31, 31, this.title), 31, this.url);
        String str = this.mime;
        int i = 0;
        int hashCode = (combineHash + (str == null ? 0 : str.hashCode())) * 31;

        String str2 = this.description;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;

        String str3 = this.image;
        int hashCode3 = (hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;

        Long l = this.durationSecs;
        int hashCode4 = (hashCode3 + (l == null ? 0 : l.hashCode())) * 31;

        Long l2 = this.published;
        int hashCode5 = (hashCode4 + (l2 == null ? 0 : l2.hashCode())) * 31;

        Integer num = this.season;
        int hashCode6 = (hashCode5 + (num == null ? 0 : num.hashCode())) * 31;

        Integer num2 = this.number;
        // The chapter list is folded in through BuilderHelper.combineHashList rather than added
        // directly.
        int combineHashList = BuilderHelper.combineHashList((hashCode6 + (num2 == null ? 0 : num2.hashCode())) * 31, 31, this.chapters);
        Progress progress = this.progress;
        if (progress != null) {
            i = progress.hashCode();
        }
        // fresh comes last through Boolean.hashCode, which yields 1231 for true and 1237 for
        // false, so two episodes that differ only in fresh differ in hash by 6.
        return Boolean.hashCode(this.fresh) + ((combineHashList + i) * 31);
    }

    public final String toString() {
        // Text form is PodcastEpisode(key=..., title=..., ..., fresh=...) with fields in
        // declaration order; finishWith appends the flag and the closing ")".
        StringBuilder sb = Util.startBuilder("PodcastEpisode(key=", this.key, ", title=", this.title, ", url=");
        BuilderHelper.appendFields(sb, this.url, ", mime=", this.mime, ", description=");
        BuilderHelper.appendFields(sb, this.description, ", image=", this.image, ", durationSecs=");
        sb.append(this.durationSecs);
        sb.append(", published=");
        sb.append(this.published);
        sb.append(", season=");
        sb.append(this.season);
        sb.append(", number=");
        sb.append(this.number);
        sb.append(", chapters=");
        sb.append(this.chapters);
        sb.append(", progress=");
        sb.append(this.progress);
        sb.append(", fresh=");
        return StringBuilders.finishWith(sb, this.fresh, ")");
    }
}
