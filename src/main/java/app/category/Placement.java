/*
 * Holds one placement: an area string plus lists of category and genre strings, with value
 * equality, hashing and a readable form. The mask-checking constructor is the decoding path used
 * by PlacementSerializer. The other constructor takes lists that PlacementParser has already
 * built. The lazy $childSerializers array gives PlacementSerializer its list serializers; slot 0
 * is empty because area uses the string serializer directly.
 */
package app.category;

import java.util.ArrayList;
import java.util.List;

import app.sync.BuilderHelper;
import q6.v_2;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.internal.PluginExceptionsKt;

public final class Placement {
    public static final PlacementCompanion Companion = new PlacementCompanion();
    /**
     * Slots 1 and 2 resolve through ValueFactory indices 2 and 3 to serializers for lists of
     * strings. In PUBLICATION mode concurrent first reads may each build one, and the first value
     * published is kept.
     */
    public static final Lazy[] $childSerializers = {null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ValueFactory(2)), LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ValueFactory(3))};
    public final String area;
    public final List<String> categories;
    public final List<String> genres;

    public Placement(int i, String str, List list, List list2) {
        // Both area (bit 1) and categories (bit 2) must be present. For example, i = 5 lacks bit 2
        // and is rejected. throw null is reached only if throwMissingFieldException returns.
        if (3 != (i & 3)) {
            PluginExceptionsKt.throwMissingFieldException(i, 3, PlacementSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.area = str;
        this.categories = list;
        // Bit 4 records that genres was decoded. When that bit is clear, genres takes the value
        // held in v_2.i rather than the null the serializer passed in.
        if ((i & 4) == 0) {
            this.genres = v_2.i;
        } else {
            this.genres = list2;
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Placement)) {
            return false;
        }
        Placement placement = (Placement) obj;
        if (!Intrinsics.areEqual(this.area, placement.area) || !Intrinsics.areEqual(this.categories, placement.categories) || !Intrinsics.areEqual(this.genres, placement.genres)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Built from exactly the three fields that equals compares, so placements that are equal
        // get the same hash.
        return this.genres.hashCode() + BuilderHelper.mix(this.area.hashCode() * 31, 31, this.categories);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Placement(area=");
        sb.append(this.area);
        sb.append(", categories=");
        sb.append(this.categories);
        sb.append(", genres=");
        sb.append(this.genres);
        sb.append(')');
        return sb.toString();
    }

    public Placement(String str, ArrayList arrayList, ArrayList arrayList2) {
        // Throws NullPointerException for a null area. The two lists are stored as given, with no
        // check.
        str.getClass();
        this.area = str;
        this.categories = arrayList;
        this.genres = arrayList2;
    }
}
