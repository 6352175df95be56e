/*
 * Immutable record of two prices in cents, a currency, a freshness flag and an update time, with
 * value equality, hashing, a text form and a list view in field order.
 */
package app.sync;

import java.util.List;
import collections.Lists;
import common.ErrorFormatter;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/// Shop prices as a transport object.
public final class ShopPricesData {
    /**
     * Both cent amounts are boxed Long and can be null; hashCode folds them in with hashNullable.
     */
    public final Long licenseCents;
    public final Long familyCents;
    public final String currency;
    public final boolean fresh;
    public final long updatedAt;

    public ShopPricesData(Long licenseCents, Long familyCents, String currency, boolean fresh, long updatedAt) {
        this.licenseCents = licenseCents;
        this.familyCents = familyCents;
        this.currency = currency;
        this.fresh = fresh;
        this.updatedAt = updatedAt;
    }

    /// Fields as a list, in declaration order.
    public final List asList() {
        // Primitives are boxed: (null, 499, "EUR", true, 1000) gives [null, 499, EUR, true, 1000],
        // five entries in field order.
        return Lists.listOf(new Object[]{licenseCents, familyCents, currency, Boolean.valueOf(fresh), Long.valueOf(updatedAt)});
    }

    @Override
    public boolean equals(Object o) {
        // All five fields must match, fresh and updatedAt included, so equal prices with a
        // different update time compare unequal.
        return this == o || (o != null && o.getClass().equals(ShopPricesData.class) && o instanceof ShopPricesData) && (this == o || (ErrorFormatter.areEqual(this.licenseCents, ((ShopPricesData)o).licenseCents) && ErrorFormatter.areEqual(this.familyCents, ((ShopPricesData)o).familyCents) && ErrorFormatter.areEqual(this.currency, ((ShopPricesData)o).currency) && ErrorFormatter.areEqual(this.fresh, ((ShopPricesData)o).fresh) && ErrorFormatter.areEqual(this.updatedAt, ((ShopPricesData)o).updatedAt)));
    }


    @Override
    public int hashCode() {
        // Starts from the class hash times 31, folds in licenseCents, familyCents, currency and
        // fresh, then finishes with updatedAt; the class hash is identity-based, so values may
        // differ between processes.
        return Channel.hashLastLong(Channel.hashBoolean(Channel.hashString(Channel.hashNullable(this.familyCents, Channel.hashNullable(this.licenseCents, ShopPricesData.class.hashCode() * 31, 31), 31), 31, this.currency), 31, this.fresh), this.updatedAt);
    }

    @Override
    public String toString() {
        return "ShopPricesData(licenseCents=" + licenseCents + ", familyCents=" + familyCents + ", currency=" + currency + ", fresh=" + fresh + ", updatedAt=" + updatedAt + ")";
    }

}
