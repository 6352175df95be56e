/*
 * Immutable channel row holding a key, a name, an optional refId, a liveCategories string and a
 * long nonstop value. equals compares the fields one by one, hashCode mixes the same fields, and
 * toString gives a labelled form for logs.
 */
package app.db;

import kotlin.jvm.internal.Intrinsics;
import platform.Util;
import app.sync.BuilderHelper;
import runtime.Equality;

public final class ChannelsForNumbering {
    public final String key;
    public final String name;
    public final String refId;
    public final String liveCategories;
    public final long nonstop;

    /**
     * name and liveCategories are null-checked through getClass, so a null in either throws
     * NullPointerException here. key and refId are stored without a check.
     */
    public ChannelsForNumbering(long nonstop, String key, String name, String refId, String liveCategories) {
        name.getClass();
        liveCategories.getClass();
        this.key = key;
        this.name = name;
        this.refId = refId;
        this.liveCategories = liveCategories;
        this.nonstop = nonstop;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ChannelsForNumbering) {
                ChannelsForNumbering channelsForNumbering = (ChannelsForNumbering) obj;
                // key is compared with its own equals, so equality needs a non-null key on this
                // side. nonstop is compared by value.
                if (this.key.equals(channelsForNumbering.key) && Equality.areEqual(this.name, channelsForNumbering.name) && Equality.areEqual(this.refId, channelsForNumbering.refId) && Equality.areEqual(this.liveCategories, channelsForNumbering.liveCategories) && this.nonstop == channelsForNumbering.nonstop) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int withName = Util.hashWith(this.key.hashCode() * 31, 31, this.name);
        String refId = this.refId;
        // A null refId adds 0. nonstop's Long.hashCode is added last, outside the chain of
        // multiplications by 31.
        return Long.hashCode(this.nonstop) + Util.hashWith((withName + (refId == null ? 0 : refId.hashCode())) * 31, 31, this.liveCategories);
    }

    @Override
    public final String toString() {
        StringBuilder builder = Util.startBuilder("ChannelsForNumbering(key=", this.key, ", name=", this.name, ", ref_id=");
        BuilderHelper.appendFour(builder, this.refId, ", live_categories=", this.liveCategories, ", nonstop=");
        return Util.finishWithLong(builder, this.nonstop, ")");
    }
}
