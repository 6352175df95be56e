/*
 * Builds the 40-cell header row of a teletext page: a right-aligned page number, the title cut or
 * space-padded to fill the remaining width, and, when a WallTime is given, a weekday abbreviation
 * with dd.mm.yy date and hh:mm:ss time. Header and time use one color value, the title another.
 */
package teletext;

import checks.Preconditions;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class TeletextRenderer {
    public static final TeletextRenderer INSTANCE = new TeletextRenderer();

    /**
     * Blank space cell; example: defaults 3 forces background 0, while defaults 4 keeps the given
     * background.
     */
    public static TeletextCell blankCell(int background, int defaults) {
        // bit 2 of the defaults mask falls back to background 0
        int cellBackground = (defaults & 2) != 0 ? 0 : background;
        return new TeletextCell(' ', 16777215, cellBackground, 0, false, 248);
    }

    /**
     * One cell per UTF-16 char, so a surrogate pair takes two cells; empty text gives an empty
     * list and null text throws NullPointerException.
     */
    public static ArrayList teletextToCells(TeletextRenderer renderer, String text, int color) {
        text.getClass();
        ArrayList arrayList = new ArrayList<>(text.length());
        for (int index = 0; index < text.length(); index++) {
            char charAt = text.charAt(index);
            arrayList.add(new TeletextCell(charAt, color, 0, 0, false, 248));
        }
        return arrayList;
    }

    public final ArrayList renderLine(final int pageNumber, String title, WallTime wallTime) {
        StringBuilder sb = new StringBuilder();
        sb.append(' ');
        String str2 = String.valueOf(pageNumber);
        // padStart never truncates: pages of up to three digits give a six-character header,
        // longer ones take width from the title.
        sb.append(StringsKt.padStart(str2, 3, ' '));
        sb.append("  ");
        String header = sb.toString();
        String timeStr = "";
        if (wallTime != null) {
            List names = DateMath.names;
            // Same weekday rule as DateMath.lastSunday, 0 for Monday, with a double modulo so the
            // index stays 0 to 6 for negative days.
            String dayOfWeek = (String) names.get((int) ((((DateMath.epochDay(wallTime.year, wallTime.month, wallTime.day) + 3) % 7) + 7) % 7));
            String dayStr = WallTime.twoDigits(wallTime.day);
            String monthStr = WallTime.twoDigits(wallTime.month);
            String yearStr = WallTime.twoDigits(wallTime.year % 100);
            String hourStr = WallTime.twoDigits(wallTime.hour);
            String minuteStr = WallTime.twoDigits(wallTime.minute);
            String secondStr = WallTime.twoDigits(wallTime.second);
            StringBuilder sb2 = new StringBuilder();
            sb2.append(dayOfWeek);
            sb2.append(" ");
            sb2.append(dayStr);
            sb2.append(".");
            sb2.append((Object) monthStr);
            sb2.append(".");
            sb2.append(yearStr);
            sb2.append(" ");
            sb2.append(hourStr);
            sb2.append(":");
            sb2.append(minuteStr);
            sb2.append(":");
            sb2.append(secondStr);
            timeStr = " ".concat(sb2.toString());
        }
        // Example with a time: header 6 plus time 21 leaves 13 cells, so a longer title is cut to
        // 13 and a shorter one padded with spaces below, for 40 cells in all.
        String mid = StringsKt.take(title, 40 - header.length() - timeStr.length());
        int desiredLength = 40 - header.length() - timeStr.length();
        if (desiredLength >= 0) {
            CharSequence paddedMid;
            if (desiredLength <= mid.length()) {
                paddedMid = mid.subSequence(0, mid.length());
            } else {
                StringBuilder sb3 = new StringBuilder(desiredLength);
                sb3.append((CharSequence) mid);
                for (int j = 1; j <= desiredLength - mid.length(); j++) {
                    sb3.append(' ');
                }
                paddedMid = sb3;
            }
            String padded = paddedMid.toString();
            return (ArrayList) CollectionsKt.plus(CollectionsKt.plus(teletextToCells(this, header, 16777215), teletextToCells(this, padded, 16776960)), teletextToCells(this, timeStr, 16777215));
        }
        Preconditions.fail(String.format("Desired length %s is less than zero.", Integer.valueOf(desiredLength)));
        return null;
    }
}
