package app.media2;

import app.db.StreamsOfChannel;
import java.util.Comparator;

/**
 * Orders pairs by the bitrate of their first element. Descending order is done by negating both
 * keys.
 */
public final class OrderComparator implements Comparator {
    public final boolean ascending;

    public OrderComparator(boolean ascending) {
        this.ascending = ascending;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        int bitrate1 = ChannelQueryLambda.resolveBitrate((StreamsOfChannel) ((p6.i_2) obj).i);
        boolean ascending = this.ascending;
        Integer key1 = !ascending ? -bitrate1 : bitrate1;
        int bitrate2 = ChannelQueryLambda.resolveBitrate((StreamsOfChannel) ((p6.i_2) obj2).i);
        return CoreUtils.compareNullable(key1, !ascending ? -bitrate2 : bitrate2);
    }
}
