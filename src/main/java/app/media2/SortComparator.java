/*
 * Orders values of many different element types, with mode choosing both the type and the
 * direction. Each mode casts both arguments, so a list must hold the type its mode expects or a
 * ClassCastException follows. Modes 3, 5, 6, 8, 11, 12, 13 and the default sort descending by
 * swapping the arguments. Modes 0, 1, 2, 4, 9, 10, 14 and 15 sort ascending.
 */
package app.media2;

import app.content.Headline;
import app.content.SectionState;
import app.easy.EasyItem;
import app.easy.EasyPlan;
import app.fenviza.MvwEntry;
import app.fenviza.ProgramRecord;
import app.peer.NearbyDevice;
import app.peer.PeerMediaItem;
import java.util.Comparator;
import java.util.Locale;
import java.util.Map;
import kotlin.Pair;
import kotlin.comparisons.ComparisonsKt;

public final class SortComparator implements Comparator {
    public final int mode;

    public SortComparator(int mode) {
        this.mode = mode;
    }

    @Override
    public final int compare(Object first, Object second) {
        switch (this.mode) {
            case 0:
                // compareValues places a null number before any non-null one.
                return ComparisonsKt.compareValues(((Channel) first).number, ((Channel) second).number);
            case 1: {
                Source firstSource = (Source) first;
                // Names are normalized through TitleMatcher before comparing, so raw spelling
                // differences it removes do not affect the order.
                return ComparisonsKt.compareValues(TitleMatcher.normalizeTitle(firstSource.name), TitleMatcher.normalizeTitle(((Source) second).name));
            }
            case 2: {
                Locale locale = Locale.ROOT;
                // Lower-casing with Locale.ROOT makes the order ignore case regardless of the
                // device locale.
                String lowerCase = ((VisibilityOverride) first).name.toLowerCase(locale);
                String lowerCase2 = ((VisibilityOverride) second).name.toLowerCase(locale);
                return Comparisons.compareNullable(lowerCase, lowerCase2);
            }
            case 3: {
                // Newest first; a missing publishedMs counts as 0, so an undated headline sorts
                // after one dated 200.
                Long publishedMs = ((Headline) second).publishedMs;
                Long secondValue = publishedMs != null ? publishedMs.longValue() : 0L;
                Long firstPublishedMs = ((Headline) first).publishedMs;
                return Comparisons.compareNullable(secondValue, firstPublishedMs != null ? firstPublishedMs.longValue() : 0L);
            }
            case 4:
                return ComparisonsKt.compareValues(((SectionState) first).index, ((SectionState) second).index);
            case 5:
                // The arguments are swapped relative to mode 4, giving descending index order.
                return ComparisonsKt.compareValues(((SectionState) second).index, ((SectionState) first).index);
            case 6:
                // Descending by each pair's second value.
                return Comparisons.compareNullable((Comparable) ((Pair) second).getSecond(), (Comparable) ((Pair) first).getSecond());
            case 7: {
                first.getClass();
                throw new ClassCastException();
            }
            case 8:
                // Newest addedAt first.
                return Comparisons.compareNullable(((EasyItem) second).addedAt, ((EasyItem) first).addedAt);
            case 9:
                return ComparisonsKt.compareValues(((EasyPlan) first).at, ((EasyPlan) second).at);
            case 10:
                return ComparisonsKt.compareValues(((ProgramRecord) first).channel.timestamp, ((ProgramRecord) second).channel.timestamp);
            case 11:
                // Modes 11 and 12 are identical: descending by timestamp.
                return ComparisonsKt.compareValues(((MvwEntry) second).timestamp, ((MvwEntry) first).timestamp);
            case 12:
                return ComparisonsKt.compareValues(((MvwEntry) second).timestamp, ((MvwEntry) first).timestamp);
            case 13:
                return ComparisonsKt.compareValues(((PeerMediaItem) second).at, ((PeerMediaItem) first).at);
            case 14:
                return Comparisons.compareNullable(((NearbyDevice) first).name, ((NearbyDevice) second).name);
            case 15: {
                // fewer path segments first
                CharSequence firstPath = (String) first;
                int firstSlashes = 0;
                for (int i = 0; i < firstPath.length(); i++) {
                    if (firstPath.charAt(i) == '/') {
                        firstSlashes++;
                    }
                }
                Integer firstCount = firstSlashes;
                CharSequence secondPath = (String) second;
                int secondSlashes = 0;
                for (int i = 0; i < secondPath.length(); i++) {
                    if (secondPath.charAt(i) == '/') {
                        secondSlashes++;
                    }
                }
                return Comparisons.compareNullable(firstCount, secondSlashes);
            }
            default:
                // Map entries are sorted by Integer value, largest first.
                return Comparisons.compareNullable((Integer) ((Map.Entry) second).getValue(), (Integer) ((Map.Entry) first).getValue());
        }
    }
}
