/*
 * Pairs a state string with a RemoteNowData value. It offers them as a two-element list and as an
 * immutable value compared and hashed by both fields.
 */
package app.sync;
import collections.Lists;

import kotlin.collections.CollectionsKt;
import common.ErrorFormatter;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class RemoteReplyData {

    public final String state;
    public final RemoteNowData now;

    public RemoteReplyData(String state, RemoteNowData now) {
        this.state = state;
        this.now = now;
    }

    /**
     * Returns state then now, nulls included. Readers that index this list rely on that order.
     */
    public final List asList() {
        return Lists.listOf(this.state, this.now);
    }

    @Override
    public final boolean equals(Object other) {
        if (other == null || !RemoteReplyData.class.equals(other.getClass())) {
            return false;
        }
        if (this == other) {
            return true;
        }
        RemoteReplyData o = (RemoteReplyData) other;
        return ErrorFormatter.equal(this.state, o.state) && ErrorFormatter.equal(this.now, o.now);
    }

    @Override
    public final int hashCode() {
        // state is hashed first from the class hash times 31, and now's hash is added last without
        // a multiply.
        int hash = DataClassSupport.hashString(RemoteReplyData.class.hashCode() * 31, 31, this.state);
        return ErrorFormatter.hashOf(this.now) + hash;
    }

    @Override
    public final String toString() {
        return "RemoteReplyData(state=" + this.state + ", now=" + this.now + ")";
    }
}
