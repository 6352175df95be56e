/*
 * Immutable record of a scope, key, value and update time, with equality, hashing and a text form
 * over all four fields.
 */
package app.db;

import kotlin.jvm.internal.Intrinsics;

public final class Easy {
    public final String scope;
    public final String key;
    public final String value;
    public final long updatedAt;

    /**
     * The parameter order is scope, updatedAt, key, value, unlike the field order, so positional
     * callers pass the timestamp second.
     */
    public Easy(String scope, long updatedAt, String key, String value) {
        this.scope = scope;
        this.key = key;
        this.value = value;
        this.updatedAt = updatedAt;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Easy)) return false;
        
        Easy that = (Easy) other;
        if (!Intrinsics.areEqual(this.scope, that.scope)) return false;
        if (!Intrinsics.areEqual(this.key, that.key)) return false;
        if (!Intrinsics.areEqual(this.value, that.value)) return false;
        if (this.updatedAt != that.updatedAt) return false;
        return true;
    }

    /**
     * Folds scope, key, value and updatedAt with multiplier 31; scope, key and value are
     * dereferenced directly, so all three must be non-null here.
     */
    @Override
    public final int hashCode() {
        int result = scope.hashCode();
        result = 31 * result + key.hashCode();
        result = 31 * result + value.hashCode();
        result = 31 * result + Long.hashCode(updatedAt);
        return result;
    }

    @Override
    public final String toString() {
        return "Easy(scope=" + this.scope + ", key=" + this.key + ", value_=" + this.value + ", updated_at=" + this.updatedAt + ")";
    }
}
