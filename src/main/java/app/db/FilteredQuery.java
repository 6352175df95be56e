/*
 * Describes and runs one of five SQL reads over the movie, series and source tables, chosen by a
 * variant number that each constructor fixes. Variants 0–3 filter rows from enabled sources by an
 * optional genre, an optional subgenre and a provider list, and the size of that list decides how
 * many IN placeholders the SQL text gets. Variant 4 looks up a single source id. execute builds
 * the text and passes it to the driver with a parameter count, the caller's mapper and a binder
 * built over this instance.
 */
package app.db;

import app.dispatch.DispatchFunction;
import app.seed.shuffle.StoreSession;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function1;
import java.util.Collection;
import app.db.queries.AbstractQuery;
import app.cash.sqldelight.db.QueryResult;
import app.db2.SqlDatabase;

public final class FilteredQuery extends AbstractQuery {
    // Selects which generated query this instance describes and runs.
    public final int variant;
    public final AppQueries database;
    public final String genre;
    public final String subgenre;
    /**
     * Holds a Collection for variants 0–3 and a String for variant 4, and execute casts it to
     * match, so it must agree with variant.
     */
    public final Object providers;

    @Override
    public String toString() {
		// Any variant other than 0–3 falls through to the source-id lookup label.
		if (variant == 0) return "Tv.sq:movieKeysFilteredByProvider"; else
		if (variant == 1) return "Tv.sq:moviesFilteredByProvider"; else
		if (variant == 2) return "Tv.sq:seriesFilteredByProvider"; else
		if (variant == 3) return "Tv.sq:seriesKeysFilteredByProvider"; else
		return "Tv.sq:sourceIdOf";
    }

    @Override
    public final QueryResult execute(Function1 mapper) {
		if (variant == 0) {
			// Each "? = '' OR ... LIKE" pair lets an empty genre or subgenre turn that filter off.
			// Otherwise the comma-wrapped column is matched against a comma-wrapped value, so only
			// whole entries match: "Drama,Comedy" becomes ",Drama,Comedy,", which matches
			// "%,Comedy,%" but not "%,Com,%".
			Collection collection = (Collection) this.providers;
            // The IN list is built from the provider count and spliced into the SQL, so the text
            // differs for each count and no fixed identifier is passed. The parameter total is
            // that count plus 4 for the two genre and two subgenre placeholders, so 3 providers
            // give 7.
            String inList = StoreSession.placeholders(collection.size());
            // Keeps rows that are not hidden, and adult rows only when the adult.show setting is
            // '1'. Movies sort by year descending, with a null year compared as '', then by name
            // ignoring case.
            return ((SqlDatabase) this.database.driver).queryWithCount(null, StringsKt.trimMargin("\n          |SELECT m.key, m.name, m.year, m.tmdb_id, m.lang FROM movie m JOIN source src ON src.id = m.source_id\n          |WHERE src.enabled = 1 AND (? = '' OR (',' || m.genres || ',') LIKE ('%,' || ? || ',%'))\n          |    AND (? = '' OR (',' || m.subgenres || ',') LIKE ('%,' || ? || ',%')) AND m.provider IN " + inList + "\n          |    AND m.hidden = 0 AND (m.adult = 0 OR EXISTS (SELECT 1 FROM setting WHERE key = 'adult.show' AND value = '1'))\n          |ORDER BY coalesce(m.year, '') DESC, m.name COLLATE NOCASE\n          ", "|"), mapper, collection.size() + 4, new ArgBinder(this, 2));
		} else if (variant == 1) {
			Collection collection2 = (Collection) this.providers;
            String inList2 = StoreSession.placeholders(collection2.size());
            // Uses the same filters and order as variant 0 but adds display columns and watch
            // progress. The LEFT JOIN keeps movies that have no progress row, and their progress
            // columns come back null.
            return ((SqlDatabase) this.database.driver).queryWithCount(null, StringsKt.trimMargin("\n          |SELECT m.key, m.name, m.poster, m.group_title, m.year, m.rating, m.genre, m.duration_secs, src.name AS source_name,\n          |    p.position_ms, p.duration_ms, p.watched, m.provider, m.height\n          |FROM movie m JOIN source src ON src.id = m.source_id\n          |LEFT JOIN watch_progress p ON p.key = m.key\n          |WHERE src.enabled = 1 AND (? = '' OR (',' || m.genres || ',') LIKE ('%,' || ? || ',%'))\n          |    AND (? = '' OR (',' || m.subgenres || ',') LIKE ('%,' || ? || ',%')) AND m.provider IN " + inList2 + "\n          |    AND m.hidden = 0 AND (m.adult = 0 OR EXISTS (SELECT 1 FROM setting WHERE key = 'adult.show' AND value = '1'))\n          |ORDER BY coalesce(m.year, '') DESC, m.name COLLATE NOCASE\n          ", "|"), mapper, collection2.size() + 4, new ArgBinder(this, 8));
		} else if (variant == 2) {
			Collection collection3 = (Collection) this.providers;
            String inList3 = StoreSession.placeholders(collection3.size());
            // A series row passes when show is 0, or when show is 1 and its category is 'series'
            // or 'crime', on top of the shared filters. Results sort by name ignoring case, then
            // by source position.
            return ((SqlDatabase) this.database.driver).queryWithCount(null, StringsKt.trimMargin("\n          |SELECT s.key, s.name, s.cover, s.group_title, s.year, s.rating, s.genre, src.name AS source_name, s.provider, s.height\n          |FROM series s JOIN source src ON src.id = s.source_id\n          |WHERE src.enabled = 1 AND (s.show = 0 OR (s.show = 1 AND s.category IN ('series', 'crime'))) AND (? = '' OR (',' || s.genres || ',') LIKE ('%,' || ? || ',%'))\n          |    AND (? = '' OR (',' || s.subgenres || ',') LIKE ('%,' || ? || ',%')) AND s.provider IN " + inList3 + "\n          |    AND s.hidden = 0 AND (s.adult = 0 OR EXISTS (SELECT 1 FROM setting WHERE key = 'adult.show' AND value = '1'))\n          |ORDER BY s.name COLLATE NOCASE, src.position\n          ", "|"), mapper, collection3.size() + 4, new StatementBinder3(this, 8));
		} else if (variant == 3) {
			Collection collection4 = (Collection) this.providers;
            String inList4 = StoreSession.placeholders(collection4.size());
            // Uses the same WHERE and ORDER BY as variant 2, so its keys come back in the same
            // order as that listing.
            return ((SqlDatabase) this.database.driver).queryWithCount(null, StringsKt.trimMargin("\n          |SELECT s.key, s.name, s.year FROM series s JOIN source src ON src.id = s.source_id\n          |WHERE src.enabled = 1 AND (s.show = 0 OR (s.show = 1 AND s.category IN ('series', 'crime'))) AND (? = '' OR (',' || s.genres || ',') LIKE ('%,' || ? || ',%'))\n          |    AND (? = '' OR (',' || s.subgenres || ',') LIKE ('%,' || ? || ',%')) AND s.provider IN " + inList4 + "\n          |    AND s.hidden = 0 AND (s.adult = 0 OR EXISTS (SELECT 1 FROM setting WHERE key = 'adult.show' AND value = '1'))\n          |ORDER BY s.name COLLATE NOCASE, src.position\n          ", "|"), mapper, collection4.size() + 4, new StatementBinder3(this, 11));
		} else {
			// Uses fixed SQL, a fixed identifier and exactly 3 parameters. A null username is
			// compared as '', so an empty value matches a source with no username, and LIMIT 1
			// gives at most one id.
			return ((SqlDatabase) this.database.driver).queryWithCount(-365942708, "SELECT id FROM source WHERE kind = ? AND url = ? AND coalesce(username, '') = ? LIMIT 1", mapper, 3, new StatementBinder3(this, 19));
		}
    }

    /**
     * The constructors differ only in mapper type and a trailing byte that does nothing but select
     * the overload. This one sets variant 0, the byte form sets 2, and the RowBinder forms set 3
     * and 1.
     */
    public FilteredQuery(AppQueries database, String genre, String subgenre, Collection providers, DispatchFunction mapper) {
        super(mapper);
        this.variant = 0;
        this.database = database;
        this.providers = providers;
        this.genre = genre;
        this.subgenre = subgenre;
    }

    public FilteredQuery(AppQueries database, String genre, String subgenre, Collection providers, DispatchFunction mapper, byte unused) {
        super(mapper);
        this.variant = 2;
        this.database = database;
        this.providers = providers;
        this.genre = genre;
        this.subgenre = subgenre;
    }

    public FilteredQuery(AppQueries database, String genre, String subgenre, Collection providers, RowBinder mapper, byte unused) {
        super(mapper);
		this.variant = 3;
        this.database = database;
        this.providers = providers;
        this.genre = genre;
        this.subgenre = subgenre;
    }

    public FilteredQuery(AppQueries database, String genre, String subgenre, Collection providers, RowBinder mapper) {
        super(mapper);
		this.variant = 1;
        this.database = database;
        this.providers = providers;
        this.genre = genre;
        this.subgenre = subgenre;
    }

    /**
     * Variant 4 stores providers as a String, which only the source-id branch of execute reads.
     */
    public FilteredQuery(AppQueries database, String genre, String subgenre, String providers, ColumnMapper mapper) {
        super(mapper);
        this.variant = 4;
        this.database = database;
        this.genre = genre;
        this.subgenre = subgenre;
        this.providers = providers;
    }
}
