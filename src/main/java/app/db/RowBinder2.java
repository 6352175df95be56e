/*
 * Captures the ten values of one row and, when invoked with a t2.g_2, hands each value to it at a
 * fixed position from 0 to 9, then returns Unit.INSTANCE. String values go to d with the position
 * as second argument; numeric values go to c with the position first.
 */
package app.db;

import helpers.CursorHelper;
import app.db2.SqlStatement;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RowBinder2 implements Function1 {
    public final String id;
    public final String seriesKey;
    public final String name;
    public final String title;
    public final String url;
    public final String mime;
    public final long sizeSecs;
    public final Long publishedAt;
    public final String provider;
    public final long updatedAt;

    public RowBinder2(String id, String seriesKey, String name, String title, String url, String mime, long sizeSecs, Long publishedAt, String provider, long updatedAt) {
        this.id = id;
        this.seriesKey = seriesKey;
        this.name = name;
        this.title = title;
        this.url = url;
        this.mime = mime;
        this.sizeSecs = sizeSecs;
        this.publishedAt = publishedAt;
        this.provider = provider;
        this.updatedAt = updatedAt;
    }

    @Override
    public final Object invoke(Object obj) {
        t2.g_2 sqlStatement = (t2.g_2) obj;
        // Positions 0 and 1 are passed together through CursorHelper.bindPair rather than one call
        // each.
        CursorHelper.bindPair(sqlStatement, 0, this.id, 1, this.seriesKey);
        sqlStatement.d(this.name, 2);
        sqlStatement.d(this.title, 3);
        sqlStatement.d(this.url, 4);
        sqlStatement.d(this.mime, 5);
        sqlStatement.c(6, this.sizeSecs);
        // publishedAt is the only boxed number and may be null, while sizeSecs and updatedAt are
        // primitive and always carry a value.
        sqlStatement.c(7, this.publishedAt);
        sqlStatement.d(this.provider, 8);
        sqlStatement.c(9, this.updatedAt);
        return Unit.INSTANCE;
    }
}
