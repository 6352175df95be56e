// Stand-in for a library-internal class that R8 merged code in app/category/DispatchFunction.java names;
// the Ktor client keeps the real one private. The HttpPlainText plugin's RenderRequestHook handler.
package b5;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function4;
import java.nio.charset.Charset;

public final class d0_2 extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    public final String acceptCharsetHeader;
    public final Charset requestCharset;

    public d0_2(String acceptCharsetHeader, Charset requestCharset, Continuation completion) {
        super(4, completion);
        this.acceptCharsetHeader = acceptCharsetHeader;
        this.requestCharset = requestCharset;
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
