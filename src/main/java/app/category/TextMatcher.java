/*
 * Turns text into a padded, lower-case, letters-and-digits-only form and tests it against the
 * keyword stems of SortRule entries. normalize is the first step, because containsKeyword finds
 * word starts by looking for a space before the keyword, and the padding lets the first word match
 * too. filterByKeywords returns the ids of the rules with at least one matching stem, and
 * filterIds keeps the rule ids that appear in a given set; both keep the order of the rule list.
 * defaultInstance is a shared, volatile default rule set.
 */
package app.category;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public abstract class TextMatcher {
    public static volatile SortRules defaultInstance = CategoryDefaults.defaultConfig;

    // Lower-cases the text, folds accented Latin letters to ASCII, turns every other
    // non-alphanumeric character into a space and pads the result with a space on both ends.
    public static String normalize(String text) {
        // The text gets a space added before and after it; for example, "Sci-Fi & Fantasy" becomes
        // " sci fi   fantasy ".
        StringBuilder sb = new StringBuilder(text.length() + 1);
        sb.append(' ');
        // Lower-casing uses Locale.ROOT, so the result does not depend on the device's default
        // locale.
        String lowerCase = text.toLowerCase(Locale.ROOT);
        for (int i10 = 0; i10 < lowerCase.length(); i10++) {
            char cCharAt = lowerCase.charAt(i10);
            switch (cCharAt) {
                case 223:
                case 351:
                    cCharAt = 's';
                    break;
                case 287:
                    cCharAt = 'g';
                    break;
                case 305:
                case 236:
                case 237:
                case 238:
                case 239:
                    cCharAt = 'i';
                    break;
                case 224:
                case 225:
                case 226:
                case 227:
                case 228:
                case 229:
                    cCharAt = 'a';
                    break;
                case 231:
                    cCharAt = 'c';
                    break;
                case 232:
                case 233:
                case 234:
                case 235:
                    cCharAt = 'e';
                    break;
                case 241:
                    cCharAt = 'n';
                    break;
                case 242:
                case 243:
                case 244:
                case 245:
                case 246:
                case 248:
                    cCharAt = 'o';
                    break;
                case 249:
                case 250:
                case 251:
                case 252:
                    cCharAt = 'u';
                    break;
                default:
                    break;
            }
            // Letters outside the folding table, including other scripts, pass through unchanged,
            // since only characters that are not letters or digits become spaces.
            if (!Character.isLetterOrDigit(cCharAt)) {
                cCharAt = ' ';
            }
            sb.append(cCharAt);
        }
        sb.append(' ');
        return sb.toString();
    }

    /**
     * The result follows the order of rules and keeps duplicate ids; ids in ruleIds that no rule
     * has are simply not returned.
     */
    public static ArrayList filterIds(List rules, Set ruleIds) {
        ArrayList arrayList = new ArrayList(q6.o_2.g0(rules, 10));
        Iterator it = rules.iterator();
        while (it.hasNext()) {
            arrayList.add(((SortRule) it.next()).id);
        }
        ArrayList arrayList2 = new ArrayList();
        for (Object obj : arrayList) {
            if (ruleIds.contains((String) obj)) {
                arrayList2.add(obj);
            }
        }
        return arrayList2;
    }

    public static boolean containsKeyword(String text, String keyword) {
        // A keyword ending in a space must match a whole word: " match " is found in " a match
        // today ", but not in " matches ".
        if (StringsKt.endsWith(keyword, ' ', false)) {
            return StringsKt.contains(text, " ".concat(keyword), false);
        }
        // Otherwise the keyword must start a word, or, if it is 5 or more characters long, it may
        // appear anywhere. "ball" is not found in " football ", but "tball" is.
        return StringsKt.contains(text, " ".concat(keyword), false) || (keyword.length() >= 5 && StringsKt.contains(text, keyword, false));
    }

    public static ArrayList filterByKeywords(String text, List rules) {
        ArrayList arrayList = new ArrayList();
        for (Object obj : rules) {
            List<String> keywords = ((SortRule) obj).stems;
            // Rules with no stems never match; the break makes each rule count at most once, even
            // if several of its stems match.
            if (!keywords.isEmpty()) {
                Iterator<String> it = keywords.iterator();
                while (true) {
                    if (it.hasNext()) {
                        if (containsKeyword(text, (String) it.next())) {
                            arrayList.add(obj);
                            break;
                        }
                    } else {
                        break;
                    }
                }
            }
        }
        ArrayList arrayList2 = new ArrayList(q6.o_2.g0(arrayList, 10));
        Iterator it2 = arrayList.iterator();
        while (it2.hasNext()) {
            arrayList2.add(((SortRule) it2.next()).id);
        }
        return arrayList2;
    }
}
