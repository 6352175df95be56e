package app.feed;

import app.db.Transform;
import ca.x_2;
import q6.a0_2;

public abstract class HtmlText {
   public static final ca.n_2 lineBreakPattern = new ca.n_2("");
   public static final ca.n_2 TagPattern = new ca.n_2("");
   public static final ca.n_2 BlankLinePattern = new ca.n_2("");
   public static final ca.n_2 ParagraphPattern = new ca.n_2("");
   public static final ca.n_2 CarriageReturnPattern = new ca.n_2("");
   public static final Object entityTable;
   public static final ca.n_2 decodePattern;

   static {
      p6.i_2[] entities = new p6.i_2[]{
         new p6.i_2("", " "),
         new p6.i_2("auml", ""),
         new p6.i_2("ouml", ""),
         new p6.i_2("", ""),
         new p6.i_2("Auml", ""),
         new p6.i_2("Ouml", ""),
         new p6.i_2("", ""),
         new p6.i_2("szlig", ""),
         new p6.i_2("hellip", ""),
         new p6.i_2("ndash", ""),
         new p6.i_2("mdash", ""),
         new p6.i_2("", ""),
         new p6.i_2("", ""),
         new p6.i_2("", ""),
         new p6.i_2("", ""),
         new p6.i_2("rsquo", ""),
         new p6.i_2("", ""),
         new p6.i_2("", ""),
         new p6.i_2("", ""),
         new p6.i_2("euro", ""),
         new p6.i_2("copy", ""),
         new p6.i_2("reg", ""),
         new p6.i_2("eacute", ""),
         new p6.i_2("egrave", ""),
         new p6.i_2("aacute", ""),
         new p6.i_2("agrave", ""),
         new p6.i_2("ccedil", ""),
         new p6.i_2("middot", ""),
         new p6.i_2("bull", "")
      };
      entityTable = a0_2.R(entities);
      decodePattern = new ca.n_2("");
   }

   public static String unescapeHtml(String text) {
      // plain text without markup or entities only needs trimming
      if (!ca.p_2.J0(text, '<') && !ca.p_2.J0(text, '&')) {
         return ca.p_2.t1(text).toString();
      }
      String result = x_2.E0(text, "\r", "");
      result = lineBreakPattern.g(result, "\n");
      result = TagPattern.g(result, "");
      result = BlankLinePattern.g(result, "");
      Transform entityDecoder = new Transform(29);
      // decode entities, then trim every line and join the lines again
      String joined = q6.m_2.y0(ca.p_2.Y0(ba.a_2.h0(decodePattern.f(entityDecoder, result))), "\n", null, null, new LineTransform(0), 30);
      return ca.p_2.t1(ParagraphPattern.g(joined, "\n\n")).toString();
   }
}
