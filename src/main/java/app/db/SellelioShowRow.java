/*
 * Immutable row with an id, a required name and plots text, and optional stations, category and
 * tmdbId, compared, hashed and printed over all six fields.
 */
package app.db;

import java.util.Objects;
import runtime.Equality;

import kotlin.jvm.internal.Intrinsics;

public final class SellelioShowRow {

    public final long id;
    public final String name;
    public final String stations;
    public final String category;
    public final String tmdbId;
    public final String plots;

    /**
     * The constructor takes id fifth, after the four leading strings, even though id is the first
     * field; name and plots are rejected when null.
     */
    public SellelioShowRow(String name, String stations, String category, String tmdbId, long id, String plots) {
        Objects.requireNonNull(name);
        Objects.requireNonNull(plots);
        this.id = id;
        this.name = name;
        this.stations = stations;
        this.category = category;
        this.tmdbId = tmdbId;
        this.plots = plots;
    }

    @Override
    public final boolean equals(Object obj) {
        Object other = obj;
        if (this == other) {
            return true;
        }
        if (!(other instanceof SellelioShowRow)) {
            return false;
        }
        Object that = other;
        // Two rows are equal only when all six fields match; the strings are compared through
        // Equality.areEqual.
        if (this.id != ((SellelioShowRow) that).id) {
            return false;
        }
        if (!Equality.areEqual(this.name, ((SellelioShowRow) that).name)) {
            return false;
        }
        if (!Equality.areEqual(this.stations, ((SellelioShowRow) that).stations)) {
            return false;
        }
        if (!Equality.areEqual(this.category, ((SellelioShowRow) that).category)) {
            return false;
        }
        if (!Equality.areEqual(this.tmdbId, ((SellelioShowRow) that).tmdbId)) {
            return false;
        }
        if (!Equality.areEqual(this.plots, ((SellelioShowRow) that).plots)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Name and plots were null-checked by the constructor, so their hashCode is called
        // directly, while the three optional strings add 0 when null; fields are folded in
        // declaration order, each step multiplying by 31.
        int result = (31 * Long.hashCode(this.id)) + this.name.hashCode();
        int result2 = (31 * result) + (this.stations == null ? 0 : this.stations.hashCode());
        int result3 = (31 * result2) + (this.category == null ? 0 : this.category.hashCode());
        return (31 * ((31 * result3) + (this.tmdbId == null ? 0 : this.tmdbId.hashCode()))) + this.plots.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // Fields are printed in declaration order under snake_case labels, for example
        // SellelioShowRows(id=1, name=x, stations=null, ...).
        sb.append("SellelioShowRows(id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", stations=");
        sb.append(this.stations);
        sb.append(", category=");
        sb.append(this.category);
        sb.append(", tmdb_id=");
        sb.append(this.tmdbId);
        sb.append(", plots=");
        sb.append(this.plots);
        sb.append(")");
        return sb.toString();
    }
}
