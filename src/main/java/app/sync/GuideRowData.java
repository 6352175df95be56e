/*
 * Immutable pairing of a channel key with a list of programmes, compared, hashed and printed by
 * both fields.
 */
package app.sync;

import common.ErrorFormatter;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class GuideRowData {
    public final String channelKey;
    /**
     * Raw List stored as the caller's reference without copying, so later changes to that list are
     * seen through this field and in toString.
     */
    public final List programmes;

    public GuideRowData(
            String channelKey,
            List programmes) {
        this.channelKey = channelKey;
        this.programmes = programmes;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == null || !other.getClass().equals(GuideRowData.class)) return false;
        if (this == other) return true;
        GuideRowData o = (GuideRowData) other;
        return ErrorFormatter.areEqual(this.channelKey, o.channelKey)
                && ErrorFormatter.areEqual(this.programmes, o.programmes);
    }

    @Override
    public final int hashCode() {
        int r = HashSupport.mixString(GuideRowData.class.hashCode() * 31, 31, this.channelKey);
        // The last field, programmes, is added after the chained steps rather than passed through
        // a mix helper.
        return ErrorFormatter.hashOf(this.programmes) + r;
    }

    @Override
    public final String toString() {
        return "GuideRowData"
                + "(channelKey=" + channelKey
                + ", programmes=" + programmes + ")";
    }
}
