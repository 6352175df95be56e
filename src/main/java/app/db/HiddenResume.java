/*
 * Immutable pair of a non-null item string and a long at value; equality, hashing and the text
 * form are all built from both fields.
 */
package app.db;

import kotlin.jvm.internal.Intrinsics;
import app.sync.BuilderHelper;
import runtime.Equality;

public final class HiddenResume {
    public final long at;
    public final String item;

    public HiddenResume(long j, String str) {
        // getClass() acts as the null check, so a null item throws NullPointerException here. That
        // keeps item non-null for the direct item.hashCode() call below.
        str.getClass();
        this.item = str;
        this.at = j;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HiddenResume)) {
            return false;
        }
        HiddenResume hiddenResume = (HiddenResume) obj;
        if (!Equality.areEqual(this.item, hiddenResume.item)) {
            return false;
        }
        return this.at == hiddenResume.at;
    }

    public final int hashCode() {
        // Item hash times 31, plus the long hash. For example, item "a" (hash 97) with at 0 gives
        // 97 * 31 + 0 = 3007.
        return Long.hashCode(this.at) + (this.item.hashCode() * 31);
    }

    public final String toString() {
        StringBuilder m = BuilderHelper.beginWithString("HiddenResumes(item=", this.item, ", at=", this.at);
        m.append(")");
        return m.toString();
    }
}
