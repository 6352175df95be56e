package app.media2;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

/**
 * Orders preset countries: the one with the most matching channels first, equal counts by
 * country code.
 */
public final class PresetComparator implements Comparator {
    public final int kind;

    public PresetComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        PresetCountry a = (PresetCountry) first;
        PresetCountry b = (PresetCountry) second;
        int byMatches = ComparisonsKt.compareValues(b.matches, a.matches);
        return byMatches != 0 ? byMatches : ComparisonsKt.compareValues(a.code, b.code);
    }
}
