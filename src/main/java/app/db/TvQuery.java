/*
 * Query object for seven SQL statements over channels, streams, movies, series, episodes,
 * programmes and profile settings, chosen by kind. execute sends the chosen SQL to the SqlDatabase
 * in database.db, along with the caller's function, the count of ? placeholders and a per-kind
 * action built from this query. toString reports the matching Tv.sq name. Kinds 0, 4 and 5 can
 * only be set through the last constructor.
 */
package app.db;

import app.db.queries.AbstractQuery;
import app.db2.SqlDatabase;
import kotlin.jvm.functions.Function1;
import app.cash.sqldelight.db.QueryResult;

public final class TvQuery extends AbstractQuery {
    // Selects which of the Tv.sq queries this instance runs
    public final int kind;
    public final AppQueries database;
    public final long number;
    public final String pattern;

    @Override
    public final String toString() {
        // Any kind above 5, or below 0, reports stashedSettingsLike, matching the default branch
        // of execute.
        switch (kind) {
            case 0:
                return "Tv.sq:channelsInCategory";
            case 1:
                return "Tv.sq:hiddenChannelsOfLang";
            case 2:
                return "Tv.sq:hiddenGroupsOfLang";
            case 3:
                return "Tv.sq:sellelioLatest";
            case 4:
                return "Tv.sq:searchProgrammes";
            case 5:
                return "Tv.sq:stashedSetting";
            default:
                return "Tv.sq:stashedSettingsLike";
        }
    }

    @Override
    public final QueryResult execute(Function1 binder) {
        switch (kind) {
            case 0:
                // Lists the channels of one area (c.nonstop) in a category. An empty category
                // matches every channel; otherwise the comma-wrapped list is matched, so "sport"
                // finds ",news,sport," but not ",sports,". Hidden channels are dropped, and adult
                // ones show only when the setting adult.show is '1'.
                return ((SqlDatabase) database.db).queryWithCount(
                        1438817138,
                        "SELECT c.key, c.number, c.name, c.logo, c.country, c.stream_count, c.nonstop AS area, CASE WHEN f.key IS NULL THEN 0 ELSE 1 END AS fav\n" +
                                "FROM channel c LEFT JOIN favorite f ON f.key = c.key\n" +
                                "WHERE c.nonstop = ? AND (? = '' OR (',' || c.live_categories || ',') LIKE ('%,' || ? || ',%'))\n" +
                                "    AND c.hidden = 0 AND (c.adult = 0 OR EXISTS (SELECT 1 FROM setting WHERE key = 'adult.show' AND value = '1'))\n" +
                                "ORDER BY c.number",
                        binder, 3, new RowBinder(19, this)
                );
            case 1:
                // Lists hidden, non-adult channels that have a stream in the given language. A
                // negative value in the (? < 0) slot disables the source filter. GROUP BY c.key
                // keeps one row per channel, capped at 400 rows.
                return ((SqlDatabase) database.db).queryWithCount(
                        -956838114,
                        "SELECT c.key, c.name, s.source_id, s.group_title\n" +
                                "FROM channel c JOIN stream s ON s.channel_key = c.key\n" +
                                "WHERE c.hidden = 1 AND c.adult = 0 AND s.lang = ? AND (? < 0 OR s.source_id = ?)\n" +
                                "GROUP BY c.key\n" +
                                "ORDER BY c.number\n" +
                                "LIMIT 400",
                        binder, 3, new BindAction(this, 15)
                );
            case 2:
                // Counts hidden, non-adult movies and series per source and group for one
                // language, tagging each row 'movie' or 'series'. Both halves repeat the same
                // three placeholders, hence the count of 6. The merged rows are sorted by count,
                // largest first, up to 200.
                return ((SqlDatabase) database.db).queryWithCount(
                        1812992098,
                        "SELECT 'movie' AS kind, m.source_id, m.group_title, count(*) AS cnt FROM movie m\n" +
                                "    WHERE m.hidden = 1 AND m.adult = 0 AND m.lang = ? AND (? < 0 OR m.source_id = ?) GROUP BY m.source_id, m.group_title\n" +
                                "UNION ALL\n" +
                                "SELECT 'series' AS kind, r.source_id, r.group_title, count(*) AS cnt FROM series r\n" +
                                "    WHERE r.hidden = 1 AND r.adult = 0 AND r.lang = ? AND (? < 0 OR r.source_id = ?) GROUP BY r.source_id, r.group_title\n" +
                                "ORDER BY cnt DESC\n" +
                                "LIMIT 200",
                        binder, 6, new BindAction(this, 16)
                );
            case 3:
                // Returns the newest aired episodes from enabled sources of kind 'sellelio'. An
                // empty group matches every group, and the last placeholder sets the LIMIT. A
                // series with show = 1 is skipped when its category, with null read as '', is
                // 'series' or 'crime'.
                return ((SqlDatabase) database.db).queryWithCount(
                        -760935610,
                        "SELECT e.key, e.title, e.aired, e.still, s.key AS series_key, s.name AS series_name, s.category\n" +
                                "FROM episode e JOIN series s ON s.id = e.series_id JOIN source src ON src.id = s.source_id\n" +
                                "WHERE src.enabled = 1 AND src.kind = 'sellelio' AND (s.show <> 1 OR coalesce(s.category, '') NOT IN ('series', 'crime')) AND (? = '' OR s.group_title = ?) AND e.aired IS NOT NULL AND (s.adult = 0 OR EXISTS (SELECT 1 FROM setting WHERE key = 'adult.show' AND value = '1'))\n" +
                                "ORDER BY e.aired DESC\n" +
                                "LIMIT ?",
                        binder, 3, new BindAction(this, 27)
                );
            case 4:
                // Finds programmes whose stop time is after the first placeholder and whose words
                // match the LIKE pattern. Each row carries its visible channel and favourite flag,
                // with the same adult gating as kind 0, ordered by start and capped at 3000 rows.
                return ((SqlDatabase) database.db).queryWithCount(
                        -1921875298,
                        "SELECT c.key, c.number, c.name, c.logo, c.country, c.stream_count, c.nonstop AS area, CASE WHEN f.key IS NULL THEN 0 ELSE 1 END AS fav,\n" +
                                "    p.start, p.stop, p.title, p.subtitle, p.description, p.category, p.words\n" +
                                "FROM programme p JOIN channel c ON c.epg_source_id = p.source_id AND c.epg_id = p.epg_id\n" +
                                "LEFT JOIN favorite f ON f.key = c.key\n" +
                                "WHERE p.stop > ? AND p.words LIKE ? AND c.hidden = 0\n" +
                                "    AND (c.adult = 0 OR EXISTS (SELECT 1 FROM setting WHERE key = 'adult.show' AND value = '1'))\n" +
                                "ORDER BY p.start\n" +
                                "LIMIT 3000",
                        binder, 2, new StatementBinder3(this, 3)
                );
            case 5:
                return ((SqlDatabase) database.db).queryWithCount(
                        -1962326629,
                        "SELECT value FROM p_setting WHERE profile_id = ? AND key = ?",
                        binder, 2, new StatementBinder3(this, 23)
                );
            default:
                // Returns a profile's settings whose key matches a LIKE pattern. The kind 6
                // constructor supplies "resume.hidden.%", which matches every key that starts with
                // "resume.hidden.".
                return ((SqlDatabase) database.db).queryWithCount(
                        -1074678289,
                        "SELECT key, value FROM p_setting WHERE profile_id = ? AND key LIKE ?",
                        binder, 2, new StatementBinder3(this, 24)
                );
        }
    }

    /**
     * Creates kind 1. The next two constructors create kinds 2 and 3 with the same three fields.
     * Kinds 1 and 2 throw NullPointerException for a null pattern, while kind 3 stores it
     * unchecked.
     */
    public TvQuery(AppQueries database, String pattern, long number, QueryDispatcher3 dispatcher) {
        super(dispatcher);
        kind = 1;
        pattern.getClass();
        this.database = database;
        this.pattern = pattern;
        this.number = number;
    }

    public TvQuery(AppQueries database, String pattern, long number, RowMapperFactory mapper) {
        super(mapper);
        kind = 2;
        pattern.getClass();
        this.database = database;
        this.pattern = pattern;
        this.number = number;
    }

    public TvQuery(AppQueries database, String pattern, long number, Function1 transform) {
        super(transform);
        kind = 3;
        this.database = database;
        this.pattern = pattern;
        this.number = number;
    }

    public TvQuery(AppQueries database, long number, RowDecoder decoder) {
        super(decoder);
        kind = 6;
        this.database = database;
        this.number = number;
        // Kind 6 fixes its pattern, so only number varies between instances.
        this.pattern = "resume.hidden.%";
    }

    /**
     * kind is stored with no range check, and pattern is not null-checked. Any kind other than 0
     * to 5 runs and reports as stashedSettingsLike.
     */
    public TvQuery(AppQueries database, long number, String pattern, Function1 binder, int kind) {
        super(binder);
        this.kind = kind;
        this.database = database;
        this.number = number;
        this.pattern = pattern;
    }
}
