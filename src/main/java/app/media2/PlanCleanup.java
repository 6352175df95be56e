package app.media2;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/** What syncNow runs (kind 27): the plan cleanup, then the sync round with the paired devices. */
public final class PlanCleanup implements Function1<Continuation<Object>, Object> {
    public final ChannelRepository repository;
    public final int kind;

    public PlanCleanup(ChannelRepository repository, Continuation<?> completion, int kind) {
        this.repository = repository;
        this.kind = kind;
    }

    @Override
    public Object invoke(Continuation<Object> completion) {
        return PlanCleanupKt.cleanUpAndSync(repository, completion);
    }
}
