/*
 * Immutable value pairing a required channel key with a slot number, with equality, hashing and
 * text form all built from those two fields.
 */
package app.db;

import java.util.Objects;
import runtime.Equality;

import kotlin.jvm.internal.Intrinsics;

public final class ChannelSlot {

    public final String channelKey;
    public final long number;

    /**
     * A null key is rejected up front, so hashCode can call channelKey.hashCode() without a null
     * guard.
     */
    public ChannelSlot(long number, String channelKey) {
        Objects.requireNonNull(channelKey);
        this.channelKey = channelKey;
        this.number = number;
    }

    @Override
    public final boolean equals(Object obj) {
        Object other = obj;
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChannelSlot)) {
            return false;
        }
        Object that = other;
        if (!Equality.areEqual(this.channelKey, ((ChannelSlot) that).channelKey)) {
            return false;
        }
        if (this.number != ((ChannelSlot) that).number) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For key "a" (hash 97) and number 5 this gives 31*97 + 5 = 3012; equal slots always hash
        // alike because equals checks the same two fields.
        return (31 * this.channelKey.hashCode()) + Long.hashCode(this.number);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // For number 7 and key "abc" the result is Channel_slot(channel_key=abc, number=7).
        sb.append("Channel_slot(channel_key=");
        sb.append(this.channelKey);
        sb.append(", number=");
        sb.append(this.number);
        sb.append(")");
        return sb.toString();
    }
}
