/*
 * Inserts a new profile row with the given name and color, a timestamp from the owner's clock and
 * the next free position, then returns as a Long the single value read from a follow-up raw query.
 */
package app.profile;

import app.db.RowMapper;
import app.db.StatementBinder2;
import app.db2.SqlDatabase;
import app.seed.shuffle.StoreSession;

import kotlin.jvm.functions.Function1;

public final class ProfileInsertTask implements Function1 {
    public final int color;
    public final ProfileManager owner;
    public final String name;

    public ProfileInsertTask(ProfileManager profileManager, String name, int color) {
        this.owner = profileManager;
        this.name = name;
        this.color = color;
    }

    @Override
    public final Object invoke(Object obj) {
        StoreSession storeSession = this.owner.context.queries;
        // The color is widened to long for binding next to the timestamp.
        long colorValue = this.color;
        // The clock is invoked once per insert and its Number result is read as the creation time.
        long createdAt = ((Number) this.owner.clock.invoke()).longValue();
        ((SqlDatabase) storeSession.driver).query(569735953, "INSERT INTO ".concat("profile").concat(" (name, color, position, created_at) VALUES (?, ?, (SELECT coalesce(max(position), 0) + 1 FROM profile), ?)"), new StatementBinder2(1, colorValue, createdAt, this.name));
        storeSession.notifyChange(569735953, new RowMapper(21));
        // executeAsOne expects exactly one value, which is returned boxed as a Long.
        return Long.valueOf(((Number) this.owner.context.queries.rawQuery().executeAsOne()).longValue());
    }
}
