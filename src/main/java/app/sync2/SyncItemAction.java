/*
 * Groups three one-argument actions selected by variant, with captured values in p0 to p5; p1 is
 * always an ArrayList that gathers results or is passed on. Variant 0 merges incoming WireItems
 * into sync_item. It reads the current maximum seq once, visits items in scope order, skips any
 * whose stored copy wins on time and origin, applies the rest through SyncEngine, stores each with
 * the next seq, and counts applied items in a shared IntRef. Variant 1 adds series not yet stored
 * and records every series key in p1. Any other variant turns one JSON live-stream entry into a
 * CatalogChannel, appends it to p1 and reports progress.
 */
package app.sync2;

import app.catalog.CatalogChannel;
import app.catalog.CatalogSeries;
import app.catalog.StreamHeaders;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.Regex;
import app.db.AllSources;
import app.db.ColumnMapper;
import app.db.AppQueries;
import app.db.RowDecoder;
import app.db.SyncItem;
import app.db.SyncItemFactory;
import app.db.TvQuery2;
import app.db.queries.KeyedQuery;
import app.db2.SqlDatabase;
import app.feed.PlaylistParser;
import common.ErrorFormatter;
import kotlinx.serialization.json.JsonObject;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;
import app.media2.ChannelRepository;
import app.media2.MediaKeys;
import app.media2.MediaKind;
import app.media2.StreamIndex;
import app.parse.JsonReader;
import app.sync.BuilderHelper;
import app.xtream.Account;

import iptv.xtream.ApiRequest;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import runtime.Equality;

public final class SyncItemAction implements Function1 {
    public final int variant;
    public final Object p0;
    public final ArrayList p1;
    public final Object p2;
    public final Object p3;
    public final Object p4;
    public final Object p5;

    /**
     * Sets variant 1, with the series list in p2 and the source in p0, the slots invoke reads for
     * this variant.
     */
    public SyncItemAction(List list, AllSources allSources, ChannelRepository channelRepository, ArrayList arrayList, StreamIndex streamIndex, LinkedHashMap linkedHashMap) {
        this.variant = 1;
        this.p2 = list;
        this.p0 = allSources;
        this.p3 = channelRepository;
        this.p1 = arrayList;
        this.p4 = streamIndex;
        this.p5 = linkedHashMap;
    }

    /**
     * Variant 0: hostScreen becomes true when an applied item's section is "slot", and
     * channelState counts the applied items.
     */
    public SyncItemAction(SyncEngine syncEngine, List list, ArrayList arrayList, ArrayList arrayList2, Ref.BooleanRef hostScreen, Ref.IntRef channelState) {
        this.variant = 0;
        this.p0 = syncEngine;
        this.p2 = list;
        this.p1 = arrayList;
        this.p3 = arrayList2;
        this.p4 = hostScreen;
        this.p5 = channelState;
    }

    /**
     * Variant 2, handled by the default branch of invoke; map resolves category ids to group
     * names.
     */
    public SyncItemAction(Map map, ArrayList arrayList, ApiRequest apiRequest, Account account, StreamHeaders streamHeaders, Function2 function2) {
        this.variant = 2;
        this.p0 = map;
        this.p1 = arrayList;
        this.p2 = apiRequest;
        this.p3 = account;
        this.p4 = streamHeaders;
        this.p5 = function2;
    }

    @Override
    public final Object invoke(Object obj) {
        String format;
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                SyncEngine syncEngine = (SyncEngine) this.p0;
                List list = (List) this.p2;
                ArrayList arrayList2 = (ArrayList) this.p3;
                Ref.BooleanRef hostScreen = (Ref.BooleanRef) this.p4;
                Ref.IntRef channelState = (Ref.IntRef) this.p5;
                AppQueries seqDatabase = syncEngine.db();
                String[] tables = {"sync_item"};
                SqlDatabase driver = (SqlDatabase) seqDatabase.driver;
                ColumnMapper seqMapper = new ColumnMapper(6);
                // The maximum seq is read once before the loop and then raised locally, so each
                // saved item gets a distinct seq above those present when the query ran; for
                // example, max 41 gives 42, 43 and so on, and coalesce makes an empty table start
                // from 0.
                long r = ((Number) new KeyedQuery(-1635192811, tables, driver, "syncMaxSeq",
                        "SELECT coalesce(max(seq), 0) FROM sync_item", seqMapper).executeAsOne()).longValue();
                // SyncComparator variant 0 orders the items by the position of their scope prefix
                // in SyncEngine.syncScopes.
                for (WireItem wireItem : (List<WireItem>) CollectionsKt.sortedWith(list, new SyncComparator(0, syncEngine))) {
                    AppQueries itemDb = syncEngine.db();
                    String str = wireItem.section;
                    String key = wireItem.key;
                    SyncItemFactory itemMapper = SyncItemFactory.syncItemFactory;
                    RowDecoder rowDecoder = new RowDecoder(21);
                    // Looks up the stored item for the same section and key; null means no row
                    // exists yet.
                    SyncItem queryBySyncItem = (SyncItem) new TvQuery2(itemDb, str, key, rowDecoder).executeAsOneOrNull();
                    if (queryBySyncItem != null) {
                        // Example: stored stamp 100 against incoming time 100 with an equal origin
                        // keeps the stored item, because compareTo returns 0.
                        long j2 = queryBySyncItem.stamp;
                        long j = wireItem.time;
                        // keep the stored item when it is newer, or equally old with a not smaller origin
                        if (j2 > j || j2 == j && queryBySyncItem.origin.compareTo(wireItem.origin) >= 0) {
                            continue;
                        }
                    }
                    // Items without a scope are dropped unless their section is one of the easy
                    // commands; dropped items get no seq and no row.
                    if (SyncEngine.scopeOf(str, key) == null) {
                        SyncUtils syncUtils = SyncEngine.Companion;
                        if (!SyncUtils.isEasyCommand(str)) {
                            continue;
                        }
                    }
                    // z is true only when the item is syncable and applyItem accepted it; for
                    // items that are not syncable, applyItem is never called.
                    boolean z = syncEngine.isSyncable(str, key) && syncEngine.applyItem(wireItem, this.p1, arrayList2);
                    if (z && str.equals("slot")) {
                        hostScreen.element = true;
                    }
                    AppQueries db = syncEngine.db();
                    // Every item that passes the filters is saved, applied or not; the third
                    // argument is 0 when it was applied and 1 when not, and seq advances in both
                    // cases.
                    r++;
                    db.saveSyncItem(wireItem.time, r, z ? 0L : 1L, wireItem.section, wireItem.key, wireItem.value, wireItem.origin);
                    if (z) {
                        channelState.element++;
                    }
                }
                return unit;
            case 1:
                List list2 = (List) this.p2;
                AllSources allSources = (AllSources) this.p0;
                ChannelRepository channelRepository = (ChannelRepository) this.p3;
                StreamIndex streamIndex = (StreamIndex) this.p4;
                LinkedHashMap linkedHashMap = (LinkedHashMap) this.p5;
                for (CatalogSeries catalogSeries : (List<CatalogSeries>) list2) {
                    // The key joins the source id and the series id with a colon, e.g. source 7
                    // and series 12 give "7:12".
                    String str4 = allSources.sourceId + ":" + catalogSeries.id;
                    if (channelRepository.store.db.queryByName(str4).executeAsOneOrNull() == null) {
                        // The second argument is the current size of p1 plus 1000000; with p1
                        // starting empty, the fourth series gets 1000003.
                        channelRepository.api.addSeries(allSources.sourceId, this.p1.size() + 1000000L, catalogSeries, streamIndex, linkedHashMap);
                    }
                    this.p1.add(str4);
                }
                return unit;
            default:
                Map map = (Map) this.p0;
                ApiRequest apiRequest = (ApiRequest) this.p2;
                Account account = (Account) this.p3;
                StreamHeaders streamHeaders = (StreamHeaders) this.p4;
                Function2 function2 = (Function2) this.p5;
                JsonObject jsonObject = (JsonObject) obj;
                // Entries without stream_id are ignored and add nothing to p1.
                String streamId = JsonReader.optString(jsonObject, "stream_id");
                if (streamId != null) {
                    String str5 = (String) map.get(JsonReader.optString(jsonObject, "category_id"));
                    // An unknown or missing category id falls back to a fixed group label.
                    if (str5 == null) {
                        Regex groupPattern = PlaylistParser.PATTERN;
                        str5 = "Ohne Gruppe";
                    }
                    String name = JsonReader.optString(jsonObject, "name");
                    if (name == null) {
                        // A missing name falls back to the stream id, which also feeds the sort
                        // and search names.
                        name = streamId;
                    }
                    Object companion = CatalogChannel.Companion;
                    String sortName = MediaKeys.sortName(name);
                    List formats = (List) account.allowedFormats;
                    // m3u8 is used when the account lists no formats or includes m3u8; otherwise
                    // ts.
                    if (!formats.isEmpty() && !formats.contains("m3u8")) {
                        format = "ts";
                    } else {
                        format = "m3u8";
                    }
                    // The URL joins baseUrl, "/live/", extra, "/" and value, then "/", the stream
                    // id, "." and the chosen format.
                    String url = BuilderHelper.appendAndBuild(new StringBuilder().append((String) apiRequest.baseUrl).append("/live/")
                            .append((String) apiRequest.extra).append("/").append((String) apiRequest.value), "/", streamId, ".", format);
                    // is_adult must be exactly the string "1" for the channel to be marked adult.
                    this.p1.add(new CatalogChannel(streamId, sortName, url, MediaKeys.searchName(name), JsonReader.optString(jsonObject, "stream_icon"), ErrorFormatter.splitGroups(str5), JsonReader.optString(jsonObject, "epg_channel_id"), MediaKeys.groupKey(str5), null, streamHeaders, Equality.areEqual(JsonReader.optString(jsonObject, "is_adult"), "1"), false, null, null, 14592));
                    // Progress goes out each time the list size reaches a multiple of 500, e.g. at
                    // 500, 1000 and 1500.
                    if (this.p1.size() % 500 == 0) {
                        function2.invoke(MediaKind.LIVE, Long.valueOf(this.p1.size()));
                    }
                }
                return unit;
        }
    }
}
