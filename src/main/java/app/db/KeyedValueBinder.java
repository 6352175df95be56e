/*
 * Callback that fills four statement parameters from the values captured at construction: sourceId
 * and sourceName at indices 0 and 1, value at 2 and updatedAt at 3.
 */
package app.db;

import helpers.CursorHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.db2.SqlStatement;

// Binds three strings and a timestamp to a statement.
public final class KeyedValueBinder implements Function1 {

    /**
     * Set by the caller, but each case, including any value other than 0 and 1, binds the same
     * layout, so kind does not change what is bound.
     */
    public final int kind;
    public final String sourceId;
    public final String sourceName;
    public final String value;
    public final long updatedAt;
    public KeyedValueBinder(
        final String sourceId,
        final String sourceName,
        final String value,
        final long updatedAt,
        final int kind) {
        this.kind = kind;
        this.sourceId = sourceId;
        this.sourceName = sourceName;
        this.value = value;
        this.updatedAt = updatedAt;
    }

    @Override
    public Object invoke(final Object p1) {
        final t2.g_2 use = (t2.g_2) p1;
        switch (this.kind) {
            case 0:
                CursorHelper.bindPair(use, 0, sourceId, 1, sourceName);
                use.d(value, 2);
                use.c(3, updatedAt);
                break;
            case 1:
                CursorHelper.bindPair(use, 0, sourceId, 1, sourceName);
                use.d(value, 2);
                use.c(3, updatedAt);
                break;
            default:
                CursorHelper.bindPair(use, 0, sourceId, 1, sourceName);
                use.d(value, 2);
                use.c(3, updatedAt);
                break;
        }
        // Unit.INSTANCE is the Kotlin void result that a Function1 must still return.
        return Unit.INSTANCE;
    }
}
