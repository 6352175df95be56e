/*
 * An immutable install-progress record that holds a stage, a byte count, a total and a message.
 * Equality, hashing and the string form are all based on these values.
 */
package app.sync;

import app.util2.CommonUtils;

public final class FamilyInstallData {
    public final InstallState stage;
    public final long bytes;
    public final long total;
    public final String message;

    public FamilyInstallData(InstallState digits, long source, long allowed, String raw) {
        this.stage = digits;
        this.bytes = source;
        this.total = allowed;
        this.message = raw;
    }

    @Override
    public boolean equals(Object o) {
        // This requires the exact class, so a subclass instance is never equal, and null is
        // rejected before the identity shortcut.
        if (o == null || !o.getClass().equals(FamilyInstallData.class)) return false;
        if (this == o) return true;
        FamilyInstallData other = (FamilyInstallData) o;
        // Fields are compared in declaration order and stop at the first mismatch; the longs are
        // boxed for deepEquals.
        if (CommonUtils.deepEquals(this.stage, other.stage) &&
                CommonUtils.deepEquals(this.bytes, other.bytes) &&
                CommonUtils.deepEquals(this.total, other.total)) {
            return CommonUtils.deepEquals(this.message, other.message);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Seeding with the class hash keeps the result apart from a bare fold of the same four
        // fields.
        int hash = FamilyInstallData.class.hashCode();
        // This folds each field in declaration order with multiplier 31, so swapping bytes and
        // total changes the hash.
        return (((((hash * 31) + CommonUtils.deepHashCode(this.stage)) * 31) + 
                 CommonUtils.deepHashCode(this.bytes)) * 31 + 
                 CommonUtils.deepHashCode(this.total)) * 31 + 
                 CommonUtils.deepHashCode(this.message);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("FamilyInstallData(stage=");
        sb.append(stage);
        sb.append(", bytes=");
        sb.append(bytes);
        sb.append(", total=").append(total)
            .append(", message=").append(message)
            .append(")");
        return sb.toString();
    }
}
