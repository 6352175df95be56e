/*
 * Holds the six values of one reference-channel row and binds them as statement parameters each
 * time it is invoked. Construction only stores the values, and the binding happens on each invoke.
 */
package app.db;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.db2.SqlStatement;

/**
 * Binds a reference channel row into parameters 0 to 5: id, name, country, categories, nsfw, logo.
 */
public final class RefChannelBinder implements Function1 {
    public final String id;
    public final String name;
    public final String country;
    public final String categories;
    public final long nsfw;
    public final String logo;

    public RefChannelBinder(String id, String name, String country, String categories, long nsfw, String logo) {
        this.id = id;
        this.name = name;
        this.country = country;
        this.categories = categories;
        this.nsfw = nsfw;
        this.logo = logo;
    }

    /**
     * Strings go through bindString(value, index), and nsfw goes through bindLong(index, value),
     * with the index first and the long boxed. An argument that is not a SqlStatement throws
     * ClassCastException.
     */
    @Override
    public final Object invoke(Object arg) {
        SqlStatement sqlStatement = (SqlStatement) arg;
        sqlStatement.bindString(this.id, 0);
        sqlStatement.bindString(this.name, 1);
        sqlStatement.bindString(this.country, 2);
        sqlStatement.bindString(this.categories, 3);
        sqlStatement.bindLong(4, Long.valueOf(this.nsfw));
        sqlStatement.bindString(this.logo, 5);
        return Unit.INSTANCE;
    }
}
