/*
 * Records whether an entry identified by kind and key, together with a display name, should be
 * shown. Equality, hashing and text include all four fields.
 */
package app.media2;

import platform.Util;

public final class VisibilityOverride {

    public final String kind;

    public final String key;

    public final String name;

    public final boolean show;

    public VisibilityOverride(final String kind, final String key, final String name, final boolean show) {
        this.kind = kind;
        this.key = key;
        this.name = name;
        this.show = show;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else {
            if (obj instanceof VisibilityOverride) {
                VisibilityOverride other = (VisibilityOverride) obj;
                // kind, key and name must be non-null because equals is called on each of them;
                // show is compared by value.
                if (this.kind.equals(other.kind) && this.key.equals(other.key) && this.name.equals(other.name) && this.show == other.show) {
                    return true;
                }
            }

            return false;
        }
    }

    @Override
    public final int hashCode() {
        // kind's hash times 31 is folded with key and then name by the helper, and
        // Boolean.hashCode(show) is added last.
        var hash = Util.hashString(Util.hashString(this.kind.hashCode() * 31, 31, this.key), 31, this.name);
        var showHash = Boolean.hashCode(this.show);
        return showHash + hash;
    }

    @Override
    public final String toString() {
        // The helper starts the text with kind and key and their labels, and the rest appends name
        // and show to give VisibilityOverride(kind=…, key=…, name=…, show=…).
        final StringBuilder builder = Util.startBuilder("VisibilityOverride(kind=", this.kind, ", key=", this.key, ", name=");
        builder.append(this.name);
        builder.append(", show=");
        builder.append(this.show);
        builder.append(")");
        return builder.toString();
    }
}
