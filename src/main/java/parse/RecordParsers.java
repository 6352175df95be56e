package parse;

import app.sync.BackupPreviewSource;
import app.sync.EasyItem;
import app.sync.MovieData;
import app.sync.ProgressData;
import app.sync.RatingSummary;
import app.sync.ShopPricesData;
import app.sync.SourceType;
import app.sync.TrackStoryData;
import java.util.List;

/** Message decoders of the channel codec (ValueCodec): each builds a record from its list form. */
public final class RecordParsers {

    /** Decodes a MovieData from its list form, in constructor order. */
    public static MovieData movieFromList(List list) {
        return new MovieData((String) list.get(0), (String) list.get(1), (String) list.get(2), (String) list.get(3),
                (String) list.get(4), (String) list.get(5), (String) list.get(6), (Long) list.get(7),
                (String) list.get(8), (ProgressData) list.get(9), (String) list.get(10), (String) list.get(11),
                (String) list.get(12), (String) list.get(13), (String) list.get(14), (Long) list.get(15),
                (String) list.get(16), (String) list.get(17), (List) list.get(18), (Long) list.get(19));
    }

    /** Decodes a TrackStoryData from its list form, in constructor order. */
    public static TrackStoryData trackStoryFromList(List list) {
        return new TrackStoryData((String) list.get(0), (String) list.get(1), (String) list.get(2), (String) list.get(3),
                (String) list.get(4), (String) list.get(5), (String) list.get(6), (String) list.get(7),
                (String) list.get(8), (String) list.get(9), (List) list.get(10));
    }

    /** Decodes a BackupPreviewSource from its list form, in constructor order. */
    public static BackupPreviewSource backupPreviewSourceFromList(List list) {
        return new BackupPreviewSource((Long) list.get(0), (String) list.get(1), (SourceType) list.get(2), (String) list.get(3),
                (Boolean) list.get(4), (Boolean) list.get(5));
    }

    /** Decodes a RatingSummary from its list form, in constructor order. */
    public static RatingSummary ratingSummaryFromList(List list) {
        return new RatingSummary((String) list.get(0), (Long) list.get(1), (Double) list.get(2), (List) list.get(3),
                (List) list.get(4), (List) list.get(5), (String) list.get(6), (String) list.get(7),
                (Long) list.get(8), (Long) list.get(9));
    }

    /** Decodes a EasyItem from its list form, in constructor order. */
    public static EasyItem easyItemFromList(List list) {
        return new EasyItem((String) list.get(0), (String) list.get(1), (String) list.get(2), (String) list.get(3),
                (String) list.get(4), (String) list.get(5), (List) list.get(6), (Long) list.get(7),
                (List) list.get(8), (Long) list.get(9));
    }

    /** Decodes a ShopPricesData from its list form, in constructor order. */
    public static ShopPricesData shopPricesFromList(List list) {
        return new ShopPricesData((Long) list.get(0), (Long) list.get(1), (String) list.get(2), (Boolean) list.get(3),
                (Long) list.get(4));
    }
}
