/*
 * Runs one catalog read as a suspendable block. The label selects the movie or series path. Within
 * each path, an empty items list runs an unrestricted query and a non-empty one runs a filtered
 * query over those items. Each row is mapped through a method reference on the owning
 * CatalogIndex, and later rows that repeat a title key are dropped. create copies the captured
 * values into a new instance bound to a continuation, and invoke calls create and then
 * invokeSuspend. invokeSuspend has no suspension point, so the list comes back straight away. The
 * captured values never change after construction; only the continuation differs between copies.
 */
package app.media2;

import app.db.AppQueries;
import app.db.FilteredQuery;
import app.db.RowBinder;
import app.db.TvQuery;
import app.db.TvQuery2;
import app.dispatch.DispatchFunction;
import kotlin.text.Regex;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

// Loads movies (label 0) or series (any other label) from the local catalog,
// optionally restricted to [items], keeping one row per title key.
public final class CatalogLoader extends SuspendLambda implements Function1<Object, Object> {

    /**
     * Picks the branch in create and invokeSuspend: 0 runs the movie path and any other value runs
     * the series path.
     */
    public final int label;

    /**
     * When this list is empty, TvQuery2 runs with no item restriction; otherwise FilteredQuery
     * receives the list.
     */
    public final List items;

    /**
     * Supplies store.queries for both query kinds and is the receiver of the toMovie and toSeries
     * references that turn rows into objects.
     */
    public final CatalogIndex owner;

    /**
     * First filter argument to either query; null is replaced by the empty string before the query
     * is built.
     */
    public final String primaryFilter;

    /**
     * Second filter argument, handled the same way as primaryFilter, including null becoming the
     * empty string.
     */
    public final String secondaryFilter;

    public CatalogLoader(final List items, final CatalogIndex owner, final String primaryFilter, final String secondaryFilter, final Continuation completion, final int label) {
        // Arity one matches Function1, whose single argument is the continuation that receives the
        // result.
        super(1, completion);
        this.label = label;
        this.items = items;
        this.owner = owner;
        this.primaryFilter = primaryFilter;
        this.secondaryFilter = secondaryFilter;
    }

    @Override
    public final Object invoke(final Object object) {
        int label = this.label;
        Continuation continuation = (Continuation) object;
        // Both branches do the same thing: copy this loader onto the given continuation and run it
        // with Unit as the resumed value, so the returned object is the deduplicated list.
        switch (label) {
        case 0:
            return ((CatalogLoader) this.create(continuation)).invokeSuspend(Unit.INSTANCE);
        default:
            return ((CatalogLoader) this.create(continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation create(Continuation continuation) {
        // Any nonzero label is rewritten to 1, so a copy of a loader built with label 5 still
        // takes the series path.
        switch (this.label) {
        case 0:
            return new CatalogLoader(this.items, this.owner, this.primaryFilter, this.secondaryFilter, continuation, 0);
        default:
            return new CatalogLoader(this.items, this.owner, this.primaryFilter, this.secondaryFilter, continuation, 1);
        }
    }

    @Override
    public final Object invokeSuspend(Object object) {
        final int label = this.label;
        final String primaryFilter = this.primaryFilter;
        final String secondaryFilter = this.secondaryFilter;
        switch (label) {
        case 0: {
            // Rethrows if the resumed value carries a failure; otherwise the value is not used.
            ResultKt.throwOnFailure(object);
            List items = this.items;
            boolean empty = items.isEmpty();
            CatalogIndex owner = this.owner;
            Iterable rows;
            // Example: empty items runs TvQuery2 with the two filters, while items ["a"] runs
            // FilteredQuery with the same filters plus that list.
            if (empty) {
                AppQueries queries = owner.store.queries;
                // Null filters reach the query as empty strings, so neither query object is handed
                // null for these arguments.
                String first = primaryFilter == null ? "" : primaryFilter;
                String second = secondaryFilter == null ? "" : secondaryFilter;
                // Reference to owner.toMovie; its descriptor lists fourteen parameters, and the
                // RowBinder applies it to each result row to build a Movie.
                MovieMapperRef mapper = new MovieMapperRef(14, owner, CatalogIndex.class, "toMovie",
                        "toMovie(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/Long;Ljava/lang/String;Ljava/lang/Long;Ljava/lang/Long;Ljava/lang/Long;Ljava/lang/String;Ljava/lang/Long;)Lcom/talnotia/media/zap/core/Movie;",
                        0, 0, 4);
                rows = new TvQuery2(queries, first, second, new RowBinder(7, mapper), 4).executeAsList();
            } else {
                AppQueries queries = owner.store.queries;
                String first = primaryFilter == null ? "" : primaryFilter;
                String second = secondaryFilter == null ? "" : secondaryFilter;
                MovieMapperRef mapper = new MovieMapperRef(14, owner, CatalogIndex.class, "toMovie",
                        "toMovie(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/Long;Ljava/lang/String;Ljava/lang/Long;Ljava/lang/Long;Ljava/lang/Long;Ljava/lang/String;Ljava/lang/Long;)Lcom/talnotia/media/zap/core/Movie;",
                        0, 0, 5);
                rows = new FilteredQuery(queries, first, second, items, new RowBinder(8, mapper)).executeAsList();
            }
            // Kept per call, so deduplication covers only the rows of this one query.
            HashSet seen = new HashSet<>();
            ArrayList result = new ArrayList<>();
            // Keep only the first row for each title key.
            for (Object row : rows) {
                Movie movie = (Movie) row;
                Regex pattern = MediaKeys.PATTERN;
                // HashSet.add returns false for a key already present, so a row is kept only when
                // its key is new. Two movies collide exactly when MediaKeys.key returns equal keys
                // for their name and year, and query order is preserved.
                if (seen.add(MediaKeys.key(movie.name, movie.year))) {
                    result.add(row);
                }
            }
            // This is the final value of invoke, because nothing before it suspends.
            return result;
        }
        default: {
            // The series path follows the same rules as the movie path, with toSeries as the row
            // mapper.
            ResultKt.throwOnFailure(object);
            List items = this.items;
            boolean empty = items.isEmpty();
            CatalogIndex owner = this.owner;
            Iterable rows;
            if (empty) {
                AppQueries queries = owner.store.queries;
                String first = primaryFilter == null ? "" : primaryFilter;
                String second = secondaryFilter == null ? "" : secondaryFilter;
                // Reference to owner.toSeries, whose descriptor lists ten parameters; the
                // DispatchFunction applies it to each result row to build a Series.
                ToChannelReference mapper = new ToChannelReference(10, owner, CatalogIndex.class, "toSeries",
                        "toSeries(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/Long;)Lcom/talnotia/media/zap/core/Series;",
                        0, 0, 6);
                rows = new TvQuery2(queries, first, second, new DispatchFunction(18, mapper), 5).executeAsList();
            } else {
                AppQueries queries = owner.store.queries;
                String first = primaryFilter == null ? "" : primaryFilter;
                String second = secondaryFilter == null ? "" : secondaryFilter;
                ToChannelReference mapper = new ToChannelReference(10, owner, CatalogIndex.class, "toSeries",
                        "toSeries(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/Long;)Lcom/talnotia/media/zap/core/Series;",
                        0, 0, 7);
                rows = new FilteredQuery(queries, first, second, items, new DispatchFunction(28, mapper), (byte) 0).executeAsList();
            }
            HashSet seen = new HashSet<>();
            ArrayList result = new ArrayList<>();
            // Keep only the first row for each title key.
            for (Object row : rows) {
                Series series = (Series) row;
                Regex pattern = MediaKeys.PATTERN;
                // Series are keyed on title and year, where movies use name and year.
                if (seen.add(MediaKeys.key(series.title, series.year))) {
                    result.add(row);
                }
            }
            return result;
        }
        }
    }
}
