/*
 * Captures the twelve values of one channel row and, when invoked with a SqlStatement, binds them
 * to parameters 0 through 11 in a fixed order and returns Unit. The order of binds must match the
 * placeholder order of the statement it receives. The captured values do not change, so invoking
 * the instance again binds the same values to another statement.
 */
package app.db;

import app.db2.SqlStatement;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import helpers.CursorHelper;

public final class ChannelInsertBinder implements Function1 {
    public final String area;
    public final String country;
    public final Long favorite;
    public final String groupTitle;
    public final String lang;
    public final String logo;
    public final String name;
    public final Long number;
    public final Long position;
    public final Long refreshedAt;
    public final long sourceId;
    public final String tag;

    public ChannelInsertBinder(long sourceId, String name, String groupTitle, String logo, String country, String lang, String tag, Long number, Long position, Long favorite, Long refreshedAt, String area) {
        this.sourceId = sourceId;
        this.name = name;
        this.groupTitle = groupTitle;
        this.logo = logo;
        this.country = country;
        this.lang = lang;
        this.tag = tag;
        this.number = number;
        this.position = position;
        this.favorite = favorite;
        this.refreshedAt = refreshedAt;
        this.area = area;
    }

    @Override
    public final Object invoke(Object input) {
        SqlStatement execute = (SqlStatement) input;
        // sourceId is a primitive long, so it goes through CursorHelper.bindLongAt rather than
        // bindLong.
        CursorHelper.bindLongAt(execute, this.sourceId, 0);
        execute.bindString(this.name, 1);
        execute.bindString(this.groupTitle, 2);
        execute.bindString(this.logo, 3);
        execute.bindString(this.country, 4);
        execute.bindString(this.lang, 5);
        execute.bindString(this.tag, 6);
        // Indices 7 to 10 hold the nullable Long columns number, position, favorite and
        // refreshedAt. Here bindLong takes the index first, unlike bindString, which takes it
        // second.
        execute.bindLong(7, this.number);
        execute.bindLong(8, this.position);
        execute.bindLong(9, this.favorite);
        execute.bindLong(10, this.refreshedAt);
        execute.bindString(this.area, 11);
        return Unit.INSTANCE;
    }
}
