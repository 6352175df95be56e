/*
 * Immutable record of five strings in which only req is required. values() returns them in
 * constructor order, and equals, hashCode and toString each cover all five.
 */
package app.sync;
import collections.Lists;

import kotlin.collections.CollectionsKt;
import common.ErrorFormatter;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class JoinRequestData {
    public final String req;
    public final String name;
    public final String model;
    public final String kind;
    public final String box;

    /**
     * Only req is checked; name, model, kind and box may be null and are stored as given.
     */
    public JoinRequestData(String req, String name, String model, String kind, String box) {
        if (req == null) {
            throw new NullPointerException();
        }
        this.req = req;
        this.name = name;
        this.model = model;
        this.kind = kind;
        this.box = box;
    }

    public final List values() {
        // The list holds the five values in the order req, name, model, kind, box, matching the
        // constructor parameters.
        return Lists.listOf(new String[]{this.req, this.name, this.model, this.kind, this.box});
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != null && obj.getClass().equals(JoinRequestData.class)) {
            if (this == obj) {
                return true;
            }
            JoinRequestData joinRequestData = (JoinRequestData) obj;
            return Intrinsics.areEqual(this.req, joinRequestData.req) && Intrinsics.areEqual(this.name, joinRequestData.name) && Intrinsics.areEqual(this.model, joinRequestData.model) && Intrinsics.areEqual(this.kind, joinRequestData.kind) && Intrinsics.areEqual(this.box, joinRequestData.box);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Req, name, model and kind are mixed in order from the class hash times 31; box is hashed
        // alone and added at the end.
        return Channel.mixString(Channel.mixString(Channel.mixString(Channel.mixString(JoinRequestData.class.hashCode() * 31, 31, this.req), 31, this.name), 31, this.model), 31, this.kind) + ErrorFormatter.hashCodeOf(this.box);
    }

    @Override
    public final String toString() {
        // A null field prints as null through string concatenation, for example
        // JoinRequestData(req=r1, name=null, model=m, kind=k, box=b).
        String req = this.req;
        String name = this.name;
        String model = this.model;
        String kind = this.kind;
        String box = this.box;
        return "JoinRequestData(req=" + req + ", name=" + name + ", model=" + model + ", kind=" + kind + ", box=" + box + ")";
    }
}
