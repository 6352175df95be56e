/*
 * Runs one of five unrelated jobs behind a single Function1, where the integer kind picks the
 * branch in invoke and the three captured fields are cast differently for each kind. Kind 0
 * gathers the enabled local data into a map keyed by (scope, key), compares it with the stored
 * sync_item rows, and writes new, changed and vanished entries with rising sequence numbers,
 * counting each write in a shared IntRef. Kind 1 rebuilds the ref_channel and ref_name tables from
 * a channel list, and kind 2 merges fetched movie details into the movie row. Kind 3 is a
 * predicate over source offers, and any other kind turns one series JSON object into a
 * CatalogSeries added to a shared list. Callers must build the job with the argument types its
 * kind casts to, or invoke throws ClassCastException.
 */
package app.sync2;

import app.media.MediaBridge;

import app.catalog.CatalogSeries;

import kotlin.collections.ArraysKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;


import app.db.AllSources;
import app.db.AppQueries;
import app.db.ChannelSlot;
import app.db.ChannelStatementBinder;
import app.db.ColumnMapper;
import app.db.RowMapper4;
import app.db.Easy;
import app.db.Favorite;
import app.db.SearchQueryBuilder;
import app.db.TvQuery4;
import app.db.MediaQuery;
import app.db.MovieTagSource;
import app.db.Profile;
import app.db.StashedFavorites;
import app.db.StashedProgressRow;
import app.db.StoredQuery;
import app.db.StashedSettingsLike;
import app.db.TvQuery;
import app.db.RefChannelBinder;
import app.db.RowMapper;
import app.db.RowDecoder;
import app.db.QueryDispatcher3;
import app.db.KeyScopeBinder;
import app.db.Setting;
import app.db.SyncItem;
import app.db.Visibility;
import app.db.WatchProgress;

import app.db2.SqlDatabase;


import kotlinx.serialization.json.JsonObject;
import json.RequestParams;

import jsonutil.JsonFields;

import app.media2.FeedSyncer;
import app.media2.FreeSourceOffer;
import app.media2.GenreCatalog;
import app.media2.LabelDto;
import app.media2.MediaKeys;
import app.media2.RefChannel;
import app.media2.ResolutionParser;
import app.media2.SourceOffers;
import app.media2.ChannelRepository;
import app.media2.StreamIndex;
import app.media2.MediaKind;

import app.util.AppUtils;

import app.profile.ProfileManager;
import runtime.Equality;

import app.data.AppDatabase;

import app.db.queries.KeyedQuery;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;

import strings.Concat;


import app.xtream.VodInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import app.collections.CollectionUtils;
import app.collections.HashCapacity;

/**
 * Implements Function1 so one instance can be handed to any single-argument callback. The meaning
 * of input, state and extra depends entirely on kind, as spelled out at each branch of invoke.
 */
public final class ProviderJob implements Function1 {
    /**
     * Selects the branch in invoke: 0 is the sync diff, 1 the channel reference rebuild, 2 the
     * movie detail merge and 3 the offer predicate. Every other value, including negatives, runs
     * the series parser.
     */
    public final int kind;
    public final Object input;
    public final Object state;
    public final Serializable extra;

    /**
     * General constructor that checks nothing. The runtime types of receiver, serializable and
     * stateValue must match the casts made by the branch that kindValue selects.
     */
    public ProviderJob(Object receiver, Serializable serializable, Object stateValue, int kindValue) {
        this.kind = kindValue;
        this.input = receiver;
        this.extra = serializable;
        this.state = stateValue;
    }

    /**
     * Fixes kind to 2 and stores the VodInfo in state and the movie key in extra, which is exactly
     * how that branch casts them.
     */
    public ProviderJob(FeedSyncer feedSyncer, VodInfo vodInfo, String str) {
        this.kind = 2;
        this.input = feedSyncer;
        this.state = vodInfo;
        this.extra = str;
    }

    @Override
    public final Object invoke(Object arg) {
        int currentKind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object capturedState = this.state;
        Serializable capturedExtra = this.extra;
        Object capturedInput = this.input;
        switch (currentKind) {
            case 0: {
                // Kind 0: input is the SyncEngine, extra is the origin string written on each
                // changed row, and state is an IntRef that is increased once per row written with
                // a new seq.
                SyncEngine syncEngine = (SyncEngine) capturedInput;
                String origin = (String) capturedExtra;
                Ref.IntRef channelState = (Ref.IntRef) capturedState;
                // fresh is true only when the sync.fresh setting is exactly "1". While it holds,
                // items with no stored row get stamp 1 instead of the clock time, and the flag is
                // removed at the end of this branch so later runs stamp normally.
                boolean fresh = Intrinsics.areEqual(syncEngine.db().queryByKeyE("sync.fresh").executeAsOneOrNull(), "1");
                // One clock reading serves every row written in this pass, so all items changed
                // together share the same stamp.
                long now = ((Number) syncEngine.clock.invoke()).longValue();
                // Local values keyed by (scope, key)
                LinkedHashMap localValues = new LinkedHashMap();
                // byId maps source ids to the alias strings used as sync keys, and
                // snapshot.toAlias does the same for media keys. Numeric local ids are therefore
                // never written as keys.
                MediaBridge snapshot = syncEngine.loadSnapshot();
                Map byId = (Map) snapshot.delegate;
                ProfileManager profileManager = syncEngine.activeProfile;
                // ensureSchema runs before the active id is read. That id decides below whether a
                // profile's favorites, progress and settings come from the live tables or from the
                // stashed per-profile copies.
                profileManager.ensureSchema();
                long activeProfileId = profileManager.getActiveProfileId();
                List profiles = syncEngine.db().profileRows().executeAsList();
                if (syncEngine.isScopeEnabled(SyncScope.PROFILES)) {
                    for (Profile profile : (List<Profile>) profiles) {
                        long profileId = profile.id;
                        String name = profile.name;
                        // Profiles for which profileKey returns null are left out here and are
                        // skipped again in the per-profile loop further down.
                        String profileKey = SyncEngine.profileKey(profileId, name);
                        if (profileKey != null) {
                            StreamIndex streamIndex = new StreamIndex(4);
                            RequestParams.putString(streamIndex, "name", name);
                            RequestParams.putNumber(streamIndex, "color", profile.color);
                            RequestParams.putString(streamIndex, "pin", profile.pinHash);
                            RequestParams.putString(streamIndex, "salt", profile.pinSalt);
                            // The value is the JSON text of name, color, pin hash and salt. Its
                            // payload stamp is null, so a changed profile is stamped with the
                            // current time.
                            localValues.put(new Pair("profile", profileKey), new CachedPayload(null, streamIndex.snapshot().toString()));
                        }
                    }
                }
                if (syncEngine.isScopeEnabled(SyncScope.SOURCES)) {
                    for (AllSources allSources : (List<AllSources>) syncEngine.db().allSources().executeAsList()) {
                        StreamIndex streamIndex2 = new StreamIndex(4);
                        // Each enabled flag is stored as a long and becomes a JSON boolean, true
                        // for any nonzero value.
                        RequestParams.putString(streamIndex2, "name", allSources.name);
                        RequestParams.putString(streamIndex2, "kind", allSources.kind);
                        RequestParams.putString(streamIndex2, "url", allSources.url);
                        RequestParams.putString(streamIndex2, "user", allSources.username);
                        RequestParams.putString(streamIndex2, "password", allSources.password);
                        RequestParams.putString(streamIndex2, "epg", allSources.epgUrl);
                        RequestParams.putString(streamIndex2, "agent", allSources.userAgent);
                        RequestParams.putBoolean(streamIndex2, "on", allSources.enabled != 0L);
                        JsonObject sourceJson = streamIndex2.snapshot();
                        // The key is the source's alias from byId. MapsKt.getValue throws
                        // NoSuchElementException when a source id has no entry, which ends the
                        // whole pass before anything is written.
                        localValues.put(new Pair("source", MapsKt.getValue(byId, Long.valueOf(allSources.sourceId))), new CachedPayload(null, sourceJson.toString()));
                    }
                }
                if (syncEngine.isScopeEnabled(SyncScope.SLOTS)) {
                    for (ChannelSlot channelSlot : (List<ChannelSlot>) syncEngine.db().allChannelSlots().executeAsList()) {
                        String slotKey = channelSlot.channelKey;
                        // A slot is keyed by its channel key, and its value is the channel number
                        // as decimal text.
                        localValues.put(new Pair("slot", slotKey), new CachedPayload(null, String.valueOf(channelSlot.number)));
                    }
                }
                boolean favoritesEnabled = syncEngine.isScopeEnabled(SyncScope.FAVORITES);
                // Pods are collected when either favorites or progress sync is enabled. The key
                // comes from AppUtils.buildPodKey, and the value is the LabelDto encoded with its
                // generated serializer.
                if (favoritesEnabled || syncEngine.isScopeEnabled(SyncScope.PROGRESS)) {
                    for (LabelDto labelDto : (ArrayList<LabelDto>) syncEngine.podCache.loadAll(null)) {
                        String podKey = AppUtils.buildPodKey(labelDto.key);
                        localValues.put(new Pair("pod", podKey), new CachedPayload(null, syncEngine.json.encodeToString((KSerializer) LabelDto.Companion.serializer(), labelDto)));
                    }
                }
                for (String syncKey : (ArrayList<String>) SyncEngine.syncKeys) {
                    // Only keys in SyncEngine.syncKeys are considered. A key is kept when classify
                    // maps it to an enabled scope and the setting has a value, so an unset setting
                    // is absent from the map and can later turn into a deletion.
                    SyncScope syncScope = SyncUtils.classify(syncKey);
                    if (syncScope != null && syncEngine.isScopeEnabled(syncScope)) {
                        String settingValue = (String) syncEngine.db().queryByKeyE(syncKey).executeAsOneOrNull();
                        if (settingValue != null) {
                            localValues.put(new Pair("set", syncKey), new CachedPayload(null, settingValue));
                        }
                    }
                }
                if (syncEngine.isScopeEnabled(SyncScope.LANGUAGES)) {
                    for (Setting entry : (List<Setting>) syncEngine.db().queryByKeyB("lang.%").executeAsList()) {
                        String key = entry.key;
                        // Source-bound language keys are rewritten to use the source alias
                        Long langId = ca.q_2.z(key);
                        if (langId != null) {
                            long langIdValue = langId.longValue();
                            String alias = (String) byId.get(langId);
                            if (alias != null) {
                                key = "lang.@" + alias + "." + StringsKt.removePrefix(key, "lang." + langIdValue + ".");
                            } else {
                                key = null;
                            }
                        }
                        if (key != null) {
                            localValues.put(new Pair("set", key), new CachedPayload(null, entry.value_));
                        }
                    }
                    for (Visibility visibility : (List<Visibility>) syncEngine.db().allVisibility().executeAsList()) {
                        String key = visibility.key;
                        // Keys with prefix m, s or g before the first colon have the rest replaced
                        // by its alias, so m:K becomes m:A, and they are dropped when no alias
                        // exists. A key without a colon gets an empty prefix and is kept as it is.
                        String kindPrefix = StringsKt.substringBefore(key, ':', "");
                        if (ArraysKt.toSet(new String[]{"m", "s", "g"}).contains(kindPrefix)) {
                            String alias2 = snapshot.toAlias(StringsKt.substringAfter(key, ':', key));
                            if (alias2 != null) {
                                key = Concat.join(kindPrefix, ":", alias2);
                            } else {
                                key = null;
                            }
                        }
                        if (key != null) {
                            localValues.put(new Pair("vis", key), new CachedPayload(null, String.valueOf(visibility.show)));
                        }
                    }
                }
                AppQueries easyQueries = syncEngine.db();
                // Rows of the easy table keep their own scope and key, and they are the only rows
                // here that carry updated_at as the payload stamp. They are put after the sections
                // above, so an easy row with an equal (scope, key) replaces the value gathered
                // earlier.
                for (Easy next : (List<Easy>) new KeyedQuery(-1720544928, new String[]{"easy"}, (SqlDatabase) easyQueries.driver, "easyAll",
                        "SELECT easy.scope, easy.key, easy.value, easy.updated_at FROM easy", new RowDecoder(28)).executeAsList()) {
                    localValues.put(new Pair(next.scope, next.key), new CachedPayload(next.updatedAt, next.value));
                }
                for (Profile profile2 : (List<Profile>) profiles) {
                    long profileId2 = profile2.id;
                    String profileKey2 = SyncEngine.profileKey(profileId2, profile2.name);
                    if (profileKey2 == null) {
                        continue;
                    } else {
                        // The active profile's data is read from the live tables. Every other
                        // profile's data comes from the stashed rows selected by its id.
                        boolean active = profileId2 == activeProfileId;
                        if (syncEngine.isScopeEnabled(SyncScope.FAVORITES)) {
                            ArrayList favorites;
                            if (active) {
                                Iterable rows = syncEngine.db().allFavorites().executeAsList();
                                favorites = new ArrayList(CollectionUtils.sizeOrDefault(rows, 10));
                                for (Favorite favorite : (Iterable<Favorite>) rows) {
                                    favorites.add(new Pair(favorite.key, favorite.added_at));
                                }
                            } else {
                                Iterable rows = new StoredQuery(syncEngine.db(), profileId2, new RowDecoder(20), 27).executeAsList();
                                favorites = new ArrayList(CollectionUtils.sizeOrDefault(rows, 10));
                                for (StashedFavorites favorite : (Iterable<StashedFavorites>) rows) {
                                    favorites.add(new Pair(favorite.key, favorite.addedAt));
                                }
                            }
                            for (Pair pair2 : (ArrayList<Pair>) favorites) {
                                String mediaKey = (String) pair2.getFirst();
                                long stamp = ((Number) pair2.getSecond()).longValue();
                                String alias = snapshot.toAlias(mediaKey);
                                if (alias != null) {
                                    // Favorites go under scope fav/ plus the profile key, with the
                                    // media alias as the key and the added-at time as the value.
                                    // Favorites whose media has no alias are silently skipped.
                                    localValues.put(new Pair("fav/" + profileKey2, alias), new CachedPayload(null, String.valueOf(stamp)));
                                }
                            }
                        }
                        if (syncEngine.isScopeEnabled(SyncScope.PROGRESS)) {
                            ArrayList records;
                            if (active) {
                                Iterable rows = syncEngine.db().progressRows().executeAsList();
                                records = new ArrayList(CollectionUtils.sizeOrDefault(rows, 10));
                                for (WatchProgress watchProgress : (Iterable<WatchProgress>) rows) {
                                    records.add(new WatchRecord(watchProgress.key, watchProgress.seriesKey, watchProgress.positionMs, watchProgress.durationMs, watchProgress.watched, watchProgress.updatedAt));
                                }
                            } else {
                                Iterable rows = new StoredQuery(syncEngine.db(), profileId2, new RowDecoder(13), 28).executeAsList();
                                records = new ArrayList(CollectionUtils.sizeOrDefault(rows, 10));
                                for (StashedProgressRow progress : (Iterable<StashedProgressRow>) rows) {
                                    records.add(new WatchRecord(progress.key, progress.seriesKey, progress.positionMs, progress.durationMs, progress.watched, progress.updatedAt));
                                }
                            }
                            // Progress entries whose media key has no alias are skipped. The
                            // series alias is optional and is passed as null when the series key
                            // is null or unresolved.
                            for (WatchRecord watchRecord : (ArrayList<WatchRecord>) records) {
                                String mediaKey = watchRecord.mediaKey;
                                long updatedAt = watchRecord.updatedAt;
                                String alias = snapshot.toAlias(mediaKey);
                                if (alias == null) {
                                    continue;
                                }
                                String seriesKey = watchRecord.seriesKey;
                                String seriesAlias = seriesKey != null ? snapshot.toAlias(seriesKey) : null;
                                StreamIndex streamIndex3 = new StreamIndex(4);
                                RequestParams.putString(streamIndex3, "series", seriesAlias);
                                RequestParams.putNumber(streamIndex3, "pos", watchRecord.position);
                                RequestParams.putNumber(streamIndex3, "dur", watchRecord.duration);
                                RequestParams.putNumber(streamIndex3, "seen", watchRecord.seen);
                                RequestParams.putNumber(streamIndex3, "at", updatedAt);
                                JsonObject jsonObjectSnapshot = streamIndex3.snapshot();
                                // The stored payload stamp is updatedAt, so a changed progress row
                                // keeps its own time unless that time is not newer than the stamp
                                // already stored.
                                localValues.put(new Pair("prog/" + profileKey2, alias), new CachedPayload(Long.valueOf(updatedAt), jsonObjectSnapshot.toString()));
                            }
                            ArrayList hiddenSettings;
                            if (active) {
                                Iterable rows = syncEngine.db().queryByKeyB("resume.hidden.%").executeAsList();
                                hiddenSettings = new ArrayList(CollectionUtils.sizeOrDefault(rows, 10));
                                for (Setting setting : (Iterable<Setting>) rows) {
                                    hiddenSettings.add(new Pair(setting.key, setting.value_));
                                }
                            } else {
                                Iterable rows = new TvQuery(syncEngine.db(), profile2.id, new RowDecoder(19)).executeAsList();
                                hiddenSettings = new ArrayList(CollectionUtils.sizeOrDefault(rows, 10));
                                for (StashedSettingsLike setting : (Iterable<StashedSettingsLike>) rows) {
                                    hiddenSettings.add(new Pair(setting.key, setting.value));
                                }
                            }
                            // Hidden-resume settings are rekeyed by alias. resume.hidden.K becomes
                            // resume.hidden.A under scope pset/ plus the profile key, and is
                            // dropped when K has no alias.
                            for (Pair pair22 : (ArrayList<Pair>) hiddenSettings) {
                                String settingKey = (String) pair22.getFirst();
                                String hiddenValue = (String) pair22.getSecond();
                                String alias3 = snapshot.toAlias(StringsKt.removePrefix(settingKey, "resume.hidden."));
                                if (alias3 != null) {
                                    localValues.put(new Pair("pset/" + profileKey2, "resume.hidden." + alias3), new CachedPayload(null, hiddenValue));
                                }
                            }
                        }
                        if (syncEngine.isScopeEnabled(SyncScope.DISPLAY)) {
                            // The subtitle language comes from the global setting for the active
                            // profile and from the stashed per-profile setting otherwise. It is
                            // recorded only when present.
                            String subtitles = (String) (active ? syncEngine.db().queryByKeyE("subtitles.language").executeAsOneOrNull() : new TvQuery(syncEngine.db(), profileId2, "subtitles.language", new QueryDispatcher3(26), 5).executeAsOneOrNull());
                            if (subtitles != null) {
                                localValues.put(new Pair("pset/" + profileKey2, "subtitles.language"), new CachedPayload(null, subtitles));
                            }
                        }
                    }
                }
                AppQueries itemQueries = syncEngine.db();
                // Loads every stored sync_item row so each local pair can be matched by its
                // (scope, key).
                Iterable storedRows = new KeyedQuery(1319565051, new String[]{"sync_item"}, (SqlDatabase) itemQueries.driver, "syncItemsAll",
                        "SELECT sync_item.scope, sync_item.key, sync_item.value, sync_item.stamp, sync_item.origin, sync_item.seq, sync_item.pending FROM sync_item",
                        new RowDecoder(10)).executeAsList();
                // Presizes the map from the row count, with at least 16 buckets so small or empty
                // tables still get the default capacity.
                int capacity = HashCapacity.mapCapacity(CollectionUtils.sizeOrDefault(storedRows, 10));
                if (capacity < 16) {
                    capacity = 16;
                }
                // Stored sync items keyed by (scope, key)
                LinkedHashMap storedItems = new LinkedHashMap(capacity);
                for (Object row : storedRows) {
                    SyncItem storedItem = (SyncItem) row;
                    storedItems.put(new Pair(storedItem.scope, storedItem.key), row);
                }
                AppQueries seqQueries = syncEngine.db();
                // coalesce yields 0 on an empty table. Every write below increments seq first, so
                // with a current maximum of 41 the first written row gets seq 42.
                long seq = ((Number) new KeyedQuery(-1635192811, new String[]{"sync_item"}, (SqlDatabase) seqQueries.driver, "syncMaxSeq",
                        "SELECT coalesce(max(seq), 0) FROM sync_item", new ColumnMapper(6)).executeAsOne()).longValue();
                for (Map.Entry entry2 : (Set<Map.Entry>) localValues.entrySet()) {
                    // Entries are visited in insertion order, which fixes the seq order of the
                    // written rows.
                    Pair pair23 = (Pair) entry2.getKey();
                    CachedPayload cachedPayload = (CachedPayload) entry2.getValue();
                    SyncItem syncItem = (SyncItem) storedItems.get(pair23);
                    // A row is written when the pair has never been stored or its value text
                    // differs. Equal values are left alone, so repeated passes over unchanged data
                    // write nothing.
                    if (syncItem == null || !Equality.areEqual(syncItem.value, cachedPayload.value)) {
                        long stamp;
                        // Stamp choice, for example with a stored stamp of 500: a payload stamp of
                        // 600 is kept, while 400 or a null payload stamp gives now. A pair with no
                        // stored row keeps any non-null payload stamp as it is, unless fresh
                        // applies.
                        if (fresh && syncItem == null) {
                            stamp = 1;
                        } else {
                            Long payloadStamp = cachedPayload.stamp;
                            stamp = (payloadStamp == null || (syncItem != null && payloadStamp.longValue() <= syncItem.stamp)) ? now : payloadStamp.longValue();
                        }
                        AppQueries queries = syncEngine.db();
                        seq++;
                        queries.saveSyncItem(stamp, seq, 0L, (String) pair23.getFirst(), (String) pair23.getSecond(), cachedPayload.value, origin);
                        channelState.element++;
                    } else if (syncItem.pending != 0) {
                        syncEngine.db().saveSyncItem(syncItem.stamp, syncItem.seq, 0L, syncItem.scope, syncItem.key, syncItem.value, syncItem.origin);
                    }
                }
                // Stored values that vanished locally are written back as deletions
                for (Map.Entry entry3 : (Set<Map.Entry>) storedItems.entrySet()) {
                    // A stored item becomes a deletion only if it still has a value, is not
                    // pending, is missing from localValues and is accepted by isSyncable.
                    Pair pair24 = (Pair) entry3.getKey();
                    SyncItem syncItem2 = (SyncItem) entry3.getValue();
                    if (syncItem2.value != null && syncItem2.pending == 0 && !localValues.containsKey(pair24)) {
                        String itemScope = syncItem2.scope;
                        if (syncEngine.isSyncable(itemScope, syncItem2.key)) {
                            // Extracts the profile key from profile-bound scopes, so fav/abc,
                            // prog/abc and pset/abc all yield abc. Any other scope yields null.
                            String profileKey = (!StringsKt.startsWith(itemScope, "fav/", false) ? !StringsKt.startsWith(itemScope, "prog/", false) ? !StringsKt.startsWith(itemScope, "pset/", false) ? null : StringsKt.removePrefix(itemScope, "pset/") : StringsKt.removePrefix(itemScope, "prog/") : StringsKt.removePrefix(itemScope, "fav/"));
                            // Items of a profile that findProfileId no longer finds are left
                            // untouched rather than deleted.
                            if (profileKey == null || syncEngine.findProfileId(profileKey) != null) {
                                // The snapshot is loaded again for each candidate item. The
                                // deletion is skipped when its key no longer resolves: set keys
                                // through resolveSettingKey, vis keys through
                                // resolveVisibilityKey, and profile-bound keys, minus
                                // resume.hidden., through resolveMediaKey.
                                MediaBridge snapshot2 = syncEngine.loadSnapshot();
                                if (!(itemScope.equals("set") ? snapshot2.resolveSettingKey(syncItem2.key) == null : itemScope.equals("vis") ? snapshot2.resolveVisibilityKey(syncItem2.key) == null : profileKey != null && snapshot2.resolveMediaKey(StringsKt.removePrefix(syncItem2.key, "resume.hidden.")) == null)) {
                                    AppQueries queries2 = syncEngine.db();
                                    String itemKey = syncItem2.key;
                                    seq++;
                                    // A deletion is a row with a null value, stamped with now and
                                    // given the next seq.
                                    queries2.saveSyncItem(now, seq, 0L, itemScope, itemKey, null, origin);
                                    channelState.element++;
                                }
                            }
                        }
                    }
                }
                if (fresh) {
                    // Clearing the flag after the diff means only this first pass stamps brand-new
                    // items with 1.
                    syncEngine.db().removeSetting("sync.fresh");
                }
                return unit;
            }
            case 1: {
                // Kind 1: input is a MediaBridge whose delegate is the AppDatabase, extra is the
                // list of RefChannel and state maps channel ids to logo values.
                MediaBridge bridge = (MediaBridge) capturedInput;
                ArrayList channels = (ArrayList) capturedExtra;
                HashMap logos = (HashMap) capturedState;
                AppDatabase providerTables = (AppDatabase) bridge.delegate;
                // Both reference tables are emptied before any insert, so the result holds exactly
                // the channels in this list. Each statement is followed by notifyQueries with its
                // own identifier so listeners of those tables are told.
                AppQueries channelQueries = providerTables.queries;
                ((SqlDatabase) channelQueries.driver).execute(-1768794379, "DELETE FROM ref_channel", null);
                channelQueries.notifyQueries(-1768794379, new ColumnMapper(10));
                AppQueries nameQueries = providerTables.queries;
                ((SqlDatabase) nameQueries.driver).execute(-91881917, "DELETE FROM ref_name", null);
                nameQueries.notifyQueries(-91881917, new RowMapper(15));
                for (Object item : channels) {
                    RefChannel channel = (RefChannel) item;
                    String channelId = channel.id;
                    AppQueries insertQueries = providerTables.queries;
                    long nsfw = channel.nsfw ? 1L : 0L;
                    // A channel with no logo entry in the map gets a null logo. INSERT OR REPLACE
                    // lets a later channel with the same id overwrite an earlier one.
                    String logo = (String) logos.get(channelId);
                    ((SqlDatabase) insertQueries.driver)
                            .execute(1380374152,
                            "INSERT OR REPLACE INTO ref_channel (id, name, country, categories, nsfw, logo) VALUES (?, ?, ?, ?, ?, ?)",
                            new RefChannelBinder(channelId, channel.name, channel.country, channel.categories, nsfw, logo));
                    insertQueries.notifyQueries(1380374152, new ColumnMapper(15));
                    ArrayList names = channel.names;
                    // Names are normalized through MediaKeys.normalize, and those that normalize
                    // to an empty string are dropped.
                    ArrayList normalized = new ArrayList(CollectionUtils.sizeOrDefault(names, 10));
                    for (String name : (ArrayList<String>) names) {
                        normalized.add(MediaKeys.normalize(name));
                    }
                    ArrayList nonEmpty = new ArrayList();
                    for (Object normalizedName : normalized) {
                        if (((String) normalizedName).length() > 0) {
                            nonEmpty.add(normalizedName);
                        }
                    }
                    // Each distinct name is stored once
                    for (String nameKey : (List<String>) CollectionsKt.toList(CollectionsKt.toSet(nonEmpty))) {
                        // Kotlin's toSet keeps the first-seen order, so distinct names are
                        // inserted in list order. ref_name uses a plain INSERT, and each row pairs
                        // the name with the channel id and country.
                        AppQueries refQueries = providerTables.queries;
                        String country = channel.country;
                        ((SqlDatabase) refQueries.driver)
                                .execute(1963530022, "INSERT INTO ref_name (key, id, country) VALUES (?, ?, ?)",
                                new SearchQueryBuilder(2, nameKey, channelId, country));
                        refQueries.notifyQueries(1963530022, new ColumnMapper(9));
                    }
                }
                return unit;
            }
            case 2: {
                // Kind 2: input is the FeedSyncer that owns the database, state is the fetched
                // VodInfo and extra is the key of the movie row to update.
                FeedSyncer feedSyncer = (FeedSyncer) capturedInput;
                VodInfo vodInfo = (VodInfo) capturedState;
                String movieKey = (String) capturedExtra;
                AppDatabase providerTables = feedSyncer.database;
                AppQueries movieQueries = providerTables.queries;
                // In the UPDATE below, each non-null fetched plot, genre, duration, year and
                // rating replaces the stored one. The poster is only filled when the stored poster
                // is null, because its coalesce arguments are reversed. info_loaded is set to 1
                // either way.
                String plot = vodInfo.plot;
                String genre = vodInfo.genre;
                Long durationSecs = vodInfo.durationSeconds;
                String year = vodInfo.year;
                String rating = vodInfo.rating;
                String poster = vodInfo.cover;
                ((SqlDatabase) movieQueries.driver).execute(-2077658309, "UPDATE movie SET plot = coalesce(?, plot), genre = coalesce(?, genre),\n    duration_secs = coalesce(?, duration_secs), year = coalesce(?, year),\n    rating = coalesce(?, rating), poster = coalesce(poster, ?), info_loaded = 1\nWHERE key = ?", new ChannelStatementBinder(plot, genre, durationSecs, year, rating, poster, movieKey));
                movieQueries.notifyQueries(-2077658309, new ColumnMapper(5));
                // videoHeight is written through setMovieHeight only when it is present and the
                // lookup on the movie key returns no value, so an existing height is never
                // overwritten.
                Integer linkedId = vodInfo.videoHeight;
                if (linkedId != null && new TvQuery4(providerTables.queries, movieKey, new RowMapper4(11), (byte) 0).executeAsOneOrNull() == null) {
                    providerTables.queries.setMovieHeight((long) linkedId.intValue(), movieKey);
                }
                // The genres column is recomputed by GenreCatalog.detectGenres from the row's
                // group title and genre as they stand after the update above. It is skipped when
                // the query finds no row.
                MovieTagSource movieTagSource = (MovieTagSource) new MediaQuery(providerTables.queries, movieKey, new RowMapper(19)).executeAsOneOrNull();
                if (movieTagSource != null) {
                    AppQueries genreQueries = providerTables.queries;
                    String genres = GenreCatalog.detectGenres(movieTagSource.groupTitle, movieTagSource.genre);
                    ((SqlDatabase) genreQueries.driver).execute(-1484149886, "UPDATE movie SET genres = ? WHERE key = ?", new KeyScopeBinder(14, genres, movieKey));
                    genreQueries.notifyQueries(-1484149886, new ColumnMapper(18));
                }
                return unit;
            }
            case 3: {
                // Kind 3 is a predicate. After requireState it returns true for an offer that does
                // not match the captured string and set according to SourceOffers.matches, and
                // false for one that does.
                ChannelRepository sourcePicker = (ChannelRepository) capturedInput;
                sourcePicker.requireState();
                return Boolean.valueOf(!SourceOffers.matches((FreeSourceOffer) arg, (String) capturedExtra, (Set) capturedState));
            }
            default: {
                // Default kind: arg is one series JSON object, input maps category ids to names,
                // extra is the shared output list and state is a progress callback. Items without
                // series_id are ignored.
                JsonObject item = (JsonObject) arg;
                String seriesId = JsonFields.getString(item, "series_id");
                if (seriesId != null) {
                    Map map = (Map) capturedInput;
                    String categoryName = (String) map.get(JsonFields.getString(item, "category_id"));
                    if (categoryName == null) {
                        // Used when the category id is missing or unknown, so every series still
                        // gets a group name.
                        categoryName = "Ohne Gruppe";
                    }
                    ArrayList list = (ArrayList) capturedExtra;
                    // The series key is series| followed by the raw id. The title falls back to
                    // the id when name is absent, and both pass through MediaKeys.cleanTitle.
                    String seriesKey = "series|" + seriesId;
                    String rawName = JsonFields.getString(item, "name");
                    String title = MediaKeys.cleanTitle(rawName != null ? rawName : seriesId);
                    String cover = JsonFields.getString(item, "cover");
                    // The first height is parsed from the raw name, not the cleaned title, with
                    // the category name also passed to the parser.
                    Integer firstHeight = ResolutionParser.parseFirstHeight(JsonFields.getString(item, "name"), categoryName);
                    String plot = JsonFields.getString(item, "plot");
                    String year = JsonFields.getString(item, "year");
                    if (year == null) {
                        String releaseDate = JsonFields.getString(item, "releaseDate");
                        // Without a year field, the first four characters of releaseDate are used,
                        // so 2019-05-01 gives 2019. A shorter string is taken whole.
                        year = releaseDate != null ? StringsKt.take(releaseDate, 4) : null;
                    }
                    String rating = JsonFields.getString(item, "rating");
                    String genre = JsonFields.getString(item, "genre");
                    // The TMDB id is read from tmdb first and from tmdb_id when tmdb is missing.
                    String tmdb = JsonFields.getString(item, "tmdb");
                    if (tmdb == null) {
                        tmdb = JsonFields.getString(item, "tmdb_id");
                    }
                    // The count passed to the callback is the size of the whole shared list after
                    // this add. The 1000th, 2000th and later series therefore report 1000, 2000
                    // and so on, together with MediaKind.SERIES.
                    list.add(new CatalogSeries(seriesKey, title, cover, categoryName, plot, year, rating, null, seriesId, genre, null, tmdb, null, null, firstHeight, 27776));
                    // Progress is reported every 1000 series
                    if (list.size() % 1000 == 0) {
                        ((Function2) capturedState).invoke(MediaKind.SERIES, Long.valueOf(list.size()));
                    }
                }
                return unit;
            }
        }
    }
}
