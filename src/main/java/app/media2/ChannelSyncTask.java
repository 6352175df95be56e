/*
 * Rebuilds and refines the channel table of CatalogIndex's store from in-memory session data, as a
 * Function1 whose mode is set by which constructor is used. Mode 0 re-keys stream and channel_slot
 * rows from keyMap, then empties channel and channel_group. It inserts one channel row per
 * MutableSession in valueMap, with area, live categories and nonstop genres derived from the
 * session, and refills channel_group from streams of enabled sources. Mode 1 revisits nonstop
 * channels whose sorted flag is 0, which mode 0 writes for sessions without a placement. It
 * rewrites their live_categories and nonstop_genres from the genre hints in valueMap and the extra
 * names in keyMap.
 */
package app.media2;

import app.category.CountryChannels;
import app.category.Placement;
import app.category.SortRules;
import app.category.TextMatcher;
import app.db.ChannelRebuildBinder;
import app.db.KeyScopeBinder;
import app.db.NonstopChannels;
import app.db.QueryDispatcher2;
import app.db.RowMapper;
import app.db.RowMapper3;
import app.db.RowMapper4;
import app.db.RowMapperFactory;
import app.db.SearchQueryBuilder;
import app.db.AppQueries;
import app.db.queries.KeyedQuery;
import app.db2.SqlDatabase;
import app.util2.CommonUtils;
import kotlin.text.Regex;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import kotlin.collections.SetsKt;

public final class ChannelSyncTask implements Function1 {
    /**
     * 0 selects the full rebuild and any other value the nonstop refinement. Each constructor
     * fixes it, and the two are told apart only by their argument order.
     */
    public final int i;
    public final CatalogIndex this$0;
    /**
     * Its meaning depends on the mode. In mode 0 each entry pairs two channel keys for re-keying;
     * in mode 1 it maps a channel key to extra names used for genre parsing.
     */
    public final LinkedHashMap keyMap;
    /**
     * In mode 0 its values are MutableSession objects, one per channel row to insert. In mode 1 it
     * maps ns|-prefixed lookup strings to comma-separated genre hints.
     */
    public final LinkedHashMap valueMap;

    /**
     * Builds a mode 1 task; the constructor taking keyMap first builds a mode 0 task.
     */
    public ChannelSyncTask(CatalogIndex catalogIndex, LinkedHashMap keyMap, LinkedHashMap valueMap) {
        this.i = 1;
        this.this$0 = catalogIndex;
        this.keyMap = keyMap;
        this.valueMap = valueMap;
    }

    @Override
    public final Object invoke(Object obj) {
        ChannelArea tv = ChannelArea.TV;
        ChannelArea nonstop = ChannelArea.NONSTOP;
        ChannelArea radio = ChannelArea.RADIO;
        switch (this.i) {
            case 0: {
                LinkedHashMap keyMap = this.keyMap;
                CatalogIndex catalogIndex = this.this$0;
                LinkedHashMap valueMap = this.valueMap;
                // The argument passed to invoke is used only for this null check.
                obj.getClass();
                // move streams and slots from old channel keys to their new keys
                for (Map.Entry entry : (Set<Map.Entry>) keyMap.entrySet()) {
                    String key = (String) entry.getKey();
                    String value = (String) entry.getValue();
                    AppQueries streamUpdate = catalogIndex.store.channelQueries;
                    streamUpdate.getClass();
                    // A null key or value throws NullPointerException here, before the UPDATE for
                    // that entry runs.
                    value.getClass();
                    key.getClass();
                    ((SqlDatabase) streamUpdate.driver).b(1722478137, "UPDATE stream SET channel_key = ? WHERE channel_key = ?", new KeyScopeBinder(3, value, key));
                    streamUpdate.C0(1722478137, new RowMapper3(13));
                    AppQueries slotUpdate = catalogIndex.store.channelQueries;
                    slotUpdate.getClass();
                    ((SqlDatabase) slotUpdate.driver).b(-1131601298, "UPDATE OR IGNORE channel_slot SET channel_key = ? WHERE channel_key = ?\n    AND NOT EXISTS (SELECT 1 FROM channel_slot WHERE channel_key = ?)", new KeyScopeBinder(4, value, key));
                    slotUpdate.C0(-1131601298, new RowMapperFactory(1));
                }
                // Re-keying runs first, while the old rows still exist. Then channel and
                // channel_group are emptied completely, so only channels present in valueMap
                // survive the rebuild.
                AppQueries channelDelete = catalogIndex.store.channelQueries;
                ((SqlDatabase) channelDelete.driver).b(2085064606, "DELETE FROM channel", null);
                channelDelete.C0(2085064606, new RowMapper4(4));
                AppQueries groupDelete = catalogIndex.store.channelQueries;
                ((SqlDatabase) groupDelete.driver).b(-434308695, "DELETE FROM channel_group", null);
                groupDelete.C0(-434308695, new RowMapper4(8));
                Iterator it = valueMap.values().iterator();
                while (it.hasNext()) {
                    Object next = it.next();
                    next.getClass();
                    MutableSession mutableSession = (MutableSession) next;
                    Placement placement = mutableSession.provider;
                    ChannelArea type;
                    // Area choice: a placement decides by its area string, with radio and nonstop
                    // mapped directly and anything else giving TV. Without a placement, a hidden
                    // session is nonstop when enabled and TV otherwise, and a visible session is
                    // radio.
                    if (placement != null) {
                        String area = placement.area;
                        type = Intrinsics.areEqual(area, "radio") ? radio : Intrinsics.areEqual(area, "nonstop") ? nonstop : tv;
                    } else if (!mutableSession.visible) {
                        type = mutableSession.enabled ? nonstop : tv;
                    } else {
                        type = radio;
                    }
                    String liveCategories;
                    // A placement's own categories win, and an empty list is stored as other
                    // rather than as an empty string.
                    if (placement != null) {
                        String joined = CollectionsKt.joinToString(placement.categories, ",", "", "", -1, "...", null);
                        liveCategories = joined.length() == 0 ? "other" : joined;
                    } else if (type == radio) {
                        Regex regex = StreamUrls.PREFIX_PATTERN;
                        LinkedHashSet seenIds = mutableSession.seenIds;
                        Iterable pendingIds = mutableSession.pendingIds;
                        ArrayList names = new ArrayList();
                        // The literal name Radio is dropped before tokenising, so it does not feed
                        // the tokens matched against the radio rules.
                        for (Object name : pendingIds) {
                            if (!Intrinsics.areEqual((String) name, "Radio")) {
                                names.add(name);
                            }
                        }
                        String[] nameArray = (String[]) names.toArray(new String[0]);
                        Set normalizedTokens = StreamUrls.normalizedTokens(seenIds, Arrays.copyOf(nameArray, nameArray.length));
                        SortRules sortRules = TextMatcher.defaultInstance;
                        List radioRules = TextMatcher.defaultInstance.radio;
                        liveCategories = CollectionsKt.joinToString(TextMatcher.filterIds(radioRules, normalizedTokens), ",", "", "", -1, "...", null);
                    } else {
                        StreamRecord programInfo = mutableSession.options;
                        String description = programInfo != null ? programInfo.description : null;
                        SortRules sortRules = TextMatcher.defaultInstance;
                        Set categorySet;
                        if (description != null) {
                            // The description is split on commas and semicolons, and each part is
                            // trimmed and lowercased before lookup. For example, News; Sport looks
                            // up news and sport, and parts missing from the directory are
                            // discarded.
                            Iterable parts = StringsKt.split(description, new char[]{',', ';'}, false, 0);
                            ArrayList mapped = new ArrayList();
                            for (String part : (Iterable<String>) parts) {
                                Map directory = TextMatcher.defaultInstance.directory;
                                String normalized = StringsKt.trim(part).toString().toLowerCase(Locale.ROOT);
                                normalized.getClass();
                                String category = (String) directory.get(normalized);
                                if (category != null) {
                                    mapped.add(category);
                                }
                            }
                            categorySet = CollectionsKt.toSet(mapped);
                        } else {
                            categorySet = null;
                        }
                        if (categorySet == null) {
                            categorySet = EmptySet.INSTANCE;
                        }
                        String[] pendingArray = (String[]) mutableSession.pendingIds.toArray(new String[0]);
                        String[] pendingCopy = Arrays.copyOf(pendingArray, pendingArray.length);
                        SortRules sortRules2 = TextMatcher.defaultInstance;
                        String[] pendingWords = Arrays.copyOf(pendingCopy, pendingCopy.length);
                        List liveRules = TextMatcher.defaultInstance.live;
                        // Directory categories are unioned with the keyword matches found in the
                        // normalised, space-joined pending ids.
                        Set merged = SetsKt.plus(categorySet, CollectionsKt.toSet(TextMatcher.filterByKeywords(TextMatcher.normalize(CollectionsKt.joinToString(ArraysKt.filterNotNull(pendingWords), " ", "", "", -1, "...", null)), liveRules)));
                        // If nothing matched, a title found in the country channel name set falls
                        // back to general and anything else to other, so a fallback category is
                        // always offered to the live filter.
                        if (merged.isEmpty()) {
                            Set nameLookup = (Set) CountryChannels.nameLookup.getValue();
                            StreamRecord options = mutableSession.options;
                            if (CollectionsKt.contains(nameLookup, options != null ? options.title : null)) {
                                merged = SetsKt.setOf("general");
                            } else {
                                merged = SetsKt.setOf("other");
                            }
                        }
                        // Only the ids kept by filterIds against the live rules are stored, joined
                        // by commas.
                        liveCategories = CollectionsKt.joinToString(TextMatcher.filterIds(TextMatcher.defaultInstance.live, merged), ",", "", "", -1, "...", null);
                    }
                    AppQueries channelInsert = catalogIndex.store.channelQueries;
                    String key = mutableSession.key;
                    long number = mutableSession.timestamp;
                    String name;
                    // Radio names lose whatever PREFIX_PATTERN matches and are then trimmed. If
                    // that leaves nothing, the untouched name is kept, so stripping alone cannot
                    // empty a name.
                    if (type == radio) {
                        Regex prefixPattern = StreamUrls.PREFIX_PATTERN;
                        name = mutableSession.name;
                        name.getClass();
                        String stripped = StringsKt.trim(StreamUrls.PREFIX_PATTERN.replace(name, "")).toString();
                        if (stripped.length() != 0) {
                            name = stripped;
                        }
                    } else {
                        name = mutableSession.name;
                    }
                    String title = mutableSession.title;
                    String subtitle = mutableSession.subtitle;
                    long position = mutableSession.position;
                    Long durationMs = mutableSession.durationMs;
                    String language = mutableSession.language;
                    long selected = mutableSession.selected ? 1L : 0L;
                    StreamRecord options = mutableSession.options;
                    String optionsTitle = options != null ? options.title : null;
                    String optionsDescription = options != null ? options.description : null;
                    long code = type.areaId;
                    String query = mutableSession.query;
                    String url = mutableSession.url;
                    String nonstopGenres;
                    // Only nonstop channels carry genres, taken from the placement when it has a
                    // genre list. Every other case stores an empty string, never null.
                    if (type == nonstop) {
                        List genres;
                        if (placement != null && (genres = placement.genres) != null) {
                            nonstopGenres = CollectionsKt.joinToString(genres, ",", "", "", -1, "...", null);
                        } else {
                            nonstopGenres = null;
                        }
                        if (nonstopGenres == null) {
                            nonstopGenres = "";
                        }
                    } else {
                        nonstopGenres = "";
                    }
                    // 1 marks rows whose categories came from a placement; mode 1 selects only
                    // rows with 0.
                    long sorted = placement != null ? 1L : 0L;
                    // Seventeen values go to the binder in the same order as the seventeen columns
                    // listed. In that order, number takes the session timestamp and nonstop takes
                    // the area id.
                    channelInsert.getClass();
                    // key, name and query must be non-null: getClass throws NullPointerException
                    // before the INSERT otherwise.
                    key.getClass();
                    name.getClass();
                    query.getClass();
                    ((SqlDatabase) channelInsert.driver).b(1618112107, "INSERT INTO channel (key, number, name, logo, country, stream_count, epg_source_id, epg_id, adult, ref_id, categories, live_categories, nonstop, lang, tag, nonstop_genres, sorted)\nVALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", new ChannelRebuildBinder(key, number, name, title, subtitle, position, durationMs, language, selected, optionsTitle, optionsDescription, liveCategories, code, query, url, nonstopGenres, sorted));
                    channelInsert.C0(1618112107, new QueryDispatcher2(18));
                }
                // Runs after all channel rows exist and copies group names from stream_group for
                // streams whose source is enabled. OR IGNORE skips rows that would break a table
                // constraint instead of aborting the statement.
                AppQueries groupInsert = catalogIndex.store.channelQueries;
                ((SqlDatabase) groupInsert.driver).b(-1813605931, "INSERT OR IGNORE INTO channel_group (channel_key, name)\nSELECT s.channel_key, g.name\nFROM stream_group g JOIN stream s ON s.id = g.stream_id JOIN source src ON src.id = s.source_id\nWHERE src.enabled = 1", null);
                groupInsert.C0(-1813605931, new QueryDispatcher2(14));
                return Unit.INSTANCE;
            }
            default: {
                CatalogIndex catalogIndex = this.this$0;
                LinkedHashMap keyMap = this.keyMap;
                LinkedHashMap valueMap = this.valueMap;
                obj.getClass();
                AppQueries channelQueries = catalogIndex.store.channelQueries;
                channelQueries.getClass();
                String[] tables = {"channel"};
                SqlDatabase driver = (SqlDatabase) channelQueries.driver;
                RowMapper rowMapper = new RowMapper(0);
                // Mode 1 visits only nonstop channels with sorted = 0, reading key, name and
                // live_categories for each.
                for (NonstopChannels nonstopChannels : (List<NonstopChannels>) new KeyedQuery(1087776608, tables, driver, "nonstopChannels", "SELECT key, name, live_categories FROM channel WHERE nonstop = 1 AND sorted = 0", rowMapper).executeAsList()) {
                    String baseName = CommonUtils.baseName(nonstopChannels.name);
                    String liveCategories = nonstopChannels.liveCategories;
                    List nameList = CollectionsKt.listOf(nonstopChannels.name);
                    // Extra names for the channel come from keyMap; a missing entry counts as no
                    // extra names.
                    List extra = (List) keyMap.get(nonstopChannels.key);
                    if (extra == null) {
                        extra = EmptyList.INSTANCE;
                    }
                    ArrayList genreSources = (ArrayList) CollectionsKt.plus(nameList, extra);
                    String mappedGenres;
                    // An empty base name skips the valueMap lookup, so no mapped hint applies to
                    // that channel.
                    if (baseName.length() == 0) {
                        mappedGenres = null;
                    } else {
                        mappedGenres = (String) valueMap.get("ns|".concat(m7.c0_2.S(baseName)));
                    }
                    liveCategories.getClass();
                    // Empty pieces are dropped, so a stored value such as news,,sport yields
                    // [news, sport].
                    Iterable categoryParts = StringsKt.split(liveCategories, new char[]{','}, false, 0);
                    ArrayList nonEmptyCategories = new ArrayList();
                    for (Object part : categoryParts) {
                        if (((String) part).length() > 0) {
                            nonEmptyCategories.add(part);
                        }
                    }
                    ArrayList categories = new ArrayList(nonEmptyCategories);
                    String[] sourceArray = (String[]) genreSources.toArray(new String[0]);
                    Set parseGenres = CommonUtils.parseGenres(Arrays.copyOf(sourceArray, sourceArray.length));
                    // Mapped hints apply only when parsing the names found no genre at all, or
                    // only mixed.
                    if (mappedGenres != null && (parseGenres.isEmpty() || parseGenres.equals(SetsKt.setOf("mixed")))) {
                        Iterable mappedParts = StringsKt.split(mappedGenres, new char[]{','}, false, 0);
                        ArrayList mappedList = new ArrayList();
                        for (Object part : mappedParts) {
                            if (((String) part).length() > 0) {
                                mappedList.add(part);
                            }
                        }
                        String first = (String) CollectionsKt.firstOrNull(mappedList);
                        // a leading "tv" or "movie" marks the kind and is not a genre
                        Boolean isSeries;
                        if (Intrinsics.areEqual(first, "tv")) {
                            isSeries = Boolean.TRUE;
                        } else if (Intrinsics.areEqual(first, "movie")) {
                            isSeries = Boolean.FALSE;
                        } else {
                            isSeries = null;
                        }
                        // For example, mapped tv,drama,crime sets isSeries to true and leaves
                        // genres {drama, crime}, while drama,crime keeps isSeries null and drops
                        // nothing. An empty result leaves the parsed genres in place.
                        Set genreSet = CollectionsKt.toSet(CollectionsKt.drop(mappedList, isSeries != null ? 1 : 0));
                        if (!genreSet.isEmpty()) {
                            parseGenres = genreSet;
                        }
                        boolean series = Intrinsics.areEqual(isSeries, Boolean.TRUE);
                        String replacement = "series";
                        // A series marker replaces movies with series at the same position, unless
                        // series is already listed; the movie marker does the reverse.
                        if (series && categories.contains("movies") && !categories.contains("series")) {
                            categories.set(categories.indexOf("movies"), "series");
                        }
                        if (Intrinsics.areEqual(isSeries, Boolean.FALSE) && categories.contains("series") && !categories.contains("movies")) {
                            categories.set(categories.indexOf("series"), "movies");
                        }
                        // A list that is exactly [other] becomes [series] or [movies] according to
                        // the marker; with no marker it stays [other].
                        if (isSeries != null && categories.equals(CollectionsKt.listOf("other"))) {
                            if (!isSeries) {
                                replacement = "movies";
                            }
                            categories.set(0, replacement);
                        }
                    }
                    Set categorySet = CollectionsKt.toSet(categories);
                    SortRules sortRules = TextMatcher.defaultInstance;
                    String liveJoined = CollectionsKt.joinToString(TextMatcher.filterIds(TextMatcher.defaultInstance.live, categorySet), ",", "", "", -1, "...", null);
                    // If no category survives the live filter, the stored live_categories string
                    // is kept unchanged.
                    if (liveJoined.length() != 0) {
                        liveCategories = liveJoined;
                    }
                    // Genres are filtered against the nonstop genre rules. The result may be an
                    // empty string, which is still written.
                    String nonstopGenres = CollectionsKt.joinToString(TextMatcher.filterIds(TextMatcher.defaultInstance.nonstopGenres, parseGenres), ",", "", "", -1, "...", null);
                    AppQueries channelUpdate = catalogIndex.store.channelQueries;
                    String key = nonstopChannels.key;
                    channelUpdate.getClass();
                    // A null channel key throws NullPointerException before the UPDATE runs.
                    key.getClass();
                    ((SqlDatabase) channelUpdate.driver).b(-1045467844, "UPDATE channel SET live_categories = ?, nonstop_genres = ? WHERE key = ?", new SearchQueryBuilder(1, liveCategories, nonstopGenres, key));
                    channelUpdate.C0(-1045467844, new RowMapper(13));
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Builds a mode 0 rebuild task. Its arguments put keyMap before catalogIndex, the reverse of
     * the mode 1 constructor.
     */
    public ChannelSyncTask(LinkedHashMap keyMap, CatalogIndex catalogIndex, LinkedHashMap valueMap) {
        this.i = 0;
        this.keyMap = keyMap;
        this.this$0 = catalogIndex;
        this.valueMap = valueMap;
    }
}
