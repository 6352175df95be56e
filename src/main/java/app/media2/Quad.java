/*
 * Immutable value of a kind, a name and an optional year and tmdbId, with field-by-field equality,
 * hashing and a readable toString.
 */
package app.media2;

import kotlin.jvm.internal.Intrinsics;
import platform.Util;

public final class Quad
{
    public final QuadKind kind;
    public final String name;
    public final String year;
    public final String tmdbId;

    public Quad(final QuadKind kind, final String name, final String year, final String tmdbId) {
        this.kind = kind;
        this.name = name;
        this.year = year;
        this.tmdbId = tmdbId;
    }

    @Override
    public final boolean equals(final Object o) {
        // kind is compared by reference and name with equals, so name must not be null; year and
        // tmdbId may be null on either side.
        return this == o || (o instanceof Quad && this.kind == ((Quad)o).kind && this.name.equals(((Quad)o).name) && Intrinsics.areEqual(this.year, ((Quad)o).year) && Intrinsics.areEqual(this.tmdbId, ((Quad)o).tmdbId));
    }

    @Override
    public final int hashCode() {
        final int n = Util.combineHash(this.kind.hashCode() * 31, 31, this.name);
        // A null year or tmdbId contributes 0 to the hash.
        final int n2 = (n + ((this.year == null) ? 0 : this.year.hashCode())) * 31;
        return n2 + ((this.tmdbId == null) ? 0 : this.tmdbId.hashCode());
    }

    @Override
    public final String toString() {
        return "Quad(kind=" + this.kind + ", name=" + this.name + ", year=" + this.year + ", tmdbId=" + this.tmdbId + ")";
    }
}
