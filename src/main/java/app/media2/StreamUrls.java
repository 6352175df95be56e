/*
 * Static text heuristics that classify stream URLs and station or group names as radio.
 * isStreamUrl accepts a URL whose path, stripped of query and fragment, ends in a listed extension
 * or a stream suffix, or whose host matches a listed streaming service; isRadioStation looks for a
 * radio word as a whole token in the normalized name. normalizedTokens reduces a collection plus
 * extra words to at most three keywords, and the four isAudio and isRadio methods forward to those
 * two checks.
 */
package app.media2;

import app.category.TextMatcher;
import kotlin.collections.SetsKt;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public abstract class StreamUrls {
    /**
     * Matches a leading band or radio tag with its separator, e.g. "FM: " or "DAB+ - ".
     */
    public static final Regex PREFIX_PATTERN = new Regex("^(?:FM|AM|UKW|DAB\\+?|RADIO|WEBRADIO)\\s*[:|\u2af8\u00bb>-]\\s*");
    public static final List RADIO_WORDS = CollectionsKt.listOf((Object[]) new String[]{"radio", "radyo", "r\u00e1dio", "webradio", "h\u00f6rfunk", "horfunk"});
    public static final List STREAM_EXTENSIONS = CollectionsKt.listOf((Object[]) new String[]{".mp3", ".aac", ".ogg", ".opus", ".m4a", ".flac", ".pls", ".oga"});

    public static boolean isStreamUrl(String url) {
        url.getClass();
        String withoutQuery = StringsKt.substringBefore(url, '?', url);
        String lower = StringsKt.substringBefore(withoutQuery, '#', withoutQuery).toLowerCase(Locale.ROOT);
        List list = STREAM_EXTENSIONS;
        if (list == null || !list.isEmpty()) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                if (StringsKt.endsWith(lower, (String) it.next(), false)) {
                    return true;
                }
            }
        }
        // The suffixes "/;", ";stream.nsv" and "/;stream" match on any host; otherwise only the
        // host, between "://" and the next '/', is checked against the listed services.
        if (!StringsKt.endsWith(lower, "/;", false) && !StringsKt.endsWith(lower, ";stream.nsv", false) && !StringsKt.endsWith(lower, "/;stream", false)) {
            String afterScheme = StringsKt.substringAfter(lower, "://", lower);
            String host = StringsKt.substringBefore(afterScheme, '/', afterScheme);
            // Hosts of known streaming services
            if (!StringsKt.startsWith(host, "icecast.", false) && !StringsKt.contains(host, ".icecast.", false)
                    && !StringsKt.startsWith(host, "stream.laut.fm", false) && !StringsKt.endsWith(host, ".stream.laut.fm", false)
                    && !StringsKt.endsWith(host, "streamtheworld.com", false) && !StringsKt.startsWith(host, "streams.radio", false)
                    && !StringsKt.endsWith(host, ".radiohost.de", false)) {
                return false;
            }
        }
        return true;
    }

    public static boolean isRadioStation(String str) {
        if (str == null) {
            return false;
        }
        List list = GenreCatalog.genres;
        String normalize = TextMatcher.normalize(str);
        // Two phrases are ruled out first; words are then searched with a space on each side, so
        // only whole tokens count, e.g. "bigradio" lacks " radio ".
        if (StringsKt.contains(normalize, " radio bremen ", false) || StringsKt.contains(normalize, " radio tv ", false)) {
            return false;
        }
        List radioWords = RADIO_WORDS;
        if (radioWords == null || !radioWords.isEmpty()) {
            Iterator it = radioWords.iterator();
            while (it.hasNext()) {
                String word = (String) it.next();
                List genres = GenreCatalog.genres;
                if (StringsKt.contains(normalize, " " + StringsKt.trim(TextMatcher.normalize(word)).toString() + " ", false)) {
                    return true;
                }
            }
        }
        return false;
    }

    public static Set normalizedTokens(Collection collection, String... words) {
        collection.getClass();
        String[] wordsCopy = Arrays.copyOf(words, words.length);
        List list = TextMatcher.defaultInstance.radio;
        // Joins the collection and extra words with spaces, normalizes, filters with
        // TextMatcher.filterByKeywords against the default radio keyword list and keeps the first
        // three as a set, so duplicates can leave fewer; an empty result becomes {"other"}.
        Set serialized = CollectionsKt.toSet(CollectionsKt.take(TextMatcher.filterByKeywords(TextMatcher.normalize(CollectionsKt.joinToString(CollectionsKt.plus(collection, ArraysKt.asList(wordsCopy)), " ", "", "", -1, "...", null)), list), 3));
        return serialized.isEmpty() ? SetsKt.setOf("other") : serialized;
    }

    // Callers name the group check also isAudioGroup and isRadioGroup, the URL check isAudioUrl
    // and isRadioUrl.
    public static boolean isAudioGroup(String group) {
        return isRadioStation(group);
    }

    public static boolean isRadioGroup(String group) {
        return isRadioStation(group);
    }

    public static boolean isAudioUrl(String url) {
        return isStreamUrl(url);
    }

    public static boolean isRadioUrl(String url) {
        return isStreamUrl(url);
    }
}
