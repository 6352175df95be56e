/*
 * Value type for a chapter mark: a start time in milliseconds, a title and an optional image.
 * equals, hashCode and toString all cover the same three fields, so chapters with equal fields
 * behave alike as map keys or set members.
 */
package app.media2;

import app.sync.BuilderHelper;
import kotlin.jvm.internal.Intrinsics;
import platform.Util;
import runtime.Equality;

public final class Chapter {
    public final String image;
    public final long startMs;
    public final String title;

    public Chapter(long startMs, String title, String image) {
        // Fails with NullPointerException on a null title; startMs and image are not checked, and
        // a null image adds 0 to hashCode.
        title.getClass();
        this.startMs = startMs;
        this.title = title;
        this.image = image;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Chapter)) {
            return false;
        }
        Chapter other = (Chapter) obj;
        if (this.startMs != other.startMs || !Equality.areEqual(this.title, other.title) || !Equality.areEqual(this.image, other.image)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int startHash = Long.hashCode(this.startMs) * 31;
        String title = this.title;
        int hash = Util.combineHash(startHash, 31, title);
        String image = this.image;
        return hash + (image == null ? 0 : image.hashCode());
    }

    public final String toString() {
        StringBuilder builder = BuilderHelper.beginWithLong("Chapter(startMs=", this.startMs, ", title=", this.title);
        return Util.appendThree(builder, ", image=", this.image, ")");
    }
}
