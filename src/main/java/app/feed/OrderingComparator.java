/*
 * Implements several orderings in one Comparator, chosen by the mode given at construction. Mode 2
 * orders chapters by startMs, and mode 0 orders JSON track objects by track number with unnumbered
 * entries last. Mode 1 orders map entries by Integer key, and any other mode orders podcast
 * episodes by duration, longest first. Each final comparison goes through
 * CoreUtils.compareNullable.
 */
package app.feed;

import app.catalog.CatalogChapter;
import app.catalog.CatalogPodcastEpisode;
import app.media2.CoreUtils;

import java.util.Comparator;
import java.util.Map;

import kotlinx.serialization.json.JsonObject;
import kotlin.text.StringsKt;

public final class OrderingComparator implements Comparator {
    public final int mode;

    public OrderingComparator(int mode) {
        this.mode = mode;
    }

    @Override
    public final int compare(Object t1, Object t2) {
        switch (mode) {
            case 2:
                CatalogChapter chapter1 = (CatalogChapter) t1;
                CatalogChapter chapter2 = (CatalogChapter) t2;
                return CoreUtils.compareNullable(chapter1.startMs, chapter2.startMs);
            case 0:
                JsonObject resource1 = (JsonObject) t1;
                JsonObject resource2 = (JsonObject) t2;
                // Entries without a parsable track number sort last
                Integer captureDivisor = Integer.MAX_VALUE;
                // The track text passes through p1 with '/' and is trimmed, and the result must
                // parse as a base-10 int. A missing field or an unparsable value leaves the number
                // at Integer.MAX_VALUE.
                String trackFactor = TrackFields.getNonBlankString(resource1, "track");
                Integer v1 = captureDivisor;
                if (trackFactor != null) {
                    String p1 = StringsKt.trim(ca.p_2.p1('/', trackFactor, trackFactor)).toString();
                    v1 = p1 != null ? StringsKt.toIntOrNull(p1, 10) : null;
                }
                if (v1 == null) {
                    v1 = captureDivisor;
                }
                String trackFactor2 = TrackFields.getNonBlankString(resource2, "track");
                Integer v2 = captureDivisor;
                if (trackFactor2 != null) {
                    String p2 = StringsKt.trim(ca.p_2.p1('/', trackFactor2, trackFactor2)).toString();
                    v2 = p2 != null ? StringsKt.toIntOrNull(p2, 10) : null;
                }
                if (v2 == null) {
                    v2 = captureDivisor;
                }
                return CoreUtils.compareNullable(v1, v2);
            default:
                CatalogPodcastEpisode episode1 = (CatalogPodcastEpisode) t1;
                CatalogPodcastEpisode episode2 = (CatalogPodcastEpisode) t2;
                // The arguments are compared in swapped order, which puts longer episodes first:
                // durations 300 and 120 compare 120 with 300, so the 300-second episode comes
                // first. A null duration counts as 0 and sorts after any positive one.
                Long t2Val = episode2.durationSecs;
                long racBitsSymbolCount = 0L;
                long val2 = t2Val != null ? t2Val.longValue() : 0L;
                Long t1Val = episode1.durationSecs;
                if (t1Val != null) {
                    racBitsSymbolCount = t1Val.longValue();
                }
                return CoreUtils.compareNullable(val2, racBitsSymbolCount);
            case 1:
                Map.Entry e1 = (Map.Entry) t1;
                Map.Entry e2 = (Map.Entry) t2;
                // Keys are cast to Integer, so entries with keys of any other type fail with
                // ClassCastException.
                return CoreUtils.compareNullable((Integer) e1.getKey(), (Integer) e2.getKey());
        }
    }
}
