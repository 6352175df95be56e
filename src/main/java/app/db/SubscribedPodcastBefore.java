/*
 * Immutable row of a key, a long id, a feed URL and an optional user agent; equality, hashing and
 * the text form are all built from all four fields.
 */
package app.db;

import kotlin.jvm.internal.Intrinsics;
import platform.Util;
import app.sync.BuilderHelper;
import runtime.Equality;

public final class SubscribedPodcastBefore {
    public final long id;
    public final String key;
    public final String feedUrl;
    public final String userAgent;

    public SubscribedPodcastBefore(String key, long id, String feedUrl, String userAgent) {
        // key and feedUrl are null-checked by getClass(), which throws NullPointerException;
        // userAgent alone may be null.
        key.getClass();
        feedUrl.getClass();
        this.id = id;
        this.key = key;
        this.feedUrl = feedUrl;
        this.userAgent = userAgent;
    }

    public final boolean equals(Object obj) {
        // Identity short-circuits to true. Otherwise the method checks type, then id, key, feedUrl
        // and userAgent, returning false at the first difference.
        if (this != obj) {
            if (!(obj instanceof SubscribedPodcastBefore)) {
                return false;
            }
            SubscribedPodcastBefore subscribedPodcastBefore = (SubscribedPodcastBefore) obj;
            if (this.id != subscribedPodcastBefore.id) {
                return false;
            }
            if (!Equality.areEqual(this.key, subscribedPodcastBefore.key)) {
                return false;
            }
            if (!Equality.areEqual(this.feedUrl, subscribedPodcastBefore.feedUrl)) {
                return false;
            }
            return Equality.areEqual(this.userAgent, subscribedPodcastBefore.userAgent);
        }
        return true;
    }

    public final int hashCode() {
        // Starts from id's hash times 31 and folds in key and then feedUrl with Util.combineHash
        // and multiplier 31. It then adds userAgent's hash, or 0 when userAgent is null.
        int hashCode2 = Util.combineHash(Util.combineHash(Long.hashCode(this.id) * 31, 31, this.key), 31, this.feedUrl);
        String str = this.userAgent;
        return hashCode2 + (str == null ? 0 : str.hashCode());
    }

    public final String toString() {
        // The printed order (id first) differs from the constructor order (key first). The labels
        // feed_url and user_agent are snake_case.
        StringBuilder m = BuilderHelper.beginWithLong("SubscribedPodcastsBefore(id=", this.id, ", key=", this.key);
        BuilderHelper.appendFields(m, ", feed_url=", this.feedUrl, ", user_agent=", this.userAgent);
        m.append(")");
        return m.toString();
    }
}
