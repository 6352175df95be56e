/*
 * An immutable eight-field row with value equality. equals, hashCode and toString all walk the
 * fields in constructor order: key, title, image, duration_secs, published_at, podcast_key,
 * podcast_name, podcast_image. Because equals and hashCode cover the same eight fields, equal rows
 * always produce the same hash.
 */
package app.db;

import app.sync.BuilderHelper;
import kotlin.jvm.internal.Intrinsics;
import platform.Util;

public final class FreshEpisode {
    public final String image;
    public final String key;
    public final String podcast_image;
    public final String podcast_key;
    public final String podcast_name;
    public final Long published_at;
    public final Long duration_secs;
    public final String title;

    /**
     * Only podcast_key and podcast_name are null-checked here. image, both Longs and podcast_image
     * may be null. In the arguments the duration comes before the published time.
     */
    public FreshEpisode(String key, String title, String str, Long l, Long l2, String podcast_key, String podcast_name, String str2) {
        podcast_key.getClass();
        podcast_name.getClass();
        this.key = key;
        this.title = title;
        this.image = str;
        this.duration_secs = l;
        this.published_at = l2;
        this.podcast_key = podcast_key;
        this.podcast_name = podcast_name;
        this.podcast_image = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FreshEpisode)) {
            return false;
        }
        FreshEpisode freshEpisode = (FreshEpisode) obj;
        // key and title are dereferenced directly, so both are treated as non-null. The other
        // fields compare null-safely through Intrinsics.areEqual.
        return this.key.equals(freshEpisode.key) && this.title.equals(freshEpisode.title) && Intrinsics.areEqual(this.image, freshEpisode.image) && Intrinsics.areEqual(this.duration_secs, freshEpisode.duration_secs) && Intrinsics.areEqual(this.published_at, freshEpisode.published_at) && Intrinsics.areEqual(this.podcast_key, freshEpisode.podcast_key) && Intrinsics.areEqual(this.podcast_name, freshEpisode.podcast_name) && Intrinsics.areEqual(this.podcast_image, freshEpisode.podcast_image);
    }

    @Override
    public final int hashCode() {
        // Each step multiplies the running hash by 31 before the next field is added. A null
        // image, duration, published time or podcast_image adds 0.
        int iCombineHash = Util.combineHash(this.key.hashCode() * 31, 31, this.title);
        String str = this.image;
        int iHashCode = (iCombineHash + (str == null ? 0 : str.hashCode())) * 31;
        Long l = this.duration_secs;
        int iHashCode2 = (iHashCode + (l == null ? 0 : l.hashCode())) * 31;
        Long l2 = this.published_at;
        int iCombineHash2 = Util.combineHash(Util.combineHash((iHashCode2 + (l2 == null ? 0 : l2.hashCode())) * 31, 31, this.podcast_key), 31, this.podcast_name);
        String str2 = this.podcast_image;
        return iCombineHash2 + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The text starts with "FreshEpisodes(key=", lists the fields in constructor order and
        // ends with ")".
        StringBuilder sbBuildString5 = Util.buildString5("FreshEpisodes(key=", this.key, ", title=", this.title, ", image=");
        BuilderHelper.appendWithLong(sbBuildString5, this.image, ", duration_secs=", this.duration_secs, ", published_at=");
        return BuilderHelper.finishFour(sbBuildString5.append(this.published_at).append(", podcast_key=").append(this.podcast_key).append(", podcast_name="), this.podcast_name, ", podcast_image=", this.podcast_image, ")");
    }
}
