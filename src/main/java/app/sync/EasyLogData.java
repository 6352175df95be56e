/*
 * Immutable title plus from/to values, convertible to a three-item list and compared, hashed and
 * printed by value.
 */
package app.sync;
import common.ErrorFormatter;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;
import collections.Lists;

public final class EasyLogData {
    public final String title;
    public final long from;
    public final long to;

    /**
     * The constructor takes from and to before title, unlike the field and list order, so check
     * the argument order when calling.
     */
    public EasyLogData(long from, long to, String title) {
        this.title = title;
        this.from = from;
        this.to = to;
    }

    /**
     * Returns [title, from, to] with both longs boxed; for example, title "x", from 5 and to 9
     * give ["x", 5L, 9L].
     */
    public final List toList() {
        Object[] elements = new Object[3];
        elements[0] = this.title;
        elements[1] = Long.valueOf(this.from);
        elements[2] = Long.valueOf(this.to);
        return Lists.asList(elements);
    }

    public final boolean equals(Object obj) {
        if (obj == null || !obj.getClass().equals(EasyLogData.class)) {
            return false;
        }
        if (this != obj) {
            EasyLogData easyLogData = (EasyLogData) obj;
            if (!ErrorFormatter.equal(this.title, easyLogData.title) || !ErrorFormatter.equal(this.from, easyLogData.from) || !ErrorFormatter.equal(this.to, easyLogData.to)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // Starts from the Class identity seed, then folds in title, from and to in that order.
        return DataClassSupport.addLongHash(DataClassSupport.hashWithLong(this.from, DataClassSupport.hashWithString(EasyLogData.class.hashCode() * 31, 31, this.title), 31), this.to);
    }

    public final String toString() {
        return DataClassSupport.endWithLabeledLong(DataClassSupport.beginWithStringLong("EasyLogData(title=", this.title, ", from=", this.from), this.to, ", to=", ")");
    }
}
