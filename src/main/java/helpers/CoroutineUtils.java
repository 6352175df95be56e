/*
 * Rebuilds podcast episode, series, license and download job records from positional field lists.
 * Each method casts element i to the type of the constructor's i-th parameter, so the list order
 * must match the constructor exactly.
 */
package helpers;

import app.sync.DownloadJob;
import app.sync.DownloadState;
import app.sync.JobKind;
import app.sync.LicenseData;
import app.sync.PodcastEpisodeData;
import app.sync.ProgressData;
import app.sync.SeriesData;
import java.util.List;

public final class CoroutineUtils {

    // Fields in the order ValueCodec writes them.
    public static PodcastEpisodeData podcastEpisodeFromList(List fields) {
        // Fields 6 to 9 stay boxed Longs and may be null; only field 12 is unboxed, so a null
        // there throws NullPointerException, and any element of the wrong type throws
        // ClassCastException.
        return new PodcastEpisodeData((String) fields.get(0), (String) fields.get(1), (String) fields.get(2), (String) fields.get(3), (String) fields.get(4), (String) fields.get(5), (Long) fields.get(6), (Long) fields.get(7), (Long) fields.get(8), (Long) fields.get(9), (List) fields.get(10), (ProgressData) fields.get(11), ((Boolean) fields.get(12)).booleanValue());
    }

    // Fields in the order ValueCodec writes them.
    public static SeriesData seriesFromList(List fields) {
        // Field 10 is unboxed to boolean and must not be null, while field 11 is passed as a boxed
        // Long, so null is accepted there.
        return new SeriesData((String) fields.get(0), (String) fields.get(1), (String) fields.get(2), (String) fields.get(3), (String) fields.get(4), (String) fields.get(5), (String) fields.get(6), (String) fields.get(7), (String) fields.get(8), (String) fields.get(9), ((Boolean) fields.get(10)).booleanValue(), (Long) fields.get(11));
    }

    // Fields in the order ValueCodec writes them.
    public static LicenseData licenseFromList(List fields) {
        // Fields 2 and 3 are unboxed and must be non-null; field 4 stays a boxed Long.
        return new LicenseData((String) fields.get(0), (String) fields.get(1), ((Long) fields.get(2)).longValue(), ((Boolean) fields.get(3)).booleanValue(), (Long) fields.get(4), (String) fields.get(5), (String) fields.get(6), (String) fields.get(7));
    }

    // Fields in the order ValueCodec writes them.
    public static DownloadJob downloadJobFromList(List fields) {
        // Twenty elements, indexes 0 to 19, are read, so a shorter list throws
        // IndexOutOfBoundsException. Among the numbers only fields 0, 13 and 17 are unboxed to
        // long, so only those must be non-null.
        return new DownloadJob(((Long) fields.get(0)).longValue(), (String) fields.get(1), (JobKind) fields.get(2), (String) fields.get(3), (String) fields.get(4), (Long) fields.get(5), (Long) fields.get(6), (String) fields.get(7), (String) fields.get(8), (String) fields.get(9), (Long) fields.get(10), (String) fields.get(11), (String) fields.get(12), ((Long) fields.get(13)).longValue(), (Long) fields.get(14), (DownloadState) fields.get(15), (String) fields.get(16), ((Long) fields.get(17)).longValue(), (Long) fields.get(18), (ProgressData) fields.get(19));
    }
}
