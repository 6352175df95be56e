/*
 * Value holder pairing a podcast record with its episode list and an optional resume key and user
 * agent, with equality and hashing over all four fields.
 */
package app.media2;

import app.sync.BuilderHelper;
import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class PodcastDetail {

    public final LargeRecord podcast;

    /**
     * The constructor stores the given ArrayList without copying it, so changing that list later
     * changes this object's equals and hashCode.
     */
    public final ArrayList episodes;

    public final java.lang.String resumeKey;

    public final java.lang.String userAgent;

    public PodcastDetail(LargeRecord podcast, ArrayList episodes, java.lang.String resumeKey, java.lang.String userAgent) {

        this.podcast = podcast;
        this.episodes = episodes;
        this.resumeKey = resumeKey;
        this.userAgent = userAgent;
    }

    
    public final boolean equals(Object obj) {

        boolean ret = true;

        if(this != obj) {

            if(!(obj instanceof PodcastDetail)) {
                ret = false;
            } else {

                PodcastDetail detail = (PodcastDetail) obj;

                // podcast and episodes must be non-null; resumeKey and userAgent may be null and
                // compare equal when both are null.
                if(!this.podcast.equals(detail.podcast) || !this.episodes.equals(detail.episodes) || !Intrinsics.areEqual(this.resumeKey, detail.resumeKey) || !Intrinsics.areEqual(this.userAgent, detail.userAgent)) {
                    ret = false;
                }
            }
        }

        return ret;
    }

    public final int hashCode() {

        String resumeKey = this.resumeKey;
        int i = 0;

        int ret;

        if (resumeKey == null) {
            ret = 0;
        } else {
            ret = resumeKey.hashCode();
        }

        String userAgent = this.userAgent;

        if (userAgent != null) {
            i = userAgent.hashCode();
        }

        // Each null string adds 0; for example, with both null the result is (podcast hash × 31 +
        // episodes hash) × 961.
        return ((this.podcast.hashCode() * 31 + this.episodes.hashCode()) * 31 + ret) * 31 + i;
    }

    public final String toString() {
        // Prints the fields in declaration order.
        return BuilderHelper.appendTail(new StringBuilder("PodcastDetail(podcast=").append(this.podcast).append(", episodes=").append(this.episodes).append(", resumeKey="), this.resumeKey, ", userAgent=", this.userAgent, ")");
    }
}
