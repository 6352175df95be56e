/*
 * Manages viewer profiles held in the app database: it creates and deletes them, switches the
 * active one, reads per-profile settings and guards profiles with a four-digit PIN.
 * getActiveProfileId reads the stored "profiles.active" value and falls back to 1 when that value
 * is missing, cannot be parsed or names a profile that no longer exists. Many methods reach
 * ensureSchema first, directly or through getActiveProfileId, so row 1 exists before anything
 * reads it. activate and deleteProfile hand their writes to ProfileDatabaseTask on the database
 * context. PIN failure counts and lock times live only in this instance's two maps, not in the
 * database.
 */
package app.profile;

import app.peer.Codec;

import app.data.AppDatabase;

import app.db.AppQueries;
import app.db.IdBinder;
import app.db.TvQuery;
import app.db.IdQuery;
import app.db.StoredQuery;
import app.db.IdStatementBinder;
import app.db.Profile;
import app.db.ColumnMapper;
import app.db.RowMapper4;
import app.db.RowMapper;
import app.db.RowMapper2;
import app.db.RowMapperFactory;
import app.db.QueryDispatcher3;

import app.i18n.CommonUtilsKt;

import app.media2.ApiException;
import app.media2.Crypto;
import q6.o_2;

import common.ErrorFormatter;

import app.seed.shuffle.StoreSession;

import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.text.Regex;
import kotlin.text.StringsKt;





import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import app.db2.SqlDatabase;

public final class ProfileManager {
    /**
     * Accepts exactly four digits: "0420" matches, but "420" and "04200" do not; checkPin and
     * setPin both test against it.
     */
    public static final Regex PIN_PATTERN = new Regex("^\\d{4}$");
    public static final List PROTECTED_SETTINGS = q6.n_2.a0(new String[]{"resume.hidden.%", "play.lastChannel", "rating.%", "profile.email", "profile.notices", "subtitles.language"});
    public final AppDatabase context;
    /**
     * Read as a Number and taken as a long; PIN lock expiry adds 60000 to it, and the default
     * profile's created_at stores it.
     */
    public final Function0 clock;
    /**
     * Wrong-PIN count per profile id (Long key, Integer value); it is cleared by a correct PIN, by
     * setPin with a PIN, and when the count reaches the lock threshold.
     */
    public final HashMap failedPinAttempts;
    /**
     * Per profile id, the clock value before which checkPin answers WAIT; only setPin with a PIN
     * removes entries, so an expired entry simply stops matching.
     */
    public final HashMap lockedUntil;
    public boolean schemaReady;

    public ProfileManager(AppDatabase context, Function0 clock) {
        this.context = context;
        this.clock = clock;
        this.failedPinAttempts = new HashMap();
        this.lockedUntil = new HashMap();
    }

    /**
     * Fails with ApiException when no profile row matches id; otherwise passes id to
     * ProfileDatabaseTask with the flag 0. Any throwable, checked or not, leaves unchanged through
     * rethrow.
     */
    public final void activate(long id) {
        try {
            ensureSchema();
            AppDatabase appContext = this.context;
            AppQueries queries = appContext.queries;
            if (new StoredQuery(queries, id, new RowMapperFactory(22), 19).executeAsOneOrNull() == null) {
                throw new ApiException(CommonUtilsKt.formatTemplate("Dieses Profil gibt es nicht mehr."), null, null, 6);
            }
            CommonUtilsKt.invokeVoid(appContext, new ProfileDatabaseTask(this, id, 0));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * When id is already active, block runs directly with no switch; otherwise the previous
     * profile is restored in finally even if block throws. If activate(id) itself fails, block
     * never runs and nothing is restored.
     */
    public final Object withProfile(long id, Function0 block) {
        long current = getActiveProfileId();
        if (current == id) {
            return block.invoke();
        }
        activate(id);
        try {
            return block.invoke();
        } finally {
            activate(current);
        }
    }

    /**
     * An unknown profile gives WRONG and a profile without a PIN hash gives OK, both before any
     * lock check; during a lock the result is WAIT and the attempt is not counted.
     */
    public final ValidationResult checkPin(long id, String pin) {
        ValidationResult validationResult;
        AppQueries queries = this.context.queries;
        Profile profile = (Profile) new StoredQuery(queries, id, new RowMapperFactory(22), 19).executeAsOneOrNull();
        ValidationResult validationResult2 = ValidationResult.WRONG;
        if (profile == null) {
            return validationResult2;
        }
        String hash = profile.pinHash;
        ValidationResult validationResult3 = ValidationResult.OK;
        if (hash == null) {
            return validationResult3;
        }
        // Read once so the lock test and a new lock time use the same instant.
        long now = ((Number) this.clock.invoke()).longValue();
        HashMap hashMap = this.lockedUntil;
        Long valueOf = Long.valueOf(id);
        Long l = (Long) hashMap.get(valueOf);
        if (l != null) {
            long it = l.longValue();
            // The lock ends exactly at the stored time: a lock set at now=1000 stores 61000, and a
            // check at 61000 goes ahead.
            if (now < it) {
                return ValidationResult.WAIT;
            }
        }
        // A null pin or one that is not four digits falls through and counts as a failure, just
        // like a wrong PIN.
        if (pin != null) {
            boolean matches = PIN_PATTERN.matches(pin);
            if (matches) {
                String salt = profile.pinSalt;
                // A salt that cannot be decoded is treated as empty
                Object decoded;
                try {
                    decoded = Codec.decode(Codec.SPEC, salt == null ? "" : salt);
                } catch (Throwable e) {
                    decoded = ResultKt.createFailure(e);
                }
                byte[] emptyBytes = new byte[0];
                // Derives the key from pin and the stored salt with the same arguments setPin
                // uses, so equal encoded strings mean the same PIN.
                byte[] derived = Crypto.deriveKey(20000, pin, (byte[]) (decoded instanceof Result.Failure ? emptyBytes : decoded));
                if (Codec.encode(Codec.SPEC, derived).equals(hash)) {
                    // Success clears the count but leaves an expired lockedUntil entry, which is
                    // harmless because the now < it test no longer holds.
                    this.failedPinAttempts.remove(Long.valueOf(id));
                    return validationResult3;
                }
            }
        }
        HashMap hashMap2 = this.failedPinAttempts;
        Number number = (Integer) hashMap2.get(valueOf);
        int failed = number != null ? number.intValue() : 0;
        int failed2 = failed + 1;
        hashMap2.put(valueOf, Integer.valueOf(failed2));
        // Five wrong attempts lock the profile for a minute
        if (failed2 >= 5) {
            this.lockedUntil.put(valueOf, Long.valueOf(60000 + now));
            // The count restarts after a lock, so once the minute has passed another five failures
            // are needed to lock again.
            hashMap2.remove(valueOf);
            validationResult = ValidationResult.WAIT;
        } else {
            validationResult = ValidationResult.WRONG;
        }
        return validationResult;
    }

    /**
     * Rejects a name for which trimToNull gives null, a name equal to an existing one ignoring
     * case, and any creation once eight profiles are listed. It then inserts through
     * ProfileInsertTask and returns the new row as listProfiles reads it back.
     */
    public final ProfileRecord createProfile(String name, int color) {
        try {
            String validatedName;
            validatedName = ErrorFormatter.trimToNull(name);
            if (validatedName == null) {
                throw new ApiException(CommonUtilsKt.formatTemplate("Ein Profil braucht einen Namen."), null, null, 6);
            }
            ArrayList profiles = listProfiles();
            if (!profiles.isEmpty()) {
                for (Object element : profiles) {
                    ProfileRecord it = (ProfileRecord) element;
                    if (StringsKt.equals(it.name, validatedName, true)) {
                        throw new ApiException(CommonUtilsKt.formatTemplate("Ein Profil mit diesem Namen gibt es schon."), null, null, 6);
                    }
                }
            }
            // The limit counts the default profile: with eight rows listed, including row 1, the
            // next creation is refused.
            if (listProfiles().size() >= 8) {
                // Fills the {n} placeholder of the message with the same limit, 8.
                Pair[] pairArr = {new Pair("n", 8)};
                throw new ApiException(CommonUtilsKt.formatTemplate("Mehr als {n} Profile gehen nicht.", pairArr), null, null, 6);
            }
            long id = ((Number) CommonUtilsKt.invokeForResult(this.context, new ProfileInsertTask(this, validatedName, color))).longValue();
            ProfileRecord created = null;
            for (Object element : listProfiles()) {
                if (((ProfileRecord) element).profileId == id) {
                    created = (ProfileRecord) element;
                    break;
                }
            }
            // Throws NullPointerException if the inserted id is missing from the list read back.
            return Objects.requireNonNull(created);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Row 1 is always refused, before any schema or active-profile read, and the active profile is
     * refused as well; any other id goes to ProfileDatabaseTask with the flag 1.
     */
    public final void deleteProfile(long id) {
        try {
            if (id == 1) {
                throw new ApiException(CommonUtilsKt.formatTemplate("Das Standardprofil bleibt immer."), null, null, 6);
            }
            if (id == getActiveProfileId()) {
                throw new ApiException(CommonUtilsKt.formatTemplate("Wechsle erst zu einem anderen Profil."), null, null, 6);
            }
            CommonUtilsKt.invokeVoid(this.context, new ProfileDatabaseTask(this, id, 1));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Deletes the profile's rows from six per-profile tables in turn, each time calling
     * notifyQueries with the same identifier as the statement so queries on that table are told it
     * changed; the profile row itself is not touched here.
     */
    public final void deleteProfileData(long id) {
        AppDatabase appContext = this.context;
        StoreSession favorites = appContext.queries;
        ((SqlDatabase) favorites.driver).execute(1993337255, "DELETE FROM p_favorite WHERE profile_id = ?", new IdStatementBinder(id, 20));
        favorites.notifyQueries(1993337255, new RowMapper(14));
        StoreSession watchProgress = appContext.queries;
        ((SqlDatabase) watchProgress.driver).execute(27949300, "DELETE FROM p_watch_progress WHERE profile_id = ?", new IdBinder(id, 6));
        watchProgress.notifyQueries(27949300, new ColumnMapper(16));
        StoreSession recentChannels = appContext.queries;
        ((SqlDatabase) recentChannels.driver).execute(2136539874, "DELETE FROM p_recent_channel WHERE profile_id = ?", new IdStatementBinder(id, 24));
        recentChannels.notifyQueries(2136539874, new RowMapper2(5));
        StoreSession ratingViews = appContext.queries;
        ((SqlDatabase) ratingViews.driver).execute(-1320684886, "DELETE FROM p_rating_view WHERE profile_id = ?", new IdBinder(id, 8));
        ratingViews.notifyQueries(-1320684886, new ColumnMapper(28));
        StoreSession ratingsMine = appContext.queries;
        ((SqlDatabase) ratingsMine.driver).execute(1170978115, "DELETE FROM p_rating_mine WHERE profile_id = ?", new IdBinder(id, 7));
        ratingsMine.notifyQueries(1170978115, new ColumnMapper(19));
        StoreSession settings = appContext.queries;
        ((SqlDatabase) settings.driver).execute(-1831308566, "DELETE FROM p_setting WHERE profile_id = ?", new IdBinder(id, 5));
        settings.notifyQueries(-1831308566, new ColumnMapper(14));
    }

    // Makes sure the default profile row exists
    public final void ensureSchema() {
        // The insert runs at most once per instance, and INSERT OR IGNORE leaves an existing row 1
        // as it is.
        if (this.schemaReady) {
            return;
        }
        StoreSession transacter = this.context.queries;
        long now = ((Number) this.clock.invoke()).longValue();
        ((SqlDatabase) transacter.driver).execute(-28591761,
                "INSERT OR IGNORE INTO profile (id, name, color, position, created_at) VALUES (1, NULL, 0, 0, ?)",
                new IdStatementBinder(now, 8));
        transacter.notifyQueries(-28591761, new RowMapper4(24));
        // Set only after the insert returns, so an insert that throws is tried again on the next
        // call.
        this.schemaReady = true;
    }

    /**
     * Example: a stored "7" with no row 7 gives 1, and so do "abc" and no stored value.
     */
    public final long getActiveProfileId() {
        ensureSchema();
        AppDatabase appContext = this.context;
        String stored = (String) appContext.queries.queryByKeyE("profiles.active").z0();
        if (stored != null) {
            Long parsed = StringsKt.toLongOrNull(stored);
            if (parsed != null) {
                long candidate = parsed.longValue();
                AppQueries queries = appContext.queries;
                if (new StoredQuery(queries, candidate, new RowMapperFactory(22), 19).executeAsOneOrNull() == null) {
                    parsed = null;
                }
                if (parsed != null) {
                    return parsed;
                }
            }
        }
        return 1L;
    }

    /**
     * One ProfileRecord per profile row in the query's order: the first flag is true when a PIN
     * hash is stored, and the second is true for the row matching the active id; color is narrowed
     * to int.
     */
    public final ArrayList listProfiles() {
        ensureSchema();
        long active = getActiveProfileId();
        Iterable rows = this.context.queries.profileRows().x0();
        ArrayList records = new ArrayList(o_2.g0(rows, 10));
        for (Profile profile : (Iterable<Profile>) rows) {
            records.add(new ProfileRecord(profile.id, profile.name, (int) profile.color, profile.pinHash != null, profile.id == active, null));
        }
        return records;
    }

    /**
     * A null pin clears hash and salt but leaves counts and locks in place. Otherwise the pin must
     * be four digits; a fresh 16-byte salt and the derived key are stored, both encoded with
     * Codec.SPEC, and any count or lock for id is lifted.
     */
    public final void setPin(long id, String pin) {
        try {
            if (pin == null) {
                this.context.queries.setProfilePin(id, null, null);
                return;
            }
            if (!PIN_PATTERN.matches(pin)) {
                throw new ApiException(CommonUtilsKt.formatTemplate("Das Kennwort sind vier Ziffern."), null, null, 6);
            }
            byte[] salt = Crypto.randomBytes(16);
            byte[] key = Crypto.deriveKey(20000, pin, salt);
            this.context.queries.setProfilePin(id, Codec.encode(Codec.SPEC, key), Codec.encode(Codec.SPEC, salt));
            this.failedPinAttempts.remove(Long.valueOf(id));
            this.lockedUntil.remove(Long.valueOf(id));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public final String getSetting(long profileId, String key) {
        // The active profile reads the key through queryByKeyE; any other profile goes through
        // TvQuery, which gives null when no row matches.
        if (profileId == getActiveProfileId()) {
            return (String) this.context.queries.queryByKeyE(key).z0();
        }
        AppQueries queries = this.context.queries;
        return (String) new TvQuery(queries, profileId, key, new QueryDispatcher3(26), 5).executeAsOneOrNull();
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so thrown leaves unwrapped, and the RuntimeException return
        // type lets callers write throw rethrow(thrown).
        throw (T) thrown;
    }

    /** The active profile id, as the backup part count reads it. */
    public final long currentId() {
        return getActiveProfileId();
    }

    /** The active profile id, as ZapClient's profile provider hands it out. */
    public final long open() {
        return getActiveProfileId();
    }

    /** Runs block with profile id active (withProfile). */
    public final Object visit(long id, Function0 block) {
        return withProfile(id, block);
    }

    /** Clears the PIN of profile id. */
    public final void removePin(long id) {
        setPin(id, null);
    }

    /** Switches to profile id. */
    public final void selectProfile(long id) {
        activate(id);
    }

    /** The profile list (listProfiles), as the library queries name it. */
    public final ArrayList profiles() {
        return listProfiles();
    }

    /** The active profile's id (getActiveProfileId), as the recording notice reads it. */
    public final long timestamp() {
        return getActiveProfileId();
    }
}
