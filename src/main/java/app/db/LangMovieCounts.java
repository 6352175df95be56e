/*
 * Value record pairing a language and a tag with a count, compared and hashed over all three
 * fields. Both strings are required, so hashCode can call lang.hashCode() without a null check.
 */
package app.db;

import platform.Util;
import runtime.Equality;
import kotlin.jvm.internal.Intrinsics;

public final class LangMovieCounts {
    public final String lang;
    public final String tag;
    public final long count;

    public LangMovieCounts(long count, String lang, String tag) {
        lang.getClass();
        tag.getClass();
        this.lang = lang;
        this.tag = tag;
        this.count = count;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LangMovieCounts)) {
            return false;
        }
        LangMovieCounts langMovieCounts = (LangMovieCounts) obj;
        if (!Equality.areEqual(this.lang, langMovieCounts.lang) || !Equality.areEqual(this.tag, langMovieCounts.tag)) {
            return false;
        }
        return this.count == langMovieCounts.count;
    }

    @Override
    public final int hashCode() {
        int combineHash = Util.combineHash(this.lang.hashCode() * 31, 31, this.tag);
        // Long.hashCode xors the high and low 32 bits, so a count of 5 adds exactly 5 to the
        // combined string hash.
        return Long.hashCode(this.count) + combineHash;
    }

    @Override
    public final String toString() {
        StringBuilder buildString5 = Util.buildString5("LangMovieCounts(lang=", this.lang, ", tag=", this.tag, ", cnt=");
        return Util.appendLongEnd(buildString5, this.count, ")");
    }
}
