/*
 * Three-argument suspend lambda that takes a list, a number and a continuation, then finishes at
 * once with Unit and never suspends.
 */
package app.sync;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ListSuspendAction extends SuspendLambda implements Function3<Object, Object, Object, Object> {

    public ListSuspendAction(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        List list = (List) obj;
        ((Number) obj2).longValue();
        Continuation continuation = (Continuation) obj3;
        // Builds a fresh instance on the passed continuation and runs its body inline;
        // invokeSuspend only rethrows a failed result, so with Unit it returns Unit.
        ListSuspendAction listSuspendAction = new ListSuspendAction(3, continuation);
        Unit unit = Unit.INSTANCE;
        listSuspendAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        return Unit.INSTANCE;
    }
}
