/*
 * Captures seventeen values at construction and, when invoked with a SqlStatement, binds them to
 * parameters 0 through 16 in a fixed order, returning Unit. It works as a one-shot binding
 * callback: the statement arrives later from whatever code runs the SQL. The field order used in
 * invoke must therefore match that statement's placeholder order.
 */
package app.db;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.db2.SqlStatement;
import helpers.CursorHelper;

public final class RowBinder3 implements Function1 {
    public final long count;
    public final String country;
    public final String category;
    public final String channelId;
    public final String description;
    public final long flags;
    public final String genre;
    public final Long optionalId;
    public final String logo;
    public final String note;
    public final long position;
    public final long size;
    public final String title;
    public final String subtitle;
    public final String url;
    public final String token;
    public final long timestamp;

    /**
     * Stores every argument as given with no null checks. Whether a null string is acceptable is
     * left to bindString.
     */
    public RowBinder3(String channelId, long position, String title, String subtitle, String description,
                      long count, Long optionalId, String category, long flags, String logo,
                      String country, String genre, long size, String url, String token, String note,
                      long timestamp) {

        this.channelId = channelId;
        this.position = position;
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.count = count;
        this.optionalId = optionalId;
        this.category = category;
        this.flags = flags;
        this.logo = logo;
        this.country = country;
        this.genre = genre;
        this.size = size;
        this.url = url;
        this.token = token;
        this.note = note;
        this.timestamp = timestamp;
    }

    @Override
    public final Object invoke(Object obj) {
        SqlStatement sqlStatement = (SqlStatement) obj;
        // CursorHelper.bindKeyedLong runs first, with index 0, channelId and position, and its
        // return value is bound to parameter 1. So one helper call covers the first two
        // parameters.
        sqlStatement.bindLong(1, CursorHelper.bindKeyedLong(sqlStatement, 0, this.channelId, this.position));
        // Note the argument order: bindString takes the value before the index, while bindLong
        // takes the index first.
        sqlStatement.bindString(this.title, 2);
        sqlStatement.bindString(this.subtitle, 3);
        sqlStatement.bindString(this.description, 4);
        sqlStatement.bindLong(5, this.count);
        // optionalId is the only boxed field, and it reaches bindLong unchecked, so a null Long is
        // passed through as is.
        sqlStatement.bindLong(6, this.optionalId);
        sqlStatement.bindString(this.category, 7);
        sqlStatement.bindLong(8, this.flags);
        sqlStatement.bindString(this.logo, 9);
        sqlStatement.bindString(this.country, 10);
        sqlStatement.bindString(this.genre, 11);
        sqlStatement.bindLong(12, this.size);
        sqlStatement.bindString(this.url, 13);
        sqlStatement.bindString(this.token, 14);
        sqlStatement.bindString(this.note, 15);
        sqlStatement.bindLong(16, this.timestamp);
        return Unit.INSTANCE;
    }
}
