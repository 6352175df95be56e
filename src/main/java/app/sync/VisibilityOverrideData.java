/*
 * Immutable record of three strings (kind, key, name) and a show flag, with equality, hashing and
 * the text form over all four fields.
 */
package app.sync;

import common.ErrorFormatter;
import kotlin.jvm.internal.Intrinsics;

public final class VisibilityOverrideData {
    public final String kind;
    public final String key;
    public final String name;
    public final boolean show;

    /**
     * No argument is checked, so any of the three strings may be null.
     */
    public VisibilityOverrideData(String kind, String key, String name, boolean show) {
        this.kind = kind;
        this.key = key;
        this.name = name;
        this.show = show;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != null && obj.getClass().equals(VisibilityOverrideData.class)) {
            if (this == obj) {
                return true;
            }
            VisibilityOverrideData visibilityOverrideData = (VisibilityOverrideData) obj;
            return ErrorFormatter.areEqual(this.kind, visibilityOverrideData.kind) && ErrorFormatter.areEqual(this.key, visibilityOverrideData.key) && ErrorFormatter.areEqual(this.name, visibilityOverrideData.name) && ErrorFormatter.areEqual(Boolean.valueOf(this.show), Boolean.valueOf(visibilityOverrideData.show));
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Kind, key and name are mixed from the class hash times 31; show is hashed separately and
        // added to the result.
        int hash = Channel.mixString(Channel.mixString(Channel.mixString(VisibilityOverrideData.class.hashCode() * 31, 31, this.kind), 31, this.key), 31, this.name);
        return ErrorFormatter.hashCodeOf(this.show) + hash;
    }

    @Override
    public final String toString() {
        // Plain concatenation prints null strings as null, for example
        // VisibilityOverrideData(kind=a, key=null, name=n, show=true).
        return "VisibilityOverrideData(kind=" + this.kind + ", key=" + this.key + ", name=" + this.name + ", show=" + this.show + ")";
    }
}
