// Stand-in for a library-internal class that R8 merged code in app/category/DispatchFunction.java names;
// the Ktor client keeps the real one private. The BodyProgress plugin's AfterReceiveHook handler.
package b3;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class o6_2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public o6_2(int arity, Continuation completion) {
        super(arity, completion);
    }

    // The library body of this handler is not reproduced; the stand-in finishes at once.
    @Override
    public Object invokeSuspend(Object result) {
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object p0, Object p1) {
        return Unit.INSTANCE;
    }
}
