/*
 * Immutable five-field record: the constructor hands the three strings to
 * BuilderHelper.checkNotNull and then stores all fields, and values, equals, hashCode and toString
 * each walk the fields in the same id, label, androidPackage, licensed, here order.
 */
package app.sync;

import kotlin.collections.CollectionsKt;
import java.util.List;
import common.ErrorFormatter;
import kotlin.jvm.internal.Intrinsics;
import helpers.CursorHelper;
import collections.Lists;

public final class SearchSection {
    public final String id;
    public final String label;
    public final String androidPackage;
    public final boolean licensed;
    public final boolean here;

    public SearchSection(String id, String label, String androidPackage, boolean licensed, boolean here) {
        BuilderHelper.checkNotNull(id, label, androidPackage);
        this.id = id;
        this.label = label;
        this.androidPackage = androidPackage;
        this.licensed = licensed;
        this.here = here;
    }

    /**
     * Returns the fields as a list in declaration order, with both flags boxed as Boolean, so
     * callers can read or compare them by position.
     */
    public final List values() {
        Object[] items = {this.id, this.label, this.androidPackage, Boolean.valueOf(this.licensed), Boolean.valueOf(this.here)};
        return Lists.listOf(items);
    }

    /**
     * Requires the exact runtime class, so the null and class checks come before the identity
     * shortcut; the flags are boxed so ErrorFormatter.areEqual compares them the same way as the
     * strings.
     */
    public final boolean equals(Object obj) {
        if (obj == null || !obj.getClass().equals(SearchSection.class)) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        SearchSection other = (SearchSection) obj;
        return ErrorFormatter.areEqual(this.id, other.id) && ErrorFormatter.areEqual(this.label, other.label) && ErrorFormatter.areEqual(this.androidPackage, other.androidPackage) && ErrorFormatter.areEqual(Boolean.valueOf(this.licensed), Boolean.valueOf(other.licensed)) && ErrorFormatter.areEqual(Boolean.valueOf(this.here), Boolean.valueOf(other.here));
    }

    public final int hashCode() {
        // Starts from the class hash times 31, folds id, label, androidPackage and licensed
        // through BuilderHelper with multiplier 31, then adds the hash of here at the end.
        return ErrorFormatter.hashOf(Boolean.valueOf(this.here)) + BuilderHelper.hashBoolean(BuilderHelper.hashString(BuilderHelper.hashString(BuilderHelper.hashString(SearchSection.class.hashCode() * 31, 31, this.id), 31, this.label), 31, this.androidPackage), 31, this.licensed);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("DeviceLicenseAppData(id=");
        sb.append(this.id);
        sb.append(", label=");
        sb.append(this.label);
        sb.append(", androidPackage=");
        sb.append(this.androidPackage);
        sb.append(", licensed=");
        sb.append(this.licensed);
        sb.append(", here=");
        return CursorHelper.finish(sb, this.here, ")");
    }
}
