/*
 * Holds a reference id and a category string as one immutable value with field-wise equality,
 * hashing and a readable text form.
 */
package app.db;

import kotlin.jvm.internal.Intrinsics;
import platform.Util;

public final class ChannelReference {
    public final String categories;
    public final String refId;

    public ChannelReference(String str, String str2) {
        this.refId = str;
        this.categories = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChannelReference)) {
            return false;
        }
        ChannelReference channelReference = (ChannelReference) obj;
        // Intrinsics.areEqual compares without dereferencing, so two references with both fields
        // null are equal.
        return Intrinsics.areEqual(this.refId, channelReference.refId) && Intrinsics.areEqual(this.categories, channelReference.categories);
    }

    @Override
    public final int hashCode() {
        String str = this.refId;
        // A null field contributes 0, so hashCode works with either field null; for example, both
        // null gives 0 * 31 + 0 = 0.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.categories;
        return hashCode + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        String str = this.refId;
        String str2 = this.categories;
        return Util.concat5("ChannelReference(ref_id=", str, ", categories=", str2, ")");
    }
}
