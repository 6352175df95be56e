/*
 * Immutable value holding an optional req string, peer and name strings, and a long at. Only peer
 * and name are checked for null in the constructor, so equals, hashCode and toString all accept a
 * null req.
 */
package app.peer;

import kotlin.jvm.internal.Intrinsics;

import platform.Util;

import app.sync.BuilderHelper;

public final class RemoteAsk {
    public final long at;
    public final String name;
    public final String peer;
    public final String req;

    /**
     * Parameters come in the order req, at, peer, name, which differs from the field order.
     */
    public RemoteAsk(String req, long at, String peer, String name) {
        peer.getClass();
        name.getClass();
        this.req = req;
        this.peer = peer;
        this.name = name;
        this.at = at;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RemoteAsk)) {
            return false;
        }
        RemoteAsk remoteAsk = (RemoteAsk) obj;
        return Intrinsics.areEqual(this.req, remoteAsk.req) && Intrinsics.areEqual(this.peer, remoteAsk.peer) && Intrinsics.areEqual(this.name, remoteAsk.name) && this.at == remoteAsk.at;
    }

    @Override
    public final int hashCode() {
        // A null req contributes 0 before the first multiplication by 31.
        return Long.hashCode(this.at) + Util.combineHash(Util.combineHash((this.req == null ? 0 : this.req.hashCode()) * 31, 31, this.peer), 31, this.name);
    }

    @Override
    public final String toString() {
        StringBuilder builder = Util.buildString5("RemoteAsk(req=", this.req, ", peer=", this.peer, ", name=");
        BuilderHelper.appendStringsLong(builder, this.name, ", at=", this.at);
        builder.append(")");
        return builder.toString();
    }
}
