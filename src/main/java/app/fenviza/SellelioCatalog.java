/*
 * Static lookup data and title parsing for a fixed set of broadcast channels. A list of ten
 * channels is the source for an alias map and for two LinkedHashMaps, one keyed by each channel's
 * name and one by its id, both filled in list order by the static initializer. Keyword sets and
 * precompiled regexes are built at the same time. Of the regexes, parseTitle uses the audio prefix
 * and suffix patterns to strip trailing or leading markers, and parseSeason uses the season
 * pattern to split off a trailing "Staffel N"; the rest are only exposed as fields.
 */
package app.fenviza;

import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import collections.Lists;

import kotlin.collections.MapsKt;
import app.collections.CollectionUtils;
import app.collections.HashCapacity;

public abstract class SellelioCatalog {
   /**
    * Order matters: the alias map picks channels by position, so index 0 is "ard", 1 "zdf", up to
    * 9 "dw". The "funk" entry has a null fourth value.
    */
   public static final List channels = Lists.listOf(new Channel[]{new Channel("ard", "ARD Sellelio", "DE", "DasErste.de"), new Channel("zdf", "ZDF Sellelio", "DE", "ZDF.de"), new Channel("arte", "arte", "DE", "arte.de"), new Channel("3sat", "3sat", "DE", "3sat.de"), new Channel("kika", "KiKA", "DE", "KiKA.de"), new Channel("phoenix", "phoenix", "DE", "phoenix.de"), new Channel("funk", "funk", "DE", (String)null), new Channel("orf", "ORF ON", "AT", "ORF1.at"), new Channel("srf", "Play SRF", "CH", "SRF1.ch"), new Channel("dw", "DW", "DE", "DW.de")});
   /**
    * Maps many source labels onto one channel; for example "BR", "WDR" and "tagesschau24" all
    * resolve to channels.get(0), the "ard" entry.
    */
   public static final Object channelAliases = MapsKt.mapOf(new Pair[]{new Pair("ARD", channels.get(0)), new Pair("ONE", channels.get(0)), new Pair("ARD-alpha", channels.get(0)), new Pair("tagesschau24", channels.get(0)), new Pair("BR", channels.get(0)), new Pair("HR", channels.get(0)), new Pair("MDR", channels.get(0)), new Pair("NDR", channels.get(0)), new Pair("RBB", channels.get(0)), new Pair("SR", channels.get(0)), new Pair("SWR", channels.get(0)), new Pair("WDR", channels.get(0)), new Pair("rbtv", channels.get(0)), new Pair("Radio Bremen TV", channels.get(0)), new Pair("ZDF", channels.get(1)), new Pair("ZDFneo", channels.get(1)), new Pair("ZDFinfo", channels.get(1)), new Pair("ZDF-tivi", channels.get(1)), new Pair("ARTE.DE", channels.get(2)), new Pair("3Sat", channels.get(3)), new Pair("KiKA", channels.get(4)), new Pair("PHOENIX", channels.get(5)), new Pair("Funk.net", channels.get(6)), new Pair("DW", channels.get(9)), new Pair("ORF", channels.get(7)), new Pair("SRF", channels.get(8))});
   public static final LinkedHashMap<String, Channel> channelsByLabel;
   public static final LinkedHashMap<String, Channel> channelsById;
   public static final Set filmKeywords;
   public static final List<String> titleExclusions;
   public static final Regex audioSuffixPattern;
   public static final Regex audioPrefixPattern;
   public static final Regex languageSuffixPattern;
   public static final Regex filmYearPattern;
   public static final Regex episodePattern;
   public static final Regex folgeStaffelPattern;
   public static final Regex staffelFolgePattern;
   public static final Regex seasonPattern;
   public static final Set genericTopics;

   static {
      List channelList = channels;
      // The map is sized from the list size and clamped to at least 16 buckets.
      int capacity = HashCapacity.mapCapacity(CollectionUtils.collectionSizeOrDefault(channelList, 10));
      int minCapacity = 16;
      if(capacity < 16) {
         capacity = minCapacity;
      }

      LinkedHashMap map = new LinkedHashMap(capacity);
      Iterator iterator = channelList.iterator();

      while(iterator.hasNext()) {
         Object channel = iterator.next();
         // If two channels share a name, the later one overwrites the value but the key keeps its
         // first insertion position.
         map.put(((Channel)channel).name, channel);
      }

      channelsByLabel = map;
      Iterable channelIterable = (Iterable)channels;
      capacity = HashCapacity.mapCapacity(CollectionUtils.collectionSizeOrDefault(channelIterable, 10));
      // Same clamp written the other way round: minCapacity still holds 16 from above and takes
      // the computed capacity only when that is 16 or more.
      if(capacity >= 16) {
         minCapacity = capacity;
      }

      map = new LinkedHashMap(minCapacity);
      Iterator idIterator = channelIterable.iterator();

      while(idIterator.hasNext()) {
         Object channel = idIterator.next();
         map.put(((Channel)channel).id, channel);
      }

      channelsById = map;
      filmKeywords = ArraysKt.toSet(new String[]{"film", "filme", "films", "spielfilm", "spielfilme", "fernsehfilm", "fernsehfilme", "fernsehspiel", "filmmittwoch", "stummfilme"});
      titleExclusions = Lists.listOf(new String[]{" podcast", " strikes back", " rund um", " filmszene", " film ab ", " dokus", " kabarett", " news", " filmgrossen", " dokumentarfilm", " kurzfilm", " filmquiz", " making of", " filmpreis", " filmemacher", " filmnacht"});
      // Both audio patterns are built without options, so matching is case-sensitive and these
      // lowercase alternatives match lowercase text. Example: in "tatort (ad)", the match spans "
      // (ad)", from the whitespace before the bracket to the end.
      audioSuffixPattern = new Regex("\\s*(?:[(\\[]\\s*|[-–|]\\s+)(?:mit\\s+|in\\s+)?(audiodeskription|gebärdensprache|ögs|ad|originalversion(?:\\s+mit\\s+untertiteln?)?|ov|omu|untertiteln?|klare sprache|hörfassung)\\s*[)\\]]?\\s*$");
      audioPrefixPattern = new Regex("^\\s*(hörfassung|audiodeskription|gebärdensprache)\\s*:\\s*");
      languageSuffixPattern = new Regex("\\s*(?:[(\\[]\\s*|[-–|]\\s+)(?:auf\\s+|in\\s+)?(englisch|english|französisch|italienisch|spanisch|türkisch|polnisch|russisch|arabisch)(?:e?\\s+(?:fassung|version|originalfassung))?\\s*[)\\]]?\\s*$");
      // Group 1 is the title and group 2 the year. For "Das Boot - Spielfilm Deutschland, 1981",
      // "Spielfilm" satisfies the genre word, giving "Das Boot" and "1981".
      filmYearPattern = new Regex("^(.*?)\\s+-\\s+[^,-]*?(?:film|spiel|komödie|drama|thriller|krimi)[^,]*,\\s*[^,]*?((?:19|20)\\d\\d)\\s*$");
      // Matches a tag such as " (S2/E05)", capturing season "2" and episode "05".
      episodePattern = new Regex("\\s*\\(S(\\d{1,3})/E(\\d{1,4})\\)");
      // Group 1 is the episode and group 2 the season, for text like "Folge 3 · Staffel 2"; the
      // next pattern covers the reverse order, so its groups are swapped.
      folgeStaffelPattern = new Regex("\\bFolge\\s+(\\d{1,4})\\s*[·,|:–-]?\\s*Staffel\\s+(\\d{1,3})\\b");
      staffelFolgePattern = new Regex("\\bStaffel\\s+(\\d{1,3})\\s*[·,|:–-]?\\s*Folge\\s+(\\d{1,4})\\b");
      // Anchored to the end, so only a trailing season splits off. "Babylon Berlin Staffel 4"
      // gives "Babylon Berlin" and "4".
      seasonPattern = new Regex("^(.*?)\\s+Staffel\\s+(\\d{1,3})\\s*$");
      genericTopics = ArraysKt.toSet(new String[]{"doku", "dokus", "dokumentation", "dokumentationen", "dokumentarfilm", "reportage", "reportagen", "unterhaltung", "musik", "reise", "sport", "nachrichten", "kultur", "wissen", "comedy", "serien", "serie", "kinder", "magazin", "magazine", "show", "shows", "talk", "gesellschaft", "politik", "geschichte", "natur", "tiere", "ratgeber", "sendungen", "sonstige", "videos", "clips", "livestream", "extra", "spezial", "specials", "film", "filme"});
   }

   /**
    * Returns the cleaned title paired with whether any marker was removed.
    */
   public static final Pair<String, Boolean> parseTitle(String title) {
      String text = StringsKt.trim(title).toString();
      MatchResult prefixMatch = audioPrefixPattern.find(text, 0);
      boolean hadMarker;
      // a leading marker such as an audio description label is cut off
      if(prefixMatch != null) {
         // The match range is inclusive, so the text resumes at its last index plus one.
         text = StringsKt.trim(text.substring(prefixMatch.getRange().getLast() + 1)).toString();
         hadMarker = true;
      } else {
         hadMarker = false;
      }

      // trailing markers are removed one after another
      while(true) {
         // Each pass removes one suffix, so stacked markers peel off from the end. In "x (ad)
         // (omu)", " (omu)" is removed first and then " (ad)", leaving "x".
         MatchResult suffixMatch = audioSuffixPattern.find(text, 0);
         if(suffixMatch == null) {
            // When stripping leaves nothing, as with "(ad)" alone, the trimmed original is
            // returned, and the flag stays true.
            String cleaned = text.length() == 0 ? StringsKt.trim(title).toString() : text;
            return new Pair(cleaned, Boolean.valueOf(hadMarker));
         }

         // The range starts at the whitespace before the marker; trimEnd removes any whitespace
         // that is still left.
         text = StringsKt.trimEnd(text.substring(0, suffixMatch.getRange().getFirst())).toString();
         hadMarker = true;
      }
   }

   /**
    * Returns the trimmed title with a null season when there is no trailing "Staffel N".
    */
   public static final Pair<String, Integer> parseSeason(String title) {
      MatchResult match = seasonPattern.find(title, 0);
      if(match == null) {
         return new Pair(StringsKt.trim(title).toString(), (Object)null);
      } else {
         String name = StringsKt.trim((String)((List)match.getGroupValues()).get(1)).toString();
         // The group holds one to three digits, so parseInt cannot overflow.
         return new Pair(name, Integer.valueOf(Integer.parseInt((String)((List)match.getGroupValues()).get(2))));
      }
   }
}
