// Stand-in for a library-internal class that R8 merged code in app/category/DispatchFunction.java names;
// the Ktor client keeps the real ones private. Merged handlers: kind 1 is the SaveBody receive-pipeline
// interceptor, kind 2 HttpRedirect's Send handler (captures the plugin builder).
package b5;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

public final class a_2 extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final Object captured;
    public final int kind;

    public a_2(int arity, Continuation completion, int kind) {
        super(arity, completion);
        this.captured = null;
        this.kind = kind;
    }

    public a_2(Object captured, Continuation completion, int kind) {
        super(3, completion);
        this.captured = captured;
        this.kind = kind;
    }

    // The library body of this handler is not reproduced; the stand-in finishes at once.
    @Override
    public Object invokeSuspend(Object result) {
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object p0, Object p1, Object p2) {
        return Unit.INSTANCE;
    }
}
