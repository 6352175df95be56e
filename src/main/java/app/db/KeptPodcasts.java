/*
 * Immutable value holder for a kept podcast row with a key, feed URL, name, author and image,
 * compared and hashed over all five fields. feedUrl and name are required when it is built, while
 * key, author and image may be null and are handled null-safely in equals and hashCode.
 */
package app.db;

import app.sync.BuilderHelper;
import platform.Util;
import kotlin.jvm.internal.Intrinsics;

public final class KeptPodcasts {
    public final String key;
    public final String feedUrl;
    public final String name;
    public final String author;
    public final String image;

    public KeptPodcasts(String key, String feedUrl, String name, String author, String image) {
        // getClass() on a null reference throws NullPointerException, so these calls reject a null
        // feedUrl or name before any field is set.
        feedUrl.getClass();
        name.getClass();
        this.key = key;
        this.feedUrl = feedUrl;
        this.name = name;
        this.author = author;
        this.image = image;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof KeptPodcasts) {
                KeptPodcasts keptPodcasts = (KeptPodcasts) obj;
                if (Intrinsics.areEqual(this.key, keptPodcasts.key) && Intrinsics.areEqual(this.feedUrl, keptPodcasts.feedUrl) && Intrinsics.areEqual(this.name, keptPodcasts.name) && Intrinsics.areEqual(this.author, keptPodcasts.author) && Intrinsics.areEqual(this.image, keptPodcasts.image)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null key contributes 0 before the multiply by 31, and author and image below do the
        // same, so rows whose optional fields are all null hash alike when feedUrl and name match.
        int combineHash = Util.combineHash(Util.combineHash((this.key == null ? 0 : this.key.hashCode()) * 31, 31, this.feedUrl), 31, this.name);
        String str = this.author;
        int hashCode = (combineHash + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.image;
        return hashCode + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder buildString5 = Util.buildString5("KeptPodcasts(key=", this.key, ", feed_url=", this.feedUrl, ", name=");
        BuilderHelper.appendFields(buildString5, this.name, ", author=", this.author, ", image=");
        return Util.appendTwo(buildString5, this.image, ")");
    }
}
