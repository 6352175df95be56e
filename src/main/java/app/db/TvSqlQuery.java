/*
 * TV guide query: execute runs one of three SQL statements through the driver held by database,
 * each taking three parameters. Statement 0 lists channels in a named group within a nonstop
 * range, skipping hidden channels and adult ones unless the adult.show setting is 1, with a fav
 * flag. Statements 1 and 2 list programmes of one channel key ordered by start.
 */
package app.db;

import app.db.queries.AbstractQuery;
import app.db2.SqlDatabase;
import kotlin.jvm.functions.Function1;
import app.cash.sqldelight.db.QueryResult;

/**
 * kind is fixed by which constructor is used: (…, CallBinder) gives 1, (…, RowBinder) gives 0,
 * and (…, RowBinder, byte) gives 2. toString and execute both switch on it.
 */
public final class TvSqlQuery extends AbstractQuery {
    public final int kind;
    public final AppQueries database;
    public final String name;
    public final long from;
    public final long until;

    /**
     * Builds the programmesBetween query. name is null-checked through getClass.
     */
    public TvSqlQuery(AppQueries databaseHolder, String name, long from, long until, CallBinder callback) {
        super(callback);
        this.kind = 1;
        name.getClass();
        this.database = databaseHolder;
        this.name = name;
        this.from = from;
        this.until = until;
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 0:
                return "Tv.sq:guideChannelsInGroup";
            case 1:
                return "Tv.sq:programmesBetween";
            default:
                return "Tv.sq:programmesFrom";
        }
    }

    @Override
    public final QueryResult execute(Function1 binder) {
        switch (this.kind) {
            case 0:
                // Both nonstop bounds are inclusive, and fav is 1 only when a favorite row shares
                // the channel's key.
                return ((SqlDatabase) this.database.driver).queryWithCount(-1715541427, "SELECT c.key, c.number, c.name, c.logo, c.country, c.stream_count, c.nonstop AS area, CASE WHEN f.key IS NULL THEN 0 ELSE 1 END AS fav\nFROM channel c LEFT JOIN favorite f ON f.key = c.key\nWHERE c.epg_source_id IS NOT NULL AND c.key IN (SELECT channel_key FROM channel_group WHERE name = ?) AND c.nonstop >= ? AND c.nonstop <= ? AND c.hidden = 0 AND (c.adult = 0 OR EXISTS (SELECT 1 FROM setting WHERE key = 'adult.show' AND value = '1'))\nORDER BY c.number", binder, 3, new BindAction(this, 12));
            case 1:
                // A programme matches when its stop is after the second parameter and its start is
                // before the third. A programme ending exactly at the second parameter is
                // therefore left out.
                return ((SqlDatabase) this.database.driver).queryWithCount(-453197550, "SELECT p.start, p.stop, p.title, p.subtitle, p.description, p.category\nFROM programme p JOIN channel c ON c.epg_source_id = p.source_id AND c.epg_id = p.epg_id\nWHERE c.key = ? AND p.stop > ? AND p.start < ?\nORDER BY p.start", binder, 3, new ArgBinder(this, 19));
            default:
                // Only a lower bound on stop applies here. The third parameter feeds LIMIT,
                // capping how many programmes come back.
                return ((SqlDatabase) this.database.driver).queryWithCount(-1184960800, "SELECT p.start, p.stop, p.title, p.subtitle, p.description, p.category\nFROM programme p JOIN channel c ON c.epg_source_id = p.source_id AND c.epg_id = p.epg_id\nWHERE c.key = ? AND p.stop > ?\nORDER BY p.start\nLIMIT ?", binder, 3, new ArgBinder(this, 20));
        }
    }

    /**
     * Builds kind 2 with a RowBinder. Unlike the other two constructors, it stores name without a
     * null check.
     */
    public TvSqlQuery(AppQueries databaseHolder, String name, long from, long until, RowBinder channelMapper, byte overloadTag) {
        super(channelMapper);
        this.kind = 2;
        this.database = databaseHolder;
        this.name = name;
        this.from = from;
        this.until = until;
    }

    public TvSqlQuery(AppQueries databaseHolder, String name, long from, long until, RowBinder channelMapper) {
        super(channelMapper);
        this.kind = 0;
        name.getClass();
        this.database = databaseHolder;
        this.name = name;
        this.from = from;
        this.until = until;
    }
}
