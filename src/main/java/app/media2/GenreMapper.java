/*
 * Defines a fixed, ordered list of visible categories, each with an id, a display label and
 * keyword fragments, and assigns at most two of them to given category ids or to texts. classify
 * first prefers known ids passed in. Failing that, it matches keywords in those ids as text, then
 * in the title and description, and finally falls back to "other". matchCategories does the
 * keyword search and keeps the list order, so earlier categories win when more than two match.
 * filterLabels turns a set of ids into a comma-separated string in that same order.
 */
package app.media2;

import app.category.TextMatcher;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.collections.SetsKt;

/**
 * Sichtbare Kategorien und die Zuordnung von Texten zu diesen Kategorien
 * über Keyword-Listen.
 */
public abstract class GenreMapper {
    /**
     * The order of this list fixes the output order of filterLabels and matchCategories, and so it
     * decides which two categories classify keeps.
     */
    public static final List categories;
    static {
        categories = q6.n_2.a0(new CategoryDef[]{new CategoryDef("news", "Nachrichten & Politik", q6.n_2.a0(new String[]{"news", "nachricht", "politi", "government", "regierung", "daily news", "tagesschau", "aktuell"})), new CategoryDef("knowledge", "Wissen", q6.n_2.a0(new String[]{"science", "wissen", "education", "bildung", "technolog", "technik", "natur", "physik", "biolog", "mathemat", "medizin", "learning"})), new CategoryDef("comedy", "Comedy", q6.n_2.a0(new String[]{"comedy", "humor", "lustig", "improv", "satire", "kabarett"})), new CategoryDef("truecrime", "True Crime", q6.n_2.a0(new String[]{"true crime", "truecrime", "verbrechen", "krimi", "mord", "crime"})), new CategoryDef("history", "Geschichte", q6.n_2.a0(new String[]{"history", "geschicht", "historisch"})), new CategoryDef("society", "Gesellschaft", q6.n_2.a0(new String[]{"society", "gesellschaft", "culture", "kultur", "philosoph", "religion", "spirituality", "relationships", "beziehung", "personal journals", "documentary", "dokumentar"})), new CategoryDef("business", "Wirtschaft", q6.n_2.a0(new String[]{"business", "wirtschaft", "finanz", "invest", "karriere", "career", "marketing", "entrepreneur", "geld", "borse"})), new CategoryDef("sports", "Sport", q6.n_2.a0(new String[]{"sport", "fussball", "football", "soccer", "bundesliga", "tennis", "formel 1", "basketball", "running", "laufen"})), new CategoryDef("health", "Gesundheit", q6.n_2.a0(new String[]{"health", "gesundheit", "fitness", "mental", "nutrition", "ernahrung", "psycholog", "medicine"})), new CategoryDef("kids", "Kinder & Familie", q6.n_2.a0(new String[]{"kids", "kinder", "family", "familie", "parenting", "eltern"})), new CategoryDef("fiction", "Hörspiel & Geschichten", q6.n_2.a0(new String[]{"fiction", "horspiel", "horbuch", "drama", "geschichten", "stories", "audiobook", "literatur", "books", "bucher"})), new CategoryDef("culture", "Kultur & Unterhaltung", q6.n_2.a0(new String[]{"arts", "kunst", "music", "musik", "tv film", "film", "leisure", "freizeit", "games", "spiele", "entertainment", "unterhaltung", "design", "food", "essen"})), new CategoryDef("other", "Weitere", q6.v_2.i)});
    }

    public static String filterLabels(Set set) {
        Iterable iterable;
        ArrayList arraylist = new ArrayList<>(q6.o_2.g0(iterable = categories, 10));
        for (CategoryDef category : (Iterable<CategoryDef>) iterable) {
            arraylist.add(category.id);
        }
        // IDs in der Reihenfolge der Kategorienliste, nur die enthaltenen
        ArrayList selected = new ArrayList<>();
        for (Object object : arraylist) {
            if (set.contains((String) object)) {
                selected.add(object);
            }
        }
        // Ids not in the category list are dropped. For example, {"sports","news","foo"} gives
        // "news,sports", and an empty set gives an empty string. A limit of -1 means the result is
        // never truncated.
        return CollectionsKt.joinToString(selected, ",", "", "", -1, "...", null);
    }

    public static Set classify(Collection collection, String title, String description) {
        // getClass throws NullPointerException for a null collection, while title and description
        // may be null.
        collection.getClass();
        ArrayList destination = new ArrayList<>();
        Iterator iter = collection.iterator();
        while (iter.hasNext()) {
            Object obj = iter.next();
            String categoryId = (String) obj;
            // "other" is never taken from the input, and ids the category list does not know are
            // skipped, so only keyword categories pass this stage.
            if (!Intrinsics.areEqual(categoryId, "other")) {
                List list = categories;
                if (list.isEmpty()) {
                    continue;
                }
                Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    if (Intrinsics.areEqual(((CategoryDef) iterator.next()).id, categoryId)) {
                        destination.add(obj);
                        break;
                    }
                }
            }
        }
        // höchstens zwei Kategorien
        if (!destination.isEmpty()) {
            // take(2) runs before toSet. So ["sports","sports","news"] yields just {"sports"}, and
            // ["kids","other","news","comedy"] yields {"kids","news"}.
            return CollectionsKt.toSet(CollectionsKt.take(destination, 2));
        }
        // When no known id is given, the raw entries are first passed with a space separator
        // through q6.m_2.y0, and the result is searched for keywords.
        ArrayList list2 = matchCategories(q6.m_2.y0(collection, " ", null, null, null, 62));
        String str = null;
        if (description != null) {
            // Only the first 400 characters of the description join the title in the fallback
            // search.
            str = StringsKt.take(description, 400);
        }
        String[] strArr2 = new String[] {title, str };
        ArrayList result = list2.isEmpty() ? matchCategories(q6.m_2.y0(q6.j.c0(strArr2), " ", null, null, null, 62)) : list2;
        Set categories123 = CollectionsKt.toSet(CollectionsKt.take(result, 2));
        if (categories123.isEmpty()) {
            // Neither the ids nor the text matched any keyword, so the item lands in "other".
            return SetsKt.setOf("other");
        }
        return categories123;
    }

    /**
     * Returns, in category-list order, the ids of every category that has at least one keyword
     * found in the normalized text. A category with no keywords is never matched.
     */
    public static final ArrayList matchCategories(String str) {
        List rules = GenreCatalog.genres;
        String normalized = TextMatcher.normalize(str);
        ArrayList destination = new ArrayList<>();
        Iterator iterator = categories.iterator();
        while (iterator.hasNext()) {
            Object obj = iterator.next();
            List keywords = ((CategoryDef) obj).keywords;
            if (keywords.isEmpty()) {
                continue;
            }
            for (String keyword : (List<String>) keywords) {
                List rules2 = GenreCatalog.genres;
                // Stops at the first hit, so each category is added at most once.
                if (TextMatcher.containsKeyword(normalized, keyword)) {
                    destination.add(obj);
                    break;
                }
            }
        }
        ArrayList destination3 = new ArrayList<>(q6.o_2.g0(destination, 10));
        for (CategoryDef category : (ArrayList<CategoryDef>) destination) {
            destination3.add(category.id);
        }
        return destination3;
    }
}
