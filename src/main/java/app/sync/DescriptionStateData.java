/*
 * Immutable value record holding a reference, a status and optional text. It has field-wise
 * equality and hashing and a toString, and asList returns the three strings as ref, status and
 * text at indices 0 to 2.
 */
package app.sync;

import common.ErrorFormatter;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;
import kotlin.collections.CollectionsKt;
import platform.Util;

public final class DescriptionStateData {
    public final String ref;
    public final String status;
    public final String text;

    public DescriptionStateData(String ref, String status, String text) {
        // ref and status are required and throw NullPointerException when null; text is not
        // checked and may be null.
        ref.getClass();
        status.getClass();
        this.ref = ref;
        this.status = status;
        this.text = text;
    }

    public final List asList() {
        String[] values = new String[3];
        String status = this.status;
        String text = this.text;
        values[0] = ref;
        values[1] = status;
        values[2] = text;
        return CollectionsKt.listOf(values);
    }

    @Override
    public final boolean equals(Object o) {
        if (o != null && o.getClass().equals(DescriptionStateData.class)) {
            if (this != o) {
                DescriptionStateData other = (DescriptionStateData) o;
                if (!ErrorFormatter.deepEquals(ref, other.ref) || !ErrorFormatter.deepEquals(status, other.status) || !ErrorFormatter.deepEquals(text, other.text)) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hash = BuilderHelper.mixString(BuilderHelper.mixString(DescriptionStateData.class.hashCode() * 31, 31, ref), 31, this.status);
        // The hash of text is added without a multiply to the chained hash of ref and status.
        return ErrorFormatter.deepHash(text) + hash;
    }

    @Override
    public final String toString() {
        return Util.appendTwo(Util.buildString5("DescriptionStateData(ref=", ref, ", status=", status, ", text="), text, ")");
    }
}
