/*
 * Builds fixed tables of genres, streaming providers and subgenres once in the static initializer,
 * and matches text against them. detectGenres and findProviderId hand normalized text and each
 * keyword to TextMatcher.containsKeyword, while filterSubgenres compares subgenre keywords by
 * exact equality against a pipe-separated list. providers and providerNames also take in the
 * channels found in SellelioCatalog.channels when this class initializes, so those channels become
 * providers alongside the built-ins. Each search walks its table from the start: detectGenres and
 * filterSubgenres collect matches in table order, and findProviderId stops at the first provider
 * that matches.
 */
package app.media2;

import app.category.TextMatcher;
import app.fenviza.Channel;
import app.fenviza.SellelioCatalog;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;

/**
 * Static genre, subgenre and provider definitions together with the
 * keyword matching helpers that use them.
 */
public abstract class GenreCatalog {

    /**
     * All genres with their title keywords (German, English and Turkish).
     */
    public static final List genres;

    /**
     * Built-in streaming providers followed by the Sellelio channels.
     */
    public static final ArrayList providers;

    /**
     * Subgenres; each one belongs to the genre in {@code genre}.
     */
    public static final List subgenres;

    /** Genres that have at least one subgenre. */
    public static final Set subgenreIds;

    /**
     * Provider id to display label, in providers order. A Sellelio channel whose id equals a
     * built-in id replaces that built-in label, because channels are put later.
     */
    public static final LinkedHashMap providerNames;

    static {
        // Each genre is an id, a display label and title keywords. Keywords are lowercase and free
        // of accents and umlauts ("komod", "marchen", "cocuk", "fussball", "savas"), and several
        // are stems rather than whole words ("documentar", "romant", "histor", "politi",
        // "psycholog").
        GenreDef[] genreArray = new GenreDef[17];
        GenreDef genreObj = new GenreDef("action", "Action", q6.n_2.a0(new String[]{"action", "aksiyon", "martial", "kampf", "marvel", "superhero", "superheld"}));
        genreArray[0] = genreObj;
        GenreDef genreObj_1 = new GenreDef(
                "adventure", "Abenteuer", q6.n_2.a0(new String[]{"abenteuer", "adventure", "macera", "survival"})
        );
        genreArray[1] = genreObj_1;
        GenreDef genreObj_2 = new GenreDef(
                "animation", "Animation & Anime", q6.n_2.a0(new String[]{"animation", "animasyon", "anime", "zeichentrick", "cartoon", "manga"})
        );
        genreArray[2] = genreObj_2;
        GenreDef genreObj_3 = new GenreDef(
                "documentary", "Doku", q6.n_2.a0(new String[]{"doku", "documentar", "dokumentar", "belgesel", "reportage"})
        );
        genreArray[3] = genreObj_3;
        // The trailing space in "dram " and "soap " is kept in the keyword string passed to
        // containsKeyword, as with "kids ", "love ", "show ", "talk ", "war ", "tator " and "ufc "
        // in the genres below.
        GenreDef genreObj_4 = new GenreDef(
                "drama", "Drama", q6.n_2.a0(new String[]{"drama", "dram ", "soap "})
        );
        genreArray[4] = genreObj_4;
        GenreDef genreObj_5 = new GenreDef(
                "family", "Familie & Kinder",
                q6.n_2.a0(new String[]{"familie", "family", "kinder", "kids ", "cocuk", "marchen", "weihnacht", "christmas"})
        );
        genreArray[5] = genreObj_5;
        GenreDef genreObj_6 = new GenreDef(
                "scifi", "Fantasy & Sci-Fi",
                q6.n_2.a0(new String[]{"sci fi", "science fiction", "fantasy", "fantastik", "weltraum", "star wars", "bilim kurgu"})
        );
        genreArray[6] = genreObj_6;
        GenreDef genreObj_7 = new GenreDef(
                "horror", "Horror", q6.n_2.a0(new String[]{"horror", "korku", "grusel"})
        );
        genreArray[7] = genreObj_7;
        GenreDef genreObj_8 = new GenreDef(
                "comedy", "Komödie", q6.n_2.a0(new String[]{"komod", "komedi", "comedy", "comedie", "stand up", "sitcom"})
        );
        genreArray[8] = genreObj_8;
        GenreDef genreObj_9 = new GenreDef(
                "crime", "Krimi & Thriller",
                q6.n_2.a0(new String[]{"krimi", "crime", "thriller", "mafia", "gangster", "tatort", "tator ", "polizeiruf", "detektiv", "psycholog"})
        );
        genreArray[9] = genreObj_9;
        GenreDef genreObj_10 = new GenreDef(
                "mystery", "Mystery", q6.n_2.a0(new String[]{"mystery", "geheimnis", "gizem"})
        );
        genreArray[10] = genreObj_10;
        GenreDef genreObj_11 = new GenreDef(
                "romance", "Liebe & Romantik", q6.n_2.a0(new String[]{"romant", "romance", "liebe", "love "})
        );
        genreArray[11] = genreObj_11;
        // "realty" is listed next to "reality", so both spellings are keywords of the reality
        // genre.
        GenreDef genreObj_12 = new GenreDef(
                "reality", "Reality & Show", q6.n_2.a0(new String[]{"reality", "realty", "show ", "talk ", "dating"})
        );
        genreArray[12] = genreObj_12;
        GenreDef genreObj_13 = new GenreDef(
                "western", "Western", a.a_2.G("western")
        );
        genreArray[13] = genreObj_13;
        GenreDef genreObj_14 = new GenreDef(
                "war", "Krieg & Geschichte",
                q6.n_2.a0(new String[]{"krieg", "war ", "histor", "militar", "politi", "savas"})
        );
        genreArray[14] = genreObj_14;
        GenreDef genreObj_15 = new GenreDef(
                "music", "Musik & Konzerte", q6.n_2.a0(new String[]{"musik", "music", "konzert", "concert", "muzik"})
        );
        genreArray[15] = genreObj_15;
        GenreDef genreObj_16 = new GenreDef(
                "sport", "Sport", q6.n_2.a0(new String[]{"sport", "fussball", "football", "boxing", "boxen", "wrestling", "ufc "})
        );
        genreArray[16] = genreObj_16;
        genres = q6.n_2.a0(genreArray);
        // Eighteen built-in providers, each with an id, a display label and keywords;
        // findProviderId returns the first provider in providers whose keyword containsKeyword
        // accepts, so the position of an entry here decides ties between providers.
        GenreDef[] provArray = new GenreDef[18];
        GenreDef provObj = new GenreDef("netflix", "Netflix", a.a_2.G("netflix"));
        provArray[0] = provObj;
        // "prime ", "sky " and "wow " below carry a trailing space as part of the keyword, while
        // "amazon" does not.
        GenreDef provObj_1 = new GenreDef("prime", "Prime Video", q6.n_2.a0(new String[]{"amazon", "prime "}));
        provArray[1] = provObj_1;
        GenreDef provObj_2 = new GenreDef("disney", "Disney+", a.a_2.G("disney"));
        provArray[2] = provObj_2;
        GenreDef provObj_3 = new GenreDef("apple", "Apple TV+", a.a_2.G("apple"));
        provArray[3] = provObj_3;
        GenreDef provObj_4 = new GenreDef("paramount", "Paramount+", a.a_2.G("paramount"));
        provArray[4] = provObj_4;
        GenreDef provObj_5 = new GenreDef("hbo", "HBO Max", a.a_2.G("hbo"));
        provArray[5] = provObj_5;
        GenreDef provObj_6 = new GenreDef("sky", "Sky", q6.n_2.a0(new String[]{"sky ", "wow "}));
        provArray[6] = provObj_6;
        GenreDef provObj_7 = new GenreDef("rtl", "RTL+", q6.n_2.a0(new String[]{"rtl", "tv now"}));
        provArray[7] = provObj_7;
        GenreDef provObj_8 = new GenreDef("joyn", "Joyn", q6.n_2.a0(new String[]{"joyn", "prosieben", "sat 1"}));
        provArray[8] = provObj_8;
        GenreDef provObj_9 = new GenreDef("magenta", "MagentaTV", q6.n_2.a0(new String[]{"magenta", "maxdome"}));
        provArray[9] = provObj_9;
        // A group title that exactly equals a Sellelio channel label resolves to that channel in
        // findProviderId before this "sellelio" keyword is ever tried.
        GenreDef provObj_10 = new GenreDef("sellelio", "ARD/ZDF Sellelio", a.a_2.G("sellelio"));
        provArray[10] = provObj_10;
        GenreDef provObj_11 = new GenreDef("starz", "Starz", a.a_2.G("starz"));
        provArray[11] = provObj_11;
        GenreDef provObj_12 = new GenreDef("hulu", "Hulu", a.a_2.G("hulu"));
        provArray[12] = provObj_12;
        GenreDef provObj_13 = new GenreDef("peacock", "Peacock", a.a_2.G("peacock"));
        provArray[13] = provObj_13;
        GenreDef provObj_14 = new GenreDef("britbox", "BritBox", a.a_2.G("britbox"));
        provArray[14] = provObj_14;
        GenreDef provObj_15 = new GenreDef("crunchyroll", "Crunchyroll", a.a_2.G("crunchyroll"));
        provArray[15] = provObj_15;
        // Both "zattoo" and "zatto" are keywords, so either spelling can resolve to zattoo.
        GenreDef provObj_16 = new GenreDef("zattoo", "Zattoo", q6.n_2.a0(new String[]{"zattoo", "zatto"}));
        provArray[16] = provObj_16;
        GenreDef provObj_17 = new GenreDef("dazn", "DAZN", a.a_2.G("dazn"));
        provArray[17] = provObj_17;
        List builtInProviders = q6.n_2.a0(provArray);
        Iterable chanIterable = SellelioCatalog.channels;
        // Each Sellelio channel becomes a provider whose id and label are the channel's id and
        // name; ids are not checked against the built-ins here, so providers can hold two entries
        // with the same id.
        ArrayList chanResult = new ArrayList(q6.o_2.g0(chanIterable, 10));
        Iterator chanIter = chanIterable.iterator();
        while (chanIter.hasNext()) {
            Channel channel = (Channel) chanIter.next();
            GenreDef chanProvider = new GenreDef(channel.id, channel.name, q6.v_2.i);
            chanResult.add(chanProvider);
        }
        // Built-in entries keep their positions; channels follow in SellelioCatalog.channels
        // order.
        providers = (ArrayList) CollectionsKt.plus(builtInProviders, chanResult);
        // Subgenre ids have the form "<genre>.<topic>", with the parent genre id as second
        // argument. filterSubgenres compares their keywords by exact string equality rather than
        // through containsKeyword, so entries such as "football (soccer)" or "artificial
        // intelligence (a.i.)" must equal the incoming keyword names character for character,
        // including case and punctuation.
        ProgrammeFilter[] subgenreArray = new ProgrammeFilter[]{
                new ProgrammeFilter("crime.police", "crime", "Ermittler & Polizei",
                        q6.j.q0(new String[]{
                                "police", "police officer", "detective", "police detective",
                                "investigation", "murder investigation", "homicide detective",
                                "fbi", "fbi agent", "inspector", "whodunit", "police procedural",
                                "cop", "police investigation", "private detective",
                                "private investigator", "detective inspector", "criminal investigation"
                        }), 16),
                new ProgrammeFilter("crime.serialkiller", "crime", "Serienkiller",
                        q6.j.q0(new String[]{"serial killer", "serial murder", "psychopath", "killing spree"}), 16),
                new ProgrammeFilter("crime.mafia", "crime", "Mafia & Gangster",
                        q6.j.q0(new String[]{
                                "mafia", "gangster", "organized crime", "mobster", "drug cartel",
                                "drug dealer", "drug trafficking", "yakuza", "gang",
                                "criminal underworld", "drug crime", "mafia boss", "gang war",
                                "cartel", "drug lord"
                        }), 16),
                new ProgrammeFilter("crime.heist", "crime", "Raub & Coups",
                        q6.j.q0(new String[]{
                                "heist", "robbery", "bank robbery", "thief", "con artist",
                                "burglar", "bank heist", "art theft", "swindle",
                                "con man", "theft", "jewel heist", "heist movie"
                        }), 16),
                new ProgrammeFilter("crime.spy", "crime", "Agenten & Spionage",
                        q6.j.q0(new String[]{
                                "spy", "secret agent", "espionage", "cia", "mi6", "kgb",
                                "cia agent", "assassin", "hitman", "contract killer",
                                "secret service", "mossad"
                        }), 16),
                new ProgrammeFilter("crime.justice", "crime", "Justiz & Gefängnis",
                        q6.j.q0(new String[]{
                                "courtroom", "lawyer", "trial", "judge", "prison", "prison escape",
                                "court case", "legal drama", "courtroom drama", "inmate",
                                "wrongful conviction", "attorney", "death penalty"
                        }), 16),
                new ProgrammeFilter("crime.psycho", "crime", "Psychothriller",
                        q6.j.q0(new String[]{
                                "psychological thriller", "obsession", "stalker", "paranoia",
                                "mind game", "amnesia", "home invasion", "kidnapping",
                                "manipulation", "gaslighting", "missing person", "abduction"
                        }), 16),
                new ProgrammeFilter("crime.truestory", "crime", "Wahre Begebenheiten",
                        q6.j.q0(new String[]{"based on true story", "true crime", "based on real events", "based on real person", "biography"}), 16),
                new ProgrammeFilter("crime.comedy", "crime", "Krimikomödie", null, 8),
                new ProgrammeFilter("documentary.sport", "documentary", "Sport",
                        q6.j.q0(new String[]{
                                "sports documentary", "sport", "sports", "football (soccer)",
                                "soccer", "athlete", "olympic games", "olympics", "boxing",
                                "formula 1", "racing", "basketball", "mountain climbing",
                                "tennis", "cycling", "free climbing"
                        }), 16),
                new ProgrammeFilter("documentary.people", "documentary", "Menschen & Porträts",
                        q6.j.q0(new String[]{
                                "biography", "biographical", "celebrity", "portrait",
                                "artist", "royal family", "fashion designer", "actor",
                                "chess champion"
                        }), 16),
                new ProgrammeFilter("documentary.music", "documentary", "Musik",
                        q6.j.q0(new String[]{
                                "music documentary", "music", "concert", "musician",
                                "rock band", "band", "hip-hop", "singer", "concert film",
                                "rapper", "pop star"
                        }), 16),
                new ProgrammeFilter("documentary.truecrime", "documentary", "True Crime",
                        q6.j.q0(new String[]{
                                "true crime", "murder", "serial killer", "fraud", "scandal",
                                "crime", "cold case", "murder case", "con artist"
                        }), 16),
                new ProgrammeFilter("documentary.society", "documentary", "Politik & Gesellschaft",
                        q6.j.q0(new String[]{
                                "politics", "social & cultural documentary", "activism",
                                "racism", "poverty", "immigration", "economy", "journalism",
                                "war", "society", "political documentary", "terrorism"
                        }), 16),
                new ProgrammeFilter("documentary.nature", "documentary", "Natur & Tiere",
                        q6.j.q0(new String[]{
                                "nature", "animal documentary", "wildlife", "animal",
                                "ocean", "environment", "climate change",
                                "nature documentary", "shark", "planet earth"
                        }), 16),
                new ProgrammeFilter("documentary.science", "documentary", "Wissenschaft & Weltall",
                        q6.j.q0(new String[]{
                                "science", "space", "astronomy", "technology", "medicine",
                                "space exploration", "nasa", "artificial intelligence (a.i.)",
                                "science documentary", "moon"
                        }), 16),
                new ProgrammeFilter("documentary.history", "documentary", "Geschichte",
                        q6.j.q0(new String[]{
                                "history", "world war ii", "nazi", "holocaust", "cold war",
                                "historical", "ancient history", "history documentary",
                                "world war i", "nazi germany"
                        }), 16),
                new ProgrammeFilter("documentary.travel", "documentary", "Reisen & Essen",
                        q6.j.q0(new String[]{
                                "travel", "food", "cooking", "chef", "road trip", "food documentary"
                        }), 16),
                new ProgrammeFilter("documentary.making", "documentary", "Hinter den Kulissen",
                        q6.j.q0(new String[]{"behind the scenes", "making of", "filmmaking", "documentary filmmaking"}), 16)
        };
        // A keyword may sit in several subgenres: "true crime" is in crime.truestory and
        // documentary.truecrime, "biography" in crime.truestory and documentary.people, and
        // "serial killer" in crime.serialkiller and documentary.truecrime, so one keyword can
        // select more than one subgenre when both parent genres are requested.
        subgenres = q6.n_2.a0(subgenreArray);
        Iterable iterable = subgenres;
        // Collects the parent genre of every subgenre; nine are "crime" and ten "documentary",
        // which toSet reduces to those two ids.
        ArrayList arrayList = new ArrayList(q6.o_2.g0(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            arrayList.add(((ProgrammeFilter) it.next()).genre);
        }
        subgenreIds = CollectionsKt.toSet(arrayList);
        Iterable source = subgenres;
        int v18 = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(source, 10));
        if (v18 < 16) {
            v18 = 16;
        }
        Map subgenreNameMap = new LinkedHashMap(v18);
        Iterator it_1 = source.iterator();
        while (it_1.hasNext()) {
            Object element = it_1.next();
            ProgrammeFilter sub = (ProgrammeFilter) element;
            String key = sub.id;
            subgenreNameMap.put(key, sub.label);
        }
        Iterable genreIterable = genres;
        int v20 = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(genreIterable, 10));
        if (v20 < 16) {
            v20 = 16;
        }
        Map genreNameMap = new LinkedHashMap(v20);
        Iterator it_2 = genreIterable.iterator();
        while (it_2.hasNext()) {
            Object element6 = it_2.next();
            GenreDef genre = (GenreDef) element6;
            String key_1 = genre.id;
            genreNameMap.put(key_1, genre.label);
        }
        ArrayList providerList = providers;
        // Capacity comes from MapsKt.mapCapacity with a floor of 16; for the 18 built-ins alone it
        // is 18 / 0.75 + 1 = 25, enough to hold them without resizing.
        int v28 = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(providerList, 10));
        if (v28 < 16) {
            v28 = 16;
        }
        // Entries go in providers order; when a channel id repeats a built-in id, put replaces the
        // label but LinkedHashMap keeps the key at its first position, so the built-in slot shows
        // the channel name.
        LinkedHashMap s75Map = new LinkedHashMap(v28);
        Iterator it_3 = providerList.iterator();
        while (it_3.hasNext()) {
            Object element10 = it_3.next();
            GenreDef provider = (GenreDef) element10;
            String key_2 = provider.id;
            s75Map.put(key_2, provider.label);
        }
        providerNames = s75Map;
    }

    /**
     * Returns the comma-separated ids of all genres whose keywords occur in the
     * given texts.
     */
    public static String detectGenres(String... normalizedTexts) {
        // One normalized string is built from all the texts, with " " given as the separator; if
        // it is blank, an empty string is returned before any keyword is tried.
        String normTitle = TextMatcher.normalize(q6.m_2.y0(q6.j.c0(normalizedTexts), " ", null, null, null, 62));
        if (StringsKt.isBlank(normTitle)) {
            return "";
        }
        ArrayList matchResult = new ArrayList();
        Iterable genreIterable = genres;
        Iterator genreIter = genreIterable.iterator();
        while (genreIter.hasNext()) {
            Object element = genreIter.next();
            GenreDef def = (GenreDef) element;
            List kwList = def.keywords;
            // Genres with no keywords are skipped. For the others, the first keyword that
            // containsKeyword accepts adds the genre and ends its inner loop, so a genre is added
            // once even when several of its keywords would match: for a text holding both "krimi"
            // and "tatort", crime is added on "krimi" and "tatort" is never tried.
            if (!kwList.isEmpty()) {
                Iterator kwIter = kwList.iterator();
                while (kwIter.hasNext()) {
                    String kw = (String) kwIter.next();
                    if (TextMatcher.containsKeyword(normTitle, kw)) {
                        matchResult.add(element);
                        break;
                    }
                }
            }
        }
        return q6.m_2.y0(matchResult, ",", null, null, new JoinTransform(12), 30);
    }

    /**
     * Returns the comma-separated subgenres of the given genres that match one of
     * the pipe-separated keywords. A subgenre whose secondary genre is selected
     * as well matches without keywords.
     */
    public static String filterSubgenres(String subgenresCsv, String keywordsPipe) {
        // Only the empty string returns here; a blank string such as " " goes on and matches no
        // genre.
        if (subgenresCsv.length() == 0) {
            return "";
        }
        // Ids are split on ',' without trimming, so "crime,documentary" selects both genres while
        // "crime, documentary" leaves " documentary", which matches nothing.
        Set genreIds = CollectionsKt.toSet(StringsKt.split(subgenresCsv, new char[]{','}, false, 0));
        Set keywordIds;
        if (keywordsPipe != null) {
            // A null keywordsPipe becomes an empty set, leaving only subgenres selected through
            // their secondary genre; an empty keywordsPipe splits to the single id "", which
            // equals no keyword.
            keywordIds = CollectionsKt.toSet(StringsKt.split(keywordsPipe, new char[]{'|'}, false, 0));
        } else {
            keywordIds = null;
        }
        if (keywordIds == null) {
            keywordIds = EmptySet.INSTANCE;
        }
        ArrayList matchResult = new ArrayList();
        Iterable subgenreIterable = subgenres;
        Iterator subIter = subgenreIterable.iterator();
        while (true) {
            if (!subIter.hasNext()) {
                break;
            }
            Object element = subIter.next();
            ProgrammeFilter subDef = (ProgrammeFilter) element;
            String genreId = subDef.genre;
            // Subgenres whose parent genre was not requested are dropped first, whatever their
            // keywords.
            if (!genreIds.contains(genreId)) {
                continue;
            }
            String secondaryGenre = subDef.secondaryGenre;
            if (secondaryGenre != null && genreIds.contains(secondaryGenre)) {
                matchResult.add(element);
                continue;
            }
            // A subgenre with no keywords and no selected secondary genre cannot match. Otherwise
            // the requested keyword ids are looked up in a set, and the first hit adds the
            // subgenre once. Example: subgenresCsv "documentary" with keywordsPipe "shark|nasa"
            // collects documentary.nature (on "shark") and then documentary.science (on "nasa");
            // no crime subgenre is checked because "crime" was not requested.
            Set keywords = subDef.keywords;
            if (keywords.isEmpty()) {
                continue;
            }
            Iterator kwIter = keywords.iterator();
            while (true) {
                if (!kwIter.hasNext()) {
                    break;
                }
                String kwId = (String) kwIter.next();
                if (keywordIds.contains(kwId)) {
                    matchResult.add(element);
                    break;
                }
            }
        }
        return q6.m_2.y0(matchResult, ",", null, null, new JoinTransform(13), 30);
    }

    /**
     * Looks the id up in providerNames and falls back to the id itself, so "netflix" gives
     * "Netflix" while an id with no entry, such as "foo", comes back unchanged.
     */
    public static String providerDisplayName(String normalizedId) {
        String displayName = (String) providerNames.get(normalizedId);
        return displayName != null ? displayName : normalizedId;
    }

    /**
     * Resolves a group title to a provider id: first through the Sellelio
     * channels, then through the provider keywords.
     */
    public static String findProviderId(String groupTitle) {
        // An exact Sellelio group title wins before any keyword matching.
        Channel chan = (Channel) SellelioCatalog.channelsByLabel.get(groupTitle);
        // key first holds the matching channel id and later the matched provider object; it is
        // still null when the keyword loop starts, because a channel hit has already returned.
        Object key = null;
        if (chan != null) {
            key = chan.id;
        }
        if (key != null) {
            return (String) key;
        }
        // A null groupTitle that matched no channel returns null without keyword matching;
        // otherwise the title is normalized once and tried against each provider's keywords in
        // providers order, skipping providers with no keywords.
        if (groupTitle != null) {
            String normGroup = TextMatcher.normalize(groupTitle);
            Iterable filteredProviders = providers;
            Iterator filteredIt = filteredProviders.iterator();
            while (true) {
                if (!filteredIt.hasNext()) {
                    key = null;
                    break;
                }
                Object p = filteredIt.next();
                GenreDef provider = (GenreDef) p;
                List kwList = provider.keywords;
                if (kwList.isEmpty()) {
                    continue;
                }
                Iterator kwIter = kwList.iterator();
                while (true) {
                    if (!kwIter.hasNext()) {
                        break;
                    }
                    String kw = (String) kwIter.next();
                    // The first accepting keyword records the provider and both loops stop, so the
                    // earliest provider wins: a title accepted for both "netflix" and "amazon"
                    // resolves to netflix, which comes before prime.
                    if (TextMatcher.containsKeyword(normGroup, kw)) {
                        key = p;
                        break;
                    }
                }
                if (key != null) {
                    break;
                }
            }
            GenreDef matchedProvider = (GenreDef) key;
            if (matchedProvider != null) {
                return matchedProvider.id;
            }
            return null;
        }
        return null;
    }
}
