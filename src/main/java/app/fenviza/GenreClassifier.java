/*
 * Sorts a program into one genre key from its title, channel names, numeric genre ids and an
 * optional secondary text. classifyGenre tries its sources in a fixed order and stops at the first
 * hit: series titles, channel overrides, title keywords, genre-id rules, channel defaults, then
 * keywords in the secondary text, falling back to "other". A last step can turn a kids result into
 * series from the genre ids. All tables are built once in the static initializer;
 * findGenreByKeyword and matchesKeyword supply the text tests, and every value classifyGenre
 * returns is a key of categoryNames.
 */
package app.fenviza;

import app.media2.GenreCatalog;

import app.category.TextMatcher;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public abstract class GenreClassifier {
    /**
     * Twelve key/label pairs in display order; categoryNames is derived from them.
     */
    public static final List<CachedEpisode> categories;
    /**
     * Category key to German label in insertion order: the twelve category entries followed by
     * series and crime, which have no category entry of their own.
     */
    public static final LinkedHashMap<String, String> categoryNames;
    /**
     * Channel name to genre, consulted right after the series-title check and before any keyword,
     * so on KiKA a title keyword such as "tagesschau" cannot yield news.
     */
    public static final Object channelGenreOverrides;
    /**
     * Genre id to genre, tried in this list's order rather than the order of the ids passed in;
     * the first listed id that is present wins, so ids 80 and 10762 together give kids.
     */
    public static final List<Pair> idGenreRules;
    /**
     * Genre to keyword list; findGenreByKeyword returns the first genre in this order with any
     * matching keyword, so kids, then news, then politics outrank the entries after them.
     */
    public static final List<Pair> keywordGenreRules;
    /**
     * Ids that, when no id from specialFormatIds is present, turn a kids result into series.
     */
    public static final Set<Integer> seriesFormatIds;
    /**
     * Series titles matched before anything else, so a hit returns series even on a channel with
     * an override.
     */
    public static final List<String> seriesTitles;
    public static final Set<String> seriesTopics;
    public static final Set<Integer> specialFormatIds;
    /**
     * Genres ignored when they come only from the secondary text; such a hit yields other instead.
     */
    public static final Set<String> excludedGenres;
    /**
     * Channel name to genre, used only when overrides, title keywords and genre ids all gave
     * nothing.
     */
    public static final Object channelGenreDefaults;

    static {
        String sport = "sport";
        String series = "series";
        String crime = "crime";
        seriesTopics = q6.j.q0(new String[]{series, crime});
        CachedEpisode cachedEpisode = new CachedEpisode("news", "Nachrichten");
        CachedEpisode cachedEpisode2 = new CachedEpisode("politics", "Politik & Talk");
        CachedEpisode cachedEpisode3 = new CachedEpisode("docs", "Dokus & Reportagen");
        CachedEpisode cachedEpisode4 = new CachedEpisode("knowledge", "Wissen");
        CachedEpisode cachedEpisode5 = new CachedEpisode("show", "Shows & Comedy");
        CachedEpisode cachedEpisode6 = new CachedEpisode(sport, "Sport");
        CachedEpisode cachedEpisode7 = new CachedEpisode("kids", "Kinder");
        CachedEpisode cachedEpisode8 = new CachedEpisode("culture", "Kultur & Musik");
        CachedEpisode cachedEpisode9 = new CachedEpisode("advice", "Ratgeber & Verbraucher");
        CachedEpisode cachedEpisode10 = new CachedEpisode("travel", "Reisen & Natur");
        CachedEpisode cachedEpisode11 = new CachedEpisode("regional", "Regional");
        CachedEpisode cachedEpisode12 = new CachedEpisode("other", "Weitere");
        categories = q6.n_2.a0(new CachedEpisode[]{cachedEpisode, cachedEpisode2, cachedEpisode3, cachedEpisode4, cachedEpisode5, cachedEpisode6, cachedEpisode7, cachedEpisode8, cachedEpisode9, cachedEpisode10, cachedEpisode11, cachedEpisode12});
        List<CachedEpisode> list = categories;
        // Sizes the map for the category count, never below 16 buckets.
        int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(list, 10));
        Map linkedHashMap = new LinkedHashMap(capacity < 16 ? 16 : capacity);
        for (CachedEpisode cachedEpisode13 : list) {
            linkedHashMap.put(cachedEpisode13.key, cachedEpisode13.label);
        }
        // MapsKt.plus builds a new map with the series and crime labels appended after the
        // category entries; the cast relies on it returning a LinkedHashMap.
        categoryNames = (LinkedHashMap) MapsKt.plus(linkedHashMap, MapsKt.mapOf(new Pair(series, "Serien"), new Pair(crime, "Krimi")));
        seriesTitles = q6.n_2.a0(new String[]{"billy kuckuck", "krause", "stella di mare", "sturm der liebe", "rote rosen", "in aller freundschaft", "lindenstrasse", "um himmels willen", "das traumschiff", "hotel heidelberg", "dr nice", "bergdoktor", "der landarzt", "die kanzlei", "seaside hotel", "grantchester", "velvet", "biester", "schlosshotel", "dahoam", "die fallers", "marienhof", "rosamunde", "inga lindstrom", "utta danella", "ein sommer in", "kreuzfahrt ins gluck", "babylon berlin", "biene maja", "pfefferkorner", "schloss einstein", "peppa", "feuerwehrmann", "shaun das schaf"});
        seriesFormatIds = q6.j.q0(new Integer[]{16, 18, 10759, 10765, 35});
        specialFormatIds = q6.j.q0(new Integer[]{99, 10763, 10764, 10767});
        channelGenreOverrides = MapsKt.mapOf(new Pair("KiKA", "kids"), new Pair("ZDF-tivi", "kids"), new Pair("tagesschau24", "news"));
        channelGenreDefaults = MapsKt.mapOf(new Pair("PHOENIX", "politics"), new Pair("ARD-alpha", "knowledge"), new Pair("DW", "news"), new Pair("3Sat", "culture"), new Pair("ZDFinfo", "docs"));
        idGenreRules = CollectionsKt.listOf(new Pair[]{new Pair(10762, "kids"), new Pair(16, "kids"), new Pair(10763, "news"), new Pair(10767, "politics"), new Pair(10768, "politics"), new Pair(80, crime), new Pair(9648, crime), new Pair(99, "docs"), new Pair(35, "show"), new Pair(10764, "show"), new Pair(18, series), new Pair(10766, series), new Pair(10759, series), new Pair(10765, series), new Pair(37, series), new Pair(10751, "kids")});
        keywordGenreRules = CollectionsKt.listOf(new Pair[]{new Pair("kids", CollectionsKt.listOf(new String[]{"kinder", "kika", "logo ", "die maus", "sendung mit der maus", "sandmann", "checker", "wissen macht ah", "tigerenten", "lowenzahn", "sesamstrasse", "kikaninchen", "zdftivi", "tivi "})), new Pair("news", CollectionsKt.listOf(new String[]{"tagesschau", "tagesthemen", "heute ", "heute journal", "heute xpress", "nachrichten", "morgenmagazin", "mittagsmagazin", "zib ", "zeit im bild", "news", "wetter", "rundschau", "tagesgesprach", "nachtmagazin", "journal ", "aktuell ", "hier und heute"})), new Pair("politics", CollectionsKt.listOf(new String[]{"talk", "rote sofa", "leute ", "lanz", "illner", "maischberger", "hart aber fair", "miosga", "presseclub", "anne will", "berlin direkt", "bericht aus berlin", "parlament", "bundestag", "report mainz", "report munchen", "monitor", "panorama", "frontal", "kontraste", "fakt ", "phoenix runde", "politik", "wahl", "im zentrum", "club 2", "arena ", "3nach9", "kolner treff", "nachtcafe", "riverboat", "tietjen", "unter den linden", "maybrit", "caren", "precht", "ansprachen", "zukunftsforum"})), new Pair(sport, CollectionsKt.listOf(new String[]{sport, "fussball", "bundesliga", "olympi", "tennis", "ski ", "biathlon", "formel 1", "handball", "leichtathletik", "schwimmen", "tour de france", "judo", "volleyball", "eishockey", "basketball", "boxen", "golf", "radsport", "reiten", "pferdesport", "champions", "fussball em", "fussball wm", "nations league", "uefa", "marathon", "triathlon", "ironman", "spartan", "supercup", "football league", "dolomitenmann", "darts", "turnen", "rodeln"})), new Pair(crime, CollectionsKt.listOf(new String[]{"krimi", "tatort", "polizeiruf", "soko ", "die rosenheim cops", "kommissar", "ermittl", "der alte", "wilsberg", "wapo", "notruf hafenkante", "rentnercops", "morden im norden", "grossstadtrevier", "hubert", "rex ", "mord ", "taunuskrimi", "wallander", "spreewaldkrimi", "nord nord mord", "friesland", "die toten", "kriminal"})), new Pair("show", CollectionsKt.listOf(new String[]{"show", "comedy", "kabarett", "satire", "heute show", "quiz", "gefragt gejagt", "wer weiss denn sowas", "bares fur rares", "extra 3", "die anstalt", "late night", "mitternachtsspitzen", "fastnacht", "karneval", "fasching", "q1 ", "smart10", "verstehen sie spass", "magazin royale", "ladies night", "wochenshow", "hallo nachbarn"})), new Pair("advice", CollectionsKt.listOf(new String[]{"ratgeber", "markt", "verbraucher", "visite", "gesundheit", "servicezeit", "haushaltscheck", "kochen", "koch", "lecker", "chuchi", "aktiv und gesund", "kaffee oder tee", "yoga", "garten", "tele gym", "fit ", "hausbesuch", "plusminus", "wiso", "volle kanne", "kuchenschlacht", "einfach genial", "mdr um 4", "buffet", "vorsicht falle", "aktenzeichen", "doc fischer", "rezept", "landfrauen", "bauen", "baby ", "babys ", "schule "})), new Pair("regional", CollectionsKt.listOf(new String[]{"regional", "schleswig holstein", "hallo hessen", "wir in bayern", "aktuelle stunde", "landesschau", "abendschau", "hier ab vier", "buten un binnen", "rbb24", "sh magazin", "hamburg journal", "nordmagazin", "niedersachsen 18", "lokalzeit", "unser land", "sachsenspiegel", "thuringen journal", "sachsen anhalt heute", "mdr aktuell", "hessenschau", "frankenschau", "brandenburg aktuell", "zibb", "die nordreportage", "unser norden", "mein nachmittag", "mdr garten", "bayern ", "was bremen bewegt"})), new Pair("culture", CollectionsKt.listOf(new String[]{"gottesdienst", "kultur", "musik", "konzert", "concert", "oper", "klassik", "rockpalast", "jazz", "theater", "aspekte", "ttt ", "titel thesen", "literatur", "kunst", "festival", "schlager", "buhne", "philharmon", "orchester", "pop ", "sinfonie", "new pop", "inas nacht"})), new Pair("knowledge", CollectionsKt.listOf(new String[]{"wissen", "quarks", "nano ", "odysso", "leschs", "xenius", "planet schule", "alpha ", "scobel", "gut zu wissen", "abenteuer forschung", "terra x", "planet e", "mathe", "physik", "chemie", "geschichte", "history", "zeitreise", "wissenschaft"})), new Pair("travel", CollectionsKt.listOf(new String[]{"zoo", "reise", "natur", "tiere", "tier ", "wildnis", "expedition", "landschaft", "panda gorilla", "giraffe", "erdmannchen", "leopard", "universum", "land der berge", "wunderschon", "nordstory", "unterwegs", "heimat", "erlebnis", "entdeckung der welt", "inseln", "berge", "wald", "meer ", "kustenwache", "abenteuer", "traumorte", "sehenswert", "bahn"})), new Pair("docs", CollectionsKt.listOf(new String[]{"doku", "dokumentation", "reportage", "37 grad", "die story", "exakt", "re ", "360", "zdfinfo", "gesichter", "menschen", "feature", "hintergrund", "die spur", "dokfilm", "zdfzeit", "ard story", "dok ", "mission", "protokoll", "inside", "rabiat", "y kollektiv", "strg f", "reporter", "true crime", "crime"})), new Pair(series, CollectionsKt.listOf(new String[]{"serie", "marchen", "herzkino"}))});
        excludedGenres = q6.j.q0(new String[]{"kids", "sport", "show"});
    }

    /**
     * Returns a genre key for a program. The title is normalized here for the series-title check,
     * while findGenreByKeyword normalizes its own argument again. channels and secondaryText may
     * be empty, and secondaryText may be null.
     */
    public static String classifyGenre(String title, Collection<String> channels, Collection<Integer> genreIds, String secondaryText) {
        // Dereferencing title and channels makes a null for either throw NullPointerException at
        // once.
        title.getClass();
        channels.getClass();
        List genres = GenreCatalog.genres;
        String normalized = TextMatcher.normalize(title);
        List<String> titles = seriesTitles;
        // An empty title list skips the loop; any title accepted by matchesKeyword ends the method
        // with series.
        if (titles == null || !titles.isEmpty()) {
            Iterator<String> titleIt = titles.iterator();
            while (titleIt.hasNext()) {
                if (matchesKeyword(normalized, titleIt.next())) {
                    return "series";
                }
            }
        }
        String genre;
        // Channels are tried in their iteration order; the first one with an override wins and
        // later ones are not looked at.
        Iterator<String> it = channels.iterator();
        while (true) {
            if (!it.hasNext()) {
                genre = null;
                break;
            }
            genre = (String) ((Map) channelGenreOverrides).get(it.next());
            if (genre != null) {
                break;
            }
        }
        // Title keywords come next, and only when they also fail are the genre ids consulted.
        if (genre == null && (genre = findGenreByKeyword(title)) == null) {
            Iterator<Pair> it2 = idGenreRules.iterator();
            Pair pair = null;
            while (it2.hasNext()) {
                Pair next = it2.next();
                if (genreIds.contains(next.getFirst())) {
                    pair = next;
                    break;
                }
            }
            if (pair != null) {
                genre = (String) pair.getSecond();
            } else {
                // No id matched: fall back to the first channel with a default genre, e.g. ZDFinfo
                // gives docs.
                Iterator<String> it3 = channels.iterator();
                while (true) {
                    if (!it3.hasNext()) {
                        genre = null;
                        break;
                    }
                    genre = (String) ((Map) channelGenreDefaults).get(it3.next());
                    if (genre != null) {
                        break;
                    }
                }
                if (genre == null) {
                    // Null or blank secondary text ends the search with other.
                    if (secondaryText == null || StringsKt.isBlank(secondaryText)) {
                        genre = "other";
                    } else {
                        String secondaryGenre = findGenreByKeyword(secondaryText);
                        if (secondaryGenre == null) {
                            genre = "other";
                        } else {
                            // Secondary text may not set kids, sport or show: when its first
                            // keyword hit is in the sport list, that genre is dropped and the
                            // result is other.
                            if (excludedGenres.contains(secondaryGenre)) {
                                secondaryGenre = null;
                            }
                            if (secondaryGenre != null) {
                                genre = secondaryGenre;
                            } else {
                                genre = "other";
                            }
                        }
                    }
                }
            }
        }
        // Every result except kids, and kids when no genre ids were given, is returned as is.
        if (!Intrinsics.areEqual(genre, "kids") || genreIds.isEmpty()) {
            return genre;
        }
        // A kids title with a series genre id and none of the special genre ids counts as a series.
        Iterator<Integer> it4 = genreIds.iterator();
        // Example: no title or channel hit and genreIds [16] give kids from the id rules; 16 is a
        // series id and none is special, so the result becomes series, whereas [16, 99] stays kids
        // because 99 is special.
        while (true) {
            if (!it4.hasNext()) {
                return genre;
            }
            if (seriesFormatIds.contains(it4.next().intValue())) {
                break;
            }
        }
        if (!genreIds.isEmpty()) {
            Iterator<Integer> it5 = genreIds.iterator();
            while (it5.hasNext()) {
                if (specialFormatIds.contains(it5.next().intValue())) {
                    return genre;
                }
            }
            return "series";
        }
        return "series";
    }

    /**
     * Returns the first genre in keywordGenreRules order for which any keyword matches the
     * normalized text, or null when none does. For a normalized text such as "sport news", news is
     * returned, because the news list precedes the sport list and " news" occurs in the text.
     */
    public static String findGenreByKeyword(String text) {
        List genres = GenreCatalog.genres;
        // A null text throws NullPointerException here.
        text.getClass();
        String normalized = TextMatcher.normalize(text);
        Iterator<Pair> it = keywordGenreRules.iterator();
        Pair match;
        outer:
        while (true) {
            if (!it.hasNext()) {
                match = null;
                break;
            }
            match = it.next();
            List keywords = (List) match.getSecond();
            // Rules with an empty keyword list are skipped.
            if (keywords != null && keywords.isEmpty()) {
                continue;
            }
            Iterator it2 = keywords.iterator();
            // The inner loop stops at the first matching keyword; running out of keywords moves on
            // to the next rule.
            do {
                if (!it2.hasNext()) {
                    continue outer;
                }
            } while (!matchesKeyword(normalized, (String) it2.next()));
            break;
        }
        if (match != null) {
            return (String) match.getFirst();
        }
        return null;
    }

    /**
     * Tests one keyword against already normalized text. The keyword must appear right after a
     * space; keywords that do not end in a space may instead match anywhere when they have at
     * least five characters and pass the J0 check with a space.
     */
    public static boolean matchesKeyword(String text, String keyword) {
        // Example for this branch: "zoo" has three characters, so it matches "im zoo" but not a
        // text that starts with "zoo".
        if (!StringsKt.endsWith(keyword, ' ', false)) {
            return StringsKt.contains(text, " ".concat(keyword), false) || (keyword.length() >= 5 && !ca.p_2.J0(keyword, ' ') && StringsKt.contains(text, keyword, false));
        }
        // A keyword ending in a space needs a space on both sides, so "soko " matches "die soko
        // leipzig" but not "sokoban", and a keyword at the very start of text matches only if text
        // begins with a space.
        return StringsKt.contains(text, " ".concat(keyword), false);
    }
}
