package app.home;

import kotlinx.serialization.internal.PluginExceptionsKt;

public final class Price {
    public static final PriceCompanion Companion = new PriceCompanion();
    public final long amount;
    public final String currency;

    /**
     * This is the deserialization path; bit 1 (amount) must be set or it throws. An absent
     * currency becomes "EUR".
     */
    public Price(long amount, String currency, int seen) {
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, PriceSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.amount = amount;
        if ((seen & 2) == 0) {
            this.currency = "EUR";
        } else {
            this.currency = currency;
        }
    }
}
