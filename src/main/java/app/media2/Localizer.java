/*
 * Translates German template strings into the current language, falling back to English and then
 * to the German template itself, and fills placeholders through MessageReader. Two volatile
 * statics hold the state: the language code, and a map from language code to a map of template to
 * translation. translate reads both on every call, so a change to either affects the next call
 * without any locking.
 */
package app.media2;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;

public abstract class Localizer {
    /**
     * German is the source language, so when this is "de" translate skips the lookup and only
     * interpolates the template.
     */
    public static volatile String language = "de";

    // Kotlin callers (the phone pages) read the language through this getter.
    public static String getLanguage() {
        return language;
    }
    public static volatile Object translations = q6.w_2.i;

    public static final Set cjkLanguages = q6.j.q0(new String[]{"zh", "zh-Hant", "ja", "ko", "th", "vi", "id", "ms", "my", "km", "lo"});

    /**
     * Returns null instead of throwing when MessageReader fails or stops before the end of the
     * template, and callers fall back on that null.
     */
    public static String interpolate(String template, Map values, String lang) {
        Object result;
        if (!ca.p_2.J0(template, '{')) {
            return template;
        }
        try {
            MessageReader messageReader = new MessageReader(template, values, lang);
            Object formatted = messageReader.format(null);
            // A parse that stops short of the end counts as a failure, just like an exception
            // thrown while formatting.
            if (messageReader.cursor < template.length()) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            result = formatted;
        } catch (Throwable error) {
            result = ResultKt.createFailure(error);
        }
        if (result instanceof Result.Failure) {
            result = null;
        }
        return (String) result;
    }

    public static String translate(String template, Map variables) {
        Map map;
        // The language is read once, so a concurrent change cannot mix two languages within one
        // call.
        String current = language;
        if (!current.equals("de")) {
            // The set removes the duplicate when the language is already "en", so English is
            // looked up once; the current language is still tried first.
            Iterator<String> it = ((List<String>) CollectionsKt.toList(CollectionsKt.toMutableSet(CollectionsKt.listOf(new String[]{current, "en"})))).iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                String next = it.next();
                map = (Map) ((Map) translations).get(next);
                if (map != null) {
                    String formatted = (String) map.get(template);
                    if (formatted != null) {
                        String result = interpolate(formatted, variables, next);
                        if (result != null) {
                            return result;
                        }
                        // A translation that fails to interpolate ends the search and falls back
                        // to German, without trying English.
                        break;
                    }
                }
            }
        }
        // If the German template also fails to interpolate, the template is returned unchanged.
        String result2 = interpolate(template, variables, "de");
        return result2 == null ? template : result2;
    }

    /** translate, under the name RepositoryCoroutine calls. */
    public static String format(String template, Map<String, Object> variables) {
        return translate(template, variables);
    }
}
