/*
 * Suspend lambda over two lists that either reports whether any of them has entries or pairs them,
 * chosen by mode; invoke builds a fresh instance and runs its body at once, without suspending.
 */
package app.sync;

import java.util.Collection;
import java.util.List;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.coroutines.Continuation;

/// Verbindet zwei Listen je nach [mode]: 0 prüft, ob eine davon Einträge hat, sonst entsteht ein Paar.
public final class ListCombiner extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public List first;
    public List second;
    /**
     * 0 selects the emptiness check; any other value selects pairing.
     */
    public final int mode;

    public ListCombiner(int arity, Continuation continuation, int mode) {
        super(arity, continuation);
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object a, Object b, Object c) {
        // Each call gets its own instance, so first and second are never shared between calls; any
        // nonzero mode is carried over as 1, which takes the same branch.
        switch (mode) {
            case 0:
                ListCombiner combiner = new ListCombiner(3, (Continuation) c, 0);
                combiner.first = (List) a;
                combiner.second = (List) b;
                return combiner.invokeSuspend(Unit.INSTANCE);
            default:
                ListCombiner combiner2 = new ListCombiner(3, (Continuation) c, 1);
                combiner2.first = (List) a;
                combiner2.second = (List) b;
                return combiner2.invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (mode) {
            case 0:
                Collection feedItems = this.first;
                Collection entries = this.second;
                // Rethrows if result carries a failure; with the Unit passed in by invoke it
                // returns normally.
                ResultKt.throwOnFailure(result);
                // True when either list has an entry: ([], [x]) gives true and ([], []) gives
                // false; a null list would throw here.
                return Boolean.valueOf((!feedItems.isEmpty()) || !entries.isEmpty());
            default:
                List entries2 = this.first;
                List feedItems2 = this.second;
                ResultKt.throwOnFailure(result);
                // Keeps argument order: invoke(a, b, c) yields Pair(a, b).
                return new Pair(entries2, feedItems2);
        }
    }
}
