/*
 * Gives a channel a user-chosen place number and then reorders the channels, as a one-argument
 * suspend job.
 */
package app.media2;

import app.i18n.CommonUtilsKt;
import f7.Function1;
import p6.Pair;
import p6.ResultKt;
import p6.Unit;
import u6.Continuation;
import app.hls.SuspendLambda;

public final class SetOwnPlaceJob extends SuspendLambda implements Function1 {
    public final ChannelRepository repository;
    public final String channel;
    public final long place;
    public final boolean force;

    public SetOwnPlaceJob(ChannelRepository channelRepository, String str, long j, boolean z, Continuation continuation) {
        super(1, continuation);
        this.repository = channelRepository;
        this.channel = str;
        this.place = j;
        this.force = z;
    }

    @Override
    public final Object invoke(Object obj) {
        // The body's result is dropped; invoke always returns Unit, even when the place was
        // rejected.
        SetOwnPlaceJob job = (SetOwnPlaceJob) create((Continuation) obj);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new SetOwnPlaceJob(this.repository, this.channel, this.place, this.force, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        ChannelNumbering playlistApi = this.repository.playlistApi;
        long place = this.place;
        // Only places 1 to 99 are accepted: 99 passes, while 0 and 100 take the error path below.
        if (1L <= place && place < 100L) {
            // The reorder action is applied through the store first, and reorderChannels runs only
            // after it.
            CommonUtilsKt.invokeVoid(playlistApi.store, new EpisodeReorderAction(playlistApi, place, this.channel, this.force));
            playlistApi.reorderChannels();
            return Unit.INSTANCE;
        }
        // The translated message fills {max} with 99, the highest place the range check lets
        // through.
        Pair[] args = new Pair[1];
        Long max = 99L;
        args[0] = new Pair("max", max);
        s7.g_2.d(CommonUtilsKt.translate("Eigene Pl\u00e4tze gehen von 1 bis {max}.", args));
        return null;
    }
}
