/*
 * Immutable value holding a key, name, group title and numeric source id, with field-by-field
 * equality, a hash built from the same four fields and a labelled text form. All three strings are
 * passed to a null check on construction, so hashCode calls hashCode on them directly with no null
 * guard.
 */
package app.db;

import app.sync.BuilderHelper;
import platform.Util;
import runtime.Equality;
import kotlin.jvm.internal.Intrinsics;

public final class HiddenChannel {
    public final String key;
    public final String name;
    public final String groupTitle;
    public final long sourceId;

    /**
     * The parameter order puts sourceId second while the field is stored last, so callers must
     * pass (key, sourceId, name, groupTitle).
     */
    public HiddenChannel(String key, long sourceId, String name, String groupTitle) {
        BuilderHelper.requireNonNulls(key, name, groupTitle);
        this.key = key;
        this.name = name;
        this.sourceId = sourceId;
        this.groupTitle = groupTitle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HiddenChannel)) {
            return false;
        }
        HiddenChannel hiddenChannel = (HiddenChannel) obj;
        // Fields are compared in the order key, name, sourceId, groupTitle, and the first mismatch
        // returns false.
        if (!Equality.sameValue(this.key, hiddenChannel.key)) {
            return false;
        }
        if (!Equality.sameValue(this.name, hiddenChannel.name)) {
            return false;
        }
        if (this.sourceId != hiddenChannel.sourceId) {
            return false;
        }
        return Equality.sameValue(this.groupTitle, hiddenChannel.groupTitle);
    }

    @Override
    public final int hashCode() {
        return this.groupTitle.hashCode() + BuilderHelper.hashLong(this.sourceId, Util.combineHash(this.key.hashCode() * 31, 31, this.name), 31);
    }

    @Override
    public final String toString() {
        // Produces text such as HiddenChannelsOfLang(key=k1, name=News, source_id=7,
        // group_title=Main).
        StringBuilder sb = new StringBuilder("HiddenChannelsOfLang(key=");
        sb.append(this.key);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", source_id=");
        sb.append(this.sourceId);
        sb.append(", group_title=");
        sb.append(this.groupTitle);
        sb.append(")");
        return sb.toString();
    }
}
