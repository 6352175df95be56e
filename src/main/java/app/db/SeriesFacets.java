package app.db;

import app.db2.CursorReader;
import kotlin.jvm.functions.Function1;

/**
 * Row mapper of the seriesFacets query: name, year, genres, provider and subgenres, in that order.
 */
public final class SeriesFacets implements Function1 {
    public static final SeriesFacets INSTANCE = new SeriesFacets();

    @Override
    public Object invoke(Object cursor) {
        CursorReader row = (CursorReader) cursor;
        return new SeriesFacet(row.getString(0), row.getString(1), row.getString(2), row.getString(3), row.getString(4));
    }
}
