/*
 * Immutable key and value pair, both required non-null, compared and hashed by content.
 */
package app.db;

import platform.Util;
import runtime.Equality;
import kotlin.jvm.internal.Intrinsics;

public final class Setting {
    public final String key;
    public final String value_;

    public Setting(String key, String value_) {
        if (key == null) throw new NullPointerException();
        if (value_ == null) throw new NullPointerException();
        this.key = key;
        this.value_ = value_;
    }

    @Override
    public final String toString() {
        // The five pieces are passed in print order: label, key, separator, value, closing
        // bracket.
        return Util.concat5("Setting(key=", this.key, ", value_=", this.value_, ")");
    }

    @Override
    public final int hashCode() {
        // Computed as 31 × hash(key) + hash(value_); both are non-null by construction, so no
        // checks are needed here.
        int hashCode = this.key.hashCode() * 31;
        return hashCode + this.value_.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Setting)) {
            return false;
        }
        Setting setting = (Setting) other;
        return Equality.areEqual(this.key, setting.key) && Equality.areEqual(this.value_, setting.value_);
    }
}
