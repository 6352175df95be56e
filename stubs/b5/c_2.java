// Stand-in for a library-internal class that R8 merged code in app/category/DispatchFunction.java names;
// the Ktor client keeps the real one private. The BodyProgress plugin's AfterRenderHook handler.
package b5;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

public final class c_2 extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public c_2(int arity, Continuation completion) {
        super(arity, completion);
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
