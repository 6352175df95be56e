/*
 * When invoked with a prepared statement, binds one channel's seven values to parameter indices 0
 * through 6, in the order key, name, source id, title, subtitle, poster, genre.
 */
package app.db;
import base.UnitValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import helpers.CursorHelper;
import app.db2.SqlStatement;

public final class ChannelStatementBinder implements Function1 {
    public final String key;
    public final String name;
    public final Long sourceId;
    public final String title;
    public final String subtitle;
    public final String poster;
    public final String genre;

    public ChannelStatementBinder(String key, String name, Long sourceId, String title, String subtitle, String poster, String genre) {
        this.key = key;
        this.name = name;
        this.sourceId = sourceId;
        this.title = title;
        this.subtitle = subtitle;
        this.poster = poster;
        this.genre = genre;
    }

    @Override
    public final Object invoke(Object arg) {
        SqlStatement sqlStatement = (SqlStatement) arg;
        CursorHelper.bindPair(sqlStatement, 0, this.key, 1, this.name);
        sqlStatement.bindLong(2, this.sourceId);
        // bindString takes the value first and the index second, the reverse of bindLong above;
        // indices 3 to 6 must stay in step with the statement's parameter order.
        sqlStatement.bindString(this.title, 3);
        sqlStatement.bindString(this.subtitle, 4);
        sqlStatement.bindString(this.poster, 5);
        sqlStatement.bindString(this.genre, 6);
        return UnitValue.INSTANCE;
    }
}
