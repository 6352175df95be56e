/*
 * Stores a row's text and four lists exactly as given, without copying, and compares, hashes and
 * prints them field by field in one fixed order.
 */
package app.sync;

import kotlin.collections.CollectionsKt;
import java.util.List;
import common.ErrorFormatter;
import kotlin.jvm.internal.Intrinsics;
import collections.Lists;

public final class TeletextRowData {
    public final String text;
    public final List fg;
    public final List bg;
    public final List mosaic;
    public final List flags;

    public TeletextRowData(String text, List fg, List bg, List mosaic, List flags) {
        this.text = text;
        this.fg = fg;
        this.bg = bg;
        this.mosaic = mosaic;
        this.flags = flags;
    }

    public final List values() {
        Object[] items = {this.text, this.fg, this.bg, this.mosaic, this.flags};
        return Lists.listOf(items);
    }

    /**
     * Intrinsics.areEqual is null-safe, so a null field matches only null; the lists compare
     * through List.equals, element by element in order.
     */
    public final boolean equals(Object obj) {
        if (obj == null || !obj.getClass().equals(TeletextRowData.class)) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        TeletextRowData other = (TeletextRowData) obj;
        return Intrinsics.areEqual(this.text, other.text) && Intrinsics.areEqual(this.fg, other.fg) && Intrinsics.areEqual(this.bg, other.bg) && Intrinsics.areEqual(this.mosaic, other.mosaic) && Intrinsics.areEqual(this.flags, other.flags);
    }

    public final int hashCode() {
        // Chains text, fg, bg and mosaic through BuilderHelper with multiplier 31, starting from
        // the class hash times 31; the hash of flags is added last in the return.
        int hash = BuilderHelper.hashList(BuilderHelper.hashList(BuilderHelper.hashList(BuilderHelper.hashString(TeletextRowData.class.hashCode() * 31, 31, this.text), 31, this.fg), 31, this.bg), 31, this.mosaic);
        return ErrorFormatter.hashOf(this.flags) + hash;
    }

    public final String toString() {
        return "TeletextRowData(text=" + this.text + ", fg=" + this.fg + ", bg=" + this.bg + ", mosaic=" + this.mosaic + ", flags=" + this.flags + ")";
    }
}
