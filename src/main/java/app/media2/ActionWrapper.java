/*
 * Adapts a one-argument function to two call shapes chosen by kind: kind 0 wraps a Long id in a
 * metadata RefreshStatus for the delegate and returns Unit, any other kind passes the delegate to
 * a SqlStatement's execute and returns its result.
 */
package app.media2;

import app.db2.SqlStatement;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ActionWrapper implements Function1 {
    public final Function1 delegate;
    public final int kind;

    public ActionWrapper(int i, Function1 block) {
        this.kind = i;
        this.delegate = block;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                long valueId = ((Long) obj).longValue();
                RefreshStatus state = new RefreshStatus(0L, MediaKind.METADATA, valueId, null);
                this.delegate.invoke(state);
                return Unit.INSTANCE;
            default:
                SqlStatement handler = (SqlStatement) obj;
                handler.getClass();
                return handler.execute(this.delegate);
        }
    }
}
