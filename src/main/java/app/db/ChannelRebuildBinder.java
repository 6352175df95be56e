/*
 * Carries the values of one channel row and writes them into an SQL statement when called as a
 * function. The fields keep the constructor's order, and invoke binds each one to the parameter
 * index of its place. A column that is added or moved must change the constructor, the field list
 * and the index in invoke together.
 */
package app.db;

import app.db2.SqlStatement;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Binds one row of the channel table for the channel rebuild (ChannelSyncTask), the 17 columns at
 * indexes 0 to 16 in constructor parameter order.
 */
public final class ChannelRebuildBinder implements Function1 {
    public final String key;
    public final long number;
    public final String name;
    public final String logo;
    public final String country;
    public final long streamCount;
    public final Long epgSourceId;
    public final String epgId;
    public final long adult;
    public final String refId;
    public final String categories;
    public final String liveCategories;
    public final long nonstop;
    public final String lang;
    public final String tag;
    public final String nonstopGenres;
    public final long sorted;

    public ChannelRebuildBinder(String key, long number, String name, String logo, String country, long streamCount, Long epgSourceId, String epgId, long adult, String refId, String categories, String liveCategories, long nonstop, String lang, String tag, String nonstopGenres, long sorted) {
        this.key = key;
        this.number = number;
        this.name = name;
        this.logo = logo;
        this.country = country;
        this.streamCount = streamCount;
        this.epgSourceId = epgSourceId;
        this.epgId = epgId;
        this.adult = adult;
        this.refId = refId;
        this.categories = categories;
        this.liveCategories = liveCategories;
        this.nonstop = nonstop;
        this.lang = lang;
        this.tag = tag;
        this.nonstopGenres = nonstopGenres;
        this.sorted = sorted;
    }

    @Override
    public final Object invoke(Object input) {
        SqlStatement statement = (SqlStatement) input;
        // bindString takes the value first and the index second, while bindLong takes the index
        // first; each call here follows that order.
        statement.bindString(this.key, 0);
        statement.bindLong(1, this.number);
        statement.bindString(this.name, 2);
        statement.bindString(this.logo, 3);
        statement.bindString(this.country, 4);
        statement.bindLong(5, this.streamCount);
        // epgSourceId is a boxed Long and goes to bindLong without unboxing, so a null id does not
        // fail in this method.
        statement.bindLong(6, this.epgSourceId);
        statement.bindString(this.epgId, 7);
        statement.bindLong(8, this.adult);
        statement.bindString(this.refId, 9);
        statement.bindString(this.categories, 10);
        statement.bindString(this.liveCategories, 11);
        statement.bindLong(12, this.nonstop);
        statement.bindString(this.lang, 13);
        statement.bindString(this.tag, 14);
        statement.bindString(this.nonstopGenres, 15);
        statement.bindLong(16, this.sorted);
        // Unit is returned because a Function1 must give a value.
        return Unit.INSTANCE;
    }
}
