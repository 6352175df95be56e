/*
 * Immutable record of a key, label, show count and logo, with equals, hashCode and toString built
 * from all four fields.
 */
package app.sync;

import common.ErrorFormatter;
import kotlin.jvm.internal.Intrinsics;

public final class SellelioProviderData {
    public final String key;
    public final String label;
    public final long shows;
    public final String logo;

    /**
     * Parameter order is key, shows, label, logo, unlike the field order; e.g. new
     * SellelioProviderData(k, 12L, l, g) yields shows 12, label l and logo g.
     */
    public SellelioProviderData(
            String key,
            long shows,
            String label,
            String logo) {
        this.key = key;
        this.label = label;
        this.shows = shows;
        this.logo = logo;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == null || !other.getClass().equals(SellelioProviderData.class)) return false;
        if (this == other) return true;
        SellelioProviderData o = (SellelioProviderData) other;
        return ErrorFormatter.areEqual(this.key, o.key)
                && ErrorFormatter.areEqual(this.label, o.label)
                && ErrorFormatter.areEqual(this.shows, o.shows)
                && ErrorFormatter.areEqual(this.logo, o.logo);
    }

    @Override
    public final int hashCode() {
        // mixString takes the running value first and mixLong takes it second; logo is added last
        // without a mix step.
        int r = HashSupport.mixString(HashSupport.mixString(SellelioProviderData.class.hashCode() * 31, 31, this.key), 31, this.label);
        r = HashSupport.mixLong(this.shows, r, 31);
        return ErrorFormatter.hashOf(this.logo) + r;
    }

    @Override
    public final String toString() {
        // toString prints key under the label id=, so log lines read id=... rather than key=....
        return "SellelioProviderData"
                + "(id=" + key
                + ", label=" + label
                + ", shows=" + shows
                + ", logo=" + logo + ")";
    }
}
