/*
 * Immutable value of four strings with value-based equals, hashCode and toString. The constructor
 * stores found, name and duration in result, other and req after Outlines.checkAll sees them.
 * message is not part of that check.
 */
package app.sync;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import app.format.BuilderOutline;
import java.util.Objects;
import kotlin.collections.CollectionsKt;
import runtime.Equality;

public final class ConnectResultData {
    public final String result;
    public final String other;
    public final String req;
    public final String message;

    public ConnectResultData(String found, String name, String duration, String message) {
        Outlines.checkAll(found, name, duration);
        this.result = found;
        this.other = name;
        this.req = duration;
        this.message = message;
    }

    /**
     * The four fields come back in declaration order, with message last.
     */
    public final List asList() {
        return q6.n_2.a0(new String[]{this.result, this.other, this.req, this.message});
    }

    @Override
    public final boolean equals(Object obj) {
        // The runtime class must match exactly; the same reference counts as equal without
        // comparing fields, and otherwise all four fields must match.
        if (obj != null && obj.getClass().equals(ConnectResultData.class)) {
            if (this != obj) {
                ConnectResultData that = (ConnectResultData) obj;
                if (!Equality.areEqual(result, that.result) || !Equality.areEqual(other, that.other) || !Equality.areEqual(req, that.req) || !Equality.areEqual(message, that.message)) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Starts from the class hashCode times 31 and folds in result, other and req with
        // multiplier 31; message is added last through Objects.hashCode, which gives 0 for null.
        int hash = Outlines.mixString(Outlines.mixString(Outlines.mixString(ConnectResultData.class.hashCode() * 31, 31, result), 31, this.other), 31, req);
        return Objects.hashCode(message) + hash;
    }

    @Override
    public final String toString() {
        return Outlines.finishFour(BuilderOutline.builderOf("ConnectResultData(result=", result, ", other=", other, ", req="), req, ", message=", message, ")");
    }
}
