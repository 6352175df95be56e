/*
 * Value type pairing a ref with a status and optional text, giving field-wise equality, a 31-based
 * hash and a readable string.
 */
package app.media2;

import kotlin.jvm.internal.Intrinsics;
import platform.Util;

public final class DescriptionState {
    public final String ref;
    public final String status;
    public final String text;

    public DescriptionState(String ref, String status, String text) {
        this.ref = ref;
        this.status = status;
        this.text = text;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DescriptionState)) {
            return false;
        }
        DescriptionState other = (DescriptionState) obj;
        // Every field goes through Intrinsics.areEqual, so a null here matches only another null.
        if (!Intrinsics.areEqual(this.ref, other.ref)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.status, other.status)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.text, other.text)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Unlike equals, this calls ref.hashCode() directly, so hashing needs a non-null ref; a
        // null text contributes 0.
        int hash = Util.combineHash(this.ref.hashCode() * 31, 31, this.status);
        String text = this.text;
        return hash + (text == null ? 0 : text.hashCode());
    }

    public final String toString() {
        return Util.appendTwo(Util.beginPairs("DescriptionState(ref=", this.ref, ", status=", this.status, ", text="), this.text, ")");
    }
}
