/*
 * Immutable snapshot of two optional prices in cents, a currency, a fresh flag and an update time,
 * compared and hashed on all five fields.
 */
package app.media2;

import app.sync.BuilderHelper;
import platform.Util;
import kotlin.jvm.internal.Intrinsics;

public final class ShopPrices
{
    public final Long licenseCents;
    public final Long familyCents;
    public final String currency;
    public final boolean fresh;
    public final long updatedAt;

    public ShopPrices(final Long licenseCents, final Long familyCents, final String currency, final boolean fresh, final long updatedAt) {
        this.licenseCents = licenseCents;
        this.familyCents = familyCents;
        this.currency = currency;
        this.fresh = fresh;
        this.updatedAt = updatedAt;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ShopPrices)) {
            return false;
        }
        final ShopPrices shopPrices = (ShopPrices)o;
        // updatedAt is part of equality, so two snapshots with identical prices but different
        // update times are unequal; a null price or currency equals only null.
        return Intrinsics.areEqual(this.licenseCents, shopPrices.licenseCents) && Intrinsics.areEqual(this.familyCents, shopPrices.familyCents) && Intrinsics.areEqual(this.currency, shopPrices.currency) && this.fresh == shopPrices.fresh && this.updatedAt == shopPrices.updatedAt;
    }

    @Override
    public final int hashCode() {
        int hashCode;
        // A null price contributes 0 to the hash.
        if (this.licenseCents == null) {
            hashCode = 0;
        }
        else {
            hashCode = this.licenseCents.hashCode();
        }
        final int n = hashCode * 31;
        int hashCode2 = 0;
        if (this.familyCents != null) {
            hashCode2 = this.familyCents.hashCode();
        }
        // updatedAt is folded in last by plain addition of Long.hashCode, which XORs its high and
        // low 32 bits, so 5 gives 5.
        return Long.hashCode(this.updatedAt) + BuilderHelper.combineBooleanHash(Util.combineHash((n + hashCode2) * 31, 31, this.currency), 31, this.fresh);
    }

    @Override
    public final String toString() {
        return "ShopPrices(licenseCents=" + this.licenseCents + ", familyCents=" + this.familyCents + ", currency=" + this.currency + ", fresh=" + this.fresh + ", updatedAt=" + this.updatedAt + ")";
    }
}
