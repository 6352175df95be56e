/*
 * An immutable triple of channel key, stream name and group title. Equality compares the three
 * strings in order, and the hash folds them in the same order with a multiplier of 31.
 */
package app.db;

import kotlin.jvm.internal.Intrinsics;
import app.sync.BuilderHelper;
import platform.Util;
import runtime.Equality;

public final class NonstopStreamName {
    public final String channelKey;
    public final String name;
    public final String groupTitle;

    public NonstopStreamName(String channelKey, String name, String groupTitle) {
        BuilderHelper.requireNonNulls(channelKey, name, groupTitle);
        this.channelKey = channelKey;
        this.name = name;
        this.groupTitle = groupTitle;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NonstopStreamName)) return false;
        NonstopStreamName that = (NonstopStreamName) other;
        if (!Equality.equal(this.channelKey, that.channelKey)) return false;
        if (!Equality.equal(this.name, that.name)) return false;
        if (!Equality.equal(this.groupTitle, that.groupTitle)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // hashCode is called on channelKey and groupTitle without a null check, so this depends on
        // the constructor's check keeping both non-null.
        int hash = this.channelKey.hashCode() * 31;
        // name's share comes from Util.combineHash with a multiplier of 31; groupTitle's hash is
        // then added last.
        hash = Util.combineHash(hash, 31, this.name);
        return this.groupTitle.hashCode() + hash;
    }

    @Override
    public final String toString() {
        // Produces text such as NonstopStreamNames(channel_key=k, name=n, group_title=g).
        StringBuilder stringBuilder = Util.buildString5("NonstopStreamNames(channel_key=", this.channelKey, ", name=", this.name, ", group_title=");
        return Util.appendTwo(stringBuilder, this.groupTitle, ")");
    }
}
