/*
 * Immutable local date and time of day as six plain ints, compared field by field and hashed from
 * the same six fields so equal values hash alike; twoDigits zero-pads numbers for display.
 */
package teletext;

import util.Helpers;
import kotlin.text.StringsKt;

public final class WallTime {
    public final int year;
    public final int month;
    public final int day;
    public final int hour;
    public final int minute;
    public final int second;

    /**
     * No range checks: fields keep whatever is passed, so the caller, such as DateMath.toWallTime,
     * supplies valid values.
     */
    public WallTime(int year, int month, int day, int hour, int minute, int second) {
        this.year = year;
        this.month = month;
        this.day = day;
        this.hour = hour;
        this.minute = minute;
        this.second = second;
    }

    /**
     * padStart adds zeros but never cuts: 7 becomes 07, 123 stays 123, and -5 stays -5 because it
     * already has two characters.
     */
    public static final String twoDigits(int value) {
        return StringsKt.padStart(String.valueOf(value), 2, '0');
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WallTime)) {
            return false;
        }
        WallTime wallTime = (WallTime) obj;
        // Fields are compared from year down to second, stopping at the first difference.
        if (this.year != wallTime.year) {
            return false;
        }
        if (this.month != wallTime.month) {
            return false;
        }
        if (this.day != wallTime.day) {
            return false;
        }
        if (this.hour != wallTime.hour) {
            return false;
        }
        if (this.minute != wallTime.minute) {
            return false;
        }
        return this.second == wallTime.second;
    }

    public final int hashCode() {
        // Nests Helpers.combineHash over year to minute with 31 as the last argument, starting
        // from year's hash times 31, then adds second's hash.
        return Integer.hashCode(this.second) + Helpers.combineHash(this.minute, Helpers.combineHash(this.hour, Helpers.combineHash(this.day, Helpers.combineHash(this.month, Integer.hashCode(this.year) * 31, 31), 31), 31), 31);
    }

    public final String toString() {
        int year = this.year;
        int month = this.month;
        int day = this.day;
        int hour = this.hour;
        int minute = this.minute;
        int second = this.second;
        StringBuilder sb = new StringBuilder("WallTime(year=");
        sb.append(year);
        sb.append(", month=");
        sb.append(month);
        sb.append(", day=");
        sb.append(day);
        sb.append(", hour=");
        sb.append(hour);
        sb.append(", minute=");
        sb.append(minute);
        sb.append(", second=");
        sb.append(second);
        sb.append(")");
        return sb.toString();
    }
}
