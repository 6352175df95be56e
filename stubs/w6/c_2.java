// Stand-in for the R8-renamed kotlin.coroutines.jvm.internal.ContinuationImpl, the base of the suspend
// functions' state machines; q is its invokeSuspend under the name the state machines give it.
package w6;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class c_2 extends ContinuationImpl {
    public c_2(Continuation<Object> completion) {
        super(completion);
    }

    public abstract Object q(Object result);

    @Override
    public final Object invokeSuspend(Object result) {
        return q(result);
    }
}
