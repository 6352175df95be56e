/*
 * Immutable provider record of id, label, show count and optional logo, with equality and hashing
 * over all four fields.
 */
package app.media2;

import app.sync.BuilderHelper;
import platform.Util;
import kotlin.jvm.internal.Intrinsics;

public final class SellelioProvider {
    public final String id;
    public final String label;

    public final long shows;
    public final String logo;

    /**
     * The parameters come in the order id, shows, label, logo, which differs from the field order,
     * so positional calls must put the count second.
     */
    public SellelioProvider(String id, long shows, String label, String logo) {
        super();
        this.id = id;
        this.label = label;
        this.shows = shows;
        this.logo = logo;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof SellelioProvider)) {
            return false;
        }
        SellelioProvider other = (SellelioProvider) object;
        // id and label are compared by calling equals on this object's values, so they are
        // expected to be non-null. logo is compared in a null-safe way.
        if (!this.id.equals(other.id)) {
            return false;
        }
        if (!this.label.equals(other.label)) {
            return false;
        }
        if (this.shows != other.shows) {
            return false;
        }
        return Intrinsics.areEqual(this.logo, other.logo);
    }

    @Override
    public int hashCode() {
        // Folds id, label and shows with factor 31, then adds the logo hash, or 0 when logo is
        // null, which keeps it consistent with equals.
        int i = Util.combineHash(this.id.hashCode() * 31, 31, this.label);
        int i2 = BuilderHelper.hashLong(this.shows, i, 31);
        return i2 + (this.logo == null ? 0 : this.logo.hashCode());
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("SellelioProvider(id=");
        builder.append(this.id);
        builder.append(", label=");
        builder.append(this.label);
        builder.append(", shows=");
        builder.append(this.shows);
        builder.append(", logo=");
        builder.append(this.logo);
        builder.append(")");
        return builder.toString();
    }
}
