/*
 * When invoked, runs one of two database write steps, chosen by the constructor used. The form
 * that starts with FeedSyncer replaces the episodes stored for a series. The form that starts with
 * RecordingPlanRepository inserts one recording plan and returns a long read back from the
 * database. Both forms reuse the slots L$1 to L$6 for different values, so each branch casts them
 * back to the types its constructor stored. The argument passed to invoke is ignored.
 */
package app.media2;

import app.db.IdStatementBinder;
import app.db.RowMapper;
import app.db.RowMapper2;
import app.db.SyncItemBinder;
import app.db2.SqlDatabase;
import app.recording.RecordingPlanRepository;
import app.seed.shuffle.StoreSession;
import app.zap.ZapHandler;
import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DatabaseAction implements Function1 {
    /**
     * Only the constructors set this: 0 selects the episode branch and 1 selects the
     * recording-plan branch.
     */
    public final int L$0;
    public final Object L$1;
    public final long L$2;
    public final Object L$3;
    public final long L$4;
    public final Object L$5;
    public final Serializable L$6;
    public DatabaseAction(FeedSyncer store, long seriesId, ZapHandler plan, long offset, List episodes, LinkedHashMap extras) {
        this.L$0 = 0;
        this.L$1 = store;
        this.L$2 = seriesId;
        this.L$3 = plan;
        this.L$4 = offset;
        this.L$5 = episodes;
        this.L$6 = extras;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.L$0) {
            case 0: {
                final FeedSyncer feedSyncer = (FeedSyncer)this.L$1;
                final ZapHandler plan = (ZapHandler)this.L$3;
                final List episodes = (List)this.L$5;
                final LinkedHashMap extras = (LinkedHashMap)this.L$6;
                final StoreSession participant = feedSyncer.database.session;
                ((SqlDatabase)participant.database).query(-982792460, "DELETE FROM episode WHERE series_id = ?", new IdStatementBinder(this.L$2, 17));
                // Notifies with the same identifier used for the delete, so listeners of that
                // query learn of the change.
                participant.notifyQueries(-982792460, new RowMapper(1));
                plan.saveEpisodes(this.L$4, this.L$2, episodes, extras);
                return Unit.INSTANCE;
            }
            default: {
                final RecordingPlanRepository store = (RecordingPlanRepository)this.L$1;
                final Channel channel = (Channel)this.L$3;
                final Programme programme = (Programme)this.L$5;
                final String dir = (String)this.L$6;
                final StoreSession database = store.database();
                final String key = channel.key;
                final String name = channel.name;
                final String logo = channel.logo;
                final String key_title = programme.title;
                final String sub_title = programme.subtitle;
                final String description = programme.description;
                final long start = programme.start;
                final long stop = programme.stop;
                // The window is widened on both sides. With start 1000, before 60, stop 4000 and
                // after 120, the plan stores start_at 940 and stop_at 4120.
                final long start_at = start - this.L$2;
                final long stop_at = stop + this.L$4;
                final long profileId = ((Number)store.currentProfile()).longValue();
                final long createdAt = ((Number)store.now()).longValue();
                database.getClass();
                ((SqlDatabase)database.database).query(-648912862, "INSERT INTO recording_plan (channel_key, channel_name, logo, title, subtitle, description, programme_start,\n    programme_stop, start_at, stop_at, dir, profile_id, created_at)\nVALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", new SyncItemBinder(key, name, logo, key_title, sub_title, description, start, stop, start_at, stop_at, dir, profileId, createdAt));
                database.notifyQueries(-648912862, new RowMapper2(1));
                // Returns the single long that rawQuery yields on the same session right after the
                // insert.
                return ((Number)store.database().rawQuery().executeAsOne()).longValue();
            }
        }
    }

    public DatabaseAction(RecordingPlanRepository store, Channel channel, Programme programme, long before, long after, String dir) {
        this.L$0 = 1;
        this.L$1 = store;
        this.L$3 = channel;
        this.L$5 = programme;
        this.L$2 = before;
        this.L$4 = after;
        this.L$6 = dir;
    }
}
