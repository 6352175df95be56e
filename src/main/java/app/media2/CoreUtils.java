package app.media2;

import app.sync.DeviceLicenseMemberData;
import app.sync.LanguageTagData;
import app.sync.PodcastData;
import app.sync.ResumeItemData;
import java.util.List;

public final class CoreUtils {

    // Wall-clock time in milliseconds since the epoch.
    public static long nowMillis() {
        return System.currentTimeMillis();
    }

    public static long nowEpochMillis() {
        return System.currentTimeMillis();
    }

    // Fields in the order ValueCodec writes them.
    public static PodcastData toPodcastRow(List fields) {
        return new PodcastData((String) fields.get(0), (String) fields.get(1), (String) fields.get(2), (String) fields.get(3), (List) fields.get(4), ((Long) fields.get(5)).longValue(), (Long) fields.get(6), (String) fields.get(7), ((Boolean) fields.get(8)).booleanValue(), ((Long) fields.get(9)).longValue(), (String) fields.get(10), (String) fields.get(11), (String) fields.get(12), ((Boolean) fields.get(13)).booleanValue());
    }

    // Fields in the order ValueCodec writes them.
    public static LanguageTagData toEpisodeRow(List fields) {
        return new LanguageTagData((String) fields.get(0), (String) fields.get(1), (String) fields.get(2), ((Long) fields.get(3)).longValue(), ((Long) fields.get(4)).longValue(), ((Long) fields.get(5)).longValue(), ((Long) fields.get(6)).longValue(), ((Boolean) fields.get(7)).booleanValue());
    }

    // Fields in the order ValueCodec writes them.
    public static ResumeItemData toSubscriptionRow(List fields) {
        return new ResumeItemData((String) fields.get(0), (String) fields.get(1), (String) fields.get(2), (Long) fields.get(3), (Long) fields.get(4), (String) fields.get(5), (String) fields.get(6), ((Boolean) fields.get(7)).booleanValue(), ((Long) fields.get(8)).longValue(), ((Long) fields.get(9)).longValue(), ((Boolean) fields.get(10)).booleanValue(), (String) fields.get(11), ((Long) fields.get(12)).longValue(), (Long) fields.get(13));
    }

    // Fields in the order ValueCodec writes them.
    public static DeviceLicenseMemberData toFeedRow(List fields) {
        return new DeviceLicenseMemberData((String) fields.get(0), (String) fields.get(1), ((Boolean) fields.get(2)).booleanValue(), ((Boolean) fields.get(3)).booleanValue(), (List) fields.get(4), ((Boolean) fields.get(5)).booleanValue());
    }
}
