/*
 * Estimates a video height in pixels from a stream URL by trying four patterns in a fixed order: a
 * WxH size, a .NNN.mp4 suffix, a _pNNvN part code looked up in a table, and an MP4-NNNN_ name code
 * looked up in a second table. The first pattern that gives a height wins. parseFirstHeight goes
 * through MediaKeys for each URL instead of calling parseHeight.
 */
package app.media2;

import java.util.List;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;
import java.util.Map;
import kotlin.sequences.SequencesKt;

public abstract class ResolutionParser {
    public static final Regex partPattern;
    public static final Object heightByPartCode;
    public static final Regex mp4SuffixPattern;
    public static final Regex mp4NamePattern;
    public static final Object heightByNameCode;
    public static final Regex sizePattern;

    static {
        sizePattern = new Regex("(\\d{3,4})x(\\d{3,4})");
        mp4SuffixPattern = new Regex("\\.(2160|1080|720|540|360)\\.mp4$");
        partPattern = new Regex("_p(\\d{1,2})v\\d+");
        Pair[] map1Entries = new Pair[] {
            new Pair(9, 270),
            new Pair(11, 360),
            new Pair(13, 432),
            new Pair(15, 720),
            new Pair(35, 576),
            new Pair(36, 720),
            new Pair(37, 1080)
        };
        heightByPartCode = MapsKt.mapOf(map1Entries);
        mp4NamePattern = new Regex("MP4-(\\d{3,4})_");
        Pair[] map2Entries = new Pair[] {
            new Pair(2200, 720),
            new Pair(1500, 406),
            new Pair(800, 360)
        };
        heightByNameCode = MapsKt.mapOf(map2Entries);
    }

    // Guesses the video height from a stream URL, ignoring its query string.
    public static Integer parseHeight(String url) {
        // If there is no '?', the third argument makes the whole URL the result.
        String cleanUrl = StringsKt.substringBefore(url, '?', url);

        // The last size match is used, so ".../1280x720/seg_640x360.ts" yields 360.
        MatchResult sizeMatch = (MatchResult) SequencesKt.lastOrNull(sizePattern.findAll(cleanUrl, 0));
        if (sizeMatch != null) {
            List groups = (List) sizeMatch.getGroupValues();
            int height = Integer.parseInt((String) groups.get(2));
            // A height outside 144 to 4320 is rejected and the later patterns are tried. For
            // example, "1920x9999" falls through.
            if (height >= 144 && height < 4321) {
                return height;
            }
        }

        // This pattern is anchored at the end and accepts only the five listed heights, so its
        // value is returned without a range check.
        MatchResult mp4Match = mp4SuffixPattern.find(cleanUrl, 0);
        if (mp4Match != null) {
            List groups = (List) mp4Match.getGroupValues();
            return Integer.parseInt((String) groups.get(1));
        }

        MatchResult partMatch = (MatchResult) SequencesKt.lastOrNull(partPattern.findAll(cleanUrl, 0));
        if (partMatch != null) {
            List groups = (List) partMatch.getGroupValues();
            int partCode = Integer.parseInt((String) groups.get(1));
            // A code missing from the table falls through. For example, "_p37v2" gives 1080, but
            // "_p12v1" gives nothing here.
            Number height = (Integer) ((Map) heightByPartCode).get(partCode);
            if (height != null) {
                return height.intValue();
            }
        }

        MatchResult nameMatch = mp4NamePattern.find(cleanUrl, 0);
        if (nameMatch != null) {
            List groups = (List) nameMatch.getGroupValues();
            int nameCode = Integer.parseInt((String) groups.get(1));
            // For example, "MP4-1500_" maps to 406, while an unlisted code such as "MP4-1000_"
            // falls through to null.
            Number height = (Integer) ((Map) heightByNameCode).get(nameCode);
            if (height != null) {
                return height.intValue();
            }
        }

        return null;
    }

    // Returns the height of the first non-null URL that yields one.
    public static Integer parseFirstHeight(String... urls) {
        for (String url : urls) {
            // Null entries are skipped, and an empty or all-null array returns null.
            Integer height = url != null ? MediaKeys.heightForKey(MediaKeys.keyFor(url)) : null;
            if (height != null) {
                return height;
            }
        }
        return null;
    }
}
