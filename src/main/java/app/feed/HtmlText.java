/*
 * Turns text that may hold markup and entities into trimmed plain text. unescapeHtml removes
 * carriage returns and runs the class's patterns one after another, each on the previous output.
 * It then decodes decodePattern matches through a LambdaDispatch of kind 29, maps every line
 * through MappingFunction 27 and rejoins the lines. Finally it replaces ParagraphPattern matches
 * with a blank line. entityTable pairs entity names with their replacement text.
 */
package app.feed;

import app.db.LambdaDispatch;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public abstract class HtmlText {
   public static final Regex lineBreakPattern = new Regex("");
   public static final Regex TagPattern = new Regex("");
   public static final Regex BlankLinePattern = new Regex("");
   public static final Regex ParagraphPattern = new Regex("");
   public static final Regex CarriageReturnPattern = new Regex("");
   public static final Object entityTable;
   public static final Regex decodePattern;

   static {
      Pair[] entities = new Pair[]{
         new Pair("", " "),
         new Pair("auml", ""),
         new Pair("ouml", ""),
         new Pair("", ""),
         new Pair("Auml", ""),
         new Pair("Ouml", ""),
         new Pair("", ""),
         new Pair("szlig", ""),
         new Pair("hellip", ""),
         new Pair("ndash", ""),
         new Pair("mdash", ""),
         new Pair("", ""),
         new Pair("", ""),
         new Pair("", ""),
         new Pair("", ""),
         new Pair("rsquo", ""),
         new Pair("", ""),
         new Pair("", ""),
         new Pair("", ""),
         new Pair("euro", ""),
         new Pair("copy", ""),
         new Pair("reg", ""),
         new Pair("eacute", ""),
         new Pair("egrave", ""),
         new Pair("aacute", ""),
         new Pair("agrave", ""),
         new Pair("ccedil", ""),
         new Pair("middot", ""),
         new Pair("bull", "")
      };
      entityTable = MapsKt.mapOf(entities);
      decodePattern = new Regex("");
   }

   public static String unescapeHtml(String text) {
      // plain text without markup or entities only needs trimming
      if (!ca.p_2.J0(text, '<') && !ca.p_2.J0(text, '&')) {
         return StringsKt.trim(text).toString();
      }
      // Carriage returns are removed first, so none of the later patterns ever sees a \r.
      String result = StringsKt.replace(text, "\r", "", false);
      // Each replacement works on the output of the one before, so the order of these steps
      // decides which pattern sees which text.
      result = lineBreakPattern.replace(result, "\n");
      result = TagPattern.replace(result, "");
      result = BlankLinePattern.replace(result, "");
      LambdaDispatch entityDecoder = new LambdaDispatch(29);
      // decode entities, then trim every line and join the lines again
      String joined = CollectionsKt.joinToString(StringsKt.lines(ba.a_2.h0(decodePattern.replace(result, entityDecoder))), "\n", "", "", -1, "...", new MappingFunction(27));
      // Matches of ParagraphPattern become exactly one blank line before the final trim.
      return StringsKt.trim(ParagraphPattern.replace(joined, "\n\n")).toString();
   }
}
