/*
 * Orders Channel, Movie or SeriesInfo items by where their key sits in a given list; kind picks
 * which type both arguments are cast to.
 */
package app.media2;

import java.util.ArrayList;
import java.util.Comparator;
import app.media2.CoreUtils;

public final class ListOrderComparator implements Comparator {
    public final int kind;
    public final ArrayList order;

    public ListOrderComparator(int kind, ArrayList order) {
        this.kind = kind;
        this.order = order;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        // Kind 0 casts to Channel, 1 to Movie and any other value to SeriesInfo; an element of
        // another type throws ClassCastException.
        switch (this.kind) {
            case 0:
                String channelKey = ((Channel) obj).key;
                ArrayList channelOrder = this.order;
                // indexOf gives -1 for a key absent from order, so with order [b, a] key b maps to
                // 0, a to 1 and an unlisted key to -1; both positions go to compareNullable. Each
                // compare scans the list linearly.
                return CoreUtils.compareNullable(Integer.valueOf(channelOrder.indexOf(channelKey)), Integer.valueOf(channelOrder.indexOf(((Channel) obj2).key)));
            case 1:
                String movieKey = ((Movie) obj).key;
                ArrayList movieOrder = this.order;
                return CoreUtils.compareNullable(Integer.valueOf(movieOrder.indexOf(movieKey)), Integer.valueOf(movieOrder.indexOf(((Movie) obj2).key)));
            default:
                String seriesKey = ((SeriesInfo) obj).key;
                ArrayList seriesOrder = this.order;
                return CoreUtils.compareNullable(Integer.valueOf(seriesOrder.indexOf(seriesKey)), Integer.valueOf(seriesOrder.indexOf(((SeriesInfo) obj2).key)));
        }
    }
}
