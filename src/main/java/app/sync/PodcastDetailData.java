/*
 * Bundles a PodcastData with an episodes list, a resume key and a user agent string, as an
 * immutable value. Its equality and hash cover all four fields in order.
 */
package app.sync;

import common.ErrorFormatter;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class PodcastDetailData {

    public final PodcastData podcast;
    public final List episodes;
    /**
     * resumeKey and userAgent are plain strings and may be null. Nothing here ties resumeKey to an
     * entry in episodes.
     */
    public final String resumeKey;
    public final String userAgent;

    public PodcastDetailData(PodcastData podcast, List episodes, String resumeKey, String userAgent) {
        this.podcast = podcast;
        this.episodes = episodes;
        this.resumeKey = resumeKey;
        this.userAgent = userAgent;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == null || !PodcastDetailData.class.equals(other.getClass())) {
            return false;
        }
        if (this == other) {
            return true;
        }
        PodcastDetailData o = (PodcastDetailData) other;
        return Intrinsics.areEqual(this.podcast, o.podcast) && Intrinsics.areEqual(this.episodes, o.episodes) && Intrinsics.areEqual(this.resumeKey, o.resumeKey) && Intrinsics.areEqual(this.userAgent, o.userAgent);
    }

    @Override
    public final int hashCode() {
        int hash = PodcastDetailData.class.hashCode() * 31;
        // podcast is folded inline as (hashOf(podcast) + start) * 31, for example (3 + 62) * 31 =
        // 2015. Then episodes and resumeKey follow, and userAgent is added last.
        hash = DataClassSupport.hashString(DataClassSupport.hashList((ErrorFormatter.hashOf(this.podcast) + hash) * 31, 31, this.episodes), 31, this.resumeKey);
        return ErrorFormatter.hashOf(this.userAgent) + hash;
    }

    @Override
    public final String toString() {
        return "PodcastDetailData(podcast=" + this.podcast + ", episodes=" + this.episodes + ", resumeKey=" + this.resumeKey + ", userAgent=" + this.userAgent + ")";
    }
}
