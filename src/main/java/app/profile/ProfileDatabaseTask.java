/*
 * Runs one of two profile operations against the app database, picked by kind: switching the
 * active profile or removing a profile. A switch saves the live favorite, watch progress, recent
 * channel, rating and protected setting rows into the per-profile p_ tables under the active id,
 * clears those live rows, copies the target profile's stored rows back in, and records the new
 * active id. A removal deletes the profile row while keeping id 1. Each query is followed by
 * notifyChange with the same identifier that was passed to that query.
 */
package app.profile;

import app.db.IdBinder;
import app.db.IdStatementBinder;
import app.db.QueryDispatcher3;
import app.db.RowMapper;
import app.db.RowMapper2;
import app.db.StatementBinder;
import app.db.ColumnMapper;
import app.db2.SqlDatabase;
import app.seed.shuffle.StoreSession;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.data.AppDatabase;
import java.util.Iterator;

public final class ProfileDatabaseTask implements Function1 {
    /**
     * 0 selects the switch, and any other value selects removal.
     */
    public final int kind;
    public final ProfileManager owner;
    public final long profileId;

    public ProfileDatabaseTask(ProfileManager profileManager, long profileId, int kind) {
        this.kind = kind;
        this.owner = profileManager;
        this.profileId = profileId;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument passed to invoke is not used, and both branches return Unit.INSTANCE.
        switch (this.kind) {
            case 0:
                // switch the active profile: save the live data of the current profile, then load the target one
                AppDatabase database = this.owner.context;
                ProfileManager profileManager = this.owner;
                long activeProfileId = profileManager.getActiveProfileId();
                long targetId = this.profileId;
                // Switching to the profile that is already active does nothing.
                if (activeProfileId != targetId) {
                    ProfileManager profileManager2 = this.owner;
                    // This runs before the snapshot copies below, so whatever it removes for the
                    // active id is rebuilt from the live tables.
                    profileManager2.deleteProfileData(activeProfileId);
                    StoreSession storeSession = database.queries;
                    ((SqlDatabase) storeSession.driver).query(-1417291999, "INSERT OR REPLACE INTO ".concat("p_favorite").concat(" (profile_id, key, added_at) SELECT CAST(? AS INTEGER), key, added_at FROM favorite"), new IdBinder(activeProfileId, 3));
                    storeSession.notifyChange(-1417291999, new RowMapper2(27));
                    StoreSession storeSession2 = database.queries;
                    ((SqlDatabase) storeSession2.driver).query(534811683, "INSERT OR REPLACE INTO ".concat("p_watch_progress").concat(" (profile_id, key, series_key, position_ms, duration_ms, watched, updated_at)\nSELECT CAST(? AS INTEGER), key, series_key, position_ms, duration_ms, watched, updated_at FROM watch_progress"), new IdStatementBinder(activeProfileId, 25));
                    storeSession2.notifyChange(534811683, new RowMapper2(6));
                    StoreSession storeSession3 = database.queries;
                    ((SqlDatabase) storeSession3.driver).query(-580248111, "INSERT OR REPLACE INTO ".concat("p_recent_channel").concat(" (profile_id, channel_key, played_at)\nSELECT CAST(? AS INTEGER), channel_key, played_at FROM recent_channel"), new IdStatementBinder(activeProfileId, 26));
                    storeSession3.notifyChange(-580248111, new RowMapper2(12));
                    StoreSession storeSession4 = database.queries;
                    ((SqlDatabase) storeSession4.driver).query(1806521627, "INSERT OR REPLACE INTO ".concat("p_rating_view").concat(" (profile_id, key, kind, title, subtitle, poster, tag_set, local_key, context, played_ms,\n    finished, ask, seen_at)\nSELECT CAST(? AS INTEGER), key, kind, title, subtitle, poster, tag_set, local_key, context, played_ms, finished, ask,\n    seen_at FROM rating_view"), new IdBinder(activeProfileId, 0));
                    storeSession4.notifyChange(1806521627, new RowMapper2(21));
                    StoreSession storeSession5 = database.queries;
                    ((SqlDatabase) storeSession5.driver).query(-296157196, "INSERT OR REPLACE INTO ".concat("p_rating_mine").concat(" (profile_id, key, kind, title, stars, tags, comment, spoiler, comment_state, updated_at)\nSELECT CAST(? AS INTEGER), key, kind, title, stars, tags, comment, spoiler, comment_state, updated_at FROM rating_mine"), new IdBinder(activeProfileId, 4));
                    storeSession5.notifyChange(-296157196, new ColumnMapper(3));
                    // Each protected setting string is used as a LIKE pattern, giving one copy per
                    // pattern, and only settings whose key matches one of them are saved.
                    Iterator it = ProfileManager.PROTECTED_SETTINGS.iterator();
                    while (it.hasNext()) {
                        String str = (String) it.next();
                        StoreSession storeSession6 = database.queries;
                        ((SqlDatabase) storeSession6.driver).query(-1324446183, "INSERT OR REPLACE INTO ".concat("p_setting").concat(" (profile_id, key, value) SELECT CAST(? AS INTEGER), key, value FROM setting WHERE key LIKE ?"), new StatementBinder(activeProfileId, str, 8));
                        storeSession6.notifyChange(-1324446183, new QueryDispatcher3(29));
                    }
                    // The live tables are cleared only after every save above, so the target's
                    // rows do not mix with rows left by the previous profile.
                    StoreSession storeSession7 = database.queries;
                    ((SqlDatabase) storeSession7.driver).query(1260484681, "DELETE FROM favorite", null);
                    storeSession7.notifyChange(1260484681, new RowMapper(5));
                    StoreSession storeSession8 = database.queries;
                    ((SqlDatabase) storeSession8.driver).query(1240451168, "DELETE FROM watch_progress", null);
                    storeSession8.notifyChange(1240451168, new RowMapper2(9));
                    StoreSession storeSession9 = database.queries;
                    ((SqlDatabase) storeSession9.driver).query(17714601, "DELETE FROM recent_channel", null);
                    storeSession9.notifyChange(17714601, new RowMapper2(20));
                    StoreSession storeSession10 = database.queries;
                    ((SqlDatabase) storeSession10.driver).query(-1830466493, "DELETE FROM rating_view", null);
                    storeSession10.notifyChange(-1830466493, new RowMapper2(26));
                    StoreSession storeSession11 = database.queries;
                    ((SqlDatabase) storeSession11.driver).query(-1913347812, "DELETE FROM rating_mine", null);
                    storeSession11.notifyChange(-1913347812, new RowMapper(10));
                    // Only settings matching the protected patterns are removed from the live
                    // table, and any other setting stays in place unless the target's stored
                    // settings replace it.
                    Iterator it2 = ProfileManager.PROTECTED_SETTINGS.iterator();
                    while (it2.hasNext()) {
                        database.queries.removeSettingsLike((String) it2.next());
                    }
                    // The restores filter on profile_id = target id, so only the target profile's
                    // snapshot is copied back.
                    StoreSession storeSession12 = database.queries;
                    ((SqlDatabase) storeSession12.driver).query(1618440762, "INSERT OR REPLACE INTO ".concat("favorite").concat(" (key, added_at) SELECT key, added_at FROM p_favorite WHERE profile_id = ?"), new IdStatementBinder(targetId, 27));
                    storeSession12.notifyChange(1618440762, new RowMapper2(13));
                    StoreSession storeSession13 = database.queries;
                    ((SqlDatabase) storeSession13.driver).query(355643882, "INSERT OR REPLACE INTO ".concat("watch_progress").concat(" (key, series_key, position_ms, duration_ms, watched, updated_at)\nSELECT key, series_key, position_ms, duration_ms, watched, updated_at FROM p_watch_progress WHERE profile_id = ?"), new IdBinder(targetId, 1));
                    storeSession13.notifyChange(355643882, new RowMapper2(23));
                    StoreSession storeSession14 = database.queries;
                    ((SqlDatabase) storeSession14.driver).query(510067032, "INSERT OR REPLACE INTO ".concat("recent_channel").concat(" (channel_key, played_at) SELECT channel_key, played_at FROM p_recent_channel WHERE profile_id = ?"), new IdStatementBinder(targetId, 21));
                    storeSession14.notifyChange(510067032, new RowMapper(17));
                    StoreSession storeSession15 = database.queries;
                    ((SqlDatabase) storeSession15.driver).query(-1432056332, "INSERT OR REPLACE INTO ".concat("rating_view").concat(" (key, kind, title, subtitle, poster, tag_set, local_key, context, played_ms, finished, ask, seen_at)\nSELECT key, kind, title, subtitle, poster, tag_set, local_key, context, played_ms, finished, ask, seen_at\nFROM p_rating_view WHERE profile_id = ?"), new IdStatementBinder(targetId, 23));
                    storeSession15.notifyChange(-1432056332, new RowMapper(25));
                    StoreSession storeSession16 = database.queries;
                    ((SqlDatabase) storeSession16.driver).query(-1555391731, "INSERT OR REPLACE INTO ".concat("rating_mine").concat(" (key, kind, title, stars, tags, comment, spoiler, comment_state, updated_at)\nSELECT key, kind, title, stars, tags, comment, spoiler, comment_state, updated_at FROM p_rating_mine WHERE profile_id = ?"), new IdBinder(targetId, 2));
                    storeSession16.notifyChange(-1555391731, new RowMapper2(25));
                    // The setting restore copies every stored setting of the target, not only
                    // those matching the protected patterns.
                    StoreSession storeSession17 = database.queries;
                    ((SqlDatabase) storeSession17.driver).query(-1503613984, "INSERT OR REPLACE INTO ".concat("setting").concat(" (key, value) SELECT key, value FROM p_setting WHERE profile_id = ?"), new IdStatementBinder(targetId, 19));
                    storeSession17.notifyChange(-1503613984, new RowMapper(9));
                    // Runs only after the target's rows have been copied into the live tables.
                    profileManager.deleteProfileData(targetId);
                    // Written after the setting restore, so that restore cannot overwrite it.
                    database.queries.putSetting("profiles.active", String.valueOf(targetId));
                }
                return Unit.INSTANCE;
            default:
                ProfileManager profileManager3 = this.owner;
                long removedId = this.profileId;
                // Profile 1 keeps its stored data, and the DELETE below also excludes id 1, so
                // removing id 1 changes nothing.
                if (removedId != 1) {
                    profileManager3.deleteProfileData(removedId);
                }
                StoreSession storeSession18 = profileManager3.context.queries;
                ((SqlDatabase) storeSession18.driver).query(1849286011, "DELETE FROM profile WHERE id = ? AND id != 1", new IdStatementBinder(removedId, 16));
                storeSession18.notifyChange(1849286011, new QueryDispatcher3(27));
                return Unit.INSTANCE;
        }
    }
}
