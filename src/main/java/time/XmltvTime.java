package time;

import java.time.LocalDateTime;
import java.time.ZoneOffset;

/** Times as XMLTV files write them: "20240131203000 +0100" (seconds and offset may be left out). */
public final class XmltvTime {

    private XmltvTime() {
    }

    /**
     * Epoch milliseconds of an XMLTV time, or null when it is absent or cannot be read. A time
     * without an offset is taken as UTC.
     */
    public static Long parse(String text) {
        if (text == null) {
            return null;
        }
        String s = text.trim();
        int digits = 0;
        while (digits < s.length() && digits < 14 && Character.isDigit(s.charAt(digits))) {
            digits++;
        }
        if (digits < 12) {
            return null;
        }
        try {
            LocalDateTime time = LocalDateTime.of(
                    Integer.parseInt(s.substring(0, 4)),
                    Integer.parseInt(s.substring(4, 6)),
                    Integer.parseInt(s.substring(6, 8)),
                    Integer.parseInt(s.substring(8, 10)),
                    Integer.parseInt(s.substring(10, 12)),
                    digits >= 14 ? Integer.parseInt(s.substring(12, 14)) : 0);
            String zone = s.substring(digits).trim();
            ZoneOffset offset = zone.isEmpty() ? ZoneOffset.UTC : ZoneOffset.of(zone);
            return time.toInstant(offset).toEpochMilli();
        } catch (RuntimeException e) {
            return null;
        }
    }
}
