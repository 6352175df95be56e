/*
 * Immutable pair of a req string and a name, with value-based equality and a conversion to a
 * two-element list. name is checked for null and req is not.
 */
package app.sync;

import kotlin.collections.ArraysKt;
import common.ErrorFormatter;
import java.util.List;
import platform.Util;
import kotlin.jvm.internal.Intrinsics;

public final class RemoteAskData {
    public final String req;
    public final String name;

    public RemoteAskData(String req, String name) {
        // getClass throws NullPointerException for a null name before either field is set.
        name.getClass();
        this.req = req;
        this.name = name;
    }

    public final List toList() {
        // Returns a fixed-size list backed by a new array, with req first and name second. set
        // writes through to that array, and add or remove throws.
        return ArraysKt.asList(new String[]{this.req, this.name});
    }

    public final boolean equals(Object other) {
        if (other == null || !other.getClass().equals(RemoteAskData.class)) {
            return false;
        }
        if (this != other) {
            RemoteAskData remoteAskData = (RemoteAskData) other;
            if (!ErrorFormatter.areEqual(this.req, remoteAskData.req) || !ErrorFormatter.areEqual(this.name, remoteAskData.name)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // Seeds with the class hash times 31, mixes in req with hashStep, then adds the name hash.
        return ErrorFormatter.hashOf(this.name) + BuilderHelper.hashStep(RemoteAskData.class.hashCode() * 31, 31, this.req);
    }

    public final String toString() {
        return Util.concat5("RemoteAskData(req=", this.req, ", name=", this.name, ")");
    }
}
