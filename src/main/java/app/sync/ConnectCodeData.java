/*
 * Immutable value pairing a connect code with an expiry time, giving field-wise equality, a hash
 * seeded from the class hash, a readable string and a two-element list form.
 */
package app.sync;

import java.util.List;
import collections.Lists;
import common.ErrorFormatter;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ConnectCodeData {

    public final String code;
    public final long expiresAt;

    public ConnectCodeData(long expires, String code) {
        // getClass() throws NullPointerException on a null code, so construction fails early;
        // expiresAt is not range-checked.
        code.getClass();
        this.code = code;
        this.expiresAt = expires;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == null || !other.getClass().equals(ConnectCodeData.class))
            return false;
        if (this == other)
            return true;
        ConnectCodeData o = (ConnectCodeData) other;
        return ErrorFormatter.same(this.code, o.code)
                && ErrorFormatter.same(this.expiresAt, o.expiresAt);
    }

    @Override
    public final int hashCode() {
        return BuilderHelper.addLongHash(
                BuilderHelper.hashString(ConnectCodeData.class.hashCode() * 31, 31, this.code), this.expiresAt);
    }

    @Override
    public final String toString() {
        return BuilderHelper.builderWithLong("ConnectCodeData(code=", this.code, ", expiresAt=", this.expiresAt)
                .append(")").toString();
    }

    /**
     * Order is code then expiresAt, the reverse of the constructor's argument order.
     */
    public final List asList() {
        return Lists.listOf(this.code, this.expiresAt);
    }
}
