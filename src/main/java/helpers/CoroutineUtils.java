package helpers;

import app.sync.LicenseData;
import app.sync.PodcastEpisodeData;
import app.sync.ProgressData;
import app.sync.SeriesData;
import java.util.List;

public final class CoroutineUtils {

    // Fields in the order ValueCodec writes them.
    public static PodcastEpisodeData podcastEpisodeFromList(List fields) {
        return new PodcastEpisodeData((String) fields.get(0), (String) fields.get(1), (String) fields.get(2), (String) fields.get(3), (String) fields.get(4), (String) fields.get(5), (Long) fields.get(6), (Long) fields.get(7), (Long) fields.get(8), (Long) fields.get(9), (List) fields.get(10), (ProgressData) fields.get(11), ((Boolean) fields.get(12)).booleanValue());
    }

    // Fields in the order ValueCodec writes them.
    public static SeriesData seriesFromList(List fields) {
        return new SeriesData((String) fields.get(0), (String) fields.get(1), (String) fields.get(2), (String) fields.get(3), (String) fields.get(4), (String) fields.get(5), (String) fields.get(6), (String) fields.get(7), (String) fields.get(8), (String) fields.get(9), ((Boolean) fields.get(10)).booleanValue(), (Long) fields.get(11));
    }

    // Fields in the order ValueCodec writes them.
    public static LicenseData licenseFromList(List fields) {
        return new LicenseData((String) fields.get(0), (String) fields.get(1), ((Long) fields.get(2)).longValue(), ((Boolean) fields.get(3)).booleanValue(), (Long) fields.get(4), (String) fields.get(5), (String) fields.get(6), (String) fields.get(7));
    }
}
