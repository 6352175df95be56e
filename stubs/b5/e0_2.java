// Stand-in for a library-internal class that R8 merged code in app/category/DispatchFunction.java names;
// the Ktor client keeps the real one private. The HttpPlainText plugin's response body transform.
package b5;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function5;
import java.nio.charset.Charset;

public final class e0_2 extends SuspendLambda implements Function5<Object, Object, Object, Object, Object, Object> {
    public final Charset responseCharsetFallback;

    public e0_2(Charset responseCharsetFallback, Continuation completion) {
        super(5, completion);
        this.responseCharsetFallback = responseCharsetFallback;
    }

    // The library body of this handler is not reproduced; the stand-in finishes at once.
    @Override
    public Object invokeSuspend(Object result) {
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object p0, Object p1, Object p2, Object p3, Object p4) {
        return Unit.INSTANCE;
    }
}
