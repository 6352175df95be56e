/*
 * Extracts wallpaper entries from an HTML page. extractWallpapers finds every img tag with a
 * regex, maps each match through a function built from the ImageSource, drops null results, and
 * removes duplicates by a key. It then returns an immutable-size list whose form depends on how
 * many items remain. The lazy-attribute and alt-text patterns are static and shared.
 */
package app.content;

import kotlin.collections.CollectionsKt;
import app.media2.ValueMapper;

import java.util.ArrayList;
import java.util.List;
import java.util.Iterator;
import kotlin.collections.EmptyList;
import kotlin.text.Regex;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import app.dispatch.DispatchFunction;

public final class WallpaperParser {
    public static final WallpaperParser INSTANCE = new WallpaperParser();
    /**
     * Matches from <img up to the first >, so a > inside an attribute value ends the match early.
     */
    public static final Regex IMG_TAG_PATTERN = new Regex("<img[^>]*>");
    /**
     * Captures a data-lazy value whose path contains /wallpaper2/ and ends in a .jpg name with no
     * further slash.
     */
    public static final Regex LAZY_WALLPAPER_PATTERN = new Regex("data-lazy=\"([^\"]+/wallpaper2/[^\"/]+\\.jpg)\"");
    public static final Regex ALT_TEXT_PATTERN = new Regex("alt=\"([^\"]*)\"");

    public static List extractWallpapers(String html, ImageSource source) {
        // Maps every <img> tag of the page through the source and collects the results into a list.
        Sequence sequence = SequencesKt.mapNotNull(IMG_TAG_PATTERN.findAll(html, 0), new DispatchFunction(11, source));
        ValueMapper mapper = new ValueMapper(18);
        // The sequence is lazy, so regex matching and mapping run while this iterator is drained.
        // distinctBy keeps the first item per key in page order.
        Iterator it = SequencesKt.distinctBy(sequence, mapper).iterator();
        // No matches gives the shared q6.v_2.i value, and exactly one gives listOf. Two or more
        // are copied into a fresh ArrayList.
        if (!it.hasNext()) {
            return q6.v_2.i;
        }
        Object first = it.next();
        if (!it.hasNext()) {
            return CollectionsKt.listOf(first);
        }
        ArrayList result = new ArrayList();
        result.add(first);
        while (it.hasNext()) {
            result.add(it.next());
        }
        return result;
    }
}
