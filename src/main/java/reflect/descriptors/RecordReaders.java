package reflect.descriptors;

import app.sync.BackupPreviewProfileData;
import app.sync.EasyDeviceData;
import app.sync.RatingProfileData;
import app.sync.SellelioShowData;
import app.sync.TrackInfoData;
import java.util.List;

/** Message decoders of the channel codec (ValueCodec): each builds a record from its list form. */
public final class RecordReaders {

    /** Decodes a TrackInfoData from its list form, in constructor order. */
    public static TrackInfoData trackInfoFromList(List list) {
        return new TrackInfoData((String) list.get(0), (String) list.get(1), (String) list.get(2), (Long) list.get(3),
                (String) list.get(4), (String) list.get(5), (String) list.get(6), (String) list.get(7),
                (String) list.get(8));
    }

    /** Decodes a BackupPreviewProfileData from its list form, in constructor order. */
    public static BackupPreviewProfileData backupPreviewProfileFromList(List list) {
        return new BackupPreviewProfileData((Long) list.get(0), (String) list.get(1), (Long) list.get(2), (Boolean) list.get(3),
                (Boolean) list.get(4), (Boolean) list.get(5));
    }

    /** Decodes a SellelioShowData from its list form, in constructor order. */
    public static SellelioShowData sellelioShowFromList(List list) {
        return new SellelioShowData((String) list.get(0), (String) list.get(1), (Long) list.get(2), (Long) list.get(3),
                (String) list.get(4), (String) list.get(5), (Long) list.get(6));
    }

    /** Decodes a RatingProfileData from its list form, in constructor order. */
    public static RatingProfileData ratingProfileFromList(List list) {
        return new RatingProfileData((String) list.get(0), (String) list.get(1), (String) list.get(2), (Boolean) list.get(3),
                (Boolean) list.get(4), (Long) list.get(5), (String) list.get(6), (String) list.get(7),
                (List) list.get(8), (String) list.get(9), (String) list.get(10));
    }

    /** Decodes a EasyDeviceData from its list form, in constructor order. */
    public static EasyDeviceData easyDeviceFromList(List list) {
        return new EasyDeviceData((String) list.get(0), (String) list.get(1), (Boolean) list.get(2), (Boolean) list.get(3),
                (String) list.get(4), (String) list.get(5), (String) list.get(6), (String) list.get(7),
                (String) list.get(8), (Long) list.get(9), (Long) list.get(10), (Long) list.get(11),
                (List) list.get(12));
    }
}
