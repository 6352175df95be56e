/*
 * Value holder for a directory entry with an optional id, a label, a count and a list of
 * sub-entries, compared and hashed by all four fields.
 */
package app.media2;

import app.sync.BuilderHelper;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import platform.Util;

public final class DirectoryTheme {

    public final String id;

    public final String label;

    public final long count;

    public final List subs;

    public DirectoryTheme(String id, String name, long count, List subs) {

        this.id = id;
        this.label = name;
        this.count = count;
        this.subs = subs;
    }

    @Override
    public final boolean equals(Object obj) {

        boolean ret = true;

        if(this != obj) {

            if(!(obj instanceof DirectoryTheme)) {
                ret = false;
            } else {

                DirectoryTheme theme = (DirectoryTheme) obj;

                // The id is compared null-safely, but label and subs are compared with equals, so
                // both must be non-null.
                if(Intrinsics.areEqual(this.id, theme.id) && this.label.equals(theme.label) && this.count == theme.count && this.subs.equals(theme.subs)) {
                    ;
                } else {
                    ret = false;
                }
            }
        }

        return ret;
    }

    public final int hashCode() {
        // Combines the fields with multiplier 31 in the order id, label, count, subs, and a null
        // id counts as 0. subs is added last without being multiplied.
        return this.subs.hashCode() + BuilderHelper.mixLong(this.count, Util.mixString((this.id == null ? 0 : this.id.hashCode()) * 31, 31, this.label), 31);
    }

    public final String toString() {
        // Prints every field in declaration order.
        return Util.builderOf("DirectoryTheme(id=", this.id, ", label=", this.label, ", count=") + this.count + ", subs=" + this.subs + ")";
    }
}
