/*
 * Immutable value record for one connection entry, with field-by-field equality, a hash built from
 * the same fields in the same order, and a readable toString. asList exposes the seven fields as a
 * positional list, so callers that index into it depend on the declaration order.
 */
package app.sync;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;
import kotlin.collections.CollectionsKt;
import platform.Util;
import common.ErrorFormatter;

public final class ConnectionData {
    public final String id;
    public final String name;
    public final String model;
    public final boolean reachable;
    public final List gives;
    public final List gets;
    public final long since;

    public ConnectionData(String id, String name, String model, boolean reachable, List gives, List gets, long since) {
        // name and model must be non-null, because getClass throws NullPointerException first; id,
        // gives and gets are not checked.
        name.getClass();
        model.getClass();
        this.id = id;
        this.name = name;
        this.model = model;
        this.reachable = reachable;
        this.gives = gives;
        this.gets = gets;
        this.since = since;
    }

    /**
     * Returns id, name, model, reachable, gives, gets and since at indices 0 to 6, with the two
     * primitives boxed.
     */
    public final List asList() {
        Object[] values = new Object[7];
        Boolean reachableBox = reachable;
        Long sinceBox = since;
        values[0] = id;
        values[1] = this.name;
        values[2] = model;
        values[3] = reachableBox;
        values[4] = gives;
        values[5] = gets;
        values[6] = sinceBox;
        return CollectionsKt.listOf(values);
    }

    @Override
    public final boolean equals(Object o) {
        // Requires exactly this class, so a subclass or any other type is never equal; the
        // identity check then skips the field comparisons.
        if (o != null && o.getClass().equals(ConnectionData.class)) {
            if (this != o) {
                ConnectionData other = (ConnectionData) o;
                if (!ErrorFormatter.deepEquals(id, other.id) || !ErrorFormatter.deepEquals(name, other.name) || !ErrorFormatter.deepEquals(model, other.model) || !ErrorFormatter.deepEquals(reachable, other.reachable)
                        || !ErrorFormatter.deepEquals(gives, other.gives) || !ErrorFormatter.deepEquals(gets, other.gets) || !ErrorFormatter.deepEquals(since, other.since)) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Starts from the class hash times 31 and folds in each field in declaration order, which
        // matches the fields equals compares, so equal records hash alike.
        return BuilderHelper.finishLong(BuilderHelper.mixList(BuilderHelper.mixList(BuilderHelper.mixBoolean(BuilderHelper.mixString(BuilderHelper.mixString(BuilderHelper.mixString(ConnectionData.class.hashCode() * 31, 31, id), 31, name), 31, model), 31, reachable),
                31, gives), 31, gets), since);
    }

    @Override
    public final String toString() {
        // Renders as ConnectionData(id=..., name=..., ..., since=...), with fields in declaration
        // order.
        return Util.appendLongAndString(Util.buildString5("ConnectionData(id=", id, ", name=", name, ", model=").append(model).append(", reachable=")
                .append(reachable).append(", gives=").append(gives).append(", gets=").append(gets).append(", since="), since, ")");
    }
}
