package app.media2;

import java.text.Normalizer;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import kotlin.collections.SetsKt;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

/**
 * Text helpers for names from the sources: channel keys, display names, quality marks, country
 * codes from tags and group titles, years and episode numbers in titles.
 */
public final class MediaKeys {
    /** A tag before a name: `DE: `, `EX-YU | `, `|TR| `, `[DE] `. Group 1 or 2 is the tag. */
    public static final Regex pattern = new Regex("^\\s*(?:[|\\[(\u2503]\\s*([A-Za-z]{2,3}(?:-[A-Za-z]{2,3})?)\\s*[|\\])\u2503]|([A-Z]{2,3}(?:-[A-Z]{2,3})?)\\s*(?:[:|\u2503\u258e\u2af8/]|-\\s|\u2013\\s))\\s*");
    /** What a channel key keeps: letters and digits. */
    public static final Regex keyPattern = new Regex("[^a-z0-9]+");
    /** Quality marks a source puts into a name: `720p`, `HD`, `FHD`, `4K` … */
    public static final Regex store = new Regex("(?i)(?<![A-Za-z0-9])(8K|4K|UHD|FHD|HD|SD|(?:4320|2160|1440|1080|720|576|540|480|360)[pi])(?![A-Za-z0-9])\\+?");
    /** The rest of a name once a quality mark is cut out: brackets, separators and spaces left over. */
    public static final Regex titlePattern = new Regex("\\s*[\\[(]\\s*[\\])]\\s*|\\s+");
    /** A year in a title: `(2010)`, `[2010]` or a trailing ` 2010`. */
    public static final Regex PATTERN = new Regex("[(\\[](19\\d{2}|20[0-3]\\d)[)\\]]|(?<=\\s|-)(19\\d{2}|20[0-3]\\d)\\s*$");
    /** `Show - S01E02 - Title`: group 1 show, 2 season, 3 episode, 4 episode title. */
    public static final Regex EPISODE_PATTERN = new Regex("(?i)^(.*?)\\s*[-\u2013:.|]?\\s*S(\\d{1,3})\\s*[ ._-]?\\s*E(\\d{1,4})(?![0-9])\\s*[-\u2013:.|]?\\s*(.*)$");
    /** Episode titles that only repeat the number: `Episode 5`, `Folge 5`, `E05`, `S01E05`. */
    public static final Regex genericEpisode = new Regex("(?i)^(?:episode|folge|ep\\.?|e|teil|b\u00f6l\u00fcm)\\s*\\d+$|^(?i)s\\d+\\s*e\\d+$");
    /** Groups with content for adults. */
    public static final Regex adultFilter = new Regex("(?i)(?<![a-z])(xxx|adult|adults|porn|erotic|erotik|18\\+|\\+18|for adults)(?![a-z])");
    /** Country values that stand for no single country (LanguageCodes maps them to no language). */
    public static final Set excludedCountries = SetsKt.setOf(new String[]{"AF", "EU", "MULTI", "INT", "WORLD", "SS"});
    /** Upper-case ISO codes (two and three letters) and English and German country names to the two-letter code. */
    public static final Map countryIndex = buildCountryIndex();

    private static Map buildCountryIndex() {
        HashMap map = new HashMap();
        for (String code : Locale.getISOCountries()) {
            Locale locale = new Locale("", code);
            map.put(code, code);
            try {
                map.put(locale.getISO3Country(), code);
            } catch (RuntimeException ignored) {
                // a code without a three-letter form
            }
            map.put(locale.getDisplayCountry(Locale.ENGLISH).toUpperCase(Locale.ROOT), code);
            map.put(locale.getDisplayCountry(Locale.GERMAN).toUpperCase(Locale.ROOT), code);
        }
        // tags the sources use instead of the ISO code
        map.put("UK", "GB");
        map.put("GER", "DE");
        map.put("SLO", "SI");
        map.put("USA", "US");
        for (Object code : excludedCountries) {
            map.remove(code);
        }
        return map;
    }

    /** The two-letter country code for a code, tag or country name, or null. */
    public static String countryCode(String text) {
        if (text == null) {
            return null;
        }
        String key = StringsKt.trim(text).toString().toUpperCase(Locale.ROOT);
        if (key.length() == 0 || excludedCountries.contains(key)) {
            return null;
        }
        return (String) countryIndex.get(key);
    }

    /** A stored country as a two-letter code; a value that names no known country stays as it is. */
    public static String normalizeCountry(String country) {
        String code = countryCode(country);
        return code != null ? code : country;
    }

    /** Station lists give an ISO code; it is stored like every other country, as the upper-case code. */
    public static String toCountryName(String code) {
        return normalizeCountry(code);
    }

    /** The tag before a name or group title (`DE`, `TR`, `EX-YU`), or null. */
    private static String tagOf(String text) {
        MatchResult match = pattern.find(text, 0);
        if (match == null) {
            return null;
        }
        List groups = match.getGroupValues();
        String tag = (String) groups.get(1);
        return tag.length() > 0 ? tag : (String) groups.get(2);
    }

    /**
     * The country of a group title: its tag (`DE | Sport`, `|TR| Ulusal`), else the title or its
     * first word as a country name (`Deutschland HD`), else null.
     */
    public static String countryFromGroup(String group) {
        if (group == null) {
            return null;
        }
        String tag = tagOf(group);
        if (tag != null) {
            // `TV | Kinder` and `SD | Filme` name a picture, not Tuvalu or Sudan
            String upper = tag.toUpperCase(Locale.ROOT);
            return upper.equals("TV") || upper.equals("SD") ? null : countryCode(tag);
        }
        String trimmed = StringsKt.trim(group).toString();
        if (trimmed.length() > 3) {
            String code = countryCode(trimmed);
            if (code != null) {
                return code;
            }
            String first = StringsKt.substringBefore(trimmed, ' ', trimmed);
            if (first.length() > 3) {
                return countryCode(first);
            }
        }
        return null;
    }

    public static String groupKey(String group) {
        return countryFromGroup(group);
    }

    /** The name without its quality marks and with single spaces: `Das Erste HD` gives `Das Erste`. */
    public static String displayName(String name) {
        String cut = titlePattern.replace(store.replace(name, " "), " ");
        String trimmed = StringsKt.trimEnd(StringsKt.trim(cut).toString(), '-', '|', ':', '\u2013', ' ');
        return trimmed.length() > 0 ? trimmed : StringsKt.trim(name).toString();
    }

    public static String normalizedKey(String name) {
        return displayName(name);
    }

    public static String sortName(String name) {
        return displayName(name);
    }

    public static String normalizeTitle(String name) {
        return displayName(name);
    }

    public static String cleanTitle(String name) {
        return displayName(name);
    }

    public static String sanitizeTitle(String name) {
        return displayName(name);
    }

    /**
     * The key of the channel a name stands for (Names.channelKey): without tag and quality marks,
     * lower case, accents folded, letters and digits only. `DE: Das Erste HD` gives `daserste`.
     */
    public static String channelKey(String name) {
        String rest = name;
        MatchResult match = pattern.find(name, 0);
        if (match != null && match.getValue().length() < name.length()) {
            rest = name.substring(match.getValue().length());
        }
        String key = keyPattern.replace(fold(store.replace(rest, " ")), "");
        return key.length() > 0 ? key : keyPattern.replace(fold(name), "");
    }

    /** Lower case with accents taken off: `Ö` gives `o`, `ß` gives `ss`, the Turkish `ı` gives `i`. */
    private static String fold(String text) {
        String lower = text.toLowerCase(Locale.ROOT).replace("\u00df", "ss").replace('\u0131', 'i');
        return Normalizer.normalize(lower, Normalizer.Form.NFD).replaceAll("\\p{M}+", "");
    }

    public static String keyOf(String name) {
        return channelKey(name);
    }

    public static String normalize(String name) {
        return channelKey(name);
    }

    /** The quality mark in a name or address (`HD`, `720p`), or null. */
    public static String keyFor(String text) {
        if (text == null) {
            return null;
        }
        MatchResult match = store.find(text, 0);
        if (match == null) {
            return null;
        }
        String mark = (String) match.getGroupValues().get(1);
        // `720P` is written `720p`, every other mark in capitals: `4K`, `HD`
        return mark.matches("\\d+[pPiI]") ? mark.toLowerCase(Locale.ROOT) : mark.toUpperCase(Locale.ROOT);
    }

    public static String channelName(String name) {
        return keyFor(name);
    }

    public static String searchName(String name) {
        return keyFor(name);
    }

    /** The picture height a quality mark stands for: `HD` 720, `FHD` 1080, `4K` 2160, `576i` 576. */
    public static Integer heightForKey(String mark) {
        if (mark == null) {
            return null;
        }
        switch (mark.toUpperCase(Locale.ROOT)) {
            case "8K":
                return 4320;
            case "4K":
            case "UHD":
                return 2160;
            case "FHD":
                return 1080;
            case "HD":
                return 720;
            case "SD":
                return 576;
            default:
                String digits = StringsKt.trimEnd(mark, 'p', 'P', 'i', 'I');
                Integer height = StringsKt.toIntOrNull(digits);
                return height != null && height > 0 ? height : null;
        }
    }

    /** The height for what a source says about a stream's quality (`720p`, `HD`), or null. */
    public static Integer lookupBitrate(String quality) {
        return heightForKey(keyFor(quality));
    }

    /** The year in a title (`Inception (2010)` gives `2010`), or null. */
    public static String extractYear(String name) {
        if (name == null) {
            return null;
        }
        MatchResult match = PATTERN.find(name, 0);
        if (match == null) {
            return null;
        }
        List groups = match.getGroupValues();
        String year = (String) groups.get(1);
        return year.length() > 0 ? year : (String) groups.get(2);
    }

    /** One key per film or series: the title's channel-style key without the year, and the year. */
    public static String key(String title, String year) {
        String y = year != null && !StringsKt.isBlank(year) ? StringsKt.trim(year).toString() : extractYear(title);
        String withoutYear = PATTERN.replace(title, " ");
        return channelKey(withoutYear) + "|" + (y != null ? y : "");
    }

    /**
     * The episode's own title: from `Show - S01E02 - Title` only `Title`; null when nothing is
     * left but the number (`Episode 5`), so the caller writes its own `Folge 5`. The titles come
     * in the language of the source; language does not change them.
     */
    public static String localizeTitle(String title, String language) {
        if (title == null) {
            return null;
        }
        String text = StringsKt.trim(title).toString();
        MatchResult match = EPISODE_PATTERN.find(text, 0);
        if (match != null) {
            text = StringsKt.trim(StringsKt.trim((String) match.getGroupValues().get(4)).toString(), '-', '\u2013', ':', '.', '|', ' ');
        }
        if (text.length() == 0 || genericEpisode.matches(text)) {
            return null;
        }
        return text;
    }
}
