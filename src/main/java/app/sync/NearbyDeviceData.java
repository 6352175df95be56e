/*
 * Immutable description of a nearby device with two required strings and a purchased flag,
 * supporting field-wise equality and hashing, a string form and a three-element list.
 */
package app.sync;

import java.util.List;
import collections.Lists;

import kotlin.collections.CollectionsKt;
import common.ErrorFormatter;
import text.StringBuilders;
import helpers.CursorHelper;
import kotlin.jvm.internal.Intrinsics;

public final class NearbyDeviceData {

    public final String box;
    public final String name;
    public final boolean purchased;

    public NearbyDeviceData(String label, String box, boolean type) {
        // Both strings are null-checked through getClass(); the first argument, label, is stored
        // in box, the second, box, in name, and type in purchased.
        label.getClass();
        box.getClass();
        this.box = label;
        this.name = box;
        this.purchased = type;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == null || !other.getClass().equals(NearbyDeviceData.class))
            return false;
        if (this == other)
            return true;
        NearbyDeviceData o = (NearbyDeviceData) other;
        return ErrorFormatter.same(this.box, o.box)
                && ErrorFormatter.same(this.name, o.name)
                && ErrorFormatter.same(this.purchased, o.purchased);
    }

    @Override
    public final int hashCode() {
        // The hash folds box then name onto the class hash times 31 and adds the purchased hash
        // last.
        int h = BuilderHelper.hashString(
                BuilderHelper.hashString(NearbyDeviceData.class.hashCode() * 31, 31, this.box), 31, this.name);
        return ErrorFormatter.hash(this.purchased) + h;
    }

    @Override
    public final String toString() {
        return CursorHelper.finishWithBoolean(
                StringBuilders.start("NearbyDeviceData(box=", this.box, ", name=", this.name, ", purchased="),
                this.purchased, ")");
    }

    /**
     * Order is box, name, purchased, matching field declaration order.
     */
    public final List asList() {
        return Lists.listOf(this.box, this.name, this.purchased);
    }
}
