/*
 * Holds the thirteen values of one sync item and, when invoked with a SqlStatement, binds them to
 * parameter positions 0 to 12.
 */
package app.db;

import app.db2.SqlStatement;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SyncItemBinder implements Function1 {

    public final long seq;
    public final long createdAt;
    public final long updatedAt;
    public final long version;
    public final long startedAt;
    public final long endedAt;
    public final String scope;
    public final String key;
    public final String value;
    public final String stamp;
    public final String origin;
    public final String tag;
    public final String label;

    /**
     * Values are stored as given; the strings are not null-checked, so a null reaches bindString
     * unchanged.
     */
    public SyncItemBinder(String scope, String key, String value, String stamp, String origin, String tag, long seq, long createdAt, long updatedAt, long version, String label, long startedAt, long endedAt) {
        this.scope = scope;
        this.key = key;
        this.value = value;
        this.stamp = stamp;
        this.origin = origin;
        this.tag = tag;
        this.seq = seq;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.version = version;
        this.label = label;
        this.startedAt = startedAt;
        this.endedAt = endedAt;
    }

    @Override
    public final Object invoke(final Object SqlStatement) {
        // Positions run 0 to 5 for the first six strings, 6 to 9 for the four longs, 10 for label,
        // and 11 and 12 for startedAt and endedAt; these indexes must follow the parameter order
        // of the statement passed in.
        SqlStatement statement = (SqlStatement) SqlStatement;
        // bindString takes the value first and the index second, the reverse of bindLong below.
        statement.bindString(this.scope, 0);
        statement.bindString(this.key, 1);
        statement.bindString(this.value, 2);
        statement.bindString(this.stamp, 3);
        statement.bindString(this.origin, 4);
        statement.bindString(this.tag, 5);
        statement.bindLong(6, this.seq);
        statement.bindLong(7, this.createdAt);
        statement.bindLong(8, this.updatedAt);
        statement.bindLong(9, this.version);
        statement.bindString(this.label, 10);
        statement.bindLong(11, this.startedAt);
        statement.bindLong(12, this.endedAt);
        // Unit is returned so the binder fits the Function1 shape.
        return Unit.INSTANCE;
    }
}
