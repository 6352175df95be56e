/*
 * Holds four strings describing a connect request and gives them value semantics: equals, hashCode
 * and toString all cover req, name, model and from, in that order. Two instances are equal exactly
 * when each pair of fields is equal, and equals counts null as matching null.
 */
package app.media2;

import app.sync.BuilderHelper;
import platform.Util;
import kotlin.jvm.internal.Intrinsics;

public final class ConnectRequest {
    public final String from;
    public final String model;
    public final String name;
    public final String req;

    public ConnectRequest(String req, String name, String model, String from) {
        this.req = req;
        this.name = name;
        this.model = model;
        this.from = from;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConnectRequest)) {
            return false;
        }
        ConnectRequest connectRequest = (ConnectRequest) other;
        if (!Intrinsics.areEqual(this.req, connectRequest.req)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, connectRequest.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.model, connectRequest.model)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.from, connectRequest.from)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is built from the same four fields equals checks, folding req, name and model
        // in turn with multiplier 31 and adding from last, so equal requests also hash alike.
        int result = Util.mixHash(Util.mixHash(this.req.hashCode() * 31, 31, this.name), 31, this.model);
        return this.from.hashCode() + result;
    }

    @Override
    public final String toString() {
        return BuilderHelper.joinParts(Util.buildString5("ConnectRequest(req=", this.req, ", name=", this.name, ", model="), this.model, ", from=", this.from, ")");
    }
}
