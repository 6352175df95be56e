/*
 * Immutable value pairing a page URL with a still image string; equality, hashing and the text
 * form all cover both fields, and either field may be null.
 */
package app.db;

import kotlin.jvm.internal.Intrinsics;
import platform.Util;

public final class EpisodePage {

    public final String pageUrl;
    public final String still;
    public EpisodePage(
        final String pageUrl,
        final String still) {
        this.pageUrl = pageUrl;
        this.still = still;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EpisodePage)) {
            return false;
        }
        final EpisodePage other2 = (EpisodePage) other;
        if (!Intrinsics.areEqual(pageUrl, other2.pageUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(still, other2.still)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Null fields hash as 0: pageUrl null with still "a" gives 97, while pageUrl "a" with
        // still null gives 97 * 31 = 3007.
        return (pageUrl == null ? 0 : pageUrl.hashCode()) * 31 + (still == null ? 0 : still.hashCode());
    }

    @Override
    public String toString() {
        return Util.concat5("EpisodePage(page_url=", pageUrl, ", still=", still, ")");
    }
}
