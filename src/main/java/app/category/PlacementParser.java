/*
 * Turns a lookup of markup attributes into a Placement. The caller's function returns an attribute
 * value by name, or null when the attribute is missing. parsePlacement reads and trims the area,
 * returns null for an unknown area, and only then reads categories and genres through parseList.
 */
package app.category;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.regex.Pattern;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public abstract class PlacementParser {
    static {
        Pattern.compile("\\s+junqee-[a-z]+=\"[^\"]*\"");
    }

    /**
     * Returns null unless talnotia-area is present and, after t1, equals "tv", "nonstop" or "radio".
     * The match is case-sensitive.
     */
    public static Placement parsePlacement(Function1 attributes) {
        ArrayList parseList;
        // The area attribute is read first, so a missing or unrecognised area returns null before
        // any list is read.
        String str = (String) attributes.invoke("talnotia-area");
        if (str == null) {
            return null;
        }
        String obj = StringsKt.trim(str).toString();
        if (obj == null) {
            return null;
        }
        // Only these areas are recognised
        if (!obj.equals("tv") && !obj.equals("nonstop") && !obj.equals("radio")) {
            obj = null;
        }
        if (obj == null) {
            return null;
        }
        parseList = parseList(attributes, "talnotia-categories");
        return new Placement(obj, parseList, parseList(attributes, "talnotia-genres"));
    }

    public static final ArrayList parseList(Function1 attributes, String str) {
        String value = (String) attributes.invoke(str);
        // A missing attribute is treated as an empty string. The value is passed to p_2.g1
        // together with the comma character, and each piece it yields is trimmed.
        Iterable split$default = ca.p_2.g1(value == null ? "" : value, new char[]{','}, 0, 6);
        ArrayList arrayList = new ArrayList(q6.o_2.g0(split$default, 10));
        Iterator it = split$default.iterator();
        while (it.hasNext()) {
            arrayList.add(StringsKt.trim((String) it.next()).toString());
        }
        ArrayList arrayList2 = new ArrayList();
        Iterator it2 = arrayList.iterator();
        while (it2.hasNext()) {
            Object next = it2.next();
            // Pieces that are empty after trimming are dropped, so the returned list never holds a
            // blank entry.
            if (((String) next).length() > 0) {
                arrayList2.add(next);
            }
        }
        return arrayList2;
    }
}
