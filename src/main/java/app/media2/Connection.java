/*
 * Immutable value describing a connection by id, name, model, a reachable flag, the gives and gets
 * sets and a long since value, with value-based equals, hashCode and toString over all seven
 * fields.
 */
package app.media2;

import app.sync.BuilderHelper;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import platform.Util;

public final class Connection {
    public final String id;
    public final String name;
    public final String model;
    public final boolean reachable;
    public final Set gives;
    public final Set gets;
    public final long since;

    public Connection(String id, String name, String model, boolean reachable, Set gives, Set gets, long since) {
        super();
        this.id = id;
        this.name = name;
        this.model = model;
        this.reachable = reachable;
        this.gives = gives;
        this.gets = gets;
        this.since = since;
    }

    @Override
    public final boolean equals(Object object) {
        // Identity returns true at once; otherwise every field must match. id, gives and gets use
        // plain equals and so must be non-null on this instance, while name and model go through
        // null-safe Intrinsics.areEqual.
        if (this != object) {
            if (!(object instanceof Connection)) {
                return false;
            }
            Connection other = (Connection) object;
            if (!id.equals(other.id)) {
                return false;
            }
            if (!Intrinsics.areEqual(name, other.name)) {
                return false;
            }
            if (!Intrinsics.areEqual(model, other.model)) {
                return false;
            }
            if (!(reachable == other.reachable)) {
                return false;
            }
            if (!gives.equals(other.gives)) {
                return false;
            }
            if (!gets.equals(other.gets)) {
                return false;
            }
            if (!(since == other.since)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in declared order with multiplier 31 between steps, the same fields
        // equals checks, so equal connections hash alike; since is added last without a trailing
        // multiply.
        int i = BuilderHelper.combineBooleanHash(Util.combineHash(Util.combineHash(id.hashCode() * 31, 31, name), 31, model), 31, reachable);
        int i1 = (gives.hashCode() + i) * 31;
        int i2 = (gets.hashCode() + i1) * 31;
        return Long.hashCode(since) + i2;
    }

    @Override
    public final String toString() {
        // Output reads Connection(id=…, name=…, model=…, reachable=…, gives=…, gets=…, since=…)
        // with the fields in declared order.
        StringBuilder sb = Util.buildString5("Connection(id=", id, ", name=", name, ", model=");
        sb.append(model);
        sb.append(", reachable=");
        sb.append(reachable);
        sb.append(", gives=");
        sb.append(gives);
        sb.append(", gets=");
        sb.append(gets);
        sb.append(", since=");
        return Util.appendLongAndString(sb, since, ")");
    }
}
