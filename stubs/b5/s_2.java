// Stand-in for a library-internal class that R8 merged code in app/category/DispatchFunction.java names;
// the Ktor client keeps the real one private. The HttpCallValidator plugin's SetupRequest handler (stores expectSuccess on the request).
package b5;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class s_2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean expectSuccess;

    public s_2(boolean expectSuccess, Continuation completion) {
        super(2, completion);
        this.expectSuccess = expectSuccess;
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
