/*
 * Scores and filters titles against search terms. normalizeTitle lower-cases text and reduces
 * separators to single spaces, and tokenizeTitle and keywordTokens turn that normalized text into
 * word lists. matchScore rates one title against such terms, and topMatches ranks a list of items
 * by that score and keeps the best ones. containsAllTerms runs a prefix check on text as given,
 * and words and match are other names for keywordTokens and topMatches.
 */
package app.media2;

import app.category.DispatchFunction;
import helpers.CursorHelper;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import kotlin.Triple;
import kotlin.jvm.functions.Function1;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.comparisons.ComparisonsKt;

public abstract class TitleMatcher {
    /**
     * keywordTokens drops tokens found in this set, unless only such tokens remain.
     */
    public static final Set STOP_WORDS = q6.j.q0(new String[]{"", "and"});

    /**
     * list holds the items and list2 the terms. function12 reads an item's title, and function1
     * reads its result value, which is cast to String when collected.
     */
    public static ArrayList topMatches(List list, List list2, int i, Function1 function1, Function1 function12) {
        list.getClass();
        list2.getClass();
        ArrayList arrayList = new ArrayList();
        for (Object obj : list) {
            // Items whose title misses any term get null and are left out. For kept items,
            // function12 runs a second time.
            Integer e = TitleMatcher.matchScore((String) function12.invoke(obj), list2);
            Triple triple = null;
            if (e != null) {
                int score = e.intValue();
                triple = new Triple(function1.invoke(obj), function12.invoke(obj), score);
            }
            if (triple != null) {
                arrayList.add(triple);
            }
        }
        // Matches are sorted by the three comparators in order, each one breaking ties of the one
        // before, then cut to the first i. i = 0 returns an empty list, and a negative i makes
        // take throw IllegalArgumentException.
        Iterable listT0 = CollectionsKt.take(CollectionsKt.sortedWith(arrayList, ComparisonsKt.compareBy(new DispatchFunction(29), new ChannelMapper(0), new ChannelMapper(1))), i);
        ArrayList collection = new ArrayList(q6.o_2.g0(listT0, 10));
        for (Triple triple2 : (Iterable<Triple>) listT0) {
            collection.add((String) triple2.getFirst());
        }
        return collection;
    }

    // Lower-cases the text, maps special letters to their replacements and collapses other separators into single spaces.
    public static String normalizeTitle(String str) {
        String strConcat;
        str.getClass();
        StringBuilder sb = new StringBuilder(str.length());
        // Locale.ROOT makes lower-casing the same whatever the device locale is.
        String lowerCase = str.toLowerCase(Locale.ROOT);
        lowerCase.getClass();
        int length = lowerCase.length();
        // i stays 1 while nothing has been appended or the last output was a space, so leading
        // separators and runs of separators add no extra spaces.
        int i = 1;
        for (int i2 = 0; i2 < length; i2++) {
            char cCharAt = lowerCase.charAt(i2);
            switch (cCharAt) {
                case 224:
                case 225:
                case 226:
                case 227:
                case 228:
                case 229:
                case 257:
                    strConcat = "";
                    break;
                case 230:
                    strConcat = "";
                    break;
                case 231:
                case 263:
                case 269:
                    strConcat = "";
                    break;
                case 232:
                case 233:
                case 234:
                case 235:
                case 275:
                case 281:
                    strConcat = "";
                    break;
                case 236:
                case 237:
                case 238:
                case 239:
                    strConcat = "";
                    break;
                case 241:
                case 324:
                    strConcat = "";
                    break;
                case 242:
                case 243:
                case 244:
                case 245:
                case 246:
                case 248:
                    strConcat = "";
                    break;
                case 249:
                case 250:
                case 251:
                case 252:
                    strConcat = "";
                    break;
                case 253:
                case 255:
                    strConcat = "";
                    break;
                case 223:
                    // One code point expands to two letters, so the output can be longer than the
                    // input.
                    strConcat = "ss";
                    break;
                case 322:
                    strConcat = "";
                    break;
                case 339:
                    strConcat = "";
                    break;
                case 347:
                case 353:
                    strConcat = "";
                    break;
                case 378:
                case 380:
                case 382:
                    strConcat = "";
                    break;
                default:
                    // Letters and digits are kept as they are; every other unmapped character
                    // counts as a separator.
                    if (Character.isLetterOrDigit(cCharAt)) {
                        strConcat = null;
                        break;
                    }
                    strConcat = " ";
                    break;
            }
            if (strConcat == null) {
                sb.append(cCharAt);
                i = 0;
            } else {
                // A space is appended only after non-space output. "  Hello--World! " builds
                // "hello world " here, and the final trim removes the last space to give "hello
                // world".
                if (strConcat.equals(" ")) {
                    if (i != 0) {
                        continue;
                    } else {
                        sb.append(' ');
                        i = 1;
                    }
                } else {
                    sb.append(strConcat);
                    i = 0;
                }
            }
        }
        return StringsKt.trim(sb.toString()).toString();
    }

    public static ArrayList tokenizeTitle(String str) {
        str.getClass();
        // g1 is called on the normalized title with a space delimiter; empty strings among its
        // results are dropped below.
        Iterable listG1 = ca.p_2.g1(TitleMatcher.normalizeTitle(str), new char[]{' '}, 0, 6);
        ArrayList arrayList = new ArrayList();
        for (Object obj : listG1) {
            if (((String) obj).length() > 0) {
                arrayList.add(obj);
            }
        }
        return arrayList;
    }

    public static String joinTitleParts(String str, String str2, String str3) {
        str.getClass();
        // Null parts are dropped before joining with single spaces. A limit of -1 means no
        // truncation.
        String joined = CollectionsKt.joinToString(ArraysKt.filterNotNull(new String[]{str, str2, str3 != null ? StringsKt.replace(str3, "", " ", false) : null}), " ", "", "", -1, "...", new ChannelMapper(2));
        if (StringsKt.isBlank(joined)) {
            // A blank result is replaced by a single space.
            return " ";
        }
        return joined;
    }

    // Returns null as soon as one term is missing.
    public static Integer matchScore(String str, List list) {
        String normalized;
        str.getClass();
        list.getClass();
        // Terms are compared case-sensitively with the lower-cased, normalized title, so a term
        // holding an upper-case letter never matches. Terms should come from keywordTokens or
        // tokenizeTitle.
        normalized = TitleMatcher.normalizeTitle(str);
        String strConcat = CursorHelper.concat(" ", normalized);
        int i = 0;
        for (String str2 : (List<String>) list) {
            if (!StringsKt.contains(strConcat, str2, false)) {
                return null;
            }
            // A term found only inside a word, never after a space, adds 2. With haystack " hello
            // world", term orld adds 2 and term wor adds 0.
            if (!StringsKt.contains(strConcat, " ".concat(str2), false)) {
                i += 2;
            }
        }
        // If the haystack starts with a space followed by y0's result for the terms with a space
        // separator, 3 is subtracted, so the score can go below zero.
        return StringsKt.startsWith(strConcat, " ".concat(q6.m_2.y0(list, " ", null, null, null, 62)), false) ? i - 3 : i;
    }

    public static boolean containsAllTerms(String str, List list) {
        str.getClass();
        list.getClass();
        // An empty term list returns true without looking at str.
        if (!list.isEmpty()) {
            // str is used as given, without normalizing. Each term must be a prefix of at least
            // one of the pieces g1 returns for a space delimiter. The labelled continue moves to
            // the next term on the first hit.
            List listG1 = ca.p_2.g1(str, new char[]{' '}, 0, 6);
            if (!list.isEmpty()) {
                terms:
                for (String str2 : (List<String>) list) {
                    if (!listG1.isEmpty()) {
                        Iterator it2 = listG1.iterator();
                        while (it2.hasNext()) {
                            // The prefix test is case-sensitive and anchored: piece world matches
                            // term wor but not orld.
                            if (StringsKt.startsWith((String) it2.next(), str2, false)) {
                                continue terms;
                            }
                        }
                    }
                    return false;
                }
            }
        }
        return true;
    }

    // Drops stop words, but keeps all tokens when nothing else would remain.
    public static ArrayList keywordTokens(String str) {
        str.getClass();
        Iterable listG1 = ca.p_2.g1(TitleMatcher.normalizeTitle(str), new char[]{' '}, 0, 6);
        ArrayList tokens = new ArrayList();
        for (Object obj : listG1) {
            if (((String) obj).length() > 0) {
                tokens.add(obj);
            }
        }
        ArrayList keywords = new ArrayList();
        // Tokens tom, and, jerry yield tom and jerry.
        for (Object obj : tokens) {
            if (!STOP_WORDS.contains((String) obj)) {
                keywords.add(obj);
            }
        }
        if (keywords.isEmpty()) {
            return tokens;
        }
        return keywords;
    }

    /** keywordTokens, under the name the search in RepositoryCoroutine calls. */
    public static ArrayList<String> words(String str) {
        return keywordTokens(str);
    }

    /** topMatches, under the name the search in RepositoryCoroutine calls. */
    public static ArrayList<String> match(List list, List list2, int i, Function1 function1, Function1 function12) {
        return topMatches(list, list2, i, function1, function12);
    }

    // Callers name STOP_WORDS also words.
    public static final Set words = STOP_WORDS;
}
