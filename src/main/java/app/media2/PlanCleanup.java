package app.media2;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/** The sync round with the paired devices that syncNow runs (kind 27). */
public final class PlanCleanup implements Function1<Continuation<Object>, Object> {
    public final ChannelRepository repository;
    public final int kind;

    public PlanCleanup(ChannelRepository repository, Continuation<?> completion, int kind) {
        this.repository = repository;
        this.kind = kind;
    }

    @Override
    public Object invoke(Continuation<Object> completion) {
        return repository.pairingApi.syncRound(completion);
    }
}
