/*
 * Immutable facet record with id, label, count and genre, compared, hashed and printed by value
 * across all four fields.
 */
package app.sync;

import common.ErrorFormatter;
import kotlin.jvm.internal.Intrinsics;

/// Facette als Transport-Objekt.
public final class FacetData {
    public final String id;
    public final String label;
    public final long count;
    public final String genre;

    /**
     * count is the second parameter here, unlike the field order, so positional callers must
     * follow this order rather than the declarations.
     */
    public FacetData(String id, long count, String label, String genre) {
        this.id = id;
        this.label = label;
        this.count = count;
        this.genre = genre;
    }

    @Override
    public boolean equals(Object o) {
        return this == o || (o != null && o.getClass().equals(FacetData.class) && o instanceof FacetData) && (this == o || (ErrorFormatter.areEqual(this.id, ((FacetData)o).id) && ErrorFormatter.areEqual(this.label, ((FacetData)o).label) && ErrorFormatter.areEqual(this.count, ((FacetData)o).count) && ErrorFormatter.areEqual(this.genre, ((FacetData)o).genre)));
    }


    @Override
    public int hashCode() {
        // Starts from the class hash times 31, folds in id, label and count, then adds the hash of
        // genre; the class hash is identity-based, so values may differ between processes.
        return ErrorFormatter.hashCodeOf(this.genre) + Channel.hashLong(this.count, Channel.hashString(Channel.hashString(FacetData.class.hashCode() * 31, 31, this.id), 31, this.label), 31);
    }

    @Override
    public String toString() {
        return "FacetData(id=" + id + ", label=" + label + ", count=" + count + ", genre=" + genre + ")";
    }

}
