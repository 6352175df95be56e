/*
 * Turns language and country labels into lower-case two-letter language codes, and finds a leading
 * code in free text. Tables built once at class load hold the data: country and region codes to
 * languages, language codes to German display names, and country codes to German names. A
 * lower-case alias table is built from the display names plus three-letter and English spellings.
 * resolveLanguage tries an explicit prefix code, then normalizeLanguageCode on a language tag,
 * then a country code. extractCountryCode reads a leading code from text with two regexes and
 * keeps it only if the country table knows it.
 */
package app.media2;

import app.i18n.CommonUtilsKt;
import ca.p_2;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;
import kotlin.collections.builders.MapBuilder;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Language/country code mapping.
 * Maps country and language codes (DE, AT, EN, etc.) to normalized language codes.
 */
public abstract class LanguageCodes {
   /**
    * Keys are upper-case country, region and language abbreviations, and values are lower-case
    * language codes or the empty string for codes that name no single language. Lookups are
    * case-sensitive, so a caller must upper-case a key first; resolveLanguage does this for its
    * country argument but not for its prefix argument.
    */
   public static final Map countryToLanguage = LanguageCodes.buildCountryMap();
   /**
    * Insertion order is kept, and buildAliasMap walks the entries in that order; the German names
    * are the source strings that getLanguageName passes to translation.
    */
   public static final LinkedHashMap languageNames = LanguageCodes.buildLanguageNames();
   /**
    * Declared as Object, so a reader must cast it to a map from upper-case code to German country
    * name; it covers only some of the codes in countryToLanguage.
    */
   public static final Object countryNames = LanguageCodes.buildCountryNames();
   /**
    * Needs a 2 to 5 letter code, optionally with a dash and a 2 to 3 letter suffix, then ':' or
    * '|' and then a whitespace character; "DE: Title" and "EX-YU | Title" match, but "DE:Title"
    * does not.
    */
   public static final Regex colonPrefixPattern = new Regex("^\\s*([A-Za-z]{2,5}(?:-[A-Za-z]{2,3})?)\\s*[:|]\\s");
   /**
    * Looser variant used for the fallback text: the code may be followed by a separator character,
    * '/', '|', ':', a dash plus whitespace, or the end of the string, so a bare "fr" or "DE:Title"
    * matches.
    */
   public static final Regex dashPrefixPattern = new Regex("^\\s*([A-Za-z]{2,5}(?:-[A-Za-z]{2,3})?)\\s*(?:\u2af8|/|\\||:|-\\s|$)");
   /**
    * Must stay declared after languageNames: static fields initialize in source order and
    * buildAliasMap reads languageNames, which would still be null if this line came first.
    */
   public static final Map aliasToCode = LanguageCodes.buildAliasMap();

   /**
    * Maps every given code to the same language; a code passed twice keeps the last language put.
    */
   public static final void putCodes(MapBuilder map, String language, String ... codes) {
      for (String code : codes) {
         map.put(code, language);
      }
   }

   private static Map buildCountryMap() {
      MapBuilder map = new MapBuilder();
      putCodes(map, "de", "DE", "AT", "CH", "GER", "DEU");
      putCodes(map, "en", "EN", "US", "USA", "UK", "GB", "CA", "AU", "IE", "NZ", "ENG");
      putCodes(map, "nl", "NL", "BE", "NED");
      putCodes(map, "it", "IT", "ITA");
      putCodes(map, "fr", "FR", "FRA");
      putCodes(map, "es", "ES", "ESP", "MX", "ARG", "LATAM", "LAT", "CO", "CL");
      putCodes(map, "pt", "PT", "BR", "POR");
      putCodes(map, "pl", "PL", "POL");
      putCodes(map, "sq", "AL", "ALB", "KS");
      // One shared code covers the former Yugoslav languages, so HR, RS and BA all resolve to sh.
      putCodes(map, "sh", "EX-YU", "YU", "HR", "SRB", "RS", "BH", "BA", "BOS", "ME", "CG");
      putCodes(map, "sl", "SLO", "SI");
      putCodes(map, "mk", "MK");
      putCodes(map, "ru", "RU", "RUS");
      putCodes(map, "uk", "UA", "UKR");
      // AR means Arabic here, so Argentina is reachable only through ARG under es.
      putCodes(map, "ar", "AR", "ARA", "EG", "IQ", "DZA", "DZ", "MA", "TN", "SA", "AE", "LB", "SY", "JO", "KW", "QA", "OM", "LY");
      putCodes(map, "tr", "TR", "TUR");
      putCodes(map, "ku", "KRD", "KU", "KURD");
      putCodes(map, "el", "GR", "GRE");
      putCodes(map, "ro", "RO", "MD");
      putCodes(map, "bg", "BG");
      putCodes(map, "cs", "CZ");
      putCodes(map, "sk", "SK");
      putCodes(map, "hu", "HU");
      putCodes(map, "da", "DK");
      putCodes(map, "no", "NO");
      putCodes(map, "sv", "SE", "SW", "SWE");
      putCodes(map, "fi", "FI");
      putCodes(map, "lt", "LT");
      putCodes(map, "lv", "LV");
      putCodes(map, "et", "EE");
      putCodes(map, "fa", "IR", "FA", "AFG");
      putCodes(map, "ur", "PAK", "PK");
      putCodes(map, "hi", "IN", "IND");
      putCodes(map, "th", "TH");
      putCodes(map, "zh", "CN", "CHN", "TW", "HK");
      putCodes(map, "ja", "JP");
      putCodes(map, "ko", "KR");
      putCodes(map, "he", "IL");
      // codes without a specific language
      putCodes(map, "", "AF", "EU", "MULTI", "INT", "WORLD", "SS");
      return map.build();
   }

   private static LinkedHashMap buildLanguageNames() {
      Pair[] pairs = new Pair[]{
         new Pair("de", "Deutsch"),
         new Pair("en", "Englisch"),
         new Pair("nl", "Niederländisch"),
         new Pair("it", "Italienisch"),
         new Pair("fr", "Französisch"),
         new Pair("es", "Spanisch"),
         new Pair("pt", "Portugiesisch"),
         new Pair("pl", "Polnisch"),
         new Pair("sq", "Albanisch"),
         new Pair("sh", "Bosn./Kroat./Serb."),
         new Pair("sl", "Slowenisch"),
         new Pair("mk", "Mazedonisch"),
         new Pair("ru", "Russisch"),
         new Pair("uk", "Ukrainisch"),
         new Pair("ar", "Arabisch"),
         new Pair("tr", "Türkisch"),
         new Pair("ku", "Kurdisch"),
         new Pair("el", "Griechisch"),
         new Pair("ro", "Rumänisch"),
         new Pair("bg", "Bulgarisch"),
         new Pair("cs", "Tschechisch"),
         new Pair("sk", "Slowakisch"),
         new Pair("hu", "Ungarisch"),
         new Pair("da", "Dänisch"),
         new Pair("no", "Norwegisch"),
         new Pair("sv", "Schwedisch"),
         new Pair("fi", "Finnisch"),
         new Pair("lt", "Litauisch"),
         new Pair("lv", "Lettisch"),
         new Pair("et", "Estnisch"),
         new Pair("fa", "Persisch"),
         new Pair("ur", "Urdu"),
         new Pair("hi", "Hindi"),
         new Pair("th", "Thailändisch"),
         new Pair("zh", "Chinesisch"),
         new Pair("ja", "Japanisch"),
         new Pair("ko", "Koreanisch"),
         new Pair("he", "Hebräisch")
      };
      // Sized from the pair count up front so filling does not rehash; putAll keeps the array
      // order.
      LinkedHashMap map = new LinkedHashMap<>(MapsKt.mapCapacity(pairs.length));
      MapsKt.putAll(map, pairs);
      return map;
   }

   /**
    * code must not be null, since its length is read first. An empty code gives the localized
    * unknown-language text; a known code gives its German name passed through Localizer.translate;
    * any other code comes back unchanged, so "xx" gives "xx".
    */
   public static String getLanguageName(String code) {
      if (code.length() == 0) {
         return CommonUtilsKt.i18n("Sprache unbekannt");
      } else {
         String name = (String)languageNames.get(code);
         if (name != null) {
            code = Localizer.translate(name, q6.w_2.i);
         }

         return code;
      }
   }

   private static Object buildCountryNames() {
      Pair[] pairs = new Pair[]{
         new Pair("DE", "Deutschland"),
         new Pair("AT", "Österreich"),
         new Pair("CH", "Schweiz"),
         new Pair("US", "USA"),
         new Pair("UK", "Großbritannien"),
         new Pair("GB", "Großbritannien"),
         new Pair("CA", "Kanada"),
         new Pair("AU", "Australien"),
         new Pair("IE", "Irland"),
         new Pair("NL", "Niederlande"),
         new Pair("BE", "Belgien"),
         new Pair("IT", "Italien"),
         new Pair("FR", "Frankreich"),
         new Pair("ES", "Spanien"),
         new Pair("PT", "Portugal"),
         new Pair("BR", "Brasilien"),
         new Pair("PL", "Polen"),
         new Pair("AL", "Albanien"),
         new Pair("ALB", "Albanien"),
         new Pair("EX-YU", "Ex-Jugoslawien"),
         new Pair("HR", "Kroatien"),
         new Pair("SRB", "Serbien"),
         new Pair("RS", "Serbien"),
         new Pair("BH", "Bosnien"),
         new Pair("BA", "Bosnien"),
         new Pair("BOS", "Bosnien"),
         new Pair("SLO", "Slowenien"),
         new Pair("MK", "Nordmazedonien"),
         new Pair("RU", "Russland"),
         new Pair("UA", "Ukraine"),
         new Pair("AR", "Arabisch"),
         new Pair("EG", "Ägypten"),
         new Pair("IQ", "Irak"),
         new Pair("DZA", "Algerien"),
         new Pair("TR", "Türkei"),
         new Pair("KRD", "Kurdisch"),
         new Pair("GR", "Griechenland"),
         new Pair("RO", "Rumänien"),
         new Pair("BG", "Bulgarien"),
         new Pair("CZ", "Tschechien"),
         new Pair("HU", "Ungarn"),
         new Pair("DK", "Dänemark"),
         new Pair("NO", "Norwegen"),
         new Pair("SE", "Schweden"),
         new Pair("SW", "Schweden"),
         new Pair("FI", "Finnland"),
         new Pair("IR", "Iran"),
         new Pair("PAK", "Pakistan"),
         new Pair("IN", "Indien"),
         new Pair("TH", "Thailand"),
         new Pair("AF", "Afrika"),
         new Pair("EU", "Europa"),
         new Pair("MULTI", "mehrsprachig")
      };
      // UK and GB, or BH, BA and BOS, are separate keys that share one name.
      return MapsKt.mapOf(pairs);
   }

   private static Map buildAliasMap() {
      MapBuilder map = new MapBuilder();

      // every language code and its lower-case display name map to the code itself
      for (Map.Entry entry : (Set<Map.Entry>) languageNames.entrySet()) {
         String code = (String)entry.getKey();
         String name = (String)entry.getValue();
         map.put(code, code);
         // Lower-casing with Locale.ROOT keeps keys independent of the device locale;
         // "Bosn./Kroat./Serb." becomes the key "bosn./kroat./serb.".
         String lowerName = name.toLowerCase(Locale.ROOT);
         map.put(lowerName, code);
      }

      Pair[] aliases = new Pair[]{
         new Pair("deu", "de"),
         new Pair("ger", "de"),
         new Pair("german", "de"),
         new Pair("deutsch", "de"),
         new Pair("eng", "en"),
         new Pair("english", "en"),
         new Pair("nld", "nl"),
         new Pair("dut", "nl"),
         new Pair("dutch", "nl"),
         new Pair("ita", "it"),
         new Pair("italian", "it"),
         new Pair("fra", "fr"),
         new Pair("fre", "fr"),
         new Pair("french", "fr"),
         new Pair("spa", "es"),
         new Pair("spanish", "es"),
         new Pair("por", "pt"),
         new Pair("portuguese", "pt"),
         new Pair("pol", "pl"),
         new Pair("polish", "pl"),
         new Pair("sqi", "sq"),
         new Pair("alb", "sq"),
         new Pair("albanian", "sq"),
         new Pair("hrv", "sh"),
         new Pair("srp", "sh"),
         new Pair("bos", "sh"),
         new Pair("hr", "sh"),
         new Pair("sr", "sh"),
         new Pair("bs", "sh"),
         new Pair("croatian", "sh"),
         new Pair("serbian", "sh"),
         new Pair("bosnian", "sh"),
         new Pair("slv", "sl"),
         new Pair("mkd", "mk"),
         new Pair("rus", "ru"),
         new Pair("russian", "ru"),
         new Pair("ukr", "uk"),
         new Pair("ara", "ar"),
         new Pair("arabic", "ar"),
         new Pair("tur", "tr"),
         new Pair("turkish", "tr"),
         new Pair("kur", "ku"),
         new Pair("ell", "el"),
         new Pair("gre", "el"),
         new Pair("greek", "el"),
         new Pair("ron", "ro"),
         new Pair("rum", "ro"),
         new Pair("bul", "bg"),
         new Pair("ces", "cs"),
         new Pair("cze", "cs"),
         new Pair("slk", "sk"),
         new Pair("hun", "hu"),
         new Pair("dan", "da"),
         new Pair("nor", "no"),
         new Pair("nob", "no"),
         new Pair("nb", "no"),
         new Pair("swe", "sv"),
         new Pair("fin", "fi"),
         new Pair("lit", "lt"),
         new Pair("lav", "lv"),
         new Pair("est", "et"),
         new Pair("fas", "fa"),
         new Pair("per", "fa"),
         new Pair("urd", "ur"),
         new Pair("hin", "hi"),
         new Pair("tha", "th"),
         new Pair("zho", "zh"),
         new Pair("chi", "zh"),
         new Pair("jpn", "ja"),
         new Pair("kor", "ko"),
         new Pair("heb", "he")
      };

      // Explicit aliases go in after the display names, so on a shared key such as "deutsch" the
      // alias value wins. Every key must be lower-case, because normalizeLanguageCode lower-cases
      // its input before lookup.
      for (Pair alias : (List<Pair>) CollectionsKt.listOf(aliases)) {
         map.put((String)alias.getFirst(), (String)alias.getSecond());
      }

      return map.build();
   }

   /**
    * A known prefix code wins outright, then the normalized language tag, then the country code,
    * and the result is never null. For example, (null, "German", "US") gives "de" from the alias
    * table, (null, null, "at") gives "de" via "AT", and ("EU", "fr", null) gives "" because EU is
    * known but maps to the empty code.
    */
   public static String resolveLanguage(String prefixCode, String languageCode, String countryCode) {
      Map countries = countryToLanguage;
      prefixCode = prefixCode != null ? (String)countries.get(prefixCode) : null;
      if (prefixCode != null) {
         return prefixCode;
      } else {
         prefixCode = normalizeLanguageCode(languageCode);
         if (prefixCode != null) {
            return prefixCode;
         } else {
            languageCode = null;
            if (countryCode != null) {
               countryCode = countryCode.toUpperCase(Locale.ROOT);
               countryCode = (String)countries.get(countryCode);
               // An empty mapping for the country counts as no match, but the result is "" either
               // way, since that is also the final fallback.
               if (countryCode != null && countryCode.length() >= 1) {
                  languageCode = countryCode;
               }
            }

            return languageCode != null ? languageCode : "";
         }
      }
   }

   /**
    * Returns null for null, blank or unrecognised input, otherwise a code from aliasToCode. Input
    * is trimmed and lower-cased first, so " ENG " finds "eng" and returns "en".
    */
   public static String normalizeLanguageCode(String code) {
      if (code == null) {
         return null;
      } else {
         String trimmed = StringsKt.trim(code).toString();
         if (trimmed == null) {
            return null;
         } else {
            trimmed = trimmed.toLowerCase(Locale.ROOT);
            if (trimmed.length() <= 0) {
               trimmed = null;
            }

            if (trimmed == null) {
               return null;
            } else {
               Map aliases = aliasToCode;
               code = (String)aliases.get(trimmed);
               if (code == null) {
                  // retry with the part split off at '-' and '_', then at ';' and ','
                  code = p_2.p1('-', trimmed, trimmed);
                  // The '_' step works on the result of the '-' step, not on the original text.
                  code = (String)aliases.get(p_2.p1('_', code, code));
                  if (code == null) {
                     // This second retry starts again from the full trimmed text, and only its
                     // final value is trimmed again; its lookup result, possibly null, is returned
                     // directly.
                     trimmed = p_2.p1(';', trimmed, trimmed);
                     return (String)aliases.get(StringsKt.trim(p_2.p1(',', trimmed, trimmed)).toString());
                  }
               }

               return code;
            }
         }
      }
   }

   /**
    * Returns an upper-case key of countryToLanguage rather than a language, or null. The strict
    * pattern is tried on text first; only if that yields no known code and fallbackText is
    * non-null is the looser pattern tried on fallbackText. For example, text "XY: a" with fallback
    * "fr" gives "FR".
    */
   public static String extractCountryCode(String text, String fallbackText) {
      MatchResult match = colonPrefixPattern.find(text, 0);
      String prefix;
      if (match != null) {
         prefix = (String)((List)match.getGroupValues()).get(1);
      } else {
         prefix = null;
      }

      Map countries = countryToLanguage;
      String code;
      if (prefix != null) {
         code = prefix.toUpperCase(Locale.ROOT);
         // A well-formed prefix that is not a known code is dropped, which lets the fallback run.
         if (!countries.containsKey(code)) {
            code = null;
         }
      } else {
         code = null;
      }

      if (code == null && fallbackText != null) {
         MatchResult fallbackMatch = dashPrefixPattern.find(fallbackText, 0);
         String fallbackPrefix;
         if (fallbackMatch != null) {
            fallbackPrefix = (String)((List)fallbackMatch.getGroupValues()).get(1);
         } else {
            fallbackPrefix = null;
         }

         if (fallbackPrefix != null) {
            String upper = fallbackPrefix.toUpperCase(Locale.ROOT);
            if (countries.containsKey(upper)) {
               code = upper;
            }
         }
      }

      return code;
   }

   // The display name of a known language code, or null for a code it does not know.
   public static String lookup(String code) {
      // Unlike getLanguageName, this gives the raw German name without translation and treats the
      // empty code like any unknown one.
      return (String)languageNames.get(code);
   }
}
