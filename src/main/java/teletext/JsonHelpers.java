/*
 * Reads values out of kotlinx JsonObject trees and converts ISO-style timestamps into WallTime
 * values. The getters return null rather than throwing when a key is missing or holds the wrong
 * kind of element, so callers can chain them. parseIsoDate keeps a timestamp without a zone as its
 * raw fields, and otherwise converts it to epoch milliseconds through DateMath before building the
 * WallTime. isEpisodeJson is a cheap text check made before any parsing.
 */
package teletext;

import app.media2.ValueMapper;
import q6.o_2;
import kotlin.collections.CollectionsKt;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;
import util2.JsonFactory;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

import java.util.ArrayList;

public abstract class JsonHelpers {

    /**
     * Shared Json instance built once by JsonFactory from the given mapper.
     */
    public static final Json lazyValue = JsonFactory.create(new ValueMapper(9));

    /**
     * Not anchored, so a timestamp is found anywhere in the text; fractional seconds are matched
     * but not captured, and group 7 holds Z, a signed hh:mm offset, or nothing.
     */
    public static final Regex isoDatePattern = new Regex("(\\d{4})-(\\d{2})-(\\d{2})T(\\d{2}):(\\d{2}):(\\d{2})(?:\\.\\d+)?(Z|[+-]\\d{2}:\\d{2})?");

    /**
     * Returns null for a missing key, an object or array, or JSON null; numbers and booleans come
     * back as their text.
     */
    public static String getString(JsonObject obj, String key) {
        Object value = obj.get(key);
        JsonPrimitive p = value instanceof JsonPrimitive ? (JsonPrimitive) value : null;
        if (p == null) {
            return null;
        }
        if (p instanceof JsonNull) {
            return null;
        }
        return p.getContent();
    }

    /**
     * Null when the key is missing, is not a primitive, or cannot be read as an int, such as the
     * string "abc".
     */
    public static Integer getInteger(JsonObject obj, String key) {
        Object value = obj.get(key);
        JsonPrimitive p = value instanceof JsonPrimitive ? (JsonPrimitive) value : null;
        if (p == null) {
            return null;
        }
        return JsonElementKt.getIntOrNull(p);
    }

    public static WallTime parseIsoDate(String text) {
        MatchResult match = isoDatePattern.find(text, 0);
        if (match == null) return null;

        // Skips group 0, the whole match, and parses the six date and time groups in order.
        Iterable digits = CollectionsKt.take(CollectionsKt.drop(match.getGroupValues(), 1), 6);
        ArrayList parts = new ArrayList(o_2.g0(digits, 10));
        for (Object digit : digits) {
            parts.add(Integer.parseInt((String) digit));
        }

        String tz = (String) match.getGroupValues().get(7);

        // With no zone the fields are kept exactly as written, with no conversion.
        if (tz.length() == 0) {
            int year = ((Integer) parts.get(0)).intValue();
            int month = ((Integer) parts.get(1)).intValue();
            int day = ((Integer) parts.get(2)).intValue();
            int hour = ((Integer) parts.get(3)).intValue();
            int min = ((Integer) parts.get(4)).intValue();
            int sec = ((Integer) parts.get(5)).intValue();

            return new WallTime(year, month, day, hour, min, sec);
        }

        int offsetMinutes;
        if (tz.equals("Z")) {
            offsetMinutes = 0;
        } else {
            // Example: "+02:30" gives sign 1, hours 2 and minutes 30, so offsetMinutes is 150.
            int sign = (tz.charAt(0) == '-') ? -1 : 1;
            int hours = Integer.parseInt(tz.substring(1, 3));
            int minutes = Integer.parseInt(tz.substring(4, 6));
            offsetMinutes = sign * (hours * 60 + minutes);
        }

        int year = ((Integer) parts.get(0)).intValue();
        int month = ((Integer) parts.get(1)).intValue();
        int day = ((Integer) parts.get(2)).intValue();
        long hour = ((Integer) parts.get(3)).longValue();
        long min = ((Integer) parts.get(4)).longValue();
        long sec = ((Integer) parts.get(5)).longValue();

        // Builds milliseconds from days, hours, minutes and seconds, with hour, min and sec as
        // longs so the sums are computed in long. Subtracting the offset turns local time into
        // UTC, so 12:00 at +02:00 becomes 10:00 before toWallTime.
        long totalHours = DateMath.epochDay(year, month, day) * 24;
        long totalMinutes = (hour + totalHours) * 60;
        long millis = (min + totalMinutes) * 60000;

        return DateMath.toWallTime(sec * 1000L + millis - offsetMinutes * 60000L);
    }

    /**
     * Only checks the text: after leading whitespace it must start with '{' and mention both
     * quoted keys anywhere, without parsing the JSON.
     */
    public static boolean isEpisodeJson(String body) {
        body.getClass();
        String trimmed = StringsKt.trimStart(body).toString();
        return StringsKt.startsWith(trimmed, "{", false)
                && StringsKt.contains(trimmed, "\"ep1Info\"", false)
                && StringsKt.contains(trimmed, "\"subpages\"", false);
    }

    /**
     * Null when the key is missing or holds anything other than an object.
     */
    public static JsonObject getObject(JsonObject obj, String key) {
        Object value = obj.get(key);
        return value instanceof JsonObject ? (JsonObject) value : null;
    }
}
