/*
 * Immutable value type for a feed with an id, a name and a url. Equality, hashing and text form
 * are built from all three fields.
 */
package app.content;

import platform.Util;

public final class NewsFeed {
    public final String feedId;
    public final String name;
    public final String url;

    public NewsFeed(String feedId, String name, String url) {
        this.feedId = feedId;
        this.name = name;
        this.url = url;
    }

    /** The feed id, as the Kotlin callers name it (NewsFeed(id=...)). */
    public final String getId() {
        return this.feedId;
    }

    public final boolean equals(Object obj) {
        // Identity returns true at once. Otherwise the other object must be a NewsFeed whose three
        // fields each match by equals.
        if (this != obj) {
            if (!(obj instanceof NewsFeed)) {
                return false;
            }
            NewsFeed newsFeed = (NewsFeed) obj;
            // Methods are called on this object's fields directly, so equals and hashCode expect
            // feedId, name and url to be non-null.
            if (!this.feedId.equals(newsFeed.feedId)) {
                return false;
            }
            if (!this.name.equals(newsFeed.name)) {
                return false;
            }
            if (!this.url.equals(newsFeed.url)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        return this.url.hashCode() + Util.combineHash(this.feedId.hashCode() * 31, 31, this.name);
    }

    /**
     * The text labels the first field id, matching getId, though the field itself is feedId.
     */
    public final String toString() {
        return Util.appendTwo(Util.buildString5("NewsFeed(id=", this.feedId, ", name=", this.name, ", url="), this.url, ")");
    }
}
