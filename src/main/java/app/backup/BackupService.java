/*
 * Builds a BackupManifest from the database and settings, and turns stored backup text back into a
 * manifest, with helpers that match restored sources and profiles to existing rows. buildSnapshot
 * collects the chosen sources first. The ids of the sources actually found then feed the
 * per-source filters for profile items, language settings and menu visibility. Each profile is
 * gathered inside ProfileManager.withProfile, and the podcast keys those profiles yield decide
 * which podcasts MediaBridge loads. decodeBackup checks the format marker and the version, raises
 * older documents step by step to version 3, then decodes them with the shared BackupCodec json.
 */
package app.backup;

import app.db.AllSources;
import app.db.AppQueries;
import app.db.ChannelSlot;
import app.db.ColumnMapper;
import app.db.FilteredQuery;
import app.db.Profile;
import app.db.Setting;
import app.db.Visibility;
import app.i18n.CommonUtilsKt;
import app.media.MediaBridge;
import app.profile.ProfileManager;
import app.data.AppDatabase;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;
import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Erzeugt Sicherungen als BackupManifest und liest sie wieder ein. Beim
 * Zurueckspielen werden Quellen ueber Art, Adresse und Benutzer, Profile ueber
 * ihren Namen wiedergefunden.
 */
public final class BackupService {

    /**
     * Database behind getDatabase; the same instance is handed to the MediaBridge built in the
     * constructor.
     */
    public final AppDatabase store;
    /**
     * Invoked once per snapshot, and its Number result becomes the manifest timestamp (now); the
     * same function is passed on to MediaBridge.
     */
    public final Function0 settings;
    /**
     * Profile manager whose ensureSchema, currentId and withProfile drive the profile part of
     * buildSnapshot.
     */
    public final ProfileManager mediaCache;
    /**
     * Created in the constructor rather than passed in, so the podcast lookup reads the same store
     * and uses the same settings function.
     */
    public final MediaBridge repository;

    /**
     * Setting keys saved with the SLOTS part; a key with no stored value is left out of the
     * manifest.
     */
    public static final List slotKeys = q6.n_2.a0(new String[]{"slots.country", "slots.preset"});

    /**
     * Setting keys saved with the DISPLAY part, read one by one; unset keys are skipped, so the
     * resulting map holds only keys that have a value.
     */
    public static final List displayKeys = q6.n_2.a0(new String[]{
            "ui.scale", "ui.settleMs",
            "start.mode", "stream.quality", "video.fit", "osd.seconds", "osd.clock",
            "audio.prefer", "subtitles.mode", "subtitles.size", "subtitles.language",
            "ui.language",
            "podcast.speed",
            "listen.radio", "listen.podcast", "ambient.news", "ambient.place", "ambient.musicApp"});

    public BackupService(AppDatabase store, Function0 settings, ProfileManager mediaCache) {
        this.store = store;
        this.settings = settings;
        this.mediaCache = mediaCache;
        this.repository = new MediaBridge(store, settings);
    }

    public final AppQueries getDatabase() {
        return this.store.queries;
    }

    // ---- 1. ANLEGEN ---------------------------------------------------------

    public final BackupManifest buildSnapshot(Collection sourceIds, Set kinds, String appLanguage, List profileIds) {
        // Throws NullPointerException at once when sourceIds is null.
        sourceIds.getClass();

        /* Die gewaehlten Quellen. */
        List sources = new ArrayList();
        // A source is copied only when its id was requested, so a requested id with no row simply
        // yields nothing. The numeric enabled column becomes a boolean, and any non-zero value
        // counts as on.
        for (Object obj : this.getDatabase().allSources().x0()) {
            AllSources row = (AllSources) obj;
            if (sourceIds.contains(row.sourceId)) {
                long id = row.sourceId;
                String name = row.name;
                String kind = row.kind;
                String url = row.url;
                String user = row.username;
                String pass = row.password;
                String epg = row.epgUrl;
                String ua = row.userAgent;
                boolean isOn = row.enabled != 0;
                sources.add(new BackupSource(id, name, kind, url, user, pass, epg, ua, isOn));
            }
        }

        // idSet holds only ids of sources that were found, which keeps a requested but missing id
        // from letting anything through the later filters.
        List idList = new ArrayList();
        for (Object obj : sources) idList.add(((BackupSource) obj).id);
        Set idSet = CollectionsKt.toSet(idList);

        /* Die gewaehlten Profile, jeweils innerhalb ihres Profils gesammelt. */
        ProfileManager manager = this.mediaCache;
        // ensureSchema runs before profile rows are read and before any withProfile call.
        manager.ensureSchema();
        // With no profile given, the current one is backed up, as backupParts counts it.
        if (profileIds.isEmpty()) profileIds = CollectionsKt.listOf(Long.valueOf(manager.currentId()));
        // Profiles come out in the order of profileRows, not of profileIds; an id with no profile
        // row is skipped.
        Iterable entries = this.getDatabase().profileRows().x0();
        List selected = new ArrayList();
        for (Object obj : entries) {
            if (profileIds.contains(((Profile) obj).id)) selected.add(obj);
        }
        List profiles = new ArrayList();
        for (Object obj : selected) {
            Profile profile = (Profile) obj;
            // withProfile runs the collector with this profile active and returns what it builds.
            // The collector receives kinds and idSet, so profile items follow the same source
            // filter.
            Object result = manager.withProfile(profile.id, new BackupCollector(this, profile, kinds, idSet, 1));
            profiles.add((BackupProfile) result);
        }

        /* Podcast-Schluessel aus den Profilen und ihrem Fortschritt ("pod:"). */
        Set podcastIds = new HashSet();
        // The podcast key set is the union, over all profiles, of each podcast list and every
        // progress series key starting with "pod:" (case-sensitive). Being a HashSet, it keeps a
        // key such as "pod:7" once even when both lists hold it.
        for (BackupProfile profile : (List<BackupProfile>) profiles) {
            List podcasts = profile.podcasts != null ? profile.podcasts : q6.v_2.i;
            List progress = profile.progress != null ? profile.progress : q6.v_2.i;
            List skeys = new ArrayList();
            for (BackupProgress progress2 : (List<BackupProgress>) progress) {
                String seriesKey = progress2.seriesKey;
                String key = (seriesKey != null && StringsKt.startsWith(seriesKey, "pod:", false)) ? seriesKey : null;
                if (key != null) skeys.add(key);
            }
            CollectionsKt.addAll(podcastIds, CollectionsKt.plus(podcasts, skeys));
        }

        // Read once, so the whole manifest carries a single timestamp.
        long now = ((Number) this.settings.invoke()).longValue();
        // Podcasts are loaded when either PODCASTS or PROGRESS is chosen, since the key set also
        // includes progress series keys; otherwise the field stays null.
        List podcastsOut = (kinds.contains(BackupKind.PODCASTS) || kinds.contains(BackupKind.PROGRESS))
                ? this.repository.loadKeptPodcasts(podcastIds)
                : null;
        List slots;
        // With SLOTS, each own slot row becomes a BackupSlot of number and channel key. A chosen
        // part with no rows gives an empty list, and an unchosen part gives null.
        if (kinds.contains(BackupKind.SLOTS)) {
            Iterable items = this.getDatabase().ownSlotRows().x0();
            slots = new ArrayList(q6.o_2.g0(items, 10));
            for (Object obj : items) {
                ChannelSlot row = (ChannelSlot) obj;
                String channelKey = row.channelKey;
                long number = row.number;
                slots.add(new BackupSlot(number, channelKey));
            }
        } else {
            slots = null;
        }
        Map slotPrefs;
        if (kinds.contains(BackupKind.SLOTS)) {
            List slotPrefsList = new ArrayList();
            for (Object key : slotKeys) {
                String key2 = (String) key;
                // Only keys with a stored value become pairs.
                String value = (String) this.getDatabase().queryByKeyE(key2).z0();
                Pair pair = value != null ? new Pair(key2, value) : null;
                if (pair != null) slotPrefsList.add(pair);
            }
            slotPrefs = MapsKt.toMap(slotPrefsList);
        } else {
            slotPrefs = null;
        }
        Map languagePrefs;
        if (kinds.contains(BackupKind.LANGUAGES)) {
            // Language settings are the rows matched by the "lang.%" pattern, kept in row order.
            Map languages = settingsByPrefix(this, "lang.%");
            Map keptLanguages = new LinkedHashMap();
            for (Map.Entry row : (Set<Map.Entry>) languages.entrySet()) {
                String key = (String) row.getKey();
                Number sourceLong = ca.q_2.z(key);
                // A key from which no number is parsed is kept; a key that yields a number is kept
                // only when that number is in idSet.
                boolean keep = sourceLong != null ? idSet.contains(sourceLong.longValue()) : true;
                if (keep) keptLanguages.put(row.getKey(), row.getValue());
            }
            /* Die Freigabe fuer Erwachseneninhalte ("adult.show") wird mit den
               Sprachen gesichert. */
            String adultShow = (String) this.getDatabase().queryByKeyE("adult.show").z0();
            List settingsRows = CollectionsKt.listOfNotNull(adultShow != null ? new Pair("adult.show", adultShow) : null);
            // adult.show is added only when set. With no language keys left, the map holds just
            // that pair, or nothing; otherwise the pair goes after the language entries, whose
            // order is kept.
            if (keptLanguages.isEmpty()) {
                languagePrefs = MapsKt.toMap(settingsRows);
            } else {
                LinkedHashMap merged = new LinkedHashMap(keptLanguages);
                MapsKt.putAll(merged, settingsRows);
                languagePrefs = merged;
            }
        } else {
            languagePrefs = null;
        }
        Map menuItems;
        // Menu visibility travels with the LANGUAGES kind, not a kind of its own.
        if (kinds.contains(BackupKind.LANGUAGES)) {
            Iterable visibility = this.getDatabase().allVisibility().x0();
            List kept = new ArrayList();
            for (Object obj : visibility) {
                Visibility row = (Visibility) obj;
                String key = row.key;
                key.getClass();
                String prefix = ca.p_2.p1(':', key, "");
                Number sourceLong = null;
                // Only keys whose prefix is m, s or g are treated as tied to a source: the text
                // after the first ':' is parsed, and a number found there must be in idSet. Every
                // other key, and any whose rest parses to nothing, is kept.
                if (q6.j.q0(new String[]{"m", "s", "g"}).contains(prefix)) {
                    String rest = StringsKt.substringAfter(key, ':', key);
                    sourceLong = ca.q_2.Y(rest);
                }
                boolean keep = true;
                if (sourceLong != null) {
                    keep = idSet.contains(sourceLong.longValue());
                }
                if (keep) kept.add(obj);
            }
            // Sized from the kept count with at least 16 buckets; when two rows share a key, the
            // later row's value wins.
            int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(kept, 10));
            if (capacity < 16) capacity = 16;
            menuItems = new LinkedHashMap(capacity);
            for (Object obj : kept) {
                Visibility row = (Visibility) obj;
                menuItems.put(row.key, row.show);
            }
        } else {
            menuItems = null;
        }
        Map displayPrefs;
        if (kinds.contains(BackupKind.DISPLAY)) {
            List displayPrefsList = new ArrayList();
            for (Object key : displayKeys) {
                String key2 = (String) key;
                String value = (String) this.getDatabase().queryByKeyE(key2).z0();
                Pair pair = value != null ? new Pair(key2, value) : null;
                if (pair != null) displayPrefsList.add(pair);
            }
            displayPrefs = MapsKt.toMap(displayPrefsList);
        } else {
            displayPrefs = null;
        }
        // TELETEXT stores one raw string, which is null when the key is unset or the kind is not
        // chosen.
        String teletextPrefs = kinds.contains(BackupKind.TELETEXT)
                ? (String) this.getDatabase().queryByKeyE("teletext.own").z0()
                : null;

        // The argument order must match the BackupManifest constructor. sources and profiles are
        // always lists, and each optional part is null when its kind was not chosen.
        return new BackupManifest(now, appLanguage, sources, profiles, slots, slotPrefs,
                languagePrefs, menuItems, displayPrefs, teletextPrefs, podcastsOut);
    }

    // ---- 2. ZURUECKLEGEN ----------------------------------------------------

    public final Long resolveEntryId(BackupSource source) {
        // Finds an existing source by kind, URL and user name. A missing user name is matched as
        // the empty string, so a backup source without a user only matches rows stored with "".
        AppQueries query = this.getDatabase();
        String kind = source.kind;
        String url = source.url;
        String username = source.username;
        username = username != null ? username : "";
        // Null checks on the query object and on both required fields, done before the filtered
        // query is built.
        query.getClass();
        kind.getClass();
        url.getClass();
        return (Long) new FilteredQuery(query, kind, url, username, new ColumnMapper(24)).z0();
    }

    public final Long resolveChannelId(BackupProfile profile) {
        // The standard profile maps to id 1 without a lookup.
        if (profile.standard) return 1L;
        // Otherwise the first existing profile whose name equals the backup name ignoring case is
        // used, e.g. "Kids" matches "kids"; with no match the result is null.
        for (Object item : this.getDatabase().profileRows().x0()) {
            Profile existing = (Profile) item;
            String name = existing.name;
            if (StringsKt.equals(name, profile.name, true)) return existing.id;
        }
        return null;
    }

    /**
     * Decodes the JSON list stored under backup.history, and an absent value decodes as "[]". Any
     * throwable inside the try, corrupt text included, leads to the empty list at the end, so this
     * method does not throw for bad history.
     */
    public final List getBackupHistory() {
        Object result;
        try {
            Json json = BackupCodec.json;
            KSerializer serializer = BackupRecord.Companion.serializer();
            serializer.getClass();
            ArrayListSerializer element = new ArrayListSerializer(serializer);
            String value = (String) this.getDatabase().queryByKeyE("backup.history").z0();
            return (List) json.decodeFromString(element, value != null ? value : "[]");
        } catch (Throwable error) {
            result = ResultKt.createFailure(error);
        }
        return (List) (result instanceof Result.Failure ? EmptyList.INSTANCE : result);
    }

    public static final boolean isIdInSet(String value, Set ids) {
        // When ca.q_2.Y yields null, the value counts as wanted; otherwise the number must be in
        // ids.
        Number parsed = ca.q_2.Y(value);
        return parsed != null ? ids.contains(parsed.longValue()) : true;
    }

    /**
     * Collects the settings matched by queryByKeyB into an insertion-ordered key-to-value map. The
     * prefix is passed unchanged, so callers supply the pattern, as buildSnapshot does with
     * "lang.%".
     */
    public static final LinkedHashMap settingsByPrefix(BackupService service, String prefix) {
        Iterable rows = service.getDatabase().queryByKeyB(prefix).x0();
        int cap = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(rows, 10));
        if (cap < 16) cap = 16;
        LinkedHashMap map = new LinkedHashMap(cap);
        for (Object item : rows) {
            Setting row = (Setting) item;
            map.put(row.key, row.value_);
        }
        return map;
    }

    public static BackupManifest decodeBackup(String content, String source) {
        try {
            // Built before parsing, so every rejected document throws this same instance; its
            // message goes through formatTemplate. Exceptions raised by a migration step, or by a
            // version error, leave unchanged through rethrow.
            BackupException bad = new BackupException(CommonUtilsKt.formatTemplate("Die Sicherung ist besch\u00e4digt."));
            Object aktuellResult;
            try {
                Json json = BackupCodec.json;
                json.getClass();
                aktuellResult = JsonElementKt.getJsonObject(json.parseToJsonElement(content));
            } catch (Throwable throwable) {
                aktuellResult = ResultKt.createFailure(throwable);
            }
            // Text that is not JSON, or whose top level is not an object, ends up null here and is
            // rejected as damaged.
            JsonObject document = aktuellResult instanceof Result.Failure ? null : (JsonObject) aktuellResult;
            if (document == null) throw bad;

            // The format field must be a primitive equal to the expected marker; a missing,
            // JSON-null or different value rejects the file.
            JsonElement formatElement = (JsonElement) document.get("format");
            boolean formatMatch = false;
            if (formatElement != null) {
                JsonPrimitive formatPrimitive = JsonElementKt.getJsonPrimitive(formatElement);
                String formatText = formatPrimitive instanceof JsonNull ? null : formatPrimitive.getContent();
                if (Intrinsics.areEqual(formatText, "zap-backup-content")) formatMatch = true;
            }
            if (!formatMatch) throw bad;

            JsonElement versionElement = (JsonElement) document.get("version");
            // A missing or non-integer version counts as 1.
            int version = 1;
            if (versionElement != null) {
                Integer parsedVersion = JsonElementKt.getIntOrNull(JsonElementKt.getJsonPrimitive(versionElement));
                if (parsedVersion != null) version = parsedVersion.intValue();
            }
            JsonElement minElement = (JsonElement) document.get("minVersion");
            // minVersion defaults to version, and only minVersion is compared with 3. A file with
            // version 5 and minVersion 2 therefore passes, and the raising loop below does nothing
            // for it.
            int minVersion = version;
            if (minElement != null) {
                Integer parsedMinVersion = JsonElementKt.getIntOrNull(JsonElementKt.getJsonPrimitive(minElement));
                if (parsedMinVersion != null) minVersion = parsedMinVersion.intValue();
            }
            if (minVersion > 3) {
                throw BackupCodec.newerVersionError(source);
            }
            Map migrations = (Map) BackupDefaults.table;

            /* Stufenweise bis zur Version 3 anheben; liefert eine Stufe nichts,
               bleibt die bisherige Form. */
            for (int v = version; v < 3; v++) {
                // Version 1 runs the steps keyed 1 and then 2, each receiving the previous step's
                // output; a version with no entry in the table skips that step.
                Function1 step = (Function1) migrations.get(Integer.valueOf(v));
                if (step != null) {
                    JsonObject upgraded = (JsonObject) step.invoke(document);
                    if (upgraded != null) document = upgraded;
                }
            }
            Object decodeResult;
            try {
                Json json = BackupCodec.json;
                KSerializer serializer = (KSerializer) BackupManifest.Companion.serializer();
                serializer.getClass();
                json.getClass();
                // The decode uses BackupCodec.json, so its configuration decides how unknown or
                // missing fields are handled; any failure becomes the damaged-backup exception.
                decodeResult = (BackupManifest) json.decodeFromJsonElement(serializer, document);
            } catch (Throwable throwable) {
                decodeResult = ResultKt.createFailure(throwable);
            }
            BackupManifest manifest = decodeResult instanceof Result.Failure ? null : (BackupManifest) decodeResult;
            if (manifest == null) throw bad;
            return manifest;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /** Wirft eine Ausnahme weiter, ohne dass sie deklariert sein muss. */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure makes the cast unchecked, so the original throwable escapes as it is, checked
        // ones included. The RuntimeException return type only lets callers write throw
        // rethrow(...); no value is ever returned.
        throw (T) thrown;
    }

    /** The setting keys of the SLOTS part (slotKeys), under the name the part count reads. */
    public static final List settingKeys = slotKeys;

    /** The database queries (getDatabase), for the part count. */
    public final AppQueries queries() {
        return getDatabase();
    }

    /**
     * Whether an item key ("<source id>:<id>") belongs to a chosen source; a key that does not
     * start with a number ("pod:", "rec:", channel keys) is kept (isIdInSet).
     */
    public static final boolean isWanted(String key, Set ids) {
        // substringBefore returns the whole key when it has no ':', so "12:345" tests "12" and
        // "abc" tests "abc".
        return isIdInSet(StringsKt.substringBefore(key, ':', key), ids);
    }

    /** settingsByPrefix, under the name the profile collector calls. */
    public static final LinkedHashMap settingsLike(BackupService service, String prefix) {
        return settingsByPrefix(service, prefix);
    }

    /** The stored backup history (getBackupHistory). */
    public final List read() {
        return getBackupHistory();
    }
}
