/*
 * Immutable value describing one profile in a backup preview: an id, an optional name, a color and
 * three flags. equals checks all six fields; hashCode folds them in the same order with the
 * multiplier 31, partly through BuilderHelper, so equal objects produce equal hashes.
 */
package app.backup;

import app.sync.BuilderHelper;
import kotlin.jvm.internal.Intrinsics;

public final class BackupPreviewProfile {
    public final long id;
    public final String name;
    public final int color;
    public final boolean standard;
    public final boolean locked;
    public final boolean present;

    public BackupPreviewProfile(long id, String name, int color, boolean standard, boolean locked, boolean present) {
        this.id = id;
        this.name = name;
        this.color = color;
        this.standard = standard;
        this.locked = locked;
        this.present = present;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof BackupPreviewProfile)) return false;
        BackupPreviewProfile other = (BackupPreviewProfile) o;
        if (this.id != other.id) return false;
        // name may be null; Intrinsics.areEqual counts two nulls as equal.
        if (!Intrinsics.areEqual(this.name, other.name)) return false;
        if (this.color != other.color) return false;
        if (this.standard != other.standard) return false;
        if (this.locked != other.locked) return false;
        return this.present == other.present;
    }

    @Override
    public final int hashCode() {
        int result = Long.hashCode(this.id);
        // A null name contributes 0, the same case that equals accepts as a match.
        result = result * 31 + (this.name == null ? 0 : this.name.hashCode());
        result = BuilderHelper.combineInt(this.color, result * 31, 31);
        result = BuilderHelper.combineBoolean(result, 31, this.standard);
        result = BuilderHelper.combineBoolean(result, 31, this.locked);
        // present is added last without a further multiply, ending the chain.
        return Boolean.hashCode(this.present) + result;
    }

    @Override
    public final String toString() {
        // The helper starts the builder with the id and name parts; the remaining fields are
        // appended in declaration order.
        StringBuilder sb = BuilderHelper.beginWithLongThenString(
                "BackupPreviewProfile(id=", this.id, ", name=", this.name);
        sb.append(", color=").append(this.color).append(", standard=").append(this.standard);
        sb.append(", locked=").append(this.locked).append(", present=").append(this.present).append(")");
        return sb.toString();
    }
}
