/*
 * Immutable value pairing a page URL with a poster string; equals, hashCode and toString all use
 * both fields and accept null in either.
 */
package app.db;

import kotlin.jvm.internal.Intrinsics;
import platform.Util;

public final class MoviePage {

    public final String pageUrl;
    public final String poster;
    public MoviePage(
        final String pageUrl,
        final String poster) {
        this.pageUrl = pageUrl;
        this.poster = poster;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MoviePage)) {
            return false;
        }
        final MoviePage other2 = (MoviePage) other;
        if (!Intrinsics.areEqual(pageUrl, other2.pageUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(poster, other2.poster)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Worked case: pageUrl "a" with poster "b" hashes to 97 * 31 + 98 = 3105, and a null field
        // counts as 0.
        return (pageUrl == null ? 0 : pageUrl.hashCode()) * 31 + (poster == null ? 0 : poster.hashCode());
    }

    @Override
    public String toString() {
        return Util.concat5("MoviePage(page_url=", pageUrl, ", poster=", poster, ")");
    }
}
