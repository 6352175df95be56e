package app.m3u;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class AttributeParser {
    private static final Pattern ATTRIBUTE = Pattern.compile("([A-Za-z0-9_-]+)=\"([^\"]*)\"");

    // The key="value" pairs of an #EXTM3U or #EXTINF line, keys in lower case, in line order.
    public static LinkedHashMap parse(String text) {
        LinkedHashMap attributes = new LinkedHashMap();
        Matcher matcher = ATTRIBUTE.matcher(text);
        while (matcher.find()) {
            attributes.put(matcher.group(1).toLowerCase(Locale.ROOT), matcher.group(2));
        }
        return attributes;
    }
}
