/*
 * Immutable facet record of id, label, count and optional genre. Equality covers all four fields,
 * and a copy helper swaps in a new count.
 */
package app.media2;

import app.sync.BuilderHelper;
import platform.Util;
import kotlin.jvm.internal.Intrinsics;

public final class Facet {
    public final String id;
    public final String label;

    public final long count;
    public final String genre;

    public Facet(String id, long count, String label, String genre) {
        super();
        // getClass on a null id throws NullPointerException, so id is required, while label and
        // genre may be null here. The parameters come in the order id, count, label, genre.
        id.getClass();
        this.id = id;
        this.label = label;
        this.count = count;
        this.genre = genre;
    }

    /**
     * Copies id, label and genre into a new Facet with the given count. Unlike the constructor, it
     * throws NullPointerException when the label is null.
     */
    public static Facet withCount(Facet facet, long count) {
        String key_id2;
        String label2;
        key_id2 = facet.id;
        label2 = facet.label;
        String genre2 = facet.genre;
        key_id2.getClass();
        label2.getClass();
        return new Facet(key_id2, count, label2, genre2);
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Facet)) {
            return false;
        }
        Facet other = (Facet) object;
        if (!Intrinsics.areEqual(this.id, other.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.label, other.label)) {
            return false;
        }
        if (this.count != other.count) {
            return false;
        }
        return Intrinsics.areEqual(this.genre, other.genre);
    }

    @Override
    public int hashCode() {
        // Folds id, label, count and genre in field order with factor 31, adding 0 for a null
        // genre, so equal facets hash alike.
        int i = Util.combineHash(this.id.hashCode() * 31, 31, this.label);
        int i2 = BuilderHelper.hashLong(this.count, i, 31);
        return i2 + (this.genre == null ? 0 : this.genre.hashCode());
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("Facet(id=");
        builder.append(this.id);
        builder.append(", label=");
        builder.append(this.label);
        builder.append(", count=");
        builder.append(this.count);
        builder.append(", genre=");
        builder.append(this.genre);
        builder.append(")");
        return builder.toString();
    }
}
