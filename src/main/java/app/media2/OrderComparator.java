/*
 * Orders pairs by the bitrate that ProgrammeQuery resolves from each pair's first element, a
 * StreamsOfChannel; the second element plays no part.
 */
package app.media2;

import app.db.StreamsOfChannel;
import java.util.Comparator;
import kotlin.Pair;
import app.media2.CoreUtils;

public final class OrderComparator implements Comparator {
    public final boolean ascending;

    public OrderComparator(boolean ascending) {
        this.ascending = ascending;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        int bitrate1 = ProgrammeQuery.access$resolveBitrate((StreamsOfChannel) ((Pair) obj).getFirst());
        boolean ascending = this.ascending;
        // Descending order comes from negating both keys rather than swapping the arguments, so
        // the same compareNullable call serves both directions.
        Integer key1 = !ascending ? -bitrate1 : bitrate1;
        int bitrate2 = ProgrammeQuery.access$resolveBitrate((StreamsOfChannel) ((Pair) obj2).getFirst());
        return CoreUtils.compareNullable(key1, !ascending ? -bitrate2 : bitrate2);
    }
}
