package app.content;

import app.common.ErrorFormatter;
import app.media2.ValueMapper;

import java.util.ArrayList;
import java.util.List;

public final class WallpaperParser {
    public static final WallpaperParser INSTANCE = new WallpaperParser();
    public static final ca.n_2 IMG_TAG_PATTERN = new ca.n_2("<img[^>]*>");
    /**
     * Group 1 is a .jpg path directly under a wallpaper2 directory; the file name part cannot
     * contain a slash.
     */
    public static final ca.n_2 LAZY_WALLPAPER_PATTERN = new ca.n_2("data-lazy=\"([^\"]+/wallpaper2/[^\"/]+\\.jpg)\"");
    public static final ca.n_2 ALT_TEXT_PATTERN = new ca.n_2("alt=\"([^\"]*)\"");

    public static List extractWallpapers(String html, ImageSource source) {
        // Maps every <img> tag of the page through the source and collects the results into a list.
        aa.i_2 sequence = aa.o_2.R0(ca.n_2.c(IMG_TAG_PATTERN, html), new aa.s_2(11, source));
        ValueMapper mapper = new ValueMapper(18);
        q6.b_2 it = new aa.b_2(new aa.h_2(sequence), mapper);
        // Zero or one result returns without building an ArrayList, so callers must not assume the
        // list is mutable.
        if (!it.hasNext()) {
            return q6.v_2.i;
        }
        Object first = it.next();
        if (!it.hasNext()) {
            return ErrorFormatter.singletonList(first);
        }
        ArrayList result = new ArrayList();
        result.add(first);
        while (it.hasNext()) {
            result.add(it.next());
        }
        return result;
    }
}
