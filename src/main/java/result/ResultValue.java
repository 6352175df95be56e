package result;

import app.cash.sqldelight.db.QueryResult;

import kotlin.coroutines.Continuation;

/**
 * The immediate QueryResult that the driver and its cursor hand back; SQLDelight's own
 * QueryResult.Value cannot be built from Java.
 */
public final class ResultValue implements QueryResult {
    public final Object value;

    public ResultValue(Object value) {
        this.value = value;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final Object await(Continuation continuation) {
        return this.value;
    }
}
