// Stand-in for a library-internal class that R8 merged code in app/category/DispatchFunction.java names;
// the Ktor client keeps the real one private. Merged HttpCallValidator handlers: kind 0 for RequestError, 1 for ReceiveError.
package b5;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function4;
import java.util.List;

public final class u_2 extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    public final int kind;
    public final List handlers;

    public u_2(int kind, List handlers, Continuation completion) {
        super(4, completion);
        this.kind = kind;
        this.handlers = handlers;
    }

    // The library body of this handler is not reproduced; the stand-in finishes at once.
    @Override
    public Object invokeSuspend(Object result) {
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object p0, Object p1, Object p2, Object p3) {
        return Unit.INSTANCE;
    }
}
