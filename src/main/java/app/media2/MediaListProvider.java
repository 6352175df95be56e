/*
 * Supplies a list of catalogue rows when create is called, using the store queries of a
 * CatalogIndex. The kind set at construction picks the row mapping: kind 0 maps rows with a
 * LookupRowMapper over the index's snapshot values, any other kind uses a Binder. Within each
 * kind, an empty items list runs a TvQuery2 over the search term and category, while a non-empty
 * list runs a FilteredQuery that also receives the items.
 */
package app.media2;

import app.db.AppQueries;
import app.db.FilteredQuery;
import app.db.RowBinder;
import app.db.TvQuery2;
import app.dispatch.DispatchFunction;
import app.io.Binder;
import functions.Factory;
import java.util.HashMap;
import java.util.List;

public final class MediaListProvider implements Factory {
    public final int kind;
    public final List items;
    public final CatalogIndex source;
    public final String searchTerm;
    public final String category;

    public MediaListProvider(List items, CatalogIndex source, String searchTerm, String category, int kind) {
        this.kind = kind;
        this.items = items;
        this.source = source;
        this.searchTerm = searchTerm;
        this.category = category;
    }

    @Override
    public final Object create() {
        // Only kind 0 is special-cased; every other value, negatives included, takes the default
        // branch.
        switch (this.kind) {
            case 0: {
                List items = this.items;
                boolean empty = items.isEmpty();
                CatalogIndex source = this.source;
                String searchTerm = this.searchTerm;
                String category = this.category;
                String fallback = "";
                List list;
                if (empty) {
                    // The snapshot values are read at create time and handed to the mapper used
                    // for this query's rows.
                    HashMap values = (HashMap) source.getSnapshot().values;
                    AppQueries queries = source.store.queries;
                    // A null search term or category is passed on as "", so the queries never
                    // receive null filters.
                    String folder = searchTerm == null ? "" : searchTerm;
                    String categoryFilter = category == null ? "" : category;
                    LookupRowMapper mapper = new LookupRowMapper(source, values, 0);
                    // getClass() makes a null queries object fail here with NullPointerException
                    // before any query object is built.
                    queries.getClass();
                    list = new TvQuery2(queries, folder, categoryFilter, new RowBinder(3, mapper), 3).execute();
                } else {
                    HashMap values = (HashMap) source.getSnapshot().values;
                    AppQueries queries = source.store.queries;
                    String folder = searchTerm == null ? "" : searchTerm;
                    String categoryFilter = category != null ? category : fallback;
                    // The mapper is built with mode 1 instead of 0 and reaches the query through a
                    // DispatchFunction rather than a RowBinder.
                    LookupRowMapper mapper = new LookupRowMapper(source, values, 1);
                    queries.getClass();
                    list = new FilteredQuery(queries, folder, categoryFilter, items, new DispatchFunction(29, mapper)).execute();
                }
                return list;
            }
            default: {
                List items = this.items;
                boolean empty = items.isEmpty();
                CatalogIndex source = this.source;
                String searchTerm = this.searchTerm;
                String category = this.category;
                String fallback = "";
                List list;
                if (empty) {
                    AppQueries queries = source.store.queries;
                    String folder = searchTerm == null ? "" : searchTerm;
                    String categoryFilter = category == null ? "" : category;
                    // This kind reads no snapshot; Binder(2) is wrapped in a RowBinder for the
                    // unfiltered query and Binder(3) for the filtered one.
                    Binder binder = new Binder(2);
                    queries.getClass();
                    list = new TvQuery2(queries, folder, categoryFilter, new RowBinder(0, binder), 6).execute();
                } else {
                    AppQueries queries = source.store.queries;
                    String folder = searchTerm == null ? "" : searchTerm;
                    String categoryFilter = category != null ? category : fallback;
                    Binder binder = new Binder(3);
                    queries.getClass();
                    list = new FilteredQuery(queries, folder, categoryFilter, items, new RowBinder(1, binder), (byte) 0).execute();
                }
                return list;
            }
        }
    }
}
