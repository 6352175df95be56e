/*
 * An immutable value holding a count for one language and tag pair, plus an is_show number.
 * Equality, hashing and the string form all use these four fields.
 */
package app.db;

import app.sync.BuilderHelper;
import kotlin.jvm.internal.Intrinsics;
import platform.Util;

public final class LangSeriesCounts {
    public final long count;
    public final long isShow;
    public final String lang;
    public final String tag;

    /**
     * The parameter order is isShow, count, lang, tag, which differs from the order toString
     * prints. Callers must pass the two longs in this order.
     */
    public LangSeriesCounts(long isShow, long count, String lang, String tag) {
        // getClass() on each string throws NullPointerException for a null argument before any
        // field is set, so no instance holds a null lang or tag.
        lang.getClass();
        tag.getClass();
        this.lang = lang;
        this.tag = tag;
        this.isShow = isShow;
        this.count = count;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LangSeriesCounts)) {
            return false;
        }
        LangSeriesCounts langSeriesCounts = (LangSeriesCounts) obj;
        if (!Intrinsics.areEqual(this.lang, langSeriesCounts.lang)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tag, langSeriesCounts.tag)) {
            return false;
        }
        if (this.isShow != langSeriesCounts.isShow) {
            return false;
        }
        return this.count == langSeriesCounts.count;
    }

    public int hashCode() {
        // Starts from lang's hash times 31, folds in tag and then isShow through the helpers, and
        // adds count's Long hash last. This covers the same fields equals compares.
        return Long.hashCode(this.count) + BuilderHelper.combineLongHash(this.isShow, Util.combineHash(this.lang.hashCode() * 31, 31, this.tag), 31);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("LangSeriesCounts(lang=");
        sb.append(this.lang);
        sb.append(", tag=");
        sb.append(this.tag);
        // The labels use column-style names, is_show and cnt, rather than the field names.
        sb.append(", is_show=");
        sb.append(this.isShow);
        sb.append(", cnt=");
        sb.append(this.count);
        sb.append(")");
        return sb.toString();
    }
}
