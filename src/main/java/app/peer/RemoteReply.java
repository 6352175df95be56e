/*
 * Reply value pairing a state string, "ok" by default, with an optional RemoteNow.
 * RemoteReplySerializer builds it through the presence constructor.
 */
package app.peer;

import kotlin.jvm.internal.Intrinsics;

public final class RemoteReply {

    public static final RemoteReplyCompanion Companion = new RemoteReplyCompanion();
    public final String state;
    public final RemoteNow now;

    /**
     * Bit 1 of flags keeps state and bit 2 keeps now; with flags 0 the reply has state "ok" and a
     * null now.
     */
    public RemoteReply(int flags, String state, RemoteNow now) {
        this.state = (flags & 1) == 0 ? "ok" : state;
        if ((flags & 2) == 0) {
            this.now = null;
        } else {
            this.now = now;
        }
    }

    public RemoteReply(String state, RemoteNow now) {
        this.state = state;
        this.now = now;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RemoteReply)) {
            return false;
        }
        RemoteReply o = (RemoteReply) other;
        if (!Intrinsics.areEqual(state, o.state)) {
            return false;
        }
        return Intrinsics.areEqual(now, o.now);
    }

    @Override
    public final int hashCode() {
        int h = state.hashCode();
        return h * 31 + (now == null ? 0 : now.hashCode());
    }

    @Override
    public final String toString() {
        return "RemoteReply(state=" + state + ", now=" + now + ")";
    }

    /**
     * Builds a reply with the given state and no now value, the same as passing null to the
     * two-argument constructor.
     */
    public RemoteReply(String state) {
        this.state = state;
        this.now = null;
    }
}
