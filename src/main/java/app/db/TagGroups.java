/*
 * An immutable count for one tag and group title pair. tag and groupTitle must be non-null, and
 * equality, hashing and toString are defined over all three fields.
 */
package app.db;

import kotlin.jvm.internal.Intrinsics;
import platform.Util;

public final class TagGroups {
    public final long count;
    public final String groupTitle;
    public final String tag;

    /**
     * count comes first in the parameter list, even though toString prints it last.
     */
    public TagGroups(long count, String tag, String groupTitle) {
        // getClass() throws NullPointerException on a null tag or groupTitle before any field is
        // stored.
        tag.getClass();
        groupTitle.getClass();
        this.tag = tag;
        this.groupTitle = groupTitle;
        this.count = count;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TagGroups)) {
            return false;
        }
        TagGroups tagGroups = (TagGroups) obj;
        if (!Intrinsics.areEqual(this.tag, tagGroups.tag)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.groupTitle, tagGroups.groupTitle)) {
            return false;
        }
        return this.count == tagGroups.count;
    }

    public int hashCode() {
        // Seeds with tag's hash times 31 and folds in groupTitle, then adds count's Long hash.
        // This covers exactly the fields equals compares.
        return Long.hashCode(this.count) + Util.combineHash(this.tag.hashCode() * 31, 31, this.groupTitle);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("TagGroups(tag=");
        sb.append(this.tag);
        sb.append(", group_title=");
        sb.append(this.groupTitle);
        // The label cnt differs from the field name count.
        sb.append(", cnt=");
        sb.append(this.count);
        sb.append(")");
        return sb.toString();
    }
}
