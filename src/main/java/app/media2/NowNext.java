/*
 * Value type pairing a channel key with its current programme, possibly null, and a list of
 * following programmes.
 */
package app.media2;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class NowNext {
    public final String channelKey;
    public final List next;
    public final Programme now;

    /**
     * Argument order is channelKey, now, next, which differs from the field declaration order.
     */
    public NowNext(String channelKey, Programme now, List next) {
        this.channelKey = channelKey;
        this.now = now;
        this.next = next;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NowNext)) {
            return false;
        }
        NowNext other = (NowNext) obj;
        // channelKey and next use equals directly and must be non-null; now goes through
        // Intrinsics.areEqual, so a null now matches only another null.
        if (!this.channelKey.equals(other.channelKey) || !Intrinsics.areEqual(this.now, other.now) || !this.next.equals(other.next)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int hash = this.channelKey.hashCode() * 31;
        Programme programme = this.now;
        // Computes (channelKey hash * 31 + now hash, 0 when null) * 31 + next hash.
        return this.next.hashCode() + ((hash + (programme == null ? 0 : programme.hashCode())) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("NowNext(channelKey=");
        sb.append(this.channelKey);
        sb.append(", now=");
        sb.append(this.now);
        sb.append(", next=");
        sb.append(this.next);
        sb.append(")");
        return sb.toString();
    }
}
