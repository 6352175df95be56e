/*
 * Binds a nullable key and a long value to a statement's leading parameters, with kind choosing
 * whether the key is repeated.
 */
package app.db;
import base.UnitValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.db2.SqlStatement;

public final class KeyPairStatementBinder implements Function1 {
    public final int kind;
    public final Long key;
    public final long value;

    /**
     * kind is passed last but stored first. Only 0 changes behavior; every other value binds the
     * same two parameters.
     */
    public KeyPairStatementBinder(Long key, long value, int kind) {
        this.kind = kind;
        this.key = key;
        this.value = value;
    }

    @Override
    public final Object invoke(Object arg) {
        SqlStatement sqlStatement = (SqlStatement) arg;
        switch (this.kind) {
            case 0:
                // Kind 0 binds the key at indices 0 and 2 around the value at 1, so its statement
                // needs three parameters. The key may be null and goes to bindLong unchanged.
                sqlStatement.bindLong(0, this.key);
                sqlStatement.bindLong(1, this.value);
                sqlStatement.bindLong(2, this.key);
                return UnitValue.INSTANCE;
            case 1:
                sqlStatement.bindLong(0, this.key);
                sqlStatement.bindLong(1, this.value);
                return UnitValue.INSTANCE;
            case 2:
                sqlStatement.bindLong(0, this.key);
                sqlStatement.bindLong(1, this.value);
                return UnitValue.INSTANCE;
            default:
                sqlStatement.bindLong(0, this.key);
                sqlStatement.bindLong(1, this.value);
                return UnitValue.INSTANCE;
        }
    }
}
