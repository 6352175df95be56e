// Stand-in for a library-internal suspend lambda that R8 merged code in app/sync/DispatchingFunction.java
// names (cases 1 and 2, which the app never creates); the library keeps the real one private and its
// loop can't be read from the call. Runs to completion at once.
package app.sync;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class ChannelLoop implements Function2<Object, Continuation<? super Unit>, Object> {
    public final Object channel;
    public final int kind;

    public ChannelLoop(Object channel, Continuation<?> completion, int kind) {
        this.channel = channel;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }
}
