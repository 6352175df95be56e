/*
 * Immutable value pairing a long total with a list of podcasts, with equals, hashCode and toString
 * based on both fields.
 */
package app.sync;

import common.ErrorFormatter;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class DirectoryPageData {
    public final long total;
    public final List podcasts;

    public DirectoryPageData(long total, List podcasts) {
        this.total = total;
        this.podcasts = podcasts;
    }

    public final boolean equals(Object other) {
        // Null or any object whose class is not exactly this one compares unequal.
        if (other == null || !other.getClass().equals(DirectoryPageData.class)) {
            return false;
        }
        if (this != other) {
            DirectoryPageData directoryPageData = (DirectoryPageData) other;
            if (!ErrorFormatter.areEqual(this.total, directoryPageData.total) || !ErrorFormatter.areEqual(this.podcasts, directoryPageData.podcasts)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // The hash starts from the class hash times 31, folds in total with hashLongStep, and then
        // adds the podcasts hash.
        return ErrorFormatter.hashOf(this.podcasts) + BuilderHelper.hashLongStep(this.total, DirectoryPageData.class.hashCode() * 31, 31);
    }

    public final String toString() {
        return "DirectoryPageData(total=" + this.total + ", podcasts=" + this.podcasts + ")";
    }
}
