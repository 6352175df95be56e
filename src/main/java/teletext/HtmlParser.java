/*
 * Turns an HTML string into a flat list of nodes rather than a tree. parseHtml removes comments,
 * then walks every tagPattern match, emitting a TextNode for the text before it and a Tag with a
 * lowercased name and attribute map. Text and attribute values pass through decodeEntities, which
 * rewrites references matched by entityPattern. getClassNames reads a Tag's class attribute into
 * separate names. Nesting is not rebuilt, so callers see opening and closing tags as separate
 * entries in document order.
 */
package teletext;

import app.media2.ValueMapper;
import kotlin.Pair;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlin.sequences.Sequence;
import java.util.Iterator;


public abstract class HtmlParser {

    /**
     * Group 1 is the slash of a closing tag, group 2 the name, and group 3 everything up to the
     * '>', including any trailing '/'.
     */
    public static final Regex tagPattern = new Regex("<(/?)([A-Za-z][A-Za-z0-9]*)([^>]*)>");
    /**
     * Values may be double-quoted, single-quoted or bare; an attribute written without '=' does
     * not match and is dropped.
     */
    public static final Regex attributePattern = new Regex("([A-Za-z_:][-A-Za-z0-9_:.]*)\\s*=\\s*(\"([^\"]*)\"|'([^']*)'|([^\\s\"'>]+))");

    /**
     * Splits the class attribute on spaces and tabs and drops the empty pieces, so "  big  red "
     * gives [big, red]; a missing class attribute gives an empty list.
     */
    public static List getClassNames(Tag tag) {
        String value = (String) tag.attributes.get("class");
        Iterable classes = value != null ? StringsKt.split(value, new char[]{' ', '\t'}, false, 0) : null;
        List filtered;
        if (classes != null) {
            filtered = new ArrayList();
            for (Object element : classes) {
                String label = (String) element;

                if (label.length() > 0) {
                    filtered.add(element);
                }
            }
        } else {
            filtered = null;
        }
        return filtered == null ? EmptyList.INSTANCE : filtered;
    }

    public static ArrayList parseHtml(String html) {
        // Throws NullPointerException on null input.
        html.getClass();
        if (StringsKt.contains(html, "<!--", false)) {
            // The lazy quantifier ends each comment at its first '-->', so text between two
            // comments survives.
            Pattern pattern = Pattern.compile("<!--[\\s\\S]*?-->");
            pattern.getClass();
            Matcher matcher = pattern.matcher(html);
            html = matcher.replaceAll("");
            html.getClass();
        }

        ArrayList nodes = new ArrayList();
        Sequence matchSeq = tagPattern.findAll(html, 0);
        Iterator it = matchSeq.iterator();
        // pos marks the first character not yet copied into a node.
        int pos = 0;
        while (it.hasNext()) {
            MatchResult regexMatch = (MatchResult) it.next();
            int start = regexMatch.getRange().getFirst();
            // Example: for "a<b>c" the first match starts at 1, so "a" becomes a TextNode before
            // the tag.
            if (start > pos) {
                String text = html.substring(pos, start);

                nodes.add(new TextNode(decodeEntities(text)));
            }
            String isClosing = (String) regexMatch.getGroupValues().get(1);
            String name = ((String) regexMatch.getGroupValues().get(2)).toLowerCase(Locale.ROOT);
            name.getClass();
            String rawAttrs = (String) regexMatch.getGroupValues().get(3);
            // Despite its name, this is true only for closing tags like </p>; a <br/> tag gives
            // false.
            boolean isSelfClosing = Intrinsics.areEqual(isClosing, "/");
            LinkedHashMap attributes = new LinkedHashMap();
            Sequence attrMatchSeq = attributePattern.findAll((CharSequence) rawAttrs, 0);
            Iterator attrIt = attrMatchSeq.iterator();
            while (attrIt.hasNext()) {
                MatchResult attrMatch = (MatchResult) attrIt.next();
                String attrName = ((String) attrMatch.getGroupValues().get(1)).toLowerCase(Locale.ROOT);
                attrName.getClass();
                String doubleQuoted = (String) attrMatch.getGroupValues().get(3);
                // Only one of groups 3 to 5 is non-empty per match, so the first non-empty one is
                // the value; an empty quoted value leaves all three empty and stores "".
                if (doubleQuoted.length() == 0) {
                    doubleQuoted = (String) attrMatch.getGroupValues().get(4);
                    if (doubleQuoted.length() == 0) {
                        doubleQuoted = (String) attrMatch.getGroupValues().get(5);
                    }
                }
                // A repeated attribute name overwrites the earlier value while the key keeps its
                // first position in the map.
                attributes.put(attrName, decodeEntities(doubleQuoted));
            }
            nodes.add(new Tag(name, isSelfClosing, attributes));
            // The range end is inclusive, so adding 1 moves pos just past the '>'.
            pos = regexMatch.getRange().getLast() + 1;
        }
        // Text after the last tag, or the whole input when there are no tags, becomes the final
        // TextNode.
        if (pos < html.length()) {
            String remaining = html.substring(pos);

            nodes.add(new TextNode(decodeEntities(remaining)));
        }
        return nodes;
    }

    // ── Entity decoding ──────────────────────────────────────────

    public static final Object entityMap = MapsKt.mapOf(
            new Pair("nbsp", '\u00a0'),
            new Pair("amp", '&'),
            new Pair("lt", '<'),
            new Pair("gt", '>'),
            new Pair("quot", '"'),
            new Pair("apos", '\''),
            new Pair("auml", '\u00e4'),
            new Pair("ouml", '\u00f6'),
            new Pair("uuml", '\u00fc'),
            new Pair("Auml", '\u00c4'),
            new Pair("Ouml", '\u00d6'),
            new Pair("Uuml", '\u00dc'),
            new Pair("szlig", '\u00df'),
            new Pair("eacute", '\u00e9'),
            new Pair("egrave", '\u00e8'),
            new Pair("ecirc", '\u00ea'),
            new Pair("euml", '\u00eb'),
            new Pair("aacute", '\u00e1'),
            new Pair("agrave", '\u00e0'),
            new Pair("acirc", '\u00e2'),
            new Pair("iacute", '\u00ed'),
            new Pair("igrave", '\u00ec'),
            new Pair("icirc", '\u00ee'),
            new Pair("iuml", '\u00ef'),
            new Pair("oacute", '\u00f3'),
            new Pair("ograve", '\u00f2'),
            new Pair("ocirc", '\u00f4'),
            new Pair("uacute", '\u00fa'),
            new Pair("ugrave", '\u00f9'),
            new Pair("ucirc", '\u00fb'),
            new Pair("ccedil", '\u00e7'),
            new Pair("Eacute", '\u00c9'),
            new Pair("Egrave", '\u00c8'),
            new Pair("Agrave", '\u00c0'),
            new Pair("Ccedil", '\u00c7'),
            new Pair("ntilde", '\u00f1'),
            new Pair("Ntilde", '\u00d1'),
            new Pair("deg", '\u00b0'),
            new Pair("sect", '\u00a7'),
            new Pair("pound", '\u00a3'),
            new Pair("euro", '\u20ac'),
            new Pair("middot", '\u00b7'),
            new Pair("ndash", '\u2013'),
            new Pair("mdash", '\u2014'),
            new Pair("shy", '\u00ad'),
            new Pair("copy", '\u00a9'),
            new Pair("reg", '\u00ae'),
            new Pair("frac12", '\u00bd'),
            new Pair("frac14", '\u00bc'),
            new Pair("frac34", '\u00be'),
            new Pair("divide", '\u00f7'),
            new Pair("times", '\u00d7'),
            new Pair("laquo", '\u00ab'),
            new Pair("raquo", '\u00bb'),
            new Pair("bdquo", '\u201e'),
            new Pair("ldquo", '\u201c'),
            new Pair("rdquo", '\u201d'),
            new Pair("lsquo", '\u2018'),
            new Pair("rsquo", '\u2019'),
            new Pair("hellip", '\u2026')
    );

    /**
     * Hex, decimal and named references all need a closing ';'; "&amp" without it stays as
     * written.
     */
    public static final Regex entityPattern = new Regex("&(#[xX][0-9a-fA-F]+|#[0-9]+|[A-Za-z][A-Za-z0-9]*);");

    /**
     * Input without '&' is returned as is, skipping the regex; otherwise each entityPattern match
     * is replaced by what ValueMapper(11) returns for it.
     */
    public static String decodeEntities(String text) {
        text.getClass();
        if (!StringsKt.contains(text, '&', false)) {
            return text;
        }
        ValueMapper mapper = new ValueMapper(11);
        return entityPattern.replace(text, mapper);
    }
}
