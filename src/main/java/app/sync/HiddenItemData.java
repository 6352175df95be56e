/*
 * Holds five strings (kind, key, name, detail and group) as one immutable value. Two instances are
 * equal only when all five match, with null matching null.
 */
package app.sync;

import common.ErrorFormatter;
import kotlin.jvm.internal.Intrinsics;

public final class HiddenItemData {

    public final String kind;
    public final String key;
    public final String name;
    public final String detail;
    public final String group;

    public HiddenItemData(String kind, String key, String name, String detail, String group) {
        this.kind = kind;
        this.key = key;
        this.name = name;
        this.detail = detail;
        this.group = group;
    }

    @Override
    public final boolean equals(Object other) {
        // The exact-class test runs before the identity test, so null and other types are rejected
        // first. Identical references then return true without comparing any fields.
        if (other == null || !HiddenItemData.class.equals(other.getClass())) {
            return false;
        }
        if (this == other) {
            return true;
        }
        HiddenItemData o = (HiddenItemData) other;
        return Intrinsics.areEqual(this.kind, o.kind) && Intrinsics.areEqual(this.key, o.key) && Intrinsics.areEqual(this.name, o.name) && Intrinsics.areEqual(this.detail, o.detail) && Intrinsics.areEqual(this.group, o.group);
    }

    @Override
    public final int hashCode() {
        // The four leading strings are chained through hashString, and group's hash is added last
        // without a multiply.
        int hash = DataClassSupport.hashString(DataClassSupport.hashString(DataClassSupport.hashString(DataClassSupport.hashString(HiddenItemData.class.hashCode() * 31, 31, this.kind), 31, this.key), 31, this.name), 31, this.detail);
        return ErrorFormatter.hashOf(this.group) + hash;
    }

    @Override
    public final String toString() {
        return "HiddenItemData(kind=" + this.kind + ", key=" + this.key + ", name=" + this.name + ", detail=" + this.detail + ", group=" + this.group + ")";
    }
}
