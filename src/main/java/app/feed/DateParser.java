/*
 * Parses date-time and duration text from feeds into milliseconds. parseDate chooses one of two
 * layouts from the trimmed text. One is a year-month-day form with an optional clock and numeric
 * zone. The other is a day, month-name, year form with an optional clock and a numeric or named
 * zone resolved through zoneOffsets. Both branches reduce the text to year, month, day, hour,
 * minute, second and an offset in minutes, then pass them to toMillis, which does all the
 * arithmetic. parseDuration is separate and turns colon-separated parts or plain seconds into
 * milliseconds.
 */
package app.feed;

import teletext.DateMath;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public abstract class DateParser {
   /**
    * Matched by position: parseDate looks up the lowercased first three characters of the month
    * token and adds one to the index, so the element at index 0 stands for month 1. A token not
    * found here makes parseDate return null.
    */
   public static final List monthNames = q6.n_2.a0(new String[]{"", "", "", "", "", "", "", "", "",
         "", "", ""});
   /**
    * Maps a lowercased zone name to minutes ahead of UTC, because toMillis subtracts the offset;
    * cest maps to 120, which moves the result 7200 seconds earlier. Only the day-month-year branch
    * uses it, and only when the zone token is not a five-character signed offset.
    */
   public static final Object zoneOffsets;

   static {
      Pair[] offsets = new Pair[]{
         new Pair("gmt", 0),
         new Pair("", 0),
         new Pair("utc", 0),
         new Pair("", 0),
         new Pair("", -300),
         new Pair("", -240),
         new Pair("", -360),
         new Pair("", -300),
         new Pair("", -420),
         new Pair("", -360),
         new Pair("", -480),
         new Pair("", -420),
         new Pair("", 60),
         new Pair("cest", 120),
         new Pair("", 60),
         new Pair("mesz", 120),
         new Pair("", 60)
      };
      zoneOffsets = MapsKt.mapOf(offsets);
   }

   /**
    * Returns milliseconds from toMillis, or null. The layout is chosen only by the length being at
    * least 10 and '-' sitting at indexes 4 and 7 of the trimmed text.
    */
   public static Long parseDate(String text) {
      String trimmed = StringsKt.trim(text).toString();
      if (trimmed.length() >= 10 && trimmed.charAt(4) == '-' && trimmed.charAt(7) == '-') {
         // year-month-day, optionally followed by 'T', a clock time and a zone
         Integer year = StringsKt.toIntOrNull(trimmed.substring(0, 4), 10);
         // A non-numeric year, month or day falls through to the final return null; the
         // day-month-year branch is never tried as a fallback.
         if (year != null) {
            Integer month = StringsKt.toIntOrNull(trimmed.substring(5, 7), 10);
            if (month != null) {
               Integer day = StringsKt.toIntOrNull(trimmed.substring(8, 10), 10);
               if (day != null) {
                  // Without a 'T' the time is empty, so no zone start is found and the offset
                  // stays 0.
                  String time = StringsKt.substringAfter(trimmed, 'T', "");
                  int timeLength = time.length();
                  int index = 0;
                  String clock;
                  // the clock ends at the first character that is neither a digit nor ':'
                  while (true) {
                     if (index >= timeLength) {
                        clock = time;
                        break;
                     }
                     char ch = time.charAt(index);
                     // For 14:05:09.250+02:00 the clock is 14:05:09, because the scan stops at the
                     // '.'.
                     if (!Character.isDigit(ch) && ch != ':') {
                        clock = time.substring(0, index);
                        break;
                     }
                     index++;
                  }
                  List clockParts = ca.p_2.g1(clock, new char[]{':'}, 0, 6);
                  int zoneStart = 0;
                  // Searches the whole time for the first '+', '-' or 'Z', not only the text after
                  // the clock; zoneStart becomes -1 when there is none.
                  while (true) {
                     if (zoneStart >= timeLength) {
                        zoneStart = -1;
                        break;
                     }
                     char ch = time.charAt(zoneStart);
                     if (ch == '+' || ch == '-' || ch == 'Z') {
                        break;
                     }
                     zoneStart++;
                  }
                  String zone = "";
                  if (zoneStart >= 0) {
                     zone = time.substring(zoneStart);
                  }
                  int offsetMinutes;
                  // A signed zone of at least six characters is read as a sign, two hour digits,
                  // one separator at index 3 and two minute digits. So +05:30 gives 5*60+30 = 330
                  // and -03:00 gives -180. Z or any shorter zone leaves the offset 0, and
                  // unreadable digits count as 0.
                  if (zone.length() >= 6 && (zone.charAt(0) == '+' || zone.charAt(0) == '-')) {
                     Integer zoneHours = StringsKt.toIntOrNull(zone.substring(1, 3), 10);
                     int hourMinutes = (zoneHours != null ? zoneHours.intValue() : 0) * 60;
                     Integer zoneMinutes = StringsKt.toIntOrNull(zone.substring(4, 6), 10);
                     offsetMinutes = (hourMinutes + (zoneMinutes != null ? zoneMinutes.intValue() : 0)) * (zone.charAt(0) == '-' ? -1 : 1);
                  } else {
                     offsetMinutes = 0;
                  }
                  String hourText = (String) q6.m_2.v0(0, clockParts);
                  Integer hourValue;
                  int hour;
                  // A hour text that is null or not an integer gives 0; the minute below follows
                  // the same rule.
                  if (hourText != null && (hourValue = StringsKt.toIntOrNull(hourText, 10)) != null) {
                     hour = hourValue;
                  } else {
                     hour = 0;
                  }
                  String minuteText = (String) q6.m_2.v0(1, clockParts);
                  Integer minuteValue;
                  int minute;
                  if (minuteText != null && (minuteValue = StringsKt.toIntOrNull(minuteText, 10)) != null) {
                     minute = minuteValue;
                  } else {
                     minute = 0;
                  }
                  int second = 0;
                  String secondText = (String) q6.m_2.v0(2, clockParts);
                  if (secondText != null) {
                     // Only the first two characters of the seconds are used, so a fractional
                     // 09.250 becomes 9.
                     Integer secondValue = StringsKt.toIntOrNull(StringsKt.take(secondText, 2), 10);
                     if (secondValue != null) {
                        second = secondValue;
                     }
                  }
                  return toMillis(year, month, day, hour, minute, second, offsetMinutes);
               }
            }
         }
      } else {
         // day, month name, year, optional clock time and zone, with an optional leading weekday
         Iterable tokens = StringsKt.split(StringsKt.replace(trimmed, ",", " ", false), new char[]{' '}, false, 0);
         ArrayList nonEmpty = new ArrayList<>();
         for (Object token : tokens) {
            if (((String) token).length() > 0) {
               nonEmpty.add(token);
            }
         }
         ArrayList parts = new ArrayList<>(nonEmpty);
         if (!parts.isEmpty()) {
            CharSequence first = (CharSequence) parts.get(0);
            Character firstChar;
            if (first.length() == 0) {
               firstChar = null;
            } else {
               firstChar = first.charAt(0);
            }
            // Only one leading token is dropped, and only when its first character is a letter; a
            // second word would then be read as the day and make the result null.
            if (firstChar != null && Character.isLetter(firstChar.charValue())) {
               parts.remove(0);
            }
         }
         // Fewer than three tokens left after that removal gives null.
         if (parts.size() >= 3) {
            String dayText = (String) parts.get(0);
            Integer day = StringsKt.toIntOrNull(dayText, 10);
            if (day != null) {
               // Lowercasing with the root locale keeps the lookup independent of the default
               // locale.
               String monthText = StringsKt.take((String) parts.get(1), 3);
               Locale locale = Locale.ROOT;
               String monthKey = monthText.toLowerCase(locale);
               int monthIndex = monthNames.indexOf(monthKey);
               Integer month = monthIndex;
               if (monthIndex < 0) {
                  month = null;
               }
               if (month != null) {
                  // indexOf starts at 0, so adding 1 gives months numbered from 1.
                  int monthNumber = month.intValue() + 1;
                  String yearText = (String) parts.get(2);
                  Integer yearValue = StringsKt.toIntOrNull(yearText, 10);
                  if (yearValue != null) {
                     int year = yearValue;
                     // Years below 100 are taken as 2000 plus the value, so 7 becomes 2007.
                     if (year < 100) {
                        year += 2000;
                     }
                     List clockParts = null;
                     String clock = (String) q6.m_2.v0(3, parts);
                     if (clock != null) {
                        clockParts = ca.p_2.g1(clock, new char[]{':'}, 0, 6);
                     }
                     if (clockParts == null) {
                        clockParts = q6.v_2.i;
                     }
                     String hourText = (String) q6.m_2.v0(0, clockParts);
                     Integer hourValue;
                     int hour;
                     if (hourText != null && (hourValue = StringsKt.toIntOrNull(hourText, 10)) != null) {
                        hour = hourValue;
                     } else {
                        hour = 0;
                     }
                     String minuteText = (String) q6.m_2.v0(1, clockParts);
                     Integer minuteValue;
                     int minute;
                     if (minuteText != null && (minuteValue = StringsKt.toIntOrNull(minuteText, 10)) != null) {
                        minute = minuteValue;
                     } else {
                        minute = 0;
                     }
                     // Here the seconds text must be a whole integer, unlike the year-month-day
                     // branch; a fractional 09.5 is not an integer and gives 0.
                     String secondText = (String) q6.m_2.v0(2, clockParts);
                     Integer secondValue;
                     int second;
                     if (secondText != null && (secondValue = StringsKt.toIntOrNull(secondText, 10)) != null) {
                        second = secondValue;
                     } else {
                        second = 0;
                     }
                     String zone = "";
                     String zoneText = (String) q6.m_2.v0(4, parts);
                     if (zoneText != null) {
                        zone = zoneText;
                     }
                     int offsetMinutes = 0;
                     // A numeric zone here must be exactly five characters with no colon: +0130
                     // gives 90 and -0500 gives -300. Any other token, including +01:30, is looked
                     // up by its lowercased name in zoneOffsets, and an unknown or missing zone
                     // leaves the offset 0.
                     if (zone.length() == 5 && (zone.charAt(0) == '+' || zone.charAt(0) == '-')) {
                        Integer zoneHours = StringsKt.toIntOrNull(zone.substring(1, 3), 10);
                        int hours = zoneHours != null ? zoneHours.intValue() : 0;
                        Integer zoneMinutes = StringsKt.toIntOrNull(zone.substring(3, 5), 10);
                        offsetMinutes = (hours * 60 + (zoneMinutes != null ? zoneMinutes.intValue() : 0))
                              * (zone.charAt(0) == '-' ? -1 : 1);
                     } else {
                        String zoneKey = zone.toLowerCase(locale);
                        Integer knownOffset = (Integer) ((Map) zoneOffsets).get(zoneKey);
                        if (knownOffset != null) {
                           offsetMinutes = knownOffset;
                        }
                     }
                     return toMillis(year, monthNumber, day, hour, minute, second, offsetMinutes);
                  }
               }
            }
         }
      }
      // Reached whenever either branch cannot read its date fields.
      return null;
   }

   /**
    * Returns null for blank text or for any part that is not a number. With several parts, each
    * one shifts the running total by 60: parts 1, 02 and 03.5 give (1*60+2)*60+3.5 = 3723.5
    * seconds, returned as 3723500. A single part is plain seconds, so 90.5 gives 90500. The cast
    * to long drops any fraction of a millisecond.
    */
   public static Long parseDuration(String text) {
      String trimmed = StringsKt.trim(text).toString();
      if (trimmed.length() != 0) {
         List parts = ca.p_2.g1(trimmed, new char[]{':'}, 0, 6);
         if (parts.size() != 1) {
            // each further part counts in units of 60 of the part before
            double total = 0.0;
            for (String part : (List<String>) parts) {
               double shifted = total * 60;
               Double value = StringsKt.toDoubleOrNull(part);
               if (value != null) {
                  total = shifted + value;
                  continue;
               }
               return null;
            }
            return (long) (total * 1000);
         }
         Number seconds = StringsKt.toDoubleOrNull(trimmed);
         if (seconds != null) {
            return (long) (seconds.doubleValue() * 1000);
         }
      }
      return null;
   }

   /**
    * Adds DateMath.epochDay times 86400, the clock and the seconds, then subtracts
    * offsetMinutes*60. For 10:30:15 at offset 120, the part within the day is 36000+1800+15-7200 =
    * 30615 seconds, then times 1000. Each product is widened to long before multiplying, so large
    * day counts do not overflow int.
    */
   public static long toMillis(int year, int month, int day, int hour, int minute, int second, int offsetMinutes) {
      return (minute * 60L + (hour * 3600L + DateMath.epochDay(year, month, day) * 86400L) + second - offsetMinutes * 60L) * 1000L;
   }
}
