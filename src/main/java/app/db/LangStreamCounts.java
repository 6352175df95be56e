/*
 * Value holder for a count tied to a language and a tag, with equality, hashing and text form all
 * built from those three fields.
 */
package app.db;

import kotlin.jvm.internal.Intrinsics;
import platform.Util;
import runtime.Equality;

public final class LangStreamCounts {
    public final String lang;
    public final String tag;
    public final long count;

    public LangStreamCounts(long count, String lang, String tag) {
        // Rejects a null lang or tag with a NullPointerException, so the hashCode below can call
        // lang.hashCode() safely.
        lang.getClass();
        tag.getClass();
        this.lang = lang;
        this.tag = tag;
        this.count = count;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof LangStreamCounts)) return false;
        LangStreamCounts other = (LangStreamCounts) obj;
        if (!Equality.areEqual(lang, other.lang)) return false;
        if (!Equality.areEqual(tag, other.tag)) return false;
        return count == other.count;
    }

    @Override
    public final int hashCode() {
        // lang's hash times 31 is folded with tag by Util.combineHash, then the hash of count is
        // added, so objects with equal fields hash alike.
        int langHash = Util.combineHash(this.lang.hashCode() * 31, 31, tag);
        return Long.hashCode(count) + langHash;
    }

    @Override
    public final String toString() {
        // The count field is labelled "cnt" in the text form.
        return Util.appendLongAndString(
                Util.buildString5("LangStreamCounts(lang=", lang, ", tag=", tag, ", cnt="),
                count, ")");
    }
}
