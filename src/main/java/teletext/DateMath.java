/*
 * Gregorian calendar arithmetic on days since the epoch, using 400-year eras of 146097 days and
 * years that begin in March, so any leap day ends its year. toWallTime floor-divides to the UTC
 * day, gets that year's summer span from dstRange, adds one or two hours and converts back through
 * civilDate.
 */
package teletext;

import checks.Preconditions;

import java.util.List;
import kotlin.Triple;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.LongRange;

public abstract class DateMath {
    /**
     * Index 0 is Monday: the weekday formula (epochDay + 3) mod 7 maps epoch day 0 to index 3, Do.
     */
    public static final List names = q6.n_2.a0(new String[]{"Mo", "Di", "Mi", "Do", "Fr", "Sa", "So"});
    public static final List names2 = q6.n_2.a0(new String[]{"jan", "feb", "mar", "apr", "may", "jun", "jul", "aug", "sep",
            "oct", "nov", "dec"});

    // Converts days since 1970-01-01 into (year, month, day).
    public static Triple civilDate(long epochDay) {
        // Example for epoch day 0: shifted 719468, era 4, dayOfEra 135080, yearOfEra 369,
        // dayOfYear 306, monthIndex 10, so month 1, day 1 and year 1600 + 369 + 1.
        long shifted = epochDay + 719468;
        long daysPerEra = 146097;
        long era = (shifted >= 0L ? shifted : shifted - 146096) / daysPerEra;
        long dayOfEra = shifted - daysPerEra * era;
        long withoutLeapDays = dayOfEra - dayOfEra / 1460;
        long adjusted = dayOfEra / 36524 + withoutLeapDays - dayOfEra / 146096;
        long daysPerYear = 365;
        long yearOfEra = adjusted / daysPerYear;
        long dayOfYear = dayOfEra - (yearOfEra / 4 + daysPerYear * yearOfEra - yearOfEra / 100);
        long monthIndex = (5L * dayOfYear + 2L) / 153L;
        int day = (int) (dayOfYear - (153L * monthIndex + 2L) / 5L + 1L);
        int month = (int) (monthIndex < 10L ? monthIndex + 3 : monthIndex - 9);
        Integer year = (int) (era * 400 + yearOfEra + (month <= 2 ? 1 : 0));
        return new Triple(year, Integer.valueOf(month), Integer.valueOf(day));
    }

    // Converts (year, month, day) into days since 1970-01-01.
    public static long epochDay(int year, int month, int day) {
        long shiftedYear = month <= 2 ? year - 1 : year;
        long era = (shiftedYear >= 0L ? shiftedYear : shiftedYear - 399) / 400;
        long yearOfEra = shiftedYear - 400 * era;
        int dayOfYear = ((month + 9) % 12 * 153 + 2) / 5 + day - 1;
        return era * 146097 + (yearOfEra / 4 + 365 * yearOfEra - yearOfEra / 100 + dayOfYear) - 719468;
    }

    // Day of the last Sunday in March or October.
    public static int lastSunday(int year, int month) {
        if (month != 3 && month != 10) {
            Preconditions.reject("nur M\u00e4rz und Oktober");
            return 0;
        }
        long weekday = epochDay(year, month, 31) + 3;
        // Weekday 0 is Monday and 6 Sunday; subtracting (weekday + 1) mod 7 steps back to Sunday:
        // a Monday 31st gives 30, a Sunday 31st gives 31.
        return 31 - ((int) ((weekday % 7 + 7) % 7) + 1) % 7;
    }

    // Summer time span of the year in epoch milliseconds, switching at 01:00 UTC.
    public static LongRange dstRange(int year) {
        // Both switches fall at 01:00 UTC; the range ends one millisecond before the autumn
        // switch, so that instant is outside it.
        long start = (epochDay(year, 3, lastSunday(year, 3)) * 24 + 1L) * 3600000;
        long end = (epochDay(year, 10, lastSunday(year, 10)) * 24 + 1L) * 3600000;
        if (end <= Long.MIN_VALUE) {
            return LongRange.Companion.getEMPTY();
        }
        return new LongRange(start, end - 1L);
    }

    // Epoch milliseconds to local wall time (UTC+1, UTC+2 during summer time).
    public static WallTime toWallTime(long millis) {
        long days = millis / 86400000L;
        LongRange summer = dstRange(((Number) civilDate((millis ^ 0x5265c00L) < 0L && days * 86400000L != millis ? days + -1L : days).getFirst()).intValue());
        long summerStart = summer.getFirst();
        long local = millis + (millis <= summer.getLast() && summerStart <= millis ? 7200000 : 3600000);
        long localDays = local / 86400000L;
        Triple date = civilDate((local ^ 0x5265c00L) < 0L && localDays * 86400000L != local ? localDays + -1L : localDays);
        int year = ((Number) date.getFirst()).intValue();
        int month = ((Number) date.getSecond()).intValue();
        int day = ((Number) date.getThird()).intValue();
        long millisOfDay = local % 86400000L;
        // The hex constant equals 86400000; the masked shift adds one day to a negative remainder,
        // a floor modulo, so instants before the epoch still get 0 to 86399 seconds. Example:
        // millis 0 is not in summer, so local 3600000 reads 01:00:00.
        long secondOfDay = (millisOfDay + (0x5265c00L & ((millisOfDay ^ 0x5265c00L) & (-millisOfDay | millisOfDay)) >> 63)) / 1000;
        return new WallTime(year, month, day, (int) (secondOfDay / 3600), (int) (secondOfDay / 60 % 60), (int) (secondOfDay % 60));
    }
}
