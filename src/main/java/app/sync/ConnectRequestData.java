/*
 * Immutable record of a connection request with four required strings, offering field-wise
 * equality and hashing, a string form, and a four-element list in field order.
 */
package app.sync;

import java.util.List;
import collections.Lists;

import kotlin.collections.CollectionsKt;
import common.ErrorFormatter;
import text.StringBuilders;
import kotlin.jvm.internal.Intrinsics;

public final class ConnectRequestData {

    public final String req;
    public final String name;
    public final String model;
    public final String from;

    public ConnectRequestData(String requester, String box, String label, String app) {
        // Each getClass() call rejects a null argument with NullPointerException before any field
        // is set, so all four fields are always non-null.
        requester.getClass();
        box.getClass();
        label.getClass();
        app.getClass();
        // Arguments map in order: requester to req, box to name, label to model, app to from.
        this.req = requester;
        this.name = box;
        this.model = label;
        this.from = app;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == null || !other.getClass().equals(ConnectRequestData.class))
            return false;
        if (this == other)
            return true;
        ConnectRequestData o = (ConnectRequestData) other;
        return ErrorFormatter.same(this.req, o.req)
                && ErrorFormatter.same(this.name, o.name)
                && ErrorFormatter.same(this.model, o.model)
                && ErrorFormatter.same(this.from, o.from);
    }

    @Override
    public final int hashCode() {
        // The hash folds req, name and model in turn onto the class hash times 31, then adds the
        // hash of from last.
        int h = BuilderHelper.hashString(BuilderHelper.hashString(
                BuilderHelper.hashString(ConnectRequestData.class.hashCode() * 31, 31, this.req), 31, this.name),
                31, this.model);
        return ErrorFormatter.hash(this.from) + h;
    }

    @Override
    public final String toString() {
        return BuilderHelper.finishWithStrings(
                StringBuilders.start("ConnectRequestData(req=", this.req, ", name=", this.name, ", model="),
                this.model, ", from=", this.from, ")");
    }

    public final List asList() {
        return Lists.listOf(new String[]{this.req, this.name, this.model, this.from});
    }
}
