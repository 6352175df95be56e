/*
 * Value holder for a movie key with its genre, subgenre and provider strings, with value-based
 * equals, hashCode and toString.
 */
package app.db;

import kotlin.jvm.internal.Intrinsics;

public final class MovieFacets {

    public final String key;

    public final String genres;

    public final String provider;

    public final String subgenres;

    public MovieFacets(String key, String genres, String provider, String subgenres) {
        this.key = key;
        this.genres = genres;
        this.provider = provider;
        this.subgenres = subgenres;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MovieFacets)) {
            return false;
        }
        MovieFacets d = (MovieFacets) obj;
        // All four fields are compared null-tolerantly through Intrinsics.areEqual.
        return Intrinsics.areEqual(this.key, d.key)
                && Intrinsics.areEqual(this.genres, d.genres)
                && Intrinsics.areEqual(this.provider, d.provider)
                && Intrinsics.areEqual(this.subgenres, d.subgenres);
    }

    public final int hashCode() {
        // key, genres and subgenres are hashed directly and must be non-null, while a null
        // provider counts as 0. subgenres' hash is added after the running total has been
        // multiplied by 31.
        int i3 = ((this.key.hashCode() * 31) + this.genres.hashCode()) * 31;
        String str = this.provider;
        return this.subgenres.hashCode() + ((i3 + (str == null ? 0 : str.hashCode())) * 31);
    }

    public final String toString() {
        StringBuilder sb2 = new StringBuilder("MovieFacets(key=");
        sb2.append(this.key);
        sb2.append(", genres=");
        sb2.append(this.genres);
        sb2.append(", provider=");
        sb2.append(this.provider);
        sb2.append(", subgenres=");
        return sb2.append(this.subgenres).append(")").toString();
    }
}
