/*
 * One query class serving many statements. The selector, fixed by the constructor used, picks both
 * the SQL that execute runs and the name that toString reports. Each branch hands the driver a
 * numeric identifier, the SQL text, the caller's row mapper, the parameter count and a binder
 * built around this query. The translations lookup is the only statement whose SQL is built at
 * call time, from the length of the List stored in argument. Every query except easyGet, syncItem
 * and translationsOf skips hidden rows, and shows adult rows only when setting adult.show is '1'.
 */
package app.db;

import app.db.queries.AbstractQuery;
import app.db2.SqlDatabase;
import app.dispatch.DispatchFunction;
import app.seed.shuffle.StoreSession;
import kotlin.jvm.functions.Function1;
import java.util.Collection;
import java.util.List;
import app.cash.sqldelight.db.QueryResult;

public final class TvQuery2 extends AbstractQuery {
    /**
     * Values 0 to 7 select fixed statements; any other value runs the translations lookup, which
     * casts argument to List.
     */
    public final int selector;
    public final AppQueries database;
    public final String scope;
    /**
     * Typed Object because the List constructor stores a List here while the other constructors
     * store a String.
     */
    public final Object argument;

    /**
     * Fixes selector 0, channelsInNonstopGenre.
     */
    public TvQuery2(AppQueries database, String scope, String argument, DispatchFunction dispatchFunction) {
        super(dispatchFunction);
        this.selector = 0;
        this.database = database;
        this.scope = scope;
        this.argument = argument;
    }

    /**
     * Fixes selector 1, easyGet.
     */
    public TvQuery2(AppQueries database, String scope, String argument, QueryDispatcher2 queryDispatcher2) {
        super(queryDispatcher2);
        this.selector = 1;
        this.database = database;
        this.scope = scope;
        this.argument = argument;
    }

    /**
     * The only constructor that takes the selector from the caller; the others fix it at 0, 1, 7
     * or 8.
     */
    public TvQuery2(AppQueries database, String scope, String argument, Function1 function1, int selector) {
        super(function1);
        this.selector = selector;
        this.database = database;
        this.scope = scope;
        this.argument = argument;
    }

    /**
     * Fixes selector 7, syncItem.
     */
    public TvQuery2(AppQueries database, String scope, String argument, RowDecoder decoder) {
        super(decoder);
        this.selector = 7;
        this.database = database;
        this.scope = scope;
        this.argument = argument;
    }

    /**
     * Fixes selector 8, the translations lookup, and keeps the list of hashes in argument.
     */
    public TvQuery2(AppQueries database, String scope, List argument, RowMapper3 mapper) {
        super(mapper);
        this.selector = 8;
        this.database = database;
        this.scope = scope;
        this.argument = argument;
    }

    public final String toString() {
        switch (this.selector) {
            case 0:
                return "Tv.sq:channelsInNonstopGenre";
            case 1:
                return "Tv.sq:easyGet";
            case 2:
                return "Tv.sq:sellelioShows";
            case 3:
                return "Tv.sq:movieKeysFiltered";
            case 4:
                return "Tv.sq:moviesFiltered";
            case 5:
                return "Tv.sq:seriesFiltered";
            case 6:
                return "Tv.sq:seriesKeysFiltered";
            case 7:
                return "Tv.sq:syncItem";
            // Any selector above 7 reports translationsOf, matching execute's default branch.
            default:
                return "Tv.sq:translationsOf";
        }
    }

    @Override
    public final QueryResult execute(Function1 function1) {
        switch (this.selector) {
            case 0:
                // Uses four placeholders. An empty category value disables that filter, and the
                // genre value 'other' also matches channels whose nonstop_genres is empty.
                // Wrapping both the list and the value in commas makes LIKE match whole items:
                // ",news,sport," matches "%,sport,%" but not "%,spo,%". fav is 1 when the left
                // join finds a favorite row, and 0 otherwise.
                return ((SqlDatabase) this.database.driver).queryWithCount(1323397864, "SELECT c.key, c.number, c.name, c.logo, c.country, c.stream_count, c.nonstop AS area, CASE WHEN f.key IS NULL THEN 0 ELSE 1 END AS fav\nFROM channel c LEFT JOIN favorite f ON f.key = c.key\nWHERE c.nonstop = 1 AND (? = '' OR (',' || c.live_categories || ',') LIKE ('%,' || ? || ',%'))\n    AND ((? = 'other' AND c.nonstop_genres = '') OR (',' || c.nonstop_genres || ',') LIKE ('%,' || ? || ',%'))\n    AND c.hidden = 0 AND (c.adult = 0 OR EXISTS (SELECT 1 FROM setting WHERE key = 'adult.show' AND value = '1'))\nORDER BY c.number", function1, 4, new RowBinder(21, this));
            case 1:
                // Exact lookup by scope and key, using two parameters.
                return ((SqlDatabase) this.database.driver).queryWithCount(-1720539371, "SELECT easy.scope, easy.key, easy.value, easy.updated_at FROM easy WHERE scope = ? AND key = ?", function1, 2, new RowBinder(29, this));
            case 2:
                // Only enabled sources of kind 'sellelio' contribute rows. The left join keeps
                // series with no episodes, which then get 0 episodes and a null latest. The
                // group_title and category filters are each skipped when their value is '', and a
                // missing category counts as 'other'.
                return ((SqlDatabase) this.database.driver).queryWithCount(-294972041, "SELECT s.key, s.name, count(e.id) AS episodes, max(e.aired) AS latest, s.cover, s.group_title, s.height\nFROM series s JOIN source src ON src.id = s.source_id\nLEFT JOIN episode e ON e.series_id = s.id\nWHERE src.enabled = 1 AND src.kind = 'sellelio' AND (s.show <> 1 OR coalesce(s.category, '') NOT IN ('series', 'crime')) AND (? = '' OR s.group_title = ?) AND (? = '' OR coalesce(s.category, 'other') = ?) AND s.hidden = 0 AND (s.adult = 0 OR EXISTS (SELECT 1 FROM setting WHERE key = 'adult.show' AND value = '1'))\nGROUP BY s.id\nORDER BY latest DESC, s.name COLLATE NOCASE", function1, 4, new ArgBinder(this, 0));
            case 3:
                // Applies the same filter and order as moviesFiltered, but returns only key, name,
                // year, tmdb_id and lang.
                return ((SqlDatabase) this.database.driver).queryWithCount(-2121574052, "SELECT m.key, m.name, m.year, m.tmdb_id, m.lang FROM movie m JOIN source src ON src.id = m.source_id\nWHERE src.enabled = 1 AND (? = '' OR (',' || m.genres || ',') LIKE ('%,' || ? || ',%'))\n    AND (? = '' OR (',' || m.subgenres || ',') LIKE ('%,' || ? || ',%')) AND m.hidden = 0 AND (m.adult = 0 OR EXISTS (SELECT 1 FROM setting WHERE key = 'adult.show' AND value = '1'))\nORDER BY coalesce(m.year, '') DESC, m.name COLLATE NOCASE", function1, 4, new ArgBinder(this, 3));
            case 4:
                // The left join on watch_progress leaves position_ms, duration_ms and watched null
                // for movies with no progress row. Genres and subgenres are comma lists matched as
                // whole items, and an empty filter value matches everything.
                return ((SqlDatabase) this.database.driver).queryWithCount(303943737, "SELECT m.key, m.name, m.poster, m.group_title, m.year, m.rating, m.genre, m.duration_secs, src.name AS source_name,\n    p.position_ms, p.duration_ms, p.watched, m.provider, m.height\nFROM movie m JOIN source src ON src.id = m.source_id\nLEFT JOIN watch_progress p ON p.key = m.key\nWHERE src.enabled = 1 AND (? = '' OR (',' || m.genres || ',') LIKE ('%,' || ? || ',%'))\n    AND (? = '' OR (',' || m.subgenres || ',') LIKE ('%,' || ? || ',%')) AND m.hidden = 0 AND (m.adult = 0 OR EXISTS (SELECT 1 FROM setting WHERE key = 'adult.show' AND value = '1'))\nORDER BY coalesce(m.year, '') DESC, m.name COLLATE NOCASE", function1, 4, new ArgBinder(this, 9));
            case 5:
                // The show and category condition is the exact complement of the one in
                // sellelioShows, so each series lands in one list only.
                return ((SqlDatabase) this.database.driver).queryWithCount(-311708819, "SELECT s.key, s.name, s.cover, s.group_title, s.year, s.rating, s.genre, src.name AS source_name, s.provider, s.height\nFROM series s JOIN source src ON src.id = s.source_id\nWHERE src.enabled = 1 AND (s.show = 0 OR (s.show = 1 AND s.category IN ('series', 'crime'))) AND (? = '' OR (',' || s.genres || ',') LIKE ('%,' || ? || ',%'))\n    AND (? = '' OR (',' || s.subgenres || ',') LIKE ('%,' || ? || ',%')) AND s.hidden = 0 AND (s.adult = 0 OR EXISTS (SELECT 1 FROM setting WHERE key = 'adult.show' AND value = '1'))\nORDER BY s.name COLLATE NOCASE, src.position", function1, 4, new StatementBinder3(this, 9));
            case 6:
                // Applies the same WHERE clause and order as seriesFiltered, returning only key,
                // name and year.
                return ((SqlDatabase) this.database.driver).queryWithCount(1667004033, "SELECT s.key, s.name, s.year FROM series s JOIN source src ON src.id = s.source_id\nWHERE src.enabled = 1 AND (s.show = 0 OR (s.show = 1 AND s.category IN ('series', 'crime'))) AND (? = '' OR (',' || s.genres || ',') LIKE ('%,' || ? || ',%'))\n    AND (? = '' OR (',' || s.subgenres || ',') LIKE ('%,' || ? || ',%')) AND s.hidden = 0 AND (s.adult = 0 OR EXISTS (SELECT 1 FROM setting WHERE key = 'adult.show' AND value = '1'))\nORDER BY s.name COLLATE NOCASE, src.position", function1, 4, new StatementBinder3(this, 12));
            case 7:
                // Fetches one sync item by scope and key, including its origin, seq and pending
                // state.
                return ((SqlDatabase) this.database.driver).queryWithCount(789257549, "SELECT sync_item.scope, sync_item.key, sync_item.value, sync_item.stamp, sync_item.origin, sync_item.seq, sync_item.pending FROM sync_item WHERE scope = ? AND key = ?", function1, 2, new StatementBinder3(this, 29));
            default:
                // One placeholder for the language plus one per hash
                Collection collection = (List) this.argument;
                int size = collection.size();
                StoreSession storeSession = this.database;
                // placeholders builds the IN list for size values. The SQL text therefore changes
                // with the list length, and no fixed identifier is passed to the driver.
                String arguments = StoreSession.placeholders(size);
                return ((SqlDatabase) storeSession.driver).queryWithCount((Integer) null, "SELECT hash, text FROM translation WHERE lang = ? AND hash IN ".concat(arguments), function1, collection.size() + 1, new ContinuationLambda(3, this));
        }
    }
}
