package app.media2;

import kotlin.comparisons.ComparisonsKt;

/** Orders values where null comes first. */
public final class Comparisons {
    public static int compareNullable(Comparable a, Comparable b) {
        return ComparisonsKt.compareValues(a, b);
    }
}
