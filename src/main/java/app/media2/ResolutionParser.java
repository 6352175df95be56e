package app.media2;

import ca.MatchResult;
import ca.Regex;
import ca.StringsKt;
import java.util.Map;
import p6.Pair;

public abstract class ResolutionParser {
    public static final Regex partPattern;
    public static final Object heightByPartCode;
    public static final Regex mp4SuffixPattern;
    public static final Regex mp4NamePattern;
    public static final Object heightByNameCode;
    public static final Regex sizePattern;

    static {
        // Takes the second number as height, so "1920x1080" gives 1080.
        sizePattern = new Regex("(\\d{3,4})x(\\d{3,4})");
        // The anchor means the height must sit right before a final ".mp4", as in "clip.720.mp4"
        // giving 720.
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
        heightByPartCode = q6.a0_2.R(map1Entries);
        mp4NamePattern = new Regex("MP4-(\\d{3,4})_");
        Pair[] map2Entries = new Pair[] {
            new Pair(2200, 720),
            new Pair(1500, 406),
            new Pair(800, 360)
        };
        heightByNameCode = q6.a0_2.R(map2Entries);
    }

    // Guesses the video height from a stream URL, ignoring its query string.
    public static Integer parseHeight(String url) {
        String cleanUrl = StringsKt.p1('?', url, url);

        // Patterns are tried in a fixed order: explicit size, then mp4 suffix, part code, and name
        // code. The first one that yields a height wins.
        MatchResult sizeMatch = (MatchResult) aa.o_2.P0(Regex.c(sizePattern, cleanUrl));
        if (sizeMatch != null) {
            ca.j groups = (ca.j) sizeMatch.a();
            int height = Integer.parseInt((String) groups.get(2));
            // A size outside 144 to 4320, such as "640x100", is not returned. The later patterns
            // are tried instead.
            if (height >= 144 && height < 4321) {
                return height;
            }
        }

        MatchResult mp4Match = Regex.b(mp4SuffixPattern, cleanUrl);
        if (mp4Match != null) {
            ca.j groups = (ca.j) mp4Match.a();
            return Integer.parseInt((String) groups.get(1));
        }

        MatchResult partMatch = (MatchResult) aa.o_2.P0(Regex.c(partPattern, cleanUrl));
        if (partMatch != null) {
            ca.j groups = (ca.j) partMatch.a();
            int partCode = Integer.parseInt((String) groups.get(1));
            Number height = (Integer) ((Map) heightByPartCode).get(partCode);
            // A part code missing from the table falls through to the name pattern instead of
            // returning null.
            if (height != null) {
                return height.intValue();
            }
        }

        MatchResult nameMatch = Regex.b(mp4NamePattern, cleanUrl);
        if (nameMatch != null) {
            ca.j groups = (ca.j) nameMatch.a();
            int nameCode = Integer.parseInt((String) groups.get(1));
            Number height = (Integer) ((Map) heightByNameCode).get(nameCode);
            if (height != null) {
                return height.intValue();
            }
        }

        return null;
    }

    // Returns the height of the first non-null URL that yields one.
    public static Integer parseFirstHeight(String... urls) {
        // Null entries are skipped. An empty or all-unmatched list yields null.
        for (String url : urls) {
            Integer height = url != null ? MediaKeys.heightForKey(MediaKeys.keyFor(url)) : null;
            if (height != null) {
                return height;
            }
        }
        return null;
    }
}
