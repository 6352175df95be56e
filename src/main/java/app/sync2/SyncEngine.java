/*
 * Keeps sync items in step between devices. loadSyncPage pages local rows out by sequence number,
 * and applyChanges and syncPendingItems pass incoming items through a store transaction. Each
 * item's section picks how applyItem writes it: profiles, settings, visibility, easy values,
 * podcasts, channel slots, sources, or per-profile progress, settings and favorites. Profiles are
 * matched across devices by profileKey and sources by peer id via loadSnapshot. Source ids
 * gathered in two lists during the transaction go to the upserts and deletes hooks only after
 * store.transaction returns. isSyncable and isScopeEnabled apply the per-scope sync toggles stored
 * as "sync.off." settings.
 */
package app.sync2;

import app.media2.ActionRunner;
import app.media2.DatabaseUpdateFunction;
import app.media2.LabelDto;
import app.media2.TagAction;

import app.category.DispatchFunction;

import app.db2.SqlDatabase;

import app.db.queries.KeyedQuery;

import app.backup.BackupService;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;

import app.db.AllSources;
import app.db.AppQueries;
import app.db.ChannelSlot;
import app.db.StatementBinder2;
import app.db.QueryDispatcher2;
import app.db.StatementBinder;
import app.db.LongPairBinder;
import app.db.Profile;
import app.db.ProgrammeRecordFactory;
import app.db.ProgressBinder;
import app.db.StatsBinder;
import app.db.RowMapperFactory;
import app.db.RowDecoder;
import app.db.RowMapper;
import app.db.LongStringsBinder;
import app.db.SyncItem;
import app.db.TvQuery3;
import app.db.QueryDispatcher;
import app.db.TupleFactory;

import app.profile.ProfileManager;

import app.util.AppUtils;
import app.collections.CollectionUtils;
import app.collections.HashCapacity;
import app.text.PrefixMatching;


import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.MapsKt;


import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonDecodingException;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

import kotlinx.serialization.KSerializer;

import kotlin.jvm.functions.Function0;

import util2.JsonFactory;

import app.data.AppDatabase;


import app.media.MediaBridge;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import runtime.Equality;
import collections.Lists;

/** Cross-device sync of items (section, key, value, stamp): pages local items out by seq and applies
 *  incoming ones to the local tables. Changes run through [store] and then fan out through the
 *  [upserts]/[deletes] hooks and [notifier]. */
public final class SyncEngine {

    public static final SyncUtils Companion = new SyncUtils();

    /* Sections and section prefixes that take part in sync. */
    public static final List syncScopes = Lists.listOf(
            "profile", "source", "set", "slot", "vis", "pod", "fav/", "prog/", "pset/",
            "easy", "easyplan", "easycmd", "easynow");

    // Settings that sync: the backup slot keys plus extras, and the display keys minus device-local ones.
    public static final ArrayList syncKeys;

    static {
        // Starts from the backup slot keys and appends "adult.show", then "teletext.own", so these
        // two always sync with the backup set.
        ArrayList baseKeys = (ArrayList) CollectionsKt.plus(CollectionsKt.plus(BackupService.slotKeys, "adult.show"), "teletext.own");
        Iterable displayKeys = BackupService.displayKeys;
        ArrayList keptDisplayKeys = new ArrayList();
        // Keeps each display key except the four device-local ones, so scale, settle time and
        // languages stay per device while the other display keys sync.
        for (Object key : displayKeys) {
            if (!ArraysKt.toSet(new String[]{
                    "ui.scale", "ui.settleMs", "ui.language", "subtitles.language"
            }).contains((String) key)) {
                keptDisplayKeys.add(key);
            }
        }
        // The final order is base keys, then the kept display keys, then "peer.relayOff" last.
        syncKeys = (ArrayList) CollectionsKt.plus(CollectionsKt.plus(baseKeys, keptDisplayKeys), "peer.relayOff");
    }

    public final AppDatabase store;
    /**
     * Called for timestamps: its result is read as a Number for profile and source creation times
     * and is also handed to the pod cache.
     */
    public final Function0 clock;
    /**
     * Gives the active profile id, which decides whether per-profile items go to the plain tables
     * or to the profile_id-keyed p_ tables, and is used to switch away from a profile being
     * deleted.
     */
    public final ProfileManager activeProfile;
    /**
     * Applied to each source id that applyItem inserts, after the transaction has returned.
     */
    public final DatabaseUpdateFunction upserts;
    /**
     * Applied to each existing source id named by a "source" deletion; applyItem itself never
     * removes the source row.
     */
    public final DatabaseUpdateFunction deletes;
    /**
     * Flushed at the end of applyChanges only when the transaction action set its flag.
     */
    public final ActionRunner notifier;
    public final Json json;
    /**
     * Built on the same store and clock; decoded "pod" items are handed to it, and save() stores
     * catalog podcasts through it.
     */
    public final MediaBridge podCache;

    public SyncEngine(
            AppDatabase store,
            Function0 clock,
            ProfileManager activeProfile,
            DatabaseUpdateFunction upserts,
            DatabaseUpdateFunction deletes,
            ActionRunner notifier
    ) {
        this.store = store;
        this.clock = clock;
        this.activeProfile = activeProfile;
        this.upserts = upserts;
        this.deletes = deletes;
        this.notifier = notifier;
        this.json = JsonFactory.create(new DispatchFunction(5));
        this.podCache = new MediaBridge(store, clock);
    }

    /**
     * Every query below goes through this accessor, which returns the store's shared queries
     * object each time.
     */
    public AppQueries db() {
        return store.queries;
    }

    /** Counts the items of a section through the store. */
    public int countScopeItems(String scope) {
        Ref.IntRef out = new Ref.IntRef();
        // The job writes its count into out; the store runs it inside a transaction.
        ProviderJob count = new ProviderJob(this, scope, out, 0);
        store.transaction(count);
        // Read only after transaction() returns; if the job never writes, the result stays 0.
        return out.element;
    }

    /** Items whose seq is strictly above [since], at most 500, optionally filtered by [includeScope];
     *  hasMore says the feed extends past the page, and the new cursor is the last scanned row's seq, so
     *  a fully filtered-out page still advances. */
    public static SyncPlan loadSyncPage(SyncEngine engine, long since, Function1 includeScope) {
        AppQueries sync = engine.db();
        ProgrammeRecordFactory recordFactory = ProgrammeRecordFactory.INSTANCE;
        int limit = 500;
        // Asks for limit + 1 = 501 rows with seq above since, so the one extra row shows whether
        // more exist without a separate count query.
        List rows = new TvQuery3(sync, since, (long) 1 + limit, new RowDecoder(10), 7).executeAsList();
        // The page is the first 500 rows; the 501st is never returned and is only counted for
        // hasMore.
        List page = CollectionsKt.take(rows, limit);
        ArrayList included = new ArrayList();
        Iterator it = page.iterator();
        while (it.hasNext()) {
            Object element = it.next();
            SyncItem row = (SyncItem) element;
            // A null filter keeps every row; otherwise the filter sees only the row's scope.
            if (includeScope == null || ((Boolean) includeScope.invoke(row.scope)).booleanValue()) {
                included.add(element);
            }
        }
        int capacity = CollectionUtils.collectionSizeOrDefault(included, 10);
        ArrayList items = new ArrayList(capacity);
        Iterator includedIt = included.iterator();
        while (includedIt.hasNext()) {
            Object next = includedIt.next();
            SyncItem item = (SyncItem) next;
            // The wire form keeps stamp, scope, key, value and origin; seq is dropped and travels
            // only as the page cursor.
            items.add(new WireItem(
                    item.stamp, item.scope, item.key, item.value, item.origin));
        }
        SyncItem lastRow = (SyncItem) CollectionsKt.lastOrNull(page);
        // The cursor comes from the unfiltered page, not from the included list. Example: since =
        // 1000 and 501 rows with seq 1001 to 1501 give a page of 1001 to 1500, newSeq 1500 and
        // hasMore true. An empty page returns since unchanged.
        long newSeq = lastRow != null ? lastRow.seq : since;
        boolean hasMore = rows.size() > limit;
        return new SyncPlan(items, newSeq, hasMore);
    }

    // The sync toggle scope of a section and key; null for sections without one.
    public static SyncScope scopeOf(String section, String key) {
        // Exact section names are tested before the prefixed ones, so "pod" maps to FAVORITES
        // here, while isSyncable handles "pod" separately.
        if (Equality.areEqual(section, "pod")) {
            return SyncScope.FAVORITES;
        }
        if (Equality.areEqual(section, "profile")) {
            return SyncScope.PROFILES;
        }
        if (Equality.areEqual(section, "source")) {
            return SyncScope.SOURCES;
        }
        if (Equality.areEqual(section, "slot")) {
            return SyncScope.SLOTS;
        }
        if (Equality.areEqual(section, "vis")) {
            return SyncScope.LANGUAGES;
        }
        if (Equality.areEqual(section, "set")) {
            // Settings starting with "lang." count as LANGUAGES; any other setting key is left to
            // SyncUtils.classify.
            if (PrefixMatching.startsWith(key, "lang.", false)) {
                return SyncScope.LANGUAGES;
            }
            return SyncUtils.classify(key);
        }
        // Per-profile sections carry a profile key after the prefix, for example "fav/n:kids", so
        // only the prefix decides the scope.
        if (PrefixMatching.startsWith(section, "fav/", false)) {
            return SyncScope.FAVORITES;
        }
        if (PrefixMatching.startsWith(section, "prog/", false)) {
            return SyncScope.PROGRESS;
        }
        if (PrefixMatching.startsWith(section, "pset/", false)) {
            // Inside a profile's settings, only the subtitle language belongs to DISPLAY; every
            // other pset key counts as PROGRESS.
            if (Equality.areEqual(key, "subtitles.language")) {
                return SyncScope.DISPLAY;
            }
            return SyncScope.PROGRESS;
        }
        // The easy sections and any unknown section end here. isSyncable checks the easy sections
        // before calling this method, so they never reach this line from there.
        return null;
    }

    /** Reconciliation identity: the default profile is "std", others "n:" plus the trimmed, lowercased
     *  name; null for a missing or blank name. */
    public static String profileKey(long id, String name) {
        String trimmed;
        // Id 1 is always "std", whatever its name, so the default profile matches across devices
        // even when renamed.
        if (id == 1) {
            return "std";
        }
        if (name == null) {
            trimmed = null;
        } else {
            String stripped = StringsKt.trim(name).toString();
            if (stripped != null) {
                // Locale.ROOT keeps the lowercase form the same on every device locale, so the
                // same name gives the same key everywhere.
                String lowerCase = stripped.toLowerCase(Locale.ROOT);
                // A name that is empty after trimming gives no key.
                if (lowerCase.length() <= 0) {
                    lowerCase = null;
                }
                trimmed = lowerCase;
            } else {
                trimmed = null;
            }
        }
        if (trimmed == null) {
            return null;
        }
        // Example: id 5 and name "  Kids " give "n:kids". Names that differ only by case or
        // surrounding spaces give the same key, and findProfileId then returns the first matching
        // row.
        return "n:" + trimmed;
    }

    /**
     * Returns the per-profile prefix, so removing it from the section leaves the profile key.
     * Example: "prog/n:kids" gives "prog/". Sections without a prefix come back unchanged.
     */
    public static String scopePrefix(String scope) {
        if (PrefixMatching.startsWith(scope, "fav/", false)) {
            return "fav/";
        }
        if (PrefixMatching.startsWith(scope, "prog/", false)) {
            return "prog/";
        }
        if (PrefixMatching.startsWith(scope, "pset/", false)) {
            return "pset/";
        }
        return scope;
    }

    /** The string value of a JsonObject field; null for absent, JSON null or non-primitive fields. */
    public static String jsonString(JsonObject obj, String field) {
        JsonPrimitive primitive;
        // get returns null for an absent field, which falls through to the final return null.
        Object value = obj.get(field);
        boolean isPrimitive = value instanceof JsonPrimitive;
        JsonPrimitive nonNull = null;
        if (isPrimitive) {
            primitive = (JsonPrimitive) value;
        } else {
            primitive = null;
        }
        if (primitive != null) {
            // JsonNull is itself a JsonPrimitive, whose content would be the text "null";
            // excluding it makes an explicit JSON null read as absent.
            if (!(primitive instanceof JsonNull)) {
                nonNull = primitive;
            }
            if (nonNull == null) {
                return null;
            }
            // Strings come back unquoted, and numbers and booleans as their literal text; for
            // example 42 gives "42".
            return nonNull.getContent();
        }
        return null;
    }

    /** Applies incoming items through the store, then runs the collected upsert/delete hooks and, when
     *  requested, the notifier. */
    public int applyChanges(List items) {
        // Throws NullPointerException at once on a null list, before any transaction starts.
        items.getClass();
        Ref.IntRef out = new Ref.IntRef();
        ArrayList upsertIds = new ArrayList();
        ArrayList deleteIds = new ArrayList();
        // Set by the transaction action; when it ends up true, the notifier is flushed after the
        // hooks.
        Ref.BooleanRef fx = new Ref.BooleanRef();
        SyncItemAction load = new SyncItemAction(this, items, upsertIds, deleteIds, fx, out);
        store.transaction(load);
        // Only when something was applied and at least one item is a profile or source. Those
        // change what findProfileId and loadSnapshot resolve, so rows still marked pending get one
        // pass through syncPendingItems; the break keeps it to a single pass.
        if (out.element > 0 && !items.isEmpty()) {
            for (WireItem item : (List<WireItem>) items) {
                if (Equality.areEqual(item.section, "profile") || Equality.areEqual(item.section, "source")) {
                    syncPendingItems();
                    break;
                }
            }
        }
        // The hooks run outside the transaction, upserts before deletes, in the order the ids were
        // collected.
        for (Object id : upsertIds) {
            upserts.apply(id);
        }
        for (Object id : deleteIds) {
            deletes.apply(id);
        }
        if (fx.element) {
            notifier.flush();
        }
        // Returns the count written by the transaction action, not the size of items.
        return out.element;
    }

    // Applies one item to the local tables; false when it cannot be resolved or parsed. Newly inserted
    // source ids go to upsertIds, removed ones to deleteIds.
    public boolean applyItem(WireItem w, ArrayList upsertIds, ArrayList deleteIds) {
        // Rebuilt from all source rows on each call, so a source inserted by an earlier item in
        // the same batch is visible to later items.
        MediaBridge snap = loadSnapshot();
        String value = w.value;
        String key = w.key;
        Json json = this.json;
        switch (w.section) {
            case "profile": {
                Long profileId = findProfileId(key);
                // A null value means deletion for every section handled below.
                if (value == null) {
                    // Deleting the default profile (id 1) or an unknown profile succeeds as a
                    // no-op, so the item is not reported as unresolved.
                    if (profileId == null || profileId.longValue() == 1) {
                        return true;
                    }
                    long activeProfileId = this.activeProfile.getActiveProfileId();
                    long existingId = profileId.longValue();
                    // The active profile is switched to the default first, so the deleted profile
                    // is never left active.
                    if (existingId == activeProfileId) {
                        this.activeProfile.activate(1);
                    }
                    this.activeProfile.deleteProfile(profileId);
                    return true;
                }
                // Malformed JSON or a value that is not a JSON object throws out of this method
                // instead of returning false.
                JsonObject fields = JsonElementKt.getJsonObject(json.parseToJsonElement(value));
                String name = jsonString(fields, "name");
                long rowId;
                if (profileId != null) {
                    rowId = profileId;
                } else {
                    // A new profile is created only while there are fewer than 8 profile rows; at
                    // 8 the item is refused.
                    if (db().profileRows().executeAsList().size() >= 8) {
                        return false;
                    }
                    AppQueries insertQueries = db();
                    // A profile cannot be created without a name; an existing one is still updated
                    // without a name.
                    if (name == null) {
                        return false;
                    }
                    JsonElement colorElement = (JsonElement) fields.get("color");
                    long color;
                    if (colorElement != null) {
                        JsonPrimitive colorPrimitive = JsonElementKt.getJsonPrimitive(colorElement);
                        Long parsedColor = null;
                        // Non-integral numbers and invalid literals throw; treated as absent.
                        try {
                            parsedColor = JsonElementKt.parseLongImpl(colorPrimitive);
                        } catch (JsonDecodingException ignored) {
                        }
                        // A color that cannot be parsed as an integer falls back to 0 rather than
                        // refusing the profile.
                        if (parsedColor != null) {
                            color = parsedColor;
                        } else {
                            color = 0L;
                        }
                    } else {
                        color = 0L;
                    }
                    long createdAt = ((Number) this.clock.invoke()).longValue();
                    ((SqlDatabase) insertQueries.database)
                            .execute(569735953,
                            "INSERT INTO profile (name, color, position, created_at) VALUES (?, ?, (SELECT coalesce(max(position), 0) + 1 FROM profile), ?)",
                            new StatementBinder2(1, color, createdAt, name));
                    insertQueries.notifyQueries(569735953, new RowMapper(21));
                    // Takes the id returned by rawQuery right after the insert as the new row's id
                    // for the updates below.
                    rowId = ((Number) db().rawQuery().executeAsOne()).longValue();
                }
                // The name is written only when present, so an update without "name" keeps the
                // local name.
                if (name != null) {
                    AppQueries renameQueries = db();
                    ((SqlDatabase) renameQueries.database)
                            .execute(-2073422895, "UPDATE profile SET name = ? WHERE id = ?", new StatementBinder(name, rowId, 5));
                    renameQueries.notifyQueries(-2073422895, new QueryDispatcher2(28));
                }
                // The color, unlike the name, is always rewritten; an update without "color"
                // resets an existing profile's color to 0.
                AppQueries colorQueries = db();
                JsonElement colorElement = (JsonElement) fields.get("color");
                long color;
                if (colorElement != null) {
                    JsonPrimitive colorPrimitive = JsonElementKt.getJsonPrimitive(colorElement);
                    Long parsedColor = null;
                    try {
                        parsedColor = JsonElementKt.parseLongImpl(colorPrimitive);
                    } catch (JsonDecodingException ignored) {
                    }
                    if (parsedColor != null) {
                        color = parsedColor;
                    } else {
                        color = 0L;
                    }
                } else {
                    color = 0L;
                }
                ((SqlDatabase) colorQueries.database)
                        .execute(138657501, "UPDATE profile SET color = ? WHERE id = ?",
                        new LongPairBinder(0, color, rowId));
                colorQueries.notifyQueries(138657501, new RowMapperFactory(29));
                // Pin and salt are passed as null when absent or JSON null, so each update
                // replaces both.
                db().setProfilePin(rowId, jsonString(fields, "pin"), jsonString(fields, "salt"));
                return true;
            }
            case "set": {
                // The incoming key must map to a local setting key through the snapshot;
                // unresolved keys are refused.
                String settingKey = snap.resolveLangKey(key);
                if (settingKey == null) {
                    return false;
                }
                if (value == null) {
                    db().removeSetting(settingKey);
                    return true;
                }
                db().putSetting(settingKey, value);
                return true;
            }
            case "vis": {
                // Visibility keys are resolved the same way, with resolveColonKey.
                String visKey = snap.resolveColonKey(key);
                if (visKey == null) {
                    return false;
                }
                if (value == null) {
                    db().deleteVisibility(visKey);
                    return true;
                }
                // The value must be integral text; for example "abc" is refused, while "2" is
                // stored as 2.
                Long visibility = StringsKt.toLongOrNull(value);
                if (visibility == null) {
                    return false;
                }
                db().saveVisibility(visibility.longValue(), visKey);
                return true;
            }
            case "easy":
            case "easyplan":
            case "easycmd":
            case "easynow":
                // Easy sections need no key resolution: section and key are used as they arrive,
                // and the item time is stored with the value.
                if (value == null) {
                    db().removeEasyValue(w.section, w.key);
                    return true;
                }
                db().putEasyValue(w.section, w.time, w.key, value);
                return true;
            case "pod": {
                // A null "pod" value is accepted but removes nothing.
                if (value == null) {
                    return true;
                }
                Object decoded;
                try {
                    // Decode errors are caught and turned into a failure result, so a bad payload
                    // returns false instead of throwing.
                    decoded = (LabelDto) json.decodeFromString((KSerializer) LabelDto.Companion.serializer(), value);
                } catch (Throwable th) {
                    decoded = ResultKt.createFailure(th);
                }
                LabelDto labelDto = (LabelDto) (!(decoded instanceof Result.Failure) ? decoded : null);
                // The item key must equal the pod key built from the decoded label's key, so the
                // key and the payload agree.
                if (labelDto == null || !AppUtils.buildPodKey(labelDto.key).equals(key)) {
                    return false;
                }
                this.podCache.handleHttpUrl(labelDto);
                return true;
            }
            case "slot": {
                // A slot value is a channel number; null removes this channel's slot.
                if (value == null) {
                    db().deleteChannelSlot(key);
                    return true;
                }
                Long slotNumber = StringsKt.toLongOrNull(value);
                if (slotNumber == null) {
                    return false;
                }
                long number = slotNumber.longValue();
                Iterable list = db().allChannelSlots().executeAsList();
                ArrayList arrayList = new ArrayList();
                Iterator slotIt = ((Iterable) list).iterator();
                while (slotIt.hasNext()) {
                    Object next = slotIt.next();
                    ChannelSlot channelSlot = (ChannelSlot) next;
                    // Other channels that hold the same number are collected for removal, so each
                    // number ends up with one channel. Example: "a" holds 5 and the item ("b",
                    // "5") arrives; "a" is removed, then "b"'s old slot, then (5, "b") is saved.
                    if (channelSlot.number == number && !Intrinsics.areEqual(channelSlot.channelKey, key)) {
                        arrayList.add(next);
                    }
                }
                Iterator staleIt = ((ArrayList) arrayList).iterator();
                while (staleIt.hasNext()) {
                    db().deleteChannelSlot(((ChannelSlot) staleIt.next()).channelKey);
                }
                db().deleteChannelSlot(key);
                db().saveChannelSlot(number, key);
                return true;
            }
            case "source": {
                // Looks up the local source id by peer id; a missing entry means the source is new
                // on this device.
                Long sourceId = (Long) ((Map) snap.helper).get(key);
                if (value == null) {
                    if (sourceId == null) {
                        return true;
                    }
                    // Deletion is only queued; the deletes hook receives the id after the
                    // transaction.
                    deleteIds.add(Long.valueOf(sourceId.longValue()));
                    return true;
                }
                JsonObject fields = JsonElementKt.getJsonObject(json.parseToJsonElement(value));
                String kind = jsonString(fields, "kind");
                if (kind == null) {
                    return false;
                }
                String url = jsonString(fields, "url");
                // The peer id rebuilt from kind, url and user must equal the item key, so a
                // payload cannot land on a source with another identity.
                if (url == null || !SyncUtils.peerId(kind, url, jsonString(fields, "user")).equals(key)) {
                    return false;
                }
                long rowId;
                if (sourceId != null) {
                    rowId = sourceId;
                } else {
                    AppQueries insertQueries = db();
                    String insertName = jsonString(fields, "name");
                    // The url serves as the display name when "name" is absent.
                    String displayName = insertName == null ? url : insertName;
                    insertQueries.insertSource(displayName, kind, url, jsonString(fields, "user"), jsonString(fields, "password"), jsonString(fields, "epg"), jsonString(fields, "agent"),
                            ((Number) this.clock.invoke()).longValue());
                    Number newId = (Number) db().rawQuery().executeAsOne();
                    // Only newly inserted ids go to the upserts hook; updates to existing sources
                    // do not.
                    upsertIds.add(Long.valueOf(newId.longValue()));
                    rowId = newId.longValue();
                }
                AppQueries updateQueries = db();
                String sourceName = jsonString(fields, "name");
                // Runs for new and existing sources alike, so the stored fields always match the
                // payload.
                updateQueries.updateSource(sourceName == null ? url : sourceName, kind, url, jsonString(fields, "user"), jsonString(fields, "password"), jsonString(fields, "epg"), jsonString(fields, "agent"), rowId);
                AppQueries enableQueries = db();
                JsonElement onElement = (JsonElement) fields.get("on");
                // Enabled unless "on" is explicitly false.
                enableQueries.setSourceEnabled((onElement != null ? Intrinsics.areEqual(JsonElementKt.getBooleanOrNull(JsonElementKt.getJsonPrimitive(onElement)), Boolean.FALSE) : false) ? 0L : 1L, rowId);
                return true;
            }
            default: {
                // For an unprefixed unknown section the prefix is the whole section, so the
                // remaining profile key is "". profileKey never yields "", so the lookup fails and
                // the item is refused.
                String prefix = scopePrefix(w.section);
                Long ownerId = findProfileId(StringsKt.removePrefix(w.section, prefix));
                if (ownerId == null) {
                    return false;
                }
                long profileId = ownerId.longValue();
                // The active profile's data lives in the plain tables (watch_progress, setting,
                // favorite); other profiles use the p_ tables keyed by profile_id.
                boolean isActive = profileId == this.activeProfile.getActiveProfileId();
                // Dispatches on the hash codes of the three prefixes, and each case confirms the
                // match with equals.
                switch (prefix.hashCode()) {
                    case 106940437:
                        if (prefix.equals("prog/")) {
                            // The progress key must resolve through the snapshot, just as the
                            // series key does below when present.
                            String progressKey = snap.resolveAtPrefix(key);
                            if (progressKey == null) {
                                return false;
                            }
                            if (value == null) {
                                AppQueries deleteQueries = db();
                                if (isActive) {
                                    ((SqlDatabase) deleteQueries.driver).execute(-1847793624, "DELETE FROM watch_progress WHERE key = ?", new TagAction(progressKey, 10));
                                    deleteQueries.notifyQueries(-1847793624, new QueryDispatcher(1));
                                    return true;
                                }
                                ((SqlDatabase) deleteQueries.database)
                                        .execute(-1737204137, "DELETE FROM p_watch_progress WHERE profile_id = ? AND key = ?",
                                        new StatementBinder(profileId, progressKey, 17));
                                deleteQueries.notifyQueries(-1737204137, new QueryDispatcher(5));
                                return true;
                            }
                            JsonObject fields = JsonElementKt.getJsonObject(json.parseToJsonElement(value));
                            String seriesField = jsonString(fields, "series");
                            String seriesKey;
                            if (seriesField != null) {
                                // A series is optional, but when given and it cannot be resolved,
                                // the whole item is refused.
                                seriesKey = snap.resolveAtPrefix(seriesField);
                                if (seriesKey == null) {
                                    return false;
                                }
                            } else {
                                seriesKey = null;
                            }
                            JsonElement posElement = (JsonElement) fields.get("pos");
                            // Position and duration are both required integers; a missing or
                            // non-integral value refuses the item.
                            if (posElement == null) {
                                return false;
                            }
                            JsonPrimitive posPrimitive = JsonElementKt.getJsonPrimitive(posElement);
                            Long parsedPosition = null;
                            try {
                                parsedPosition = JsonElementKt.parseLongImpl(posPrimitive);
                            } catch (JsonDecodingException ignored) {
                            }
                            if (parsedPosition == null) {
                                return false;
                            }
                            long position = parsedPosition;
                            JsonElement durElement = (JsonElement) fields.get("dur");
                            if (durElement == null) {
                                return false;
                            }
                            JsonPrimitive durPrimitive = JsonElementKt.getJsonPrimitive(durElement);
                            Long parsedDuration = null;
                            try {
                                parsedDuration = JsonElementKt.parseLongImpl(durPrimitive);
                            } catch (JsonDecodingException ignored) {
                            }
                            if (parsedDuration == null) {
                                return false;
                            }
                            long duration = parsedDuration;
                            JsonElement seenElement = (JsonElement) fields.get("seen");
                            long watched;
                            // "seen" defaults to 0 when missing or not integral.
                            if (seenElement != null) {
                                JsonPrimitive seenPrimitive = JsonElementKt.getJsonPrimitive(seenElement);
                                Long parsedSeen = null;
                                try {
                                    parsedSeen = JsonElementKt.parseLongImpl(seenPrimitive);
                                } catch (JsonDecodingException ignored) {
                                }
                                if (parsedSeen != null) {
                                    watched = parsedSeen;
                                } else {
                                    watched = 0L;
                                }
                            } else {
                                watched = 0L;
                            }
                            JsonElement atElement = (JsonElement) fields.get("at");
                            long updatedAt;
                            // "at" defaults to the item time. Example: {"pos":1000,"dur":5000}
                            // stores watched 0 and updatedAt = w.time.
                            if (atElement != null) {
                                JsonPrimitive atPrimitive = JsonElementKt.getJsonPrimitive(atElement);
                                Long parsedAt = null;
                                try {
                                    parsedAt = JsonElementKt.parseLongImpl(atPrimitive);
                                } catch (JsonDecodingException ignored) {
                                }
                                if (parsedAt != null) {
                                    updatedAt = parsedAt;
                                } else {
                                    updatedAt = w.time;
                                }
                            } else {
                                updatedAt = w.time;
                            }
                            if (isActive) {
                                db().saveWatchProgress(progressKey, seriesKey, position, duration, watched, updatedAt);
                            } else {
                                AppQueries progressQueries = db();
                                ((SqlDatabase) progressQueries.database)
                                        .execute(-1118362287,
                                        "INSERT OR REPLACE INTO p_watch_progress (profile_id, key, series_key, position_ms, duration_ms, watched, updated_at)\nVALUES (?, ?, ?, ?, ?, ?, ?)",
                                        new StatsBinder(profileId, progressKey, seriesKey, position, duration, watched, updatedAt));
                                progressQueries.notifyQueries(-1118362287, new QueryDispatcher(11));
                            }
                            return true;
                        }
                        return false;
                    case 106961021:
                        if (prefix.equals("pset/")) {
                            // For a hidden-resume key, only the part after "resume.hidden." is
                            // resolved through the snapshot, and the key is then rebuilt with the
                            // resolved part.
                            if (PrefixMatching.startsWith(key, "resume.hidden.", false)) {
                                String hiddenKey = snap.resolveAtPrefix(StringsKt.removePrefix(key, "resume.hidden."));
                                if (hiddenKey == null) {
                                    return false;
                                }
                                key = "resume.hidden." + hiddenKey;
                            } else {
                                // Apart from hidden-resume keys, only "subtitles.language" is
                                // accepted; for example "ui.scale" is refused.
                                if (!key.equals("subtitles.language")) {
                                    key = null;
                                }
                                if (key == null) {
                                    return false;
                                }
                            }
                            if (value == null) {
                                if (isActive) {
                                    db().removeSetting(key);
                                    return true;
                                }
                                AppQueries deleteQueries = db();
                                ((SqlDatabase) deleteQueries.database)
                                        .execute(992363750, "DELETE FROM p_setting WHERE profile_id = ? AND key = ?",
                                        new StatementBinder(profileId, key, 19));
                                deleteQueries.notifyQueries(992363750, new QueryDispatcher(14));
                                return true;
                            } else if (isActive) {
                                db().putSetting(key, value);
                                return true;
                            } else {
                                AppQueries putQueries = db();
                                ((SqlDatabase) putQueries.database)
                                        .execute(-1481525588, "INSERT OR REPLACE INTO p_setting (profile_id, key, value) VALUES (?, ?, ?)",
                                        new LongStringsBinder(profileId, key, value));
                                putQueries.notifyQueries(-1481525588, new QueryDispatcher(2));
                                return true;
                            }
                        }
                        return false;
                    case 3135604:
                        if (prefix.equals("fav/")) {
                            String favoriteKey = snap.resolveAtPrefix(key);
                            if (favoriteKey == null) {
                                return false;
                            }
                            if (value == null) {
                                if (isActive) {
                                    db().removeFavorite(favoriteKey);
                                    return true;
                                }
                                AppQueries deleteQueries = db();
                                ((SqlDatabase) deleteQueries.database)
                                        .execute(314664390, "DELETE FROM p_favorite WHERE profile_id = ? AND key = ?",
                                        new StatementBinder(profileId, favoriteKey, 20));
                                deleteQueries.notifyQueries(314664390, new QueryDispatcher(17));
                                return true;
                            }
                            // A favorite's value is its added-at time as integral text; other text
                            // is refused.
                            Long parsedAddedAt = StringsKt.toLongOrNull(value);
                            if (parsedAddedAt == null) {
                                return false;
                            }
                            long addedAt = parsedAddedAt.longValue();
                            if (isActive) {
                                db().addFavorite(addedAt, favoriteKey);
                                return true;
                            }
                            AppQueries addQueries = db();
                            ((SqlDatabase) addQueries.database)
                                    .execute(933506240,
                                    "INSERT OR REPLACE INTO p_favorite (profile_id, key, added_at) VALUES (?, ?, ?)",
                                    new StatementBinder2(profileId, addedAt, favoriteKey));
                            addQueries.notifyQueries(933506240, new QueryDispatcher(16));
                            return true;
                        }
                        return false;
                    // A hash match whose equals check fails, or any other hash, refuses the item.
                    default:
                        return false;
                }
            }
        }
    }

    /** Is this section+key enabled for sync by the toggles? Easy-command sections always are. */
    public boolean isSyncable(String section, String key) {
        // Easy-command sections always sync, whatever the toggles say.
        if (SyncUtils.isEasyCommand(section)) {
            return true;
        }
        boolean enabled = false;
        if (section.equals("pod")) {
            // A podcast syncs when either the favorites or the progress toggle is on, although
            // scopeOf itself maps "pod" to FAVORITES alone.
            return isScopeEnabled(SyncScope.FAVORITES) || isScopeEnabled(SyncScope.PROGRESS);
        } else {
            // Sections with no scope never sync.
            SyncScope scope = scopeOf(section, key);
            if (scope != null) {
                enabled = isScopeEnabled(scope);
            }
            return enabled;
        }
    }

    /** Sync-toggle read: a scope is on unless its "sync.off." setting is "1". */
    public boolean isScopeEnabled(SyncScope scope) {
        // Throws NullPointerException on a null scope before any query.
        scope.getClass();
        // Only the exact value "1" turns a scope off; a missing setting or any other value leaves
        // it on.
        return !Intrinsics.areEqual(db().queryByKeyE("sync.off." + scope.prefix).executeAsOneOrNull(), "1");
    }

    /** Source id to peer id map and its inverse, built from the source rows. */
    public MediaBridge loadSnapshot() {
        Iterable sources = db().allSources().executeAsList();
        int capacity = HashCapacity.mapCapacity(CollectionUtils.collectionSizeOrDefault(sources, 10));
        // Both maps are given a capacity of at least 16, sized from the row count.
        LinkedHashMap peerIdsById = new LinkedHashMap(capacity < 16 ? 16 : capacity);
        for (AllSources source : (Iterable<AllSources>) sources) {
            // Maps each source id to its peer id, built from kind, url and username.
            peerIdsById.put(source.sourceId, SyncUtils.peerId(source.kind, source.url, source.username));
        }
        Iterable entrySet = peerIdsById.entrySet();
        int entryCapacity = HashCapacity.mapCapacity(CollectionUtils.collectionSizeOrDefault(entrySet, 10));
        Map idsByPeerId = new LinkedHashMap(entryCapacity >= 16 ? entryCapacity : 16);
        for (Map.Entry entry : (Iterable<Map.Entry>) entrySet) {
            long sourceId = ((Number) entry.getKey()).longValue();
            // Inverts the map. If two sources share a peer id, the one later in the row order wins
            // the inverse entry.
            idsByPeerId.put((String) entry.getValue(), sourceId);
        }
        return new MediaBridge(peerIdsById, idsByPeerId);
    }

    /** Local profile id for a profile key ("std" or "n:" plus name); null when no profile matches. */
    public Long findProfileId(String key) {
        // "std" resolves to 1 without a query, matching profileKey's rule for the default profile.
        if (Equality.areEqual(key, "std")) {
            return 1L;
        }
        Iterator it = db().profileRows().executeAsList().iterator();
        Object match;
        while (true) {
            if (!it.hasNext()) {
                match = null;
                break;
            }
            Object next = it.next();
            Profile profile = (Profile) next;
            // Rebuilds each row's key with profileKey and takes the first match. Each lookup scans
            // all profile rows.
            if (Equality.areEqual(profileKey(profile.id, profile.name), key)) {
                match = next;
                break;
            }
        }
        Profile found = (Profile) match;
        if (found != null) {
            return Long.valueOf(found.id);
        }
        return null;
    }

    /** Processes the items still marked pending through the store, then fans out the collected
     *  upserts and deletes. */
    public void syncPendingItems() {
        AppQueries db = db();
        db.getClass();
        TupleFactory factory = TupleFactory.FACTORY;
        // Loads every sync_item row with pending = 1, with no limit, mapped by the same row
        // decoder as the page query.
        List list = new KeyedQuery(874290339, new String[]{"sync_item"}, (SqlDatabase) db.driver, "syncPendingItems", "SELECT sync_item.scope, sync_item.key, sync_item.value, sync_item.stamp, sync_item.origin, sync_item.seq, sync_item.pending FROM sync_item WHERE pending = 1", new RowDecoder(10)).executeAsList();
        // With no pending rows, nothing runs: no transaction and no hooks.
        if (!list.isEmpty()) {
            ArrayList upsertIds = new ArrayList();
            ArrayList deleteIds = new ArrayList();
            // The batch action fills the two id lists inside the transaction; no count is returned
            // and the notifier is not flushed here.
            SyncBatchAction load = new SyncBatchAction(list, this, upsertIds, deleteIds, 0);
            store.transaction(load);
            // Upserts run before deletes, both after the transaction has returned, as in
            // applyChanges.
            Iterator it = upsertIds.iterator();
            while (it.hasNext()) {
                this.upserts.apply(it.next());
            }
            Iterator deleteIt = deleteIds.iterator();
            while (deleteIt.hasNext()) {
                this.deletes.apply(deleteIt.next());
            }
        }
    }

    /** Keeps a catalog podcast in the pod cache (feed, name, author, image), from where it syncs as a "pod" item. */
    public Object save(app.catalog.CatalogPodcast podcast) {
        // The feed url becomes the label key, followed by name, author and image; the caller gets
        // Unit back.
        this.podCache.save(new LabelDto(podcast.feedUrl, podcast.name, podcast.author, podcast.image));
        return kotlin.Unit.INSTANCE;
    }
}
