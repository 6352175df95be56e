package app.profile;

import app.codec.Codec;

import app.core.AppContext;

import app.db.AppQueries;
import app.db.IdBinder;
import app.db.IdKeyQuery;
import app.db.IdQuery;
import app.db.LongBinder;
import app.db.Profile;
import app.db.QueryKeysCallback;
import app.db.QueryKeysConsumer;
import app.db.QueryKeysEmitter;
import app.db.QueryKeysListener;
import app.db.RowMappers;
import app.db.ValueMappers;

import app.i18n.CommonUtilsKt;

import app.media2.ApiException;
import app.media2.Crypto;

import app.text.ErrorFormatter;

import app.seed.shuffle.s_2;

import ca.n_2;
import ca.w_2;
import ca.x_2;

import f7.a_2;

import p6.i_2;
import p6.j;

import q6.o_2;

import app.db2.f_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

/**
 * Holds profile rows and PIN checks; failed-attempt counts and lock deadlines live only in this
 * instance's maps, keyed by profile id.
 */
public final class ProfileManager {
    public static final n_2 PIN_PATTERN = new n_2("^\\d{4}$");
    public static final List PROTECTED_SETTINGS = q6.n_2.a0(new String[]{"resume.hidden.%", "play.lastChannel", "rating.%", "profile.email", "profile.notices", "subtitles.language"});
    public final AppContext context;
    public final a_2 clock;
    public final HashMap failedPinAttempts;
    public final HashMap lockedUntil;
    /**
     * Once true, ensureSchema skips the insert for the rest of this instance's life.
     */
    public boolean schemaReady;

    public ProfileManager(AppContext context, a_2 clock) {
        this.context = context;
        this.clock = clock;
        this.failedPinAttempts = new HashMap();
        this.lockedUntil = new HashMap();
    }

    public final void activate(long id) {
        try {
            ensureSchema();
            AppContext appContext = this.context;
            AppQueries queries = appContext.queries;
            // Switching to a profile that has since been deleted is refused before any database
            // task runs.
            if (new IdQuery(queries, id, new RowMappers(22), 19).z0() == null) {
                throw new ApiException(CommonUtilsKt.formatTemplate("Dieses Profil gibt es nicht mehr."), null, null, 6);
            }
            CommonUtilsKt.invokeVoid(appContext, new ProfileDatabaseTask(this, id, 0));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Runs block with profile id active, then switches back; when id is already active, no switch
     * happens.
     */
    public final Object withProfile(long id, a_2 block) {
        long current = getActiveProfileId();
        if (current == id) {
            return block.e();
        }
        activate(id);
        try {
            return block.e();
        } finally {
            // Restores the previous profile even when block throws.
            activate(current);
        }
    }

    /**
     * A missing profile gives WRONG, and a profile without a PIN hash gives OK for any input. An
     * active lock gives WAIT before the PIN is even looked at.
     */
    public final ValidationResult checkPin(long id, String pin) {
        ValidationResult validationResult;
        AppQueries queries = this.context.queries;
        Profile profile = (Profile) new IdQuery(queries, id, new RowMappers(22), 19).z0();
        ValidationResult validationResult2 = ValidationResult.WRONG;
        if (profile == null) {
            return validationResult2;
        }
        String hash = profile.pinHash;
        ValidationResult validationResult3 = ValidationResult.OK;
        if (hash == null) {
            return validationResult3;
        }
        long now = ((Number) this.clock.e()).longValue();
        HashMap hashMap = this.lockedUntil;
        Long valueOf = Long.valueOf(id);
        Long l = (Long) hashMap.get(valueOf);
        if (l != null) {
            long it = l.longValue();
            // The lock ends once now reaches the stored deadline; the expired entry stays in the
            // map but no longer blocks.
            if (now < it) {
                return ValidationResult.WAIT;
            }
        }
        // A null PIN, or one that fails the four-digit pattern, counts as a failed attempt.
        if (pin != null) {
            boolean matches = PIN_PATTERN.e(pin);
            if (matches) {
                String salt = profile.pinSalt;
                // A salt that cannot be decoded is treated as empty
                Object decoded;
                try {
                    decoded = Codec.decode(Codec.SPEC, salt == null ? "" : salt);
                } catch (Throwable e) {
                    decoded = new j(e);
                }
                byte[] emptyBytes = new byte[0];
                // Must use the same 20000 iterations and encoding as setPin, or stored hashes
                // never match.
                byte[] derived = Crypto.deriveKey(20000, pin, (byte[]) (decoded instanceof j ? emptyBytes : decoded));
                if (Codec.encode(Codec.SPEC, derived).equals(hash)) {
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
            // Clearing the count means another five failures are needed after the lock ends. For
            // example, a fifth failure at now = 1,000 locks until 61,000.
            hashMap2.remove(valueOf);
            validationResult = ValidationResult.WAIT;
        } else {
            validationResult = ValidationResult.WRONG;
        }
        return validationResult;
    }

    public final ProfileRecord createProfile(String name, int color) {
        try {
            String validatedName;
            validatedName = ErrorFormatter.trimToNull(name);
            if (validatedName == null) {
                throw new ApiException(CommonUtilsKt.formatTemplate("Ein Profil braucht einen Namen."), null, null, 6);
            }
            // A name already in the list is rejected before the size limit is checked.
            ArrayList profiles = listProfiles();
            if (!profiles.isEmpty()) {
                for (Object element : profiles) {
                    ProfileRecord it = (ProfileRecord) element;
                    if (x_2.A0(it.name, validatedName, true)) {
                        throw new ApiException(CommonUtilsKt.formatTemplate("Ein Profil mit diesem Namen gibt es schon."), null, null, 6);
                    }
                }
            }
            // The limit of 8 counts the default profile too.
            if (listProfiles().size() >= 8) {
                i_2[] pairArr = {new i_2("n", 8)};
                throw new ApiException(CommonUtilsKt.formatTemplate("Mehr als {n} Profile gehen nicht.", pairArr), null, null, 6);
            }
            long id = ((Number) CommonUtilsKt.invokeForResult(this.context, new ProfileInsertTask(this, validatedName, color))).longValue();
            ProfileRecord created = null;
            // The list is read again so the returned record carries the same fields listProfiles
            // builds.
            for (Object element : listProfiles()) {
                if (((ProfileRecord) element).id == id) {
                    created = (ProfileRecord) element;
                    break;
                }
            }
            // Throws if the inserted id is not found in the fresh list.
            return Objects.requireNonNull(created);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public final void deleteProfile(long id) {
        try {
            // Profile 1 is the default profile and is never deleted here; the active profile must
            // be switched away from first.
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
     * Clears per-profile rows in six tables but leaves the profile row itself. Each delete is
     * paired with a C0 call using the same numeric identifier; keep the pairs matched.
     */
    public final void deleteProfileData(long id) {
        AppContext appContext = this.context;
        s_2 favorites = appContext.queries;
        ((f_2) favorites.i).b(1993337255, "DELETE FROM p_favorite WHERE profile_id = ?", new LongBinder(id, 20));
        favorites.C0(1993337255, new QueryKeysEmitter(14));
        s_2 watchProgress = appContext.queries;
        ((f_2) watchProgress.i).b(27949300, "DELETE FROM p_watch_progress WHERE profile_id = ?", new IdBinder(id, 6));
        watchProgress.C0(27949300, new QueryKeysCallback(16));
        s_2 recentChannels = appContext.queries;
        ((f_2) recentChannels.i).b(2136539874, "DELETE FROM p_recent_channel WHERE profile_id = ?", new LongBinder(id, 24));
        recentChannels.C0(2136539874, new QueryKeysListener(5));
        s_2 ratingViews = appContext.queries;
        ((f_2) ratingViews.i).b(-1320684886, "DELETE FROM p_rating_view WHERE profile_id = ?", new IdBinder(id, 8));
        ratingViews.C0(-1320684886, new QueryKeysCallback(28));
        s_2 ratingsMine = appContext.queries;
        ((f_2) ratingsMine.i).b(1170978115, "DELETE FROM p_rating_mine WHERE profile_id = ?", new IdBinder(id, 7));
        ratingsMine.C0(1170978115, new QueryKeysCallback(19));
        s_2 settings = appContext.queries;
        ((f_2) settings.i).b(-1831308566, "DELETE FROM p_setting WHERE profile_id = ?", new IdBinder(id, 5));
        settings.C0(-1831308566, new QueryKeysCallback(14));
    }

    // Makes sure the default profile row exists
    public final void ensureSchema() {
        if (this.schemaReady) {
            return;
        }
        s_2 transacter = this.context.queries;
        long now = ((Number) this.clock.e()).longValue();
        ((f_2) transacter.i).b(-28591761,
                "INSERT OR IGNORE INTO profile (id, name, color, position, created_at) VALUES (1, NULL, 0, 0, ?)",
                new LongBinder(now, 8));
        transacter.C0(-28591761, new QueryKeysConsumer(24));
        this.schemaReady = true;
    }

    /**
     * Falls back to 1 when the stored value is missing, not a number, or points at a profile that
     * no longer exists.
     */
    public final long getActiveProfileId() {
        ensureSchema();
        AppContext appContext = this.context;
        String stored = (String) appContext.queries.queryByKeyE("profiles.active").z0();
        if (stored != null) {
            Long parsed = w_2.v0(stored);
            if (parsed != null) {
                long candidate = parsed.longValue();
                AppQueries queries = appContext.queries;
                if (new IdQuery(queries, candidate, new RowMappers(22), 19).z0() == null) {
                    parsed = null;
                }
                if (parsed != null) {
                    return parsed;
                }
            }
        }
        return 1L;
    }

    public final ArrayList listProfiles() {
        ensureSchema();
        // The active id is read once, so at most one record is flagged active.
        long active = getActiveProfileId();
        Iterable rows = this.context.queries.profileRows().x0();
        ArrayList records = new ArrayList(o_2.g0(rows, 10));
        for (Profile profile : (Iterable<Profile>) rows) {
            records.add(new ProfileRecord(profile.id, profile.name, (int) profile.color, profile.pinHash != null, profile.id == active, null));
        }
        return records;
    }

    /**
     * A null PIN clears both hash and salt, so checkPin then returns OK for that profile.
     */
    public final void setPin(long id, String pin) {
        try {
            if (pin == null) {
                this.context.queries.setProfilePin(id, null, null);
                return;
            }
            if (!PIN_PATTERN.e(pin)) {
                throw new ApiException(CommonUtilsKt.formatTemplate("Das Kennwort sind vier Ziffern."), null, null, 6);
            }
            // Each new PIN gets a fresh 16-byte salt.
            byte[] salt = Crypto.randomBytes(16);
            byte[] key = Crypto.deriveKey(20000, pin, salt);
            this.context.queries.setProfilePin(id, Codec.encode(Codec.SPEC, key), Codec.encode(Codec.SPEC, salt));
            // Dropping the count and lock lets the new PIN be used at once.
            this.failedPinAttempts.remove(Long.valueOf(id));
            this.lockedUntil.remove(Long.valueOf(id));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public final String getSetting(long profileId, String key) {
        // The active profile is read by key alone; any other profile is read by id and key.
        if (profileId == getActiveProfileId()) {
            return (String) this.context.queries.queryByKeyE(key).z0();
        }
        AppQueries queries = this.context.queries;
        return (String) new IdKeyQuery(queries, profileId, key, new ValueMappers(26), 5).z0();
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
