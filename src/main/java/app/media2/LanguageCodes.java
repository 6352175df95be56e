package app.media2;

import app.i18n.CommonUtilsKt;
import ca.j;
import ca.l_2;
import ca.n_2;
import ca.p_2;
import p6.i_2;
import r6.f_2;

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
    * Keys are upper-case country, region and label codes; values are lower-case language codes.
    * "AR" means Arabic here, while Argentina is "ARG". "UK" means English here, unlike the
    * lower-case "uk" alias for Ukrainian.
    */
   public static final f_2 countryToLanguage = LanguageCodes.buildCountryMap();
   /**
    * A LinkedHashMap keeps the order of the pairs below, so code/name aliases are added in that
    * order.
    */
   public static final LinkedHashMap languageNames = LanguageCodes.buildLanguageNames();
   public static final Object countryNames = LanguageCodes.buildCountryNames();
   public static final n_2 colonPrefixPattern = new n_2("^\\s*([A-Za-z]{2,5}(?:-[A-Za-z]{2,3})?)\\s*[:|]\\s");
   public static final n_2 dashPrefixPattern = new n_2("^\\s*([A-Za-z]{2,5}(?:-[A-Za-z]{2,3})?)\\s*(?:\u2af8|/|\\||:|-\\s|$)");
   /**
    * Must stay declared after languageNames. Static fields initialize in textual order, and
    * buildAliasMap reads languageNames. Moved earlier, it would find null and class initialization
    * would fail with a NullPointerException.
    */
   public static final f_2 aliasToCode = LanguageCodes.buildAliasMap();

   public static final void putCodes(f_2 map, String language, String ... codes) {
      for (String code : codes) {
         map.put(code, language);
      }
   }

   private static f_2 buildCountryMap() {
      f_2 map = new f_2();
      putCodes(map, "de", "DE", "AT", "CH", "GER", "DEU");
      putCodes(map, "en", "EN", "US", "USA", "UK", "GB", "CA", "AU", "IE", "NZ", "ENG");
      putCodes(map, "nl", "NL", "BE", "NED");
      putCodes(map, "it", "IT", "ITA");
      putCodes(map, "fr", "FR", "FRA");
      putCodes(map, "es", "ES", "ESP", "MX", "ARG", "LATAM", "LAT", "CO", "CL");
      putCodes(map, "pt", "PT", "BR", "POR");
      putCodes(map, "pl", "PL", "POL");
      putCodes(map, "sq", "AL", "ALB", "KS");
      putCodes(map, "sh", "EX-YU", "YU", "HR", "SRB", "RS", "BH", "BA", "BOS", "ME", "CG");
      putCodes(map, "sl", "SLO", "SI");
      putCodes(map, "mk", "MK");
      putCodes(map, "ru", "RU", "RUS");
      putCodes(map, "uk", "UA", "UKR");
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
      return map.c();
   }

   private static LinkedHashMap buildLanguageNames() {
      i_2[] pairs = new i_2[]{
         new i_2("de", "Deutsch"),
         new i_2("en", "Englisch"),
         new i_2("nl", "Niederländisch"),
         new i_2("it", "Italienisch"),
         new i_2("fr", "Französisch"),
         new i_2("es", "Spanisch"),
         new i_2("pt", "Portugiesisch"),
         new i_2("pl", "Polnisch"),
         new i_2("sq", "Albanisch"),
         new i_2("sh", "Bosn./Kroat./Serb."),
         new i_2("sl", "Slowenisch"),
         new i_2("mk", "Mazedonisch"),
         new i_2("ru", "Russisch"),
         new i_2("uk", "Ukrainisch"),
         new i_2("ar", "Arabisch"),
         new i_2("tr", "Türkisch"),
         new i_2("ku", "Kurdisch"),
         new i_2("el", "Griechisch"),
         new i_2("ro", "Rumänisch"),
         new i_2("bg", "Bulgarisch"),
         new i_2("cs", "Tschechisch"),
         new i_2("sk", "Slowakisch"),
         new i_2("hu", "Ungarisch"),
         new i_2("da", "Dänisch"),
         new i_2("no", "Norwegisch"),
         new i_2("sv", "Schwedisch"),
         new i_2("fi", "Finnisch"),
         new i_2("lt", "Litauisch"),
         new i_2("lv", "Lettisch"),
         new i_2("et", "Estnisch"),
         new i_2("fa", "Persisch"),
         new i_2("ur", "Urdu"),
         new i_2("hi", "Hindi"),
         new i_2("th", "Thailändisch"),
         new i_2("zh", "Chinesisch"),
         new i_2("ja", "Japanisch"),
         new i_2("ko", "Koreanisch"),
         new i_2("he", "Hebräisch")
      };
      LinkedHashMap map = new LinkedHashMap<>(q6.b0_2.P(pairs.length));
      q6.a0_2.T(map, pairs);
      return map;
   }

   /**
    * The code must not be null, since length() is called on it. Empty gives the "unknown language"
    * text. A code without a display name is returned unchanged.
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
      i_2[] pairs = new i_2[]{
         new i_2("DE", "Deutschland"),
         new i_2("AT", "Österreich"),
         new i_2("CH", "Schweiz"),
         new i_2("US", "USA"),
         new i_2("UK", "Großbritannien"),
         new i_2("GB", "Großbritannien"),
         new i_2("CA", "Kanada"),
         new i_2("AU", "Australien"),
         new i_2("IE", "Irland"),
         new i_2("NL", "Niederlande"),
         new i_2("BE", "Belgien"),
         new i_2("IT", "Italien"),
         new i_2("FR", "Frankreich"),
         new i_2("ES", "Spanien"),
         new i_2("PT", "Portugal"),
         new i_2("BR", "Brasilien"),
         new i_2("PL", "Polen"),
         new i_2("AL", "Albanien"),
         new i_2("ALB", "Albanien"),
         new i_2("EX-YU", "Ex-Jugoslawien"),
         new i_2("HR", "Kroatien"),
         new i_2("SRB", "Serbien"),
         new i_2("RS", "Serbien"),
         new i_2("BH", "Bosnien"),
         new i_2("BA", "Bosnien"),
         new i_2("BOS", "Bosnien"),
         new i_2("SLO", "Slowenien"),
         new i_2("MK", "Nordmazedonien"),
         new i_2("RU", "Russland"),
         new i_2("UA", "Ukraine"),
         new i_2("AR", "Arabisch"),
         new i_2("EG", "Ägypten"),
         new i_2("IQ", "Irak"),
         new i_2("DZA", "Algerien"),
         new i_2("TR", "Türkei"),
         new i_2("KRD", "Kurdisch"),
         new i_2("GR", "Griechenland"),
         new i_2("RO", "Rumänien"),
         new i_2("BG", "Bulgarien"),
         new i_2("CZ", "Tschechien"),
         new i_2("HU", "Ungarn"),
         new i_2("DK", "Dänemark"),
         new i_2("NO", "Norwegen"),
         new i_2("SE", "Schweden"),
         new i_2("SW", "Schweden"),
         new i_2("FI", "Finnland"),
         new i_2("IR", "Iran"),
         new i_2("PAK", "Pakistan"),
         new i_2("IN", "Indien"),
         new i_2("TH", "Thailand"),
         new i_2("AF", "Afrika"),
         new i_2("EU", "Europa"),
         new i_2("MULTI", "mehrsprachig")
      };
      return q6.a0_2.R(pairs);
   }

   private static f_2 buildAliasMap() {
      f_2 map = new f_2();

      // every language code and its lower-case display name map to the code itself
      for (Map.Entry entry : (Set<Map.Entry>) languageNames.entrySet()) {
         String code = (String)entry.getKey();
         String name = (String)entry.getValue();
         map.put(code, code);
         // Locale.ROOT keeps the lower-casing independent of the device locale. The keys are the
         // untranslated German names, so "bosn./kroat./serb." resolves to "sh".
         String lowerName = name.toLowerCase(Locale.ROOT);
         map.put(lowerName, code);
      }

      // Alias keys are lower-case, matching normalizeLanguageCode, which lower-cases before every
      // lookup.
      i_2[] aliases = new i_2[]{
         new i_2("deu", "de"),
         new i_2("ger", "de"),
         new i_2("german", "de"),
         new i_2("deutsch", "de"),
         new i_2("eng", "en"),
         new i_2("english", "en"),
         new i_2("nld", "nl"),
         new i_2("dut", "nl"),
         new i_2("dutch", "nl"),
         new i_2("ita", "it"),
         new i_2("italian", "it"),
         new i_2("fra", "fr"),
         new i_2("fre", "fr"),
         new i_2("french", "fr"),
         new i_2("spa", "es"),
         new i_2("spanish", "es"),
         new i_2("por", "pt"),
         new i_2("portuguese", "pt"),
         new i_2("pol", "pl"),
         new i_2("polish", "pl"),
         new i_2("sqi", "sq"),
         new i_2("alb", "sq"),
         new i_2("albanian", "sq"),
         new i_2("hrv", "sh"),
         new i_2("srp", "sh"),
         new i_2("bos", "sh"),
         new i_2("hr", "sh"),
         new i_2("sr", "sh"),
         new i_2("bs", "sh"),
         new i_2("croatian", "sh"),
         new i_2("serbian", "sh"),
         new i_2("bosnian", "sh"),
         new i_2("slv", "sl"),
         new i_2("mkd", "mk"),
         new i_2("rus", "ru"),
         new i_2("russian", "ru"),
         new i_2("ukr", "uk"),
         new i_2("ara", "ar"),
         new i_2("arabic", "ar"),
         new i_2("tur", "tr"),
         new i_2("turkish", "tr"),
         new i_2("kur", "ku"),
         new i_2("ell", "el"),
         new i_2("gre", "el"),
         new i_2("greek", "el"),
         new i_2("ron", "ro"),
         new i_2("rum", "ro"),
         new i_2("bul", "bg"),
         new i_2("ces", "cs"),
         new i_2("cze", "cs"),
         new i_2("slk", "sk"),
         new i_2("hun", "hu"),
         new i_2("dan", "da"),
         new i_2("nor", "no"),
         new i_2("nob", "no"),
         new i_2("nb", "no"),
         new i_2("swe", "sv"),
         new i_2("fin", "fi"),
         new i_2("lit", "lt"),
         new i_2("lav", "lv"),
         new i_2("est", "et"),
         new i_2("fas", "fa"),
         new i_2("per", "fa"),
         new i_2("urd", "ur"),
         new i_2("hin", "hi"),
         new i_2("tha", "th"),
         new i_2("zho", "zh"),
         new i_2("chi", "zh"),
         new i_2("jpn", "ja"),
         new i_2("kor", "ko"),
         new i_2("heb", "he")
      };

      for (i_2 alias : (List<i_2>) q6.n_2.a0(aliases)) {
         map.put((String)alias.i, (String)alias.j);
      }

      return map.c();
   }

   /**
    * Tries the prefix, then the language code, then the country code, and never returns null. An
    * empty string means no language. Example: (null, null, "at") skips both earlier steps,
    * upper-cases to "AT" and gives "de".
    */
   public static String resolveLanguage(String prefixCode, String languageCode, String countryCode) {
      f_2 countries = countryToLanguage;
      // The prefix is looked up without changing case, so only upper-case prefixes such as "US"
      // are found.
      prefixCode = prefixCode != null ? (String)countries.get(prefixCode) : null;
      // A prefix mapped to the empty code, such as "MULTI", ends the search here with "". Language
      // and country are not tried.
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
               // A country mapped to the empty code, such as "EU", is treated like no match. The
               // result is "" either way.
               if (countryCode != null && countryCode.length() >= 1) {
                  languageCode = countryCode;
               }
            }

            return languageCode != null ? languageCode : "";
         }
      }
   }

   /**
    * Gives null for null or empty input and for text no alias covers. Otherwise it gives a code
    * from aliasToCode.
    */
   public static String normalizeLanguageCode(String code) {
      if (code == null) {
         return null;
      } else {
         String trimmed = p_2.t1(code).toString();
         if (trimmed == null) {
            return null;
         } else {
            // Locale.ROOT avoids locale-specific case rules. Under a Turkish default locale, "TUR"
            // would lower-case with a dotless i and miss the "tur" alias.
            trimmed = trimmed.toLowerCase(Locale.ROOT);
            if (trimmed.length() <= 0) {
               trimmed = null;
            }

            if (trimmed == null) {
               return null;
            } else {
               f_2 aliases = aliasToCode;
               code = (String)aliases.get(trimmed);
               if (code == null) {
                  // retry with the part split off at '-' and '_', then at ';' and ','
                  code = p_2.p1('-', trimmed, trimmed);
                  code = (String)aliases.get(p_2.p1('_', code, code));
                  if (code == null) {
                     // This retry starts again from the whole lower-cased text, not from the
                     // result of the '-' and '_' split. Its lookup may still give null.
                     trimmed = p_2.p1(';', trimmed, trimmed);
                     return (String)aliases.get(p_2.t1(p_2.p1(',', trimmed, trimmed)).toString());
                  }
               }

               return code;
            }
         }
      }
   }

   /**
    * Gives an upper-cased key of countryToLanguage, or null. The prefix of text is tried first,
    * then the prefix of fallbackText.
    */
   public static String extractCountryCode(String text, String fallbackText) {
      l_2 match = n_2.b(colonPrefixPattern, text);
      String prefix;
      if (match != null) {
         prefix = (String)((j)match.a()).get(1);
      } else {
         prefix = null;
      }

      f_2 countries = countryToLanguage;
      String code;
      if (prefix != null) {
         code = prefix.toUpperCase(Locale.ROOT);
         // A prefix that is not a known key is dropped, so the fallback is still tried. Keys
         // mapped to the empty code, such as "EU", do count as known.
         if (!countries.containsKey(code)) {
            code = null;
         }
      } else {
         code = null;
      }

      if (code == null && fallbackText != null) {
         // The fallback pattern accepts more separators than the one used on text: the escaped
         // character, '/', '|', ':', a dash followed by whitespace, or the end of the text. So
         // "EX-YU - title" yields "EX-YU".
         l_2 fallbackMatch = n_2.b(dashPrefixPattern, fallbackText);
         String fallbackPrefix;
         if (fallbackMatch != null) {
            fallbackPrefix = (String)((j)fallbackMatch.a()).get(1);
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
}
