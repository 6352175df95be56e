/*
 * Collects the regular expressions and color tables used to pick data out of teletext page HTML,
 * plus a quick check that a page has the expected markup.
 */
package teletext;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public abstract class TeletextPatterns {

    public static final Regex divContent = new Regex("<div>([\\s\\S]*?)</div>");
    public static final Regex widthPattern = new Regex("width:\\s*(\\d+)px");
    /**
     * Captures a digit, a run of lowercase letters and two hex digits, so "g1bl3f.gif" gives 1, bl
     * and 3f.
     */
    public static final Regex gifPattern = new Regex("g(\\d)([a-z]+)([0-9a-fA-F]{2})\\.gif");
    public static final Regex subpageCounterPattern = new Regex("subpageCounter\"?>\\s*(\\d+)\\s*/\\s*(\\d+)");
    public static final Regex hiddenPageNumberPattern = new Regex("hiddenpagenumber\"[^>]*>\\s*(\\d+)");
    public static final Regex prevPagePattern = new Regex("class=\"field prev\"[^>]*href=\"[^\"]*page=(\\d+)");
    public static final Regex nextPagePattern = new Regex("class=\"field next\"[^>]*href=\"[^\"]*page=(\\d+)");
    /**
     * Captures three letters, day, year, hours, minutes and seconds from a JavaScript new
     * Date("...") call; the commas after the letters and the day are optional.
     */
    public static final Regex datePattern = new Regex("new Date\\(\\s*\"([A-Za-z]{3}),? (\\d{1,2}),? (\\d{4}) (\\d{1,2}):(\\d{2}):(\\d{2})\"");

    public static final Object teletextColors = MapsKt.mapOf(
            new Pair("b", 0x000000),
            new Pair("r", 0xFF0000),
            new Pair("g", 0x00FF00),
            new Pair("y", 0xFFFF00),
            new Pair("bl", 0x0000FF),
            new Pair("m", 0xFF00FF),
            new Pair("c", 0x00FFFF),
            new Pair("w", 0xFFFFFF)
    );

    /**
     * In plus the later pairs win, so here "b" maps to 0x0000FF and "bl" to 0x000000, the reverse
     * of teletextColors; the other six keys are the same.
     */
    public static final LinkedHashMap colorNames = (LinkedHashMap) MapsKt.plus((Map) teletextColors, MapsKt.mapOf(
            new Pair("b", 0x0000FF),
            new Pair("bl", 0x000000)
    ));

    /**
     * Accepts either quote style around page_1 and also requires the subpageCounter marker.
     */
    public static boolean isTeletextPage(String html) {
        if (!StringsKt.contains(html, "id='page_1'", false)
                && !StringsKt.contains(html, "id=\"page_1\"", false)) {
            return false;
        }
        return StringsKt.contains(html, "subpageCounter", false);
    }
}
