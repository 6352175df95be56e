/*
 * Immutable value pairing a headline title with an optional publish time in milliseconds, with
 * equality and hashing over both fields.
 */
package app.content;

import kotlin.jvm.internal.Intrinsics;

public final class Headline {
    public final String title;
    public final Long publishedMs;

    public Headline(Long publishedMs, String title)
    {
        // Rejects a null title with a NullPointerException; publishedMs may be null.
        title.getClass();
        this.title = title;
        this.publishedMs = publishedMs;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Headline)) {
            return false;
        }
        Headline other = (Headline) o;
        if (!Intrinsics.areEqual(title, other.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(publishedMs, other.publishedMs)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The title's hash times 31, plus the timestamp's hash or 0 for null: title "a" (97) with
        // no time gives 3007.
        int result = title.hashCode() * 31;
        Long publishedMs = this.publishedMs;
        return result + (publishedMs == null ? 0 : publishedMs.hashCode());
    }

    @Override
    public final String toString() {
        return "Headline(title=" + title + ", publishedMs=" + publishedMs + ")";
    }
}
